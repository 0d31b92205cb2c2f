/*
 * Connects SignnatureActivity's annotated fields and click handler to views in its layout with
 * ButterKnife. The constructor looks up each view by id and fails at once if one is missing or of
 * the wrong type. It then sets click listeners on the finish and back buttons, and both call the
 * activity's single onClick, which tells them apart by id. unbind undoes all of this and may run
 * only once.
 */
package com.belbefen.H5D279696.view.updatesignnature;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class SignnatureActivity_ViewBinding implements Unbinder {
  private SignnatureActivity target;

  /**
   * Kept so unbind can detach the finish button's listener.
   */
  private View view2131297632;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131297633;

  public SignnatureActivity_ViewBinding(SignnatureActivity target) {
    // With no explicit root the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SignnatureActivity_ViewBinding(final SignnatureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
    target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
    view2131297632 = view;
    // DebouncingOnClickListener drops a click that comes right after another handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signnature_edt_input = Utils.findRequiredViewAsType(source, R.id.signnature_edt_input, "field 'signnature_edt_input'", EditText.class);
    target.signnature_tv_textnumber = Utils.findRequiredViewAsType(source, R.id.signnature_tv_textnumber, "field 'signnature_tv_textnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignnatureActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_finish = null;
    target.signnature_edt_input = null;
    target.signnature_tv_textnumber = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity.
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
  }
}
