/*
 * Wires PhotoWallPermissionActivity's views and click handlers by resource id and undoes this on
 * unbind. The one-argument constructor searches the window's decor view. Lookups throw if a view
 * is missing or of the wrong type. Confirm and back both get debouncing listeners that call
 * target.onClick, which switches on the view id.
 */
package com.belbefen.H5D279696.view.photowallper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class PhotoWallPermissionActivity_ViewBinding implements Unbinder {
  private PhotoWallPermissionActivity target;

  /**
   * Kept only so unbind can detach the listeners; the back view has no field on the activity.
   */
  private View toolbarSureView;
  private View toolbarLeftView;

  public PhotoWallPermissionActivity_ViewBinding(PhotoWallPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoWallPermissionActivity_ViewBinding(final PhotoWallPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // The confirm view is both a field and a click source, so it is found once, then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    toolbarSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.power_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.power_recyclerview_show, "field 'power_recyclerview_show'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoWallPermissionActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.power_recyclerview_show = null;

    toolbarSureView.setOnClickListener(null);
    toolbarSureView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
