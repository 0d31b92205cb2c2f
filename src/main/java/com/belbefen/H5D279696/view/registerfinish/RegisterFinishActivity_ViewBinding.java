/*
 * Butter Knife binding that looks up both register-finish buttons and routes their clicks, through
 * debouncing listeners, to the activity's single onClick. unbind later detaches both listeners.
 */
package com.belbefen.H5D279696.view.registerfinish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class RegisterFinishActivity_ViewBinding implements Unbinder {
  private RegisterFinishActivity target;

  private View view7f090744;

  private View view7f090745;

  public RegisterFinishActivity_ViewBinding(RegisterFinishActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterFinishActivity_ViewBinding(final RegisterFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the target method
    // in that error.
    view = Utils.findRequiredView(source, R.id.registersuccess_btn_backlogin, "method 'onClick'");
    view7f090744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registersuccess_btn_tologin, "method 'onClick'");
    view7f090745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works once only, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity.
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
  }
}
