/*
 * Draws a grey track with a pink segment between two ringed thumbs, and lets the user drag either
 * thumb to pick an integer range. setProgress fixes the bounds on its first call and afterwards
 * only moves the thumbs within them. valueToX and xToValue convert between values and pixels for
 * drawing and for touch. On each touch the nearer thumb is picked at ACTION_DOWN, moved on every
 * event, and reported through the listener's start, change and stop callbacks.
 */
package com.belbefen.H5D279696.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块范围选择条：左右两个滑块选出一个区间，值为整数。
 * 可选范围由第一次 setProgress 给出（调用处以区间的两端作初值）
 */
public class RangeSeekBar extends View {

    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int COLOR_RANGE = Color.parseColor("#FF5A7F");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bounds stay 0 to 100 until the first setProgress call replaces them.
     */
    private float minValue = 0;
    private float maxValue = 100;
    /**
     * Once this is set, later setProgress calls no longer change the bounds.
     */
    private boolean rangeSet;
    private float leftValue = 0;
    private float rightValue = 100;
    /**
     * Set on ACTION_DOWN and kept for the rest of the gesture, so the same thumb moves until the
     * finger lifts.
     */
    private boolean touchingLeft;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    /**
     * The first call makes its two arguments the bounds, so setProgress(18, 60) yields a range of
     * 18 to 60 with the thumbs at both ends. A later setProgress(10, 30) then clamps the left
     * value to 18 and keeps the right at 30. The arguments may come in either order. The listener
     * is told with fromUser false.
     */
    public void setProgress(float left, float right) {
        if (!rangeSet) {
            minValue = Math.min(left, right);
            maxValue = Math.max(left, right);
            rangeSet = true;
        }
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /**
     * A 12 dp thumb radius also serves as the inset at both ends of the track, so the thumbs never
     * draw past the edges.
     */
    private float thumbRadius() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    private float valueToX(float value) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        // Equal bounds would divide by zero, so every value maps to the track start.
        if (maxValue == minValue) {
            return start;
        }
        // This is a linear map. On a 400 px wide view at density 1 with no padding, the track runs
        // from 12 to 388, so the value 39 in a 18 to 60 range lands at 12 + 21/42 × 376 = 200.
        return start + (value - minValue) / (maxValue - minValue) * (end - start);
    }

    private float xToValue(float x) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        // On a view too narrow to hold the track, any touch reads as the minimum.
        if (end <= start) {
            return minValue;
        }
        // This is the inverse of valueToX, clamped and then rounded to a whole number, so x = 200
        // in the example above gives back 39. Math.round makes the thumbs move in integer steps.
        return Math.round(clamp(minValue + (x - start) / (end - start) * (maxValue - minValue)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one thumb plus the vertical padding.
        int height = (int) (thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(3 * density);
        paint.setColor(COLOR_LINE);
        canvas.drawLine(valueToX(minValue), cy, valueToX(maxValue), cy, paint);
        paint.setColor(COLOR_RANGE);
        canvas.drawLine(valueToX(leftValue), cy, valueToX(rightValue), cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(valueToX(leftValue), cy, thumbRadius(), paint);
        canvas.drawCircle(valueToX(rightValue), cy, thumbRadius(), paint);
        paint.setColor(COLOR_RANGE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(valueToX(leftValue), cy, thumbRadius() - density, paint);
        canvas.drawCircle(valueToX(rightValue), cy, thumbRadius() - density, paint);
        // The style is reset to FILL so that the white thumb circles of the next frame are drawn
        // filled rather than as rings.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches, so the events go on to other views.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is picked, and a tie goes to the left thumb.
                touchingLeft = Math.abs(x - valueToX(leftValue)) <= Math.abs(x - valueToX(rightValue));
                // 两个滑块重合时，按手指在哪一侧决定拖哪一个
                if (leftValue == rightValue) {
                    touchingLeft = x < valueToX(leftValue);
                }
                // Stops a scrolling parent from taking over the drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, touchingLeft);
                }
                moveThumb(x);
                // Returning true on DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is applied before the parent is released and the stop
                // callback fires.
                moveThumb(x);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        // The thumbs never cross: the left one is capped at the right value and the right one is
        // floored at the left value. The listener fires with fromUser true on every call, even
        // when the value did not change.
        if (touchingLeft) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
