/*
 * Finds the views that CheckPowerActivity's annotated fields use under a root view, assigns them,
 * and attaches debouncing click listeners on the confirm and back frames that forward to
 * target.onClick. unbind clears those fields and listeners; calling it a second time throws.
 */
package com.belbefen.H5D279696.view.checkpower;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class CheckPowerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheckPowerActivity target;

  /**
   * Back frame, kept only so unbind can remove its listener.
   */
  private View view7f090561;

  /**
   * Confirm frame, kept so unbind can remove its listener.
   */
  private View view7f090564;

  public CheckPowerActivity_ViewBinding(CheckPowerActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckPowerActivity_ViewBinding(final CheckPowerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view7f090564 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so the confirm action runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkpower_recyclerview_powershow = Utils.findRequiredViewAsType(source, R.id.checkpower_recyclerview_powershow, "field 'checkpower_recyclerview_powershow'", RecyclerView.class);
    // The back frame has no field; it is looked up only to receive the click handler.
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
    CheckPowerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a failure below still leaves a repeat call throwing.
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.checkpower_recyclerview_powershow = null;

    // Removing the listeners drops their references to the activity.
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
