/*
 * Draws its image center-cropped inside a path whose top two corners are rounded by 6 dp, while
 * the bottom corners stay square.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 发现页卡片的封面图：居中裁剪，上方两角为圆角
 */
public class DiscoverItemImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 6f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public DiscoverItemImageView(Context context) {
        this(context, null);
    }

    public DiscoverItemImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so the clip follows size
        // changes; at density 2 the radius is 12 px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The eight values are the x and y radii for top-left, top-right, bottom-right and
        // bottom-left in turn, so only the top corners are rounded.
        clipPath.addRoundRect(rect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        // save and restore keep the clip from applying to anything drawn after the image.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
