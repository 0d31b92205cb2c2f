/*
 * Fills VisitorFragment's five view fields from the inflated layout and clears them on unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which throws if the id is missing or the view is
 * not of the requested class. unbind works once; afterwards target is null and a further call
 * throws.
 */
package com.belbefen.H5D279696.view.personaldata.visitornum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorFragment_ViewBinding implements Unbinder {
  private VisitorFragment target;

  public VisitorFragment_ViewBinding(VisitorFragment target, View source) {
    this.target = target;

    // The field name string is used only in the error message when a lookup fails.
    target.attention_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.attention_relativelayout_empty, "field 'attention_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.attention_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.attention_linearlayout_value, "field 'attention_linearlayout_value'", LinearLayout.class);
    target.attention_smart_refresh_layout_show = Utils.findRequiredViewAsType(source, R.id.attention_smart_refresh_layout_show, "field 'attention_smart_refresh_layout_show'", SmartRefreshLayout.class);
    target.attention_recyclerview = Utils.findRequiredViewAsType(source, R.id.attention_recyclerview, "field 'attention_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment no longer references its views, and code that touches them
    // afterwards sees null.
    target.attention_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.attention_linearlayout_value = null;
    target.attention_smart_refresh_layout_show = null;
    target.attention_recyclerview = null;
  }
}
