/*
 * Wires the friend-list fragment's annotated fields to views in the inflated layout and clears
 * them again on unbind. The constructor looks up each id in source and assigns the view to target.
 * Unbind nulls the same five fields, so the fragment holds no views after its layout is released.
 */
package com.belbefen.H5D279696.view.personaldata.friendnum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FriendNumFragment_ViewBinding implements Unbinder {
    private FriendNumFragment target;

    @UiThread
    public FriendNumFragment_ViewBinding(FriendNumFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the shared
        // layout must contain all five views.
        target.attention_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.attention_relativelayout_empty, "field 'attention_relativelayout_empty'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.attention_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.attention_linearlayout_value, "field 'attention_linearlayout_value'", LinearLayout.class);
        target.attention_smart_refresh_layout_show = Utils.findRequiredViewAsType(source, R.id.attention_smart_refresh_layout_show, "field 'attention_smart_refresh_layout_show'", SmartRefreshLayout.class);
        target.attention_recyclerview = Utils.findRequiredViewAsType(source, R.id.attention_recyclerview, "field 'attention_recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendNumFragment target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets the released views be garbage-collected.
        target.attention_relativelayout_empty = null;
        target.empty_page_tv_content = null;
        target.attention_linearlayout_value = null;
        target.attention_smart_refresh_layout_show = null;
        target.attention_recyclerview = null;
    }
}
