/*
 * Binds five views from an inflated layout to a fragment's fields and clears them again. The
 * constructor finds each view by id, requires it to exist with the expected type, and stores it on
 * the target. unbind then nulls the same fields so the fragment stops holding the views. Binding
 * has to happen before unbind, and unbind may run only once.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo.send;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherPeopleDiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null afterwards marks the binding as cleared.
   */
  private OtherPeopleDiscoverFragment target;

  public OtherPeopleDiscoverFragment_ViewBinding(OtherPeopleDiscoverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPeopleDiscoverFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dongtai_smartrefreshlayout = null;
    target.dongtai_content_no = null;
    target.empty_page_tv_content = null;
    target.dongtai_content_linearlayout_yes = null;
    target.recyclerview_dongtai = null;
  }
}
