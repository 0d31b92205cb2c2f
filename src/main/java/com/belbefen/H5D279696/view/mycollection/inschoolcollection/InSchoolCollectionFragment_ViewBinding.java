/*
 * Connects four view fields of InSchoolCollectionFragment to views found under a given root view,
 * and sets them back to null on unbind.
 */
package com.belbefen.H5D279696.view.mycollection.inschoolcollection;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InSchoolCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value means the bindings were already cleared.
   */
  private InSchoolCollectionFragment target;

  /**
   * Every lookup is required. A missing id, or a view of another class than the one named, makes
   * this constructor throw.
   */
  public InSchoolCollectionFragment_ViewBinding(InSchoolCollectionFragment target, View source) {
    this.target = target;

    target.inschoolcollection_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.inschoolcollection_smartrefreshlayout, "field 'inschoolcollection_smartrefreshlayout'", SmartRefreshLayout.class);
    target.inschoolcollection_content_no = Utils.findRequiredViewAsType(source, R.id.inschoolcollection_content_no, "field 'inschoolcollection_content_no'", RelativeLayout.class);
    target.inschoolcollection_content_have = Utils.findRequiredViewAsType(source, R.id.inschoolcollection_content_have, "field 'inschoolcollection_content_have'", NestedScrollView.class);
    target.inschoolcollection_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.inschoolcollection_recyclerview_show, "field 'inschoolcollection_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InSchoolCollectionFragment target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.inschoolcollection_smartrefreshlayout = null;
    target.inschoolcollection_content_no = null;
    target.inschoolcollection_content_have = null;
    target.inschoolcollection_recyclerview_show = null;
  }
}
