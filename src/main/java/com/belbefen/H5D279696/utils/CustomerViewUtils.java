/*
 * Styles the number parts of a countdown text, such as the ranges from
 * CountDownTextView.getTimeIndexes, by making them 1.3 times larger and, when asked, bold.
 */
package com.belbefen.H5D279696.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.List;

/**
 * 自定义控件的文字样式
 */
public class CustomerViewUtils {

    /**
     * 倒计时文字：数字与单位混排，数字放大；isBold 时数字加粗
     *
     * @param indexes 每段数字的 [起, 止) 位置
     */
    public static CharSequence getMixedText(String text, List<int[]> indexes, boolean isBold) {
        SpannableString spannable = new SpannableString(text);
        for (int[] index : indexes) {
            // Ranges outside the text are skipped rather than letting setSpan throw.
            if (index[0] < 0 || index[1] > text.length()) {
                continue;
            }
            // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading to text inserted at their ends.
            spannable.setSpan(new RelativeSizeSpan(1.3f), index[0], index[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (isBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), index[0], index[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
