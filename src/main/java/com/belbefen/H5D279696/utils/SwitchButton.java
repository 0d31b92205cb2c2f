/*
 * Draws a toggle as a rounded track with a white knob and keeps its state in currentStatus. A
 * click flips the state, redraws and then calls the listener, so onSwitchChange, which takes no
 * arguments, can read the new state from getCurrentStatus.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belbefen.H5D279696.listener.OnSwitchListener;

/**
 * 开关按钮：1 开，0 关。点击切换状态并通知监听；openButton/closeButton 只改状态不通知
 */
public class SwitchButton extends View {

    public static final int STATUS_CLOSE = 0;
    public static final int STATUS_OPEN = 1;

    private static final int COLOR_OPEN = Color.parseColor("#FF5A7F");
    private static final int COLOR_CLOSE = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int currentStatus = STATUS_CLOSE;
    private OnSwitchListener onSwitchListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentStatus = currentStatus == STATUS_OPEN ? STATUS_CLOSE : STATUS_OPEN;
                // invalidate is needed because only onDraw reads currentStatus; without it the
                // view keeps showing the old state until some other redraw.
                invalidate();
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitchChange();
                }
            }
        });
    }

    public void openButton() {
        currentStatus = STATUS_OPEN;
        invalidate();
    }

    public void closeButton() {
        currentStatus = STATUS_CLOSE;
        invalidate();
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 x 26 dp by default, and resolveSize lets exact or tighter parent limits win;
        // at density 2 an unconstrained view is 96 x 52 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height makes the track ends semicircles and also gives the knob's vertical
        // center.
        float radius = height / 2;
        paint.setColor(currentStatus == STATUS_OPEN ? COLOR_OPEN : COLOR_CLOSE);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at the right end when open and at the left end when closed, inset 2 dp
        // from the track edge; at a height of 52 px and density 2 the track radius is 26 and the
        // knob radius is 22.
        float cx = currentStatus == STATUS_OPEN ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
