/*
 * Fills the fragment's four view fields from a layout view and clears them again on unbind.
 */
package com.belbefen.H5D279696.view.xiaowangnewfamily;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class XiaowangNewFamilyFragment_ViewBinding implements Unbinder {
    private XiaowangNewFamilyFragment target;

    /**
     * Each view is looked up by id and type. A missing view or wrong type fails inside
     * findRequiredViewAsType, and the error names the field.
     */
    public XiaowangNewFamilyFragment_ViewBinding(XiaowangNewFamilyFragment target, View source) {
        this.target = target;

        target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
        target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
        target.newstudentinfo_smartrefreshlayout_havecontent = Utils.findRequiredViewAsType(source, R.id.newstudentinfo_smartrefreshlayout_havecontent, "field 'newstudentinfo_smartrefreshlayout_havecontent'", SmartRefreshLayout.class);
        target.newstudentinfo_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.newstudentinfo_recyclerview_show, "field 'newstudentinfo_recyclerview_show'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XiaowangNewFamilyFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling these fields removes the fragment's references to the views.
        target.empty_relativelayout = null;
        target.empty_content_tv_tips = null;
        target.newstudentinfo_smartrefreshlayout_havecontent = null;
        target.newstudentinfo_recyclerview_show = null;

    }
}
