/*
 * Shows a countdown in a text view. startCountDown builds a CountDownTimer that calls showTime
 * about once a second, and showTime formats the remaining time and either hands the text to the
 * tick listener or sets it on the view. formatTime also records where each number sits in that
 * text in timeIndexes, which getTimeIndexes exposes for styling. Clickability comes from
 * countDownClickable while counting and goes back to true at the end, and the timer is cancelled
 * when the view leaves the window.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 倒计时文本：按秒刷新剩余时间，结束时回调
 */
public class CountDownTextView extends AppCompatTextView {

    private CountDownTimer countDownTimer;
    private boolean countDownClickable = true;
    private boolean isShowComplete;
    private boolean showFormatTime = true;
    private OnCountDownTickListener onCountDownTickListener;
    private OnCountDownFinishListener onCountDownFinishListener;
    private final List<int[]> timeIndexes = new ArrayList<>();

    public interface OnCountDownTickListener {
        void onTick(long untilFinished, String timeText, CountDownTextView countDownTextView);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param millis 倒计时时长（毫秒）
     */
    public void startCountDown(long millis) {
        // The old timer is cancelled first so that two timers never write to the same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setClickable(countDownClickable);
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                setClickable(true);
                if (onCountDownFinishListener != null) {
                    onCountDownFinishListener.onFinish();
                }
            }
        };
        showTime(millis);
        countDownTimer.start();
    }

    private void showTime(long millis) {
        String timeText = formatTime(millis);
        // With a tick listener set, the view's text is left alone and the listener decides what to
        // show, for example by styling the text with getTimeIndexes.
        if (onCountDownTickListener != null) {
            onCountDownTickListener.onTick(millis, timeText, this);
        } else {
            setText(timeText);
        }
    }

    /**
     * 格式化为“时分秒”；不显示完整时，前面为 0 的单位省略。同时记下每段数字在文本中的位置
     */
    private String formatTime(long millis) {
        // Rounds up to whole seconds, so 59,001 ms counts as 60 s and only 0 ms gives 0. For
        // example, 60 s without isShowComplete formats as "01分00秒" with indexes [0,2] and [3,5].
        long totalSeconds = (millis + 999) / 1000;
        // The same list is cleared and refilled on each format, so the indexes match only the
        // latest text.
        timeIndexes.clear();
        StringBuilder builder = new StringBuilder();
        if (!showFormatTime) {
            appendPart(builder, String.valueOf(totalSeconds), "秒");
            return builder.toString();
        }
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // Hours show when they are non-zero, and minutes show when hours or minutes are non-zero,
        // unless isShowComplete forces both; e.g. 3661 s gives "01时01分01秒".
        if (isShowComplete || hours > 0) {
            appendPart(builder, twoDigits(hours), "时");
        }
        if (isShowComplete || hours > 0 || minutes > 0) {
            appendPart(builder, twoDigits(minutes), "分");
        }
        appendPart(builder, twoDigits(seconds), "秒");
        return builder.toString();
    }

    private void appendPart(StringBuilder builder, String number, String unit) {
        int start = builder.length();
        builder.append(number);
        timeIndexes.add(new int[]{start, builder.length()});
        builder.append(unit);
    }

    private static String twoDigits(long value) {
        // Pads only to two digits; 100 hours or more print in full.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 最近一次时间文本中每段数字的 [起, 止) 位置
     */
    public List<int[]> getTimeIndexes() {
        return timeIndexes;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        // While no timer has been made, the value is only stored and is applied at the next
        // startCountDown.
        if (countDownTimer != null) {
            setClickable(countDownClickable);
        }
        return this;
    }

    public CountDownTextView setIsShowComplete(boolean isShowComplete) {
        this.isShowComplete = isShowComplete;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener onCountDownTickListener) {
        this.onCountDownTickListener = onCountDownTickListener;
        return this;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
