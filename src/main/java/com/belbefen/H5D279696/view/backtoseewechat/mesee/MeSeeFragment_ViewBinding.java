/*
 * Connects MeSeeFragment's three view fields to views found by id inside a given root view, and
 * unbind later sets those fields back to null.
 */
package com.belbefen.H5D279696.view.backtoseewechat.mesee;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class MeSeeFragment_ViewBinding implements Unbinder {
  private MeSeeFragment target;

  public MeSeeFragment_ViewBinding(MeSeeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source, so the fragment layout must
    // contain all three ids.
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.wechat_pool_add_me_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.wechat_pool_add_me_recyclerview_show, "field 'wechat_pool_add_me_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeSeeFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.wechat_pool_add_me_recyclerview_show = null;
  }
}
