/*
 * Looks up the two empty-page views of OtherPeoplePriInfoFragment by id when it is constructed,
 * and sets them back to null on unbind.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class OtherPeoplePriInfoFragment_ViewBinding implements Unbinder {
  private OtherPeoplePriInfoFragment target;

  public OtherPeoplePriInfoFragment_ViewBinding(OtherPeoplePriInfoFragment target, View source) {
    this.target = target;

    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherPeoplePriInfoFragment target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
  }
}
