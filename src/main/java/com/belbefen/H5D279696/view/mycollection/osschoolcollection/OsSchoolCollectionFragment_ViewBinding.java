/*
 * Connects four views of the fragment's layout to its fields, and later releases them, in the
 * ButterKnife Unbinder pattern. The constructor looks up each view by id in the source view and
 * casts it to the field's type. unbind may then run only once.
 */
package com.belbefen.H5D279696.view.mycollection.osschoolcollection;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OsSchoolCollectionFragment_ViewBinding implements Unbinder {
    private OsSchoolCollectionFragment target;

    public OsSchoolCollectionFragment_ViewBinding(OsSchoolCollectionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // text argument names the field in that error.
        target.osschoolcollection_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.osschoolcollection_smartrefreshlayout, "field 'osschoolcollection_smartrefreshlayout'", SmartRefreshLayout.class);
        target.osschoolcollection_content_no = Utils.findRequiredViewAsType(source, R.id.osschoolcollection_content_no, "field 'osschoolcollection_content_no'", RelativeLayout.class);
        target.osschoolcollection_content_have = Utils.findRequiredViewAsType(source, R.id.osschoolcollection_content_have, "field 'osschoolcollection_content_have'", NestedScrollView.class);
        target.osschoolcollection_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.osschoolcollection_recyclerview_show, "field 'osschoolcollection_recyclerview_show'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OsSchoolCollectionFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        // Nulling the fields drops the fragment's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.osschoolcollection_smartrefreshlayout = null;
        target.osschoolcollection_content_no = null;
        target.osschoolcollection_content_have = null;
        target.osschoolcollection_recyclerview_show = null;
    }
}
