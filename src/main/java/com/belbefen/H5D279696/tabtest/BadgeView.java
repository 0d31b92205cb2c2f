/*
 * Shows a red rounded count badge at the top right of a target view. setTargetView places the
 * badge, wrapping the target in a FrameLayout when needed. setBadgeMargin adjusts its FrameLayout
 * margins, and setText shows or hides it depending on whether the text is empty.
 */
package com.belbefen.H5D279696.tabtest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 右上角的红色数字角标；没有文字时隐藏
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
        // These END|TOP FrameLayout params are what put the badge in the corner, and
        // setBadgeMargin later relies on them being FrameLayout params.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        int padding = dipToPx(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dipToPx(16));
        setMinHeight(dipToPx(16));
        GradientDrawable background = new GradientDrawable();
        // The 8 dp radius is half the 16 dp minimum height, so a one-digit badge is a circle and
        // longer text becomes a pill.
        background.setCornerRadius(dipToPx(8));
        background.setColor(Color.parseColor("#FF3B30"));
        setBackground(background);
    }

    /**
     * 把角标放到目标控件的右上角：目标的父布局不是 FrameLayout 时，用一个 FrameLayout 包住目标
     */
    public void setTargetView(View target) {
        // The badge is detached from any earlier parent first, so it can be moved to a new target.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // With no target, or a target not inside a ViewGroup, the badge stays detached and shows
        // nowhere.
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // A FrameLayout parent can hold the badge directly; adding it last draws it above the
        // target.
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        // Otherwise a FrameLayout takes the target's index and layout params in the parent, the
        // target is centered inside it, and the badge goes on top. A second call on the same
        // target then finds the FrameLayout parent and does not wrap it again.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(this);
    }

    /**
     * 角标外边距（dp）
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        // This cast needs FrameLayout params, which the constructor sets.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(dipToPx(left), dipToPx(top), dipToPx(right), dipToPx(bottom));
        setLayoutParams(layoutParams);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The badge's visibility follows its text: null or empty text hides it, anything else
        // shows it.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private int dipToPx(float dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, which becomes 5 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
