/*
 * Glide transformation that redraws the bitmap into a pooled bitmap of the same size through a
 * clamped bitmap shader, painting only a rounded rectangle. Pixels outside the rounded corners are
 * left undrawn. The instance has no configurable state, so all instances are equal and share one
 * cache key.
 */
package com.belbefen.H5D279696.utils.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角：四角 10dp 圆角
 */
public class CornersTransform extends BitmapTransformation {

    private static final String ID = "com.belbefen.H5D279696.utils.circle.CornersTransform";

    /**
     * Uses the system display density, captured when the instance is built. At density 3 this is
     * 30 px.
     */
    private final float radius = Resources.getSystem().getDisplayMetrics().density * 10;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The anti-alias flag on the paint smooths the curved corner edges.
        canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances count as the same transformation, which matches the constant hashCode
        // and disk key.
        return o instanceof CornersTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
