/*
 * Connects a XiaowangNewOverSchoolFragment to its layout. The constructor looks up each view by
 * resource id, casts it and stores it in the fragment's fields. It also attaches a debounced click
 * handler to the unread-info row, which forwards to the fragment's onClick. unbind reverses this
 * by clearing every field and the listener; it may run only once per binding.
 */
package com.belbefen.H5D279696.view.xiaowangnewoverschool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class XiaowangNewOverSchoolFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the same fragment; unbind sets it to null, which also marks the
     * binding as already cleared.
     */
    private XiaowangNewOverSchoolFragment target;

    /**
     * Keeps the one view that gets a click listener, so unbind can detach it.
     */
    private View view7f0902cc;

    public XiaowangNewOverSchoolFragment_ViewBinding(final XiaowangNewOverSchoolFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing from
        // source or the view has another type, rather than leaving the field null.
        target.newoverschoolinfo_show = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_show, "field 'newoverschoolinfo_show'", SmartRefreshLayout.class);
        target.newoverschoolinfo_nestedscrollview_havecontent = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_nestedscrollview_havecontent, "field 'newoverschoolinfo_nestedscrollview_havecontent'", NestedScrollView.class);
        target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
        target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
        // This view is fetched untyped first because it serves both as a field and as the click
        // target; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.newoverschoolinfo_relativelayout_noreadinfo, "field 'newoverschoolinfo_relativelayout_noreadinfo' and method 'onClick'");
        target.newoverschoolinfo_relativelayout_noreadinfo = Utils.castView(view, R.id.newoverschoolinfo_relativelayout_noreadinfo, "field 'newoverschoolinfo_relativelayout_noreadinfo'", RelativeLayout.class);
        view7f0902cc = view;
        // The anonymous listener captures target, so it keeps the fragment reachable until unbind
        // removes it. DebouncingOnClickListener drops rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.newoverschoolinfo_iv_noreaduserinfo = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_iv_noreaduserinfo, "field 'newoverschoolinfo_iv_noreaduserinfo'", ImageView.class);
        target.newoverschoolinfo_tv_noreadnum = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_tv_noreadnum, "field 'newoverschoolinfo_tv_noreadnum'", TextView.class);
        target.newoverschoolinfo_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_recyclerview_show, "field 'newoverschoolinfo_recyclerview_show'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XiaowangNewOverSchoolFragment target = this.target;
        // A second unbind call fails here instead of running again on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the null check above catches any later call.
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object lives on.
        target.newoverschoolinfo_show = null;
        target.newoverschoolinfo_nestedscrollview_havecontent = null;
        target.empty_relativelayout = null;
        target.empty_content_tv_tips = null;
        target.newoverschoolinfo_relativelayout_noreadinfo = null;
        target.newoverschoolinfo_iv_noreaduserinfo = null;
        target.newoverschoolinfo_tv_noreadnum = null;
        target.newoverschoolinfo_recyclerview_show = null;

        // Removing the listener drops the path from the view back to the fragment through the
        // captured target.
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
    }
}
