/*
 * Assigns AddMeFragment's three bound view fields by looking up each ID in the given root view,
 * and nulls them again in unbind. The fields are unusable until this constructor has run.
 * Butterknife's findRequiredViewAsType throws if an ID is missing from the root or the view has a
 * different type; the quoted field name goes into that message.
 */
package com.belbefen.H5D279696.view.backtoseewechat.addme;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class AddMeFragment_ViewBinding implements Unbinder {
  private AddMeFragment target;

  public AddMeFragment_ViewBinding(AddMeFragment target, View source) {
    this.target = target;

    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.wechat_pool_add_me_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.wechat_pool_add_me_recyclerview_show, "field 'wechat_pool_add_me_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddMeFragment target = this.target;
    // unbind works once: the first call nulls target, so a second call throws here. Nulling the
    // fields drops the fragment's references to views from the old layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.wechat_pool_add_me_recyclerview_show = null;
  }
}
