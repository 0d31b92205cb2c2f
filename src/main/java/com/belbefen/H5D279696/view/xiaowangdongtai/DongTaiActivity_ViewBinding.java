/*
 * Binds DongTaiActivity to its inflated layout: ten views are looked up and stored into the
 * activity's fields, and five clickable views get debounced listeners that all forward to the
 * activity's one onClick(View). Two of the clickable views, the more button and the unread-info
 * banner, are both stored as fields and wired for clicks; the other three are kept only inside
 * this binding so unbind() can detach them. Every lookup is required, so binding fails at once if
 * the layout lacks an id. unbind() clears the fields and listeners and can succeed only once.
 */
package com.belbefen.H5D279696.view.xiaowangdongtai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DongTaiActivity_ViewBinding implements Unbinder {
  private DongTaiActivity target;

  /**
   * References to the clickable views, kept so unbind() can remove their listeners even when the
   * activity has no field for them.
   */
  private View toolbarFramelayoutMoreView;
  private View dongtaiRelativelayoutNoreadinfoView;
  private View toolbarFramelayoutLeftView;
  private View xiaowangFramelayoutSenddongtaiView;
  private View xiaowangFramelayoutChooseperView;

  /**
   * Binds against the window's decor view, so it must be called after setContentView; before that
   * the required lookups find nothing and throw.
   */
  public DongTaiActivity_ViewBinding(DongTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains the layout's ids, not only the window's decor view.
   */
  public DongTaiActivity_ViewBinding(final DongTaiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_linearlayout_sendorchooseper = Utils.findRequiredViewAsType(source, R.id.toolbar_linearlayout_sendorchooseper, "field 'toolbar_linearlayout_sendorchooseper'", LinearLayout.class);
    // For a view that is both a field and a click target, the plain View is fetched once and then
    // cast separately; the description names both uses so an error for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more' and method 'onClick'");
    // castView throws an IllegalStateException naming the field if the found view is not a
    // FrameLayout.
    target.toolbar_framelayout_more = Utils.castView(view, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more'", FrameLayout.class);
    toolbarFramelayoutMoreView = view;
    // Debounced: a click arriving before the main thread re-enables clicks after the previous one
    // is dropped, and this holds across all debounced views, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all five views, so the activity distinguishes them by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // These views only get field assignments here; none of them receives a listener from this
    // binding.
    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.dongtai_content_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_yes, "field 'dongtai_content_yes'", NestedScrollView.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dongtai_relativelayout_noreadinfo, "field 'dongtai_relativelayout_noreadinfo' and method 'onClick'");
    target.dongtai_relativelayout_noreadinfo = Utils.castView(view, R.id.dongtai_relativelayout_noreadinfo, "field 'dongtai_relativelayout_noreadinfo'", RelativeLayout.class);
    dongtaiRelativelayoutNoreadinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dongtai_noreadinfo_iv_newuserheadicon = Utils.findRequiredViewAsType(source, R.id.dongtai_noreadinfo_iv_newuserheadicon, "field 'dongtai_noreadinfo_iv_newuserheadicon'", ImageView.class);
    target.dongtai_noreadinfo_tv_noreadinfonum = Utils.findRequiredViewAsType(source, R.id.dongtai_noreadinfo_tv_noreadinfonum, "field 'dongtai_noreadinfo_tv_noreadinfonum'", TextView.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    // The last three click targets have no field in the activity, so the reference saved next is
    // the only handle unbind() has on them.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFramelayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowang_framelayout_senddongtai, "method 'onClick'");
    xiaowangFramelayoutSenddongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowang_framelayout_chooseper, "method 'onClick'");
    xiaowangFramelayoutChooseperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DongTaiActivity target = this.target;
    // A second unbind() throws, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later use of them in the activity fails with a
    // NullPointerException instead of reaching views from the old layout.
    target.toolbar_linearlayout_sendorchooseper = null;
    target.toolbar_framelayout_more = null;
    target.toolbar_tv_show = null;
    target.dongtai_smartrefreshlayout = null;
    target.dongtai_content_yes = null;
    target.dongtai_content_no = null;
    target.dongtai_relativelayout_noreadinfo = null;
    target.dongtai_noreadinfo_iv_newuserheadicon = null;
    target.dongtai_noreadinfo_tv_noreadinfonum = null;
    target.recyclerview_dongtai = null;

    // Each listener is detached before its reference is dropped; the anonymous listeners capture
    // the activity, so leaving them set would keep it reachable from the views.
    toolbarFramelayoutMoreView.setOnClickListener(null);
    toolbarFramelayoutMoreView = null;
    dongtaiRelativelayoutNoreadinfoView.setOnClickListener(null);
    dongtaiRelativelayoutNoreadinfoView = null;
    toolbarFramelayoutLeftView.setOnClickListener(null);
    toolbarFramelayoutLeftView = null;
    xiaowangFramelayoutSenddongtaiView.setOnClickListener(null);
    xiaowangFramelayoutSenddongtaiView = null;
    xiaowangFramelayoutChooseperView.setOnClickListener(null);
    xiaowangFramelayoutChooseperView = null;
  }
}
