/*
 * Wires FinishRegisterActivity to its layout. The TextView is looked up by id and stored in the
 * activity's field, and both buttons get a DebouncingOnClickListener that forwards to the
 * activity's single onClick. The one-argument constructor searches the activity's decor view.
 * unbind clears the field and both listeners so the views stop holding the activity, and a second
 * call throws.
 */
package com.belbefen.H5D279696.view.finishregister;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class FinishRegisterActivity_ViewBinding implements Unbinder {
  private FinishRegisterActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; view2131297725 does the same for
   * the login button.
   */
  private View view2131297724;

  private View view2131297725;

  public FinishRegisterActivity_ViewBinding(FinishRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishRegisterActivity_ViewBinding(final FinishRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.updateorregistersuccess_tv_show = Utils.findRequiredViewAsType(source, R.id.updateorregistersuccess_tv_show, "field 'updateorregistersuccess_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updatepwdorregistersuccess_btn_backlogin, "method 'onClick'");
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatepwdorregistersuccess_btn_tologin, "method 'onClick'");
    view2131297725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateorregistersuccess_tv_show = null;

    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
  }
}
