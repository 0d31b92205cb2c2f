/*
 * Keeps a unit suffix at the end of an edit text. After each change it rebuilds text that has lost
 * the suffix, keeps the cursor in front of the suffix, and passes the full text, unit included, to
 * the listener.
 */
package com.belbefen.H5D279696.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框末尾始终保留单位（如“cm”“kg”），光标不越过单位；每次改动后把整段文字交给回调
 */
public class MyTextWatcher implements TextWatcher {

    private final String unit;
    private final EditText editText;
    private final OnTextChangedListener listener;
    private boolean changing;

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    public MyTextWatcher(String unit, EditText editText, OnTextChangedListener listener) {
        this.unit = unit;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires afterTextChanged again; this flag makes that nested call return at
        // once, so the listener runs once per edit.
        if (changing) {
            return;
        }
        String text = s.toString();
        if (!text.endsWith(unit)) {
            // 删掉单位的一部分或在单位后输入时，把数字部分取出再补上单位
            String number = text.replaceAll("[^0-9.]", "");
            changing = true;
            editText.setText(number + unit);
            changing = false;
            text = number + unit;
        }
        // For "170cm" the number ends at 3, so a cursor at 4 or 5 moves back to 3.
        int numberEnd = text.length() - unit.length();
        if (editText.getSelectionEnd() > numberEnd) {
            editText.setSelection(numberEnd);
        }
        if (listener != null) {
            listener.onTextChanged(text);
        }
    }
}
