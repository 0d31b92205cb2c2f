/*
 * Connects UpdateReNameActivity's annotated fields and its onClick handler to views in the layout,
 * finding each by id under a source view, which is the window's decor view by default. The finish,
 * clear and left toolbar buttons each get a debouncing listener that forwards the click to
 * target.onClick. Each clicked view is kept in a field so unbind can detach its listener. unbind
 * clears the fields and listeners and throws if called again.
 */
package com.belbefen.H5D279696.view.updaterename;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;

public class UpdateReNameActivity_ViewBinding implements Unbinder {
  private UpdateReNameActivity target;

  /**
   * These hold the clicked views only so that unbind can remove their listeners.
   */
  private View view2131298380;

  private View view2131298548;

  private View view2131298381;

  public UpdateReNameActivity_ViewBinding(UpdateReNameActivity target) {
    // Searching from the decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateReNameActivity_ViewBinding(final UpdateReNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
    target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.update_rename_edt_rename = Utils.findRequiredViewAsType(source, R.id.update_rename_edt_rename, "field 'update_rename_edt_rename'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.update_rename_framelayout_clear, "field 'update_rename_framelayout_clear' and method 'onClick'");
    target.update_rename_framelayout_clear = Utils.castView(view, R.id.update_rename_framelayout_clear, "field 'update_rename_framelayout_clear'", FrameLayout.class);
    view2131298548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left button has no field in the activity, so it is only found and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131298381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateReNameActivity target = this.target;
    // A second call throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_finish = null;
    target.update_rename_edt_rename = null;
    target.update_rename_framelayout_clear = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298548.setOnClickListener(null);
    view2131298548 = null;
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
  }
}
