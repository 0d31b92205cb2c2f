/*
 * Draws a row of circular page dots for a banner, where the dot at the current position uses the
 * selected size and colour. onMeasure sizes the view from the shared config and caches radii that
 * onDraw then reads. With one page or fewer, neither method does anything beyond the base class.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CircleIndicator extends BaseIndicator {
    private int mNormalRadius;
    private int mSelectedRadius;
    private int maxRadius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Radii are set here as well, so they have values before the first measure pass.
     */
    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        // maxRadius becomes the vertical centre for every dot, so smaller dots sit on the larger
        // dot's midline.
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);

        // For example, 3 dots with space 10, normal width 10 and selected width 20 give 2*10 + 20
        // + 2*10 = 60 wide and 20 tall.
        int width = (count - 1) * config.getIndicatorSpace() + config.getSelectedWidth() + (count - 1) * config.getNormalWidth();
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float left = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float mRadius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;
            canvas.drawCircle(left + mRadius, maxRadius, mRadius, mPaint);
            // Advancing by the drawn dot's full width plus the spacing keeps each circle inside
            // its own slot with a fixed gap between slots.
            left += width + config.getIndicatorSpace();
        }
    }
}
