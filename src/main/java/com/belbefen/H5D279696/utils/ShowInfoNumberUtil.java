/*
 * Shortens counts of 10,000 or more to tenths of ten thousand and truncates: 12,345 gives 12
 * thousands, shown as "1.2万", and 20,000 gives "2万".
 */
package com.belbefen.H5D279696.utils;

/**
 * 点赞数、评论数的显示格式
 */
public class ShowInfoNumberUtil {

    /**
     * 一万以下原样显示，一万起显示为“1.2万”
     */
    public static String toShowInfoNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        int thousands = number / 1000;
        if (thousands % 10 == 0) {
            return thousands / 10 + "万";
        }
        return thousands / 10 + "." + thousands % 10 + "万";
    }
}
