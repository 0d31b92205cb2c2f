/*
 * Draws the text as usual, then draws a pill-shaped border around the view in the current text
 * color, so the border follows changes in the text color state.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字按钮：文字外围画一圈与文字同色的圆角边框
 */
public class StrokeTextView extends AppCompatTextView {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by half the stroke width so that the stroke, which is centered on
        // its edge, is not cut off by the view bounds. A radius of half the height rounds the ends
        // fully.
        float half = strokePaint.getStrokeWidth() / 2;
        float radius = getHeight() / 2f;
        strokePaint.setColor(getCurrentTextColor());
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }
}
