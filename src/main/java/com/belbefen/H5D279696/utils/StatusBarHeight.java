/*
 * Reads the status bar height from the system dimension resource and pushes a title layout down by
 * that amount. It uses a top margin when the layout params support one and top padding otherwise.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 状态栏高度：沉浸式页面的标题栏下移到状态栏之下
 */
public class StatusBarHeight {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, and the height is then 0.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 给标题栏加上状态栏高度的上边距
     */
    public static void showStatusBarHeight(RelativeLayout relativeLayout, Context context) {
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = getStatusBarHeight(context);
            // setLayoutParams is called again so that the changed margin takes effect in layout.
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            relativeLayout.setPadding(relativeLayout.getPaddingLeft(), getStatusBarHeight(context),
                    relativeLayout.getPaddingRight(), relativeLayout.getPaddingBottom());
        }
    }
}
