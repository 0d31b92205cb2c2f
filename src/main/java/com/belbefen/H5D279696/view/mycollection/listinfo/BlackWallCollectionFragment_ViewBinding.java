/*
 * Butter Knife view binding for BlackWallCollectionFragment: the constructor finds five views in
 * source and stores them in the fragment's @BindView fields, and unbind clears those fields once.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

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

public class BlackWallCollectionFragment_ViewBinding implements Unbinder {
    private BlackWallCollectionFragment target;

    @UiThread
    public BlackWallCollectionFragment_ViewBinding(BlackWallCollectionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is of another type. The
        // quoted string names the field in that error.
        target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
        target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
        target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackWallCollectionFragment target = this.target;
        // Calling unbind a second time throws. Clearing target first is what lets a repeat call be
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment fields are cleared so they no longer point at views that belong to a
        // destroyed layout.
        target.dongtai_smartrefreshlayout = null;
        target.dongtai_content_no = null;
        target.empty_page_tv_content = null;
        target.dongtai_content_linearlayout_yes = null;
        target.recyclerview_dongtai = null;
    }
}
