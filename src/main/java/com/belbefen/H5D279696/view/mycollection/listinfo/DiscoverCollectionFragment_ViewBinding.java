/*
 * Binds DiscoverCollectionFragment's five annotated view fields to views in its inflated layout,
 * and clears them again through Unbinder. The constructor looks up each view by id and checks it
 * against the field type. unbind drops the fragment reference and nulls each field, and it can run
 * only once per binding.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscoverCollectionFragment_ViewBinding implements Unbinder {
  private DiscoverCollectionFragment target;

  /**
   * Each lookup is a required one; the label string names the field, which helps identify a
   * missing or mistyped view.
   */
  public DiscoverCollectionFragment_ViewBinding(DiscoverCollectionFragment target, View source) {
    this.target = target;

    target.discover_smartrefreshlayout_show = Utils.findRequiredViewAsType(source, R.id.discover_smartrefreshlayout_show, "field 'discover_smartrefreshlayout_show'", SmartRefreshLayout.class);
    target.discover_empty_content = Utils.findRequiredViewAsType(source, R.id.discover_empty_content, "field 'discover_empty_content'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.discover_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.discover_linearlayout_value, "field 'discover_linearlayout_value'", LinearLayout.class);
    target.discover_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.discover_recyclerview_show, "field 'discover_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverCollectionFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets the IllegalStateException above fire on a later unbind call.
    this.target = null;

    target.discover_smartrefreshlayout_show = null;
    target.discover_empty_content = null;
    target.empty_page_tv_content = null;
    target.discover_linearlayout_value = null;
    target.discover_recyclerview_show = null;
  }
}
