/*
 * Counts down on the main thread once a second. startCompute posts the tick, and each tick reports
 * the remaining seconds and reposts itself until the time is used up or the listener asks to stop.
 * The running flag is shared by the tick, startCompute and destory, so a stopped timer posts
 * nothing more.
 */
package com.belbefen.H5D279696.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 验证码倒计时：每秒在主线程回调剩余秒数，到 0 时回调结束
 */
public class CountDownHelper {

    private static final long INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private boolean running;
    private OnCountDownListener onCountDownListener;

    public interface OnCountDownListener {
        /**
         * @param second 剩余秒数
         */
        void countDown(String second);

        void countDownFinish();

        /**
         * 每秒询问一次，返回 true 时提前结束倒计时
         */
        boolean isFinishCountDown(Boolean isFinishCountDown);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // This check runs before each report; e.g. 3000 ms reports "3", "2" and "1", then
            // calls countDownFinish on the fourth tick, a second later.
            if (millisLeft <= 0 || (onCountDownListener != null && onCountDownListener.isFinishCountDown(false))) {
                running = false;
                if (onCountDownListener != null) {
                    onCountDownListener.countDownFinish();
                }
                return;
            }
            if (onCountDownListener != null) {
                onCountDownListener.countDown(String.valueOf(millisLeft / INTERVAL));
            }
            // millisLeft is not reset, so calling startCompute again after a finish ends at once.
            millisLeft -= INTERVAL;
            handler.postDelayed(this, INTERVAL);
        }
    };

    public CountDownHelper(long millisInFuture) {
        this.millisLeft = millisInFuture;
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * 开始计时；第一次回调在当前消息处理完之后，所以随后设置的监听也能收到
     */
    public void startCompute() {
        if (running) {
            return;
        }
        running = true;
        handler.post(tick);
    }

    public void destory() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
