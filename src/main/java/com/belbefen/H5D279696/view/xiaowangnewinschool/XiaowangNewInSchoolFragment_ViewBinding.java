/*
 * Binds the in-school fragment's views from a root view into its fields and wires one click
 * handler, following ButterKnife's Unbinder pattern. The constructor fills every field and keeps
 * the clickable view. unbind may run only once: it nulls the fields and removes the listener.
 */
package com.belbefen.H5D279696.view.xiaowangnewinschool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class XiaowangNewInSchoolFragment_ViewBinding implements Unbinder {
  private XiaowangNewInSchoolFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0902cc;

  public XiaowangNewInSchoolFragment_ViewBinding(final XiaowangNewInSchoolFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted field name goes into that message.
    target.newoverschoolinfo_show = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_show, "field 'newoverschoolinfo_show'", SmartRefreshLayout.class);
    target.newoverschoolinfo_nestedscrollview_havecontent = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_nestedscrollview_havecontent, "field 'newoverschoolinfo_nestedscrollview_havecontent'", NestedScrollView.class);
    target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
    target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
    // The view is fetched without a cast first, so the same object can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.newoverschoolinfo_relativelayout_noreadinfo, "field 'newoverschoolinfo_relativelayout_noreadinfo' and method 'onClick'");
    target.newoverschoolinfo_relativelayout_noreadinfo = Utils.castView(view, R.id.newoverschoolinfo_relativelayout_noreadinfo, "field 'newoverschoolinfo_relativelayout_noreadinfo'", RelativeLayout.class);
    view7f0902cc = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newoverschoolinfo_iv_noreaduserinfo = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_iv_noreaduserinfo, "field 'newoverschoolinfo_iv_noreaduserinfo'", ImageView.class);
    target.newoverschoolinfo_tv_noreadnum = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_tv_noreadnum, "field 'newoverschoolinfo_tv_noreadnum'", TextView.class);
    target.newoverschoolinfo_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.newoverschoolinfo_recyclerview_show, "field 'newoverschoolinfo_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiaowangNewInSchoolFragment target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before the fields, so
    // the guard still holds if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newoverschoolinfo_show = null;
    target.newoverschoolinfo_nestedscrollview_havecontent = null;
    target.empty_relativelayout = null;
    target.empty_content_tv_tips = null;
    target.newoverschoolinfo_relativelayout_noreadinfo = null;
    target.newoverschoolinfo_iv_noreaduserinfo = null;
    target.newoverschoolinfo_tv_noreadnum = null;
    target.newoverschoolinfo_recyclerview_show = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held through
    // target.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
