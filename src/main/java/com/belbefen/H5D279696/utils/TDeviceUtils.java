/*
 * Converts dp to pixels with the platform's TypedValue and returns an unrounded float, unlike
 * DensityUtil.
 */
package com.belbefen.H5D279696.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 设备尺寸换算
 */
public class TDeviceUtils {

    public static float dipToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
