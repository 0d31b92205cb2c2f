/*
 * Converts between dp and px with the display density and rounds to the nearest integer; e.g. 10.2
 * dp at density 3 gives (int)(30.6 + 0.5) = 31 px.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;

/**
 * dp与px互相换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
