/*
 * Glide transformation that blurs an image. It first draws the source into a bitmap from the pool
 * that is smaller by the sampling factor, then blurs those pixels with three rounds of horizontal
 * and vertical box averaging and returns the reduced bitmap. equals, hashCode and the disk cache
 * key all depend on radius and sampling, so each setting is cached separately.
 */
package com.belbefen.H5D279696.utils.circle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊（近似）：先按 sampling 缩小，再做 radius 半径的三次盒式模糊
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.belbefen.H5D279696.utils.circle.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        // A minimum of 1 keeps the divisions and the 1/sampling scale below from dividing by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 1000x600 source with sampling 4 becomes 250x150. The minimum of 1 keeps
        // tiny sources from producing a zero-sized bitmap.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the full-size source be drawn straight into the smaller bitmap;
        // the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three box passes roughly match one blur of the full radius, so each pass uses a third.
        // Radius 25 gives 8, and radius 2 gives max(1, 0) = 1.
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 沿一行（horizontal）或一列做滑动窗口平均
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Each row or column is copied first because the averages are written back into pixels,
        // and reading in place would mix in already-blurred neighbours.
        int[] line = new int[length];
        for (int n = 0; n < lines; n++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? n * width + i : i * width + n];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clipped at the edges, so edge pixels average fewer samples. count
                // tracks the actual number.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = line[k];
                    // The unsigned shift extracts alpha without sign extension.
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    green += (c >> 8) & 0xFF;
                    blue += c & 0xFF;
                    count++;
                }
                pixels[horizontal ? n * width + i : i * width + n] =
                        (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
