/*
 * FrameLayout that lets FrameLayout place its children first, then shrinks and shifts each one by
 * its depth below the topmost child, the last one added. The scale drops by 0.05 per level, and
 * each level moves 8dp down.
 */
package com.belbefen.H5D279696.view.aatest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 卡片叠放布局：最后加入的卡片在最上层，下面的卡片依次缩小、下移，露出一条边
 */
public class TinderStackLayout extends FrameLayout {

    private static final float SCALE_STEP = 0.05f;
    private static final float OFFSET_STEP_DP = 8f;

    public TinderStackLayout(Context context) {
        super(context);
    }

    public TinderStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TinderStackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The scale and translation are set after the normal layout. They affect only how children
        // are drawn, not their laid-out bounds.
        super.onLayout(changed, left, top, right, bottom);
        float offset = OFFSET_STEP_DP * getResources().getDisplayMetrics().density;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // With 3 children, child 0 has depth 2 and gets scale 0.9 and an offset of 16dp down.
            // Child 2 keeps scale 1 and no offset.
            int depth = count - 1 - i;
            child.setScaleX(1 - SCALE_STEP * depth);
            child.setScaleY(1 - SCALE_STEP * depth);
            child.setTranslationY(offset * depth);
        }
    }
}
