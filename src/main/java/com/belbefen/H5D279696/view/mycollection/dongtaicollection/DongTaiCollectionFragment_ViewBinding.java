/*
 * Binds four views of DongTaiCollectionFragment's layout to its fields and clears them again on
 * unbind, following ButterKnife's Unbinder contract. The constructor must run once the fragment's
 * view exists, because each lookup searches source. unbind must run once, when that view is torn
 * down.
 */
package com.belbefen.H5D279696.view.mycollection.dongtaicollection;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DongTaiCollectionFragment_ViewBinding implements Unbinder {

    private DongTaiCollectionFragment target;

    /**
     * findRequiredViewAsType throws an IllegalStateException when an id is missing from source or
     * names a view of another type. A layout that lacks one of these four ids therefore fails
     * here, not later through a null field.
     */
    public DongTaiCollectionFragment_ViewBinding(DongTaiCollectionFragment target, View source) {
        this.target = target;

        target.dongtaicollection_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtaicollection_smartrefreshlayout, "field 'dongtaicollection_smartrefreshlayout'", SmartRefreshLayout.class);

        target.dongtaicollection_content_no = Utils.findRequiredViewAsType(source, R.id.dongtaicollection_content_no, "field 'dongtaicollection_content_no'", RelativeLayout.class);

        target.dongtaicollection_content_have = Utils.findRequiredViewAsType(source, R.id.dongtaicollection_content_have, "field 'dongtaicollection_content_have'", NestedScrollView.class);

        target.dongtaicollection_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.dongtaicollection_recyclerview_show, "field 'dongtaicollection_recyclerview_show'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read and set to null before the fields are cleared, so a second unbind
        // call hits the guard and throws rather than running twice.
        DongTaiCollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dongtaicollection_smartrefreshlayout = null;

        target.dongtaicollection_content_no = null;

        target.dongtaicollection_content_have = null;

        target.dongtaicollection_recyclerview_show = null;
    }
}
