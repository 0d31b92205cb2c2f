/*
 * Binds the fragment to its inflated layout: four views are looked up from a root view and stored
 * into the fragment's fields, and four clickable containers get listeners that all forward to the
 * fragment's single onClick(View). The constructor must run after that root view exists, because
 * every lookup is required and fails if its id is absent. unbind() reverses this by clearing the
 * fields and the listeners, and it can succeed only once per binding.
 */
package com.belbefen.H5D279696.view.xiaowang;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class XiaowangFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can clear the fragment's fields; setting it to null marks this binding as
   * spent.
   */
  private XiaowangFragment target;

  /**
   * The clickable containers have no field on the fragment, so these references are the only way
   * unbind() can later detach their listeners.
   */
  private View xiaowangLinearlayoutXiaoyuanView;
  private View xiaowangLinearlayoutTongchengView;
  private View xiaowangLinearlayoutDongtaiView;
  private View xiaowangLinearlayoutHeibanqiangView;

  public XiaowangFragment_ViewBinding(final XiaowangFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type, so a layout change shows up at bind time.
    target.xiaowang_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.xiaowang_relativelayout_show, "field 'xiaowang_relativelayout_show'", RelativeLayout.class);
    target.xiaowang_tv_xiaoyuan_noreadnum = Utils.findRequiredViewAsType(source, R.id.xiaowang_tv_xiaoyuan_noreadnum, "field 'xiaowang_tv_xiaoyuan_noreadnum'", TextView.class);
    target.xiaowang_tv_dongtai_noreadnum = Utils.findRequiredViewAsType(source, R.id.xiaowang_tv_dongtai_noreadnum, "field 'xiaowang_tv_dongtai_noreadnum'", TextView.class);
    target.xiaowang_tv_blackwall_noreadnum = Utils.findRequiredViewAsType(source, R.id.xiaowang_tv_blackwall_noreadnum, "field 'xiaowang_tv_blackwall_noreadnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiaowang_linearlayout_xiaoyuan, "method 'onClick'");
    xiaowangLinearlayoutXiaoyuanView = view;
    // The debouncing listener drops a click on any debounced view that arrives before the main
    // thread re-enables clicks after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers share this handler, so the fragment must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowang_linearlayout_tongcheng, "method 'onClick'");
    xiaowangLinearlayoutTongchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowang_linearlayout_dongtai, "method 'onClick'");
    xiaowangLinearlayoutDongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowang_linearlayout_heibanqiang, "method 'onClick'");
    xiaowangLinearlayoutHeibanqiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiaowangFragment target = this.target;
    // A second call to unbind() throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaowang_relativelayout_show = null;
    target.xiaowang_tv_xiaoyuan_noreadnum = null;
    target.xiaowang_tv_dongtai_noreadnum = null;
    target.xiaowang_tv_blackwall_noreadnum = null;

    // Each listener is detached before its reference is dropped; the anonymous listeners capture
    // the fragment, so leaving them set would keep it reachable from the views.
    xiaowangLinearlayoutXiaoyuanView.setOnClickListener(null);
    xiaowangLinearlayoutXiaoyuanView = null;
    xiaowangLinearlayoutTongchengView.setOnClickListener(null);
    xiaowangLinearlayoutTongchengView = null;
    xiaowangLinearlayoutDongtaiView.setOnClickListener(null);
    xiaowangLinearlayoutDongtaiView = null;
    xiaowangLinearlayoutHeibanqiangView.setOnClickListener(null);
    xiaowangLinearlayoutHeibanqiangView = null;
  }
}
