/*
 * Connects the activity's annotated fields and click handler to views found under a root view, and
 * undoes that link in unbind. Both toolbar buttons get a DebouncingOnClickListener that forwards
 * to the activity's onClick, which tells them apart by view id.
 */
package com.belbefen.H5D279696.view.picwallper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class PicWallPermissionActivity_ViewBinding implements Unbinder {
  private PicWallPermissionActivity target;

  /**
   * Kept so unbind can remove the click listeners; this one is the confirm button, view7f090561
   * the back button.
   */
  private View view7f090564;

  private View view7f090561;

  public PicWallPermissionActivity_ViewBinding(PicWallPermissionActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PicWallPermissionActivity_ViewBinding(final PicWallPermissionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkpower_recyclerview_powershow = Utils.findRequiredViewAsType(source, R.id.checkpower_recyclerview_powershow, "field 'checkpower_recyclerview_powershow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicWallPermissionActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.checkpower_recyclerview_powershow = null;

    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
