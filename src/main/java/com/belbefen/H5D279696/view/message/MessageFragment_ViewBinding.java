/*
 * Assigns the fragment's two annotated view fields from the inflated layout, failing if either
 * view is missing or of another type; unbind clears them again.
 */
package com.belbefen.H5D279696.view.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        target.message_title_tv_show = Utils.findRequiredViewAsType(source, R.id.message_title_tv_show, "field 'message_title_tv_show'", TextView.class);
        target.message_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.message_relativelayout_show, "field 'message_relativelayout_show'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // A second unbind finds the target already cleared and throws, so each binding is released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.message_title_tv_show = null;
        target.message_relativelayout_show = null;
    }
}
