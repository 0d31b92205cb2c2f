/*
 * Connects UpdateWeightActivity's annotated fields to views in its layout and routes taps on the
 * back, done and clear views to the activity's onClick. The constructor finds each required view
 * by id, casts it and assigns it into the activity. It keeps the three clickable views so that
 * unbind can detach their listeners. unbind may run only once after binding, and it drops the
 * activity and every view reference.
 */
package com.belbefen.H5D279696.view.updateweight;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class UpdateWeightActivity_ViewBinding implements Unbinder {
  private UpdateWeightActivity target;

  private View toolbarFramelayoutFinishView;

  private View updateWeightFramelayoutClearView;

  /**
   * Kept only here for listener removal; the activity has no field for the back view, only an
   * onClick case.
   */
  private View toolbarFramelayoutLeftView;

  public UpdateWeightActivity_ViewBinding(UpdateWeightActivity target) {
    // Uses the window's decor view as the lookup root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateWeightActivity_ViewBinding(final UpdateWeightActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // If the id is missing from the layout the lookup throws, and this description names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
    target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
    toolbarFramelayoutFinishView = view;
    // DebouncingOnClickListener ignores taps that follow a handled tap until it re-enables itself
    // on the main thread, damping double taps on done.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.update_weight_edt_weight = Utils.findRequiredViewAsType(source, R.id.update_weight_edt_weight, "field 'update_weight_edt_weight'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.update_weight_framelayout_clear, "field 'update_weight_framelayout_clear' and method 'onClick'");
    target.update_weight_framelayout_clear = Utils.castView(view, R.id.update_weight_framelayout_clear, "field 'update_weight_framelayout_clear'", FrameLayout.class);
    updateWeightFramelayoutClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.update_weight_btn_show = Utils.findRequiredViewAsType(source, R.id.update_weight_btn_show, "field 'update_weight_btn_show'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFramelayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWeightActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_finish = null;
    target.update_weight_edt_weight = null;
    target.update_weight_framelayout_clear = null;
    target.update_weight_btn_show = null;

    // Listeners are removed before the views are dropped, so those views no longer reference the
    // activity through the listener.
    toolbarFramelayoutFinishView.setOnClickListener(null);
    toolbarFramelayoutFinishView = null;
    updateWeightFramelayoutClearView.setOnClickListener(null);
    updateWeightFramelayoutClearView = null;
    toolbarFramelayoutLeftView.setOnClickListener(null);
    toolbarFramelayoutLeftView = null;
  }
}
