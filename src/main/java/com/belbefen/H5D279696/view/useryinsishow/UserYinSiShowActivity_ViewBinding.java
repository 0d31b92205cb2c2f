/*
 * Connects UserYinSiShowActivity's WebView and container fields, and its two buttons, to views
 * found by id. The disagree and agree buttons both forward to the same onClick, which tells them
 * apart by view id. unbind clears the fields and listeners and may run only once per binding.
 */
package com.belbefen.H5D279696.view.useryinsishow;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class UserYinSiShowActivity_ViewBinding implements Unbinder {
    private UserYinSiShowActivity target;

    private View view7f0905ca;
    private View view7f0905c9;

    public UserYinSiShowActivity_ViewBinding(UserYinSiShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserYinSiShowActivity_ViewBinding(final UserYinSiShowActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing under source or the view has another type; the quoted text
        // names the field in the message.
        target.useryinsishow_webview_show = Utils.findRequiredViewAsType(source, R.id.useryinsishow_webview_show, "field 'useryinsishow_webview_show'", WebView.class);
        target.useryinsishow_linearlayout_show = Utils.findRequiredViewAsType(source, R.id.useryinsishow_linearlayout_show, "field 'useryinsishow_linearlayout_show'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.useryinsishow_btn_disagree, "method 'onClick'");
        view7f0905ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.useryinsishow_btn_agree, "method 'onClick'");
        view7f0905c9 = view;
        // The debouncing listener filters taps in quick succession, so a fast double tap on agree
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserYinSiShowActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.useryinsishow_webview_show = null;
        target.useryinsishow_linearlayout_show = null;

        // Clearing both listeners releases their references to the activity before the views are
        // forgotten.
        view7f0905ca.setOnClickListener(null);
        view7f0905ca = null;
        view7f0905c9.setOnClickListener(null);
        view7f0905c9 = null;
    }
}
