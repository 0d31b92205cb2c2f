/*
 * Adds an input filter that strips spaces from typed or pasted text and keeps the edit text's
 * earlier filters.
 */
package com.belbefen.H5D279696.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 输入框过滤
 */
public class EditTextInputFilter {

    /**
     * 禁止输入空格，保留已有的其他过滤器（如长度限制）
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.subSequence(start, end).toString();
                // Returning null keeps the input as it was typed, and returning the stripped
                // string puts it in that place, so pasting "a b" inserts "ab".
                if (input.contains(" ")) {
                    return input.replace(" ", "");
                }
                return null;
            }
        };
        InputFilter[] old = editText.getFilters();
        // Appends to a copy of the current filters, because setFilters replaces the whole array.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }
}
