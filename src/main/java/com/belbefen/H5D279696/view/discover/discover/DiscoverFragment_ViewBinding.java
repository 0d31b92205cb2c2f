/*
 * Connects DiscoverFragment's bound fields and its click handler to views in the inflated layout,
 * and undoes that on unbind. The constructor looks up each required id in source, casts it to the
 * field's type and assigns it into target; a missing id or a wrong type makes the lookup throw,
 * with the quoted field description in the message. The send button's listener forwards to
 * target.onClick, and that view is kept here so unbind can remove the listener.
 */
package com.belbefen.H5D279696.view.discover.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscoverFragment_ViewBinding implements Unbinder {
    private DiscoverFragment target;

    private View view7f09024d;

    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.discover_framelayout_send_discover_info, "field 'discover_framelayout_send_discover_info' and method 'onClick'");
        target.discover_framelayout_send_discover_info = Utils.castView(view, R.id.discover_framelayout_send_discover_info, "field 'discover_framelayout_send_discover_info'", FrameLayout.class);
        view7f09024d = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.discover_smartrefreshlayout_show = Utils.findRequiredViewAsType(source, R.id.discover_smartrefreshlayout_show, "field 'discover_smartrefreshlayout_show'", SmartRefreshLayout.class);
        target.discover_empty_content = Utils.findRequiredViewAsType(source, R.id.discover_empty_content, "field 'discover_empty_content'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.discover_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.discover_linearlayout_value, "field 'discover_linearlayout_value'", LinearLayout.class);
        target.discover_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.discover_recyclerview_show, "field 'discover_recyclerview_show'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        // Clearing target first marks the binding as spent, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the fragment holds no views after unbind.
        target.discover_framelayout_send_discover_info = null;
        target.discover_smartrefreshlayout_show = null;
        target.discover_empty_content = null;
        target.empty_page_tv_content = null;
        target.discover_linearlayout_value = null;
        target.discover_recyclerview_show = null;

        // The listener is detached because it refers to target.
        view7f09024d.setOnClickListener(null);
        view7f09024d = null;
    }
}
