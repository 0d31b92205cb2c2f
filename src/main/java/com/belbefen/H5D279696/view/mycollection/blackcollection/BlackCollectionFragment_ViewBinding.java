/*
 * Looks up four views under a root and stores them in BlackCollectionFragment's fields: a
 * SmartRefreshLayout, a RelativeLayout, a NestedScrollView and a RecyclerView. unbind sets those
 * fields back to null. No click listeners are attached, so this class keeps no view references of
 * its own.
 */
package com.belbefen.H5D279696.view.mycollection.blackcollection;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlackCollectionFragment_ViewBinding implements Unbinder {
  private BlackCollectionFragment target;

  public BlackCollectionFragment_ViewBinding(BlackCollectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different type. The
    // fragment's layout must therefore contain all four ids with these exact types.
    target.blackwallcollection_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.blackwallcollection_smartrefreshlayout, "field 'blackwallcollection_smartrefreshlayout'", SmartRefreshLayout.class);
    target.blackwallcollection_content_no = Utils.findRequiredViewAsType(source, R.id.blackwallcollection_content_no, "field 'blackwallcollection_content_no'", RelativeLayout.class);
    target.blackwallcollection_content_have = Utils.findRequiredViewAsType(source, R.id.blackwallcollection_content_have, "field 'blackwallcollection_content_have'", NestedScrollView.class);
    target.blackwallcollection_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.blackwallcollection_recyclerview_show, "field 'blackwallcollection_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlackCollectionFragment target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blackwallcollection_smartrefreshlayout = null;
    target.blackwallcollection_content_no = null;
    target.blackwallcollection_content_have = null;
    target.blackwallcollection_recyclerview_show = null;
  }
}
