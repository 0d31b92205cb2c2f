/*
 * Connects AttentionFragment's five view fields to the inflated layout and later clears them. The
 * constructor looks up each ID in source, checks its type and stores the view on the fragment.
 * unbind nulls those same fields and drops the fragment reference.
 */
package com.belbefen.H5D279696.view.discover.attention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when a view is absent or of another
    // type.
    target.discover_smartrefreshlayout_show = Utils.findRequiredViewAsType(source, R.id.discover_smartrefreshlayout_show, "field 'discover_smartrefreshlayout_show'", SmartRefreshLayout.class);
    target.discover_empty_content = Utils.findRequiredViewAsType(source, R.id.discover_empty_content, "field 'discover_empty_content'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.discover_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.discover_linearlayout_value, "field 'discover_linearlayout_value'", LinearLayout.class);
    target.discover_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.discover_recyclerview_show, "field 'discover_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discover_smartrefreshlayout_show = null;
    target.discover_empty_content = null;
    target.empty_page_tv_content = null;
    target.discover_linearlayout_value = null;
    target.discover_recyclerview_show = null;
  }
}
