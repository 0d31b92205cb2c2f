/*
 * Connects BlockChatActivity's annotated fields and its toolbar click handler to views in the
 * inflated layout, and later undoes that. The constructor looks up each required view under a root
 * view and assigns it to the activity. It then routes clicks on the left toolbar frame to onClick
 * through a debouncing listener, which ignores rapid repeat taps. unbind clears the same fields
 * and removes the listener.
 */
package com.belbefen.H5D279696.view.blockchatlist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class BlockChatActivity_ViewBinding implements Unbinder {
    private BlockChatActivity target;

    private View toolbarLeftView;

    public BlockChatActivity_ViewBinding(BlockChatActivity target) {
        // With no root given, lookup starts at the window's decor view, so the layout must already
        // be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public BlockChatActivity_ViewBinding(final BlockChatActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the stated type,
        // so the layout must contain all four views.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.blacklist_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.blacklist_relativelayout_empty, "field 'blacklist_relativelayout_empty'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.blacklist_recyclerview = Utils.findRequiredViewAsType(source, R.id.blacklist_recyclerview, "field 'blacklist_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        toolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BlockChatActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.blacklist_relativelayout_empty = null;
        target.empty_page_tv_content = null;
        target.blacklist_recyclerview = null;

        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
    }
}
