/*
 * Formats and parses times in the Chinese locale, using a new SimpleDateFormat on each call, and
 * turns millisecond strings into display text. dateToLong produces the millisecond strings that
 * getStandardDate and getRefreshStandardDate read.
 */
package com.belbefen.H5D279696.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：当前时间、日期与毫秒互转、显示用的时间
 */
public class NowTimeUtils {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getTime() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * 日期 yyyy-M-d 对应的毫秒数
     */
    public static long getTime(String date) {
        try {
            // The text is parsed as local midnight of that day, so the result is the start of the
            // day in the device's time zone.
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 时间 yyyy-MM-dd HH:mm:ss 对应的毫秒数（字符串）
     */
    public static String dateToLong(String date) {
        try {
            return String.valueOf(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            // Null or unparsable text falls back to the current time instead of failing.
            return String.valueOf(System.currentTimeMillis());
        }
    }

    /**
     * 显示用的时间：刚刚、几分钟前、几小时前、几天前，更早的显示日期
     */
    public static String getStandardDate(String timeMillis) {
        // Non-numeric input throws NumberFormatException; a time in the future gives a negative
        // gap and shows as "刚刚".
        long time = Long.parseLong(timeMillis);
        long passed = (System.currentTimeMillis() - time) / 1000;
        if (passed < 60) {
            return "刚刚";
        } else if (passed < 60 * 60) {
            return passed / 60 + "分钟前";
        } else if (passed < 24 * 60 * 60) {
            // e.g. 7,200 s passed gives 7200 / 3600 = 2 hours; 30 days or more show the date.
            return passed / 3600 + "小时前";
        } else if (passed < 30L * 24 * 60 * 60) {
            return passed / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 刷新后的列表前几条用：当天显示时分，其他显示月日时分
     */
    public static String getRefreshStandardDate(String timeMillis) {
        Date date = new Date(Long.parseLong(timeMillis));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Compares day strings, so the test is for the same calendar day, not for the last 24
        // hours.
        if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date).equals(today)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 毫秒转成 分:秒 或 时:分:秒（视频时长）
     */
    public static String stringForTime(int timeMs) {
        // e.g. 3,725,000 ms is 3725 s, shown as "1:02:05", and 65,000 ms shows as "01:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
