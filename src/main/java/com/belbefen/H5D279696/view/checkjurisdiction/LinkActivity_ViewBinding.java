/*
 * Assigns LinkActivity's title TextView and WebView from a root view and forwards left-button
 * clicks to onClick. unbind nulls both fields, removes the listener, and throws if it is called
 * twice.
 */
package com.belbefen.H5D279696.view.checkjurisdiction;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class LinkActivity_ViewBinding implements Unbinder {
    private LinkActivity target;

    /**
     * Holds the left toolbar button so unbind can remove its click listener.
     */
    private View view7f09084d;

    public LinkActivity_ViewBinding(LinkActivity target) {
        // The decor view is the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LinkActivity_ViewBinding(final LinkActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.link_webview = Utils.findRequiredViewAsType(source, R.id.link_webview, "field 'link_webview'", WebView.class);
        // No field exists for this button; only the click is bound.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LinkActivity target = this.target;
        // A cleared target means the bindings were already released, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.link_webview = null;

        // Detaching the listener drops its reference to the activity.
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
    }
}
