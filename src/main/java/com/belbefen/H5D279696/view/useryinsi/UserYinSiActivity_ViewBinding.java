/*
 * Connects UserYinSiActivity's annotated fields and click handler to real views. The constructor
 * looks up each view by id, stores it in the activity's field and wires the toolbar's left button
 * to onClick, and unbind undoes all of this. The one-argument constructor searches the window's
 * decor view, so it must run after the activity's content view is set.
 */
package com.belbefen.H5D279696.view.useryinsi;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class UserYinSiActivity_ViewBinding implements Unbinder {
    private UserYinSiActivity target;

    private View view7f090561;

    public UserYinSiActivity_ViewBinding(UserYinSiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserYinSiActivity_ViewBinding(final UserYinSiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted string names the field in that error.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.useragreement_webview = Utils.findRequiredViewAsType(source, R.id.useragreement_webview, "field 'useragreement_webview'", WebView.class);
        target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
        target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f090561 = view;
        // DebouncingOnClickListener filters taps that arrive in quick succession before forwarding
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserYinSiActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.useragreement_webview = null;
        target.empty_relativelayout = null;
        target.empty_content_tv_tips = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
    }
}
