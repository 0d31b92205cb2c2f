/*
 * Builds the load-more footer for refresh lists as a classic text footer with a title text size of
 * 13.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 列表上拉加载的底部
 */
public class MyBallPulseFooter {

    public static RefreshFooter showBallPulseFooter(Context context) {
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setTextSizeTitle(13);
        return footer;
    }
}
