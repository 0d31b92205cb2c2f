/*
 * Wires the five view fields of DongTaiCollectionFragment to the inflated layout in the
 * ButterKnife binding style, and clears them again on unbind.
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

public class DongTaiCollectionFragment_ViewBinding implements Unbinder {
  private DongTaiCollectionFragment target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType fails when the id is absent or the view
   * has a different type, and it names the field in its message.
   */
  public DongTaiCollectionFragment_ViewBinding(DongTaiCollectionFragment target, View source) {
    this.target = target;

    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DongTaiCollectionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dongtai_smartrefreshlayout = null;
    target.dongtai_content_no = null;
    target.empty_page_tv_content = null;
    target.dongtai_content_linearlayout_yes = null;
    target.recyclerview_dongtai = null;
  }
}
