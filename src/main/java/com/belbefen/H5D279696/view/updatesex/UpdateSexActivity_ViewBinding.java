/*
 * Binds UpdateSexActivity's three fields to layout views and routes the sure and left toolbar
 * buttons to its onClick through debouncing listeners. The two clicked views are kept so unbind
 * can remove their listeners. unbind also nulls the fields and throws if called a second time.
 */
package com.belbefen.H5D279696.view.updatesex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class UpdateSexActivity_ViewBinding implements Unbinder {
  private UpdateSexActivity target;

  /**
   * These are held only for unbind, which removes their click listeners.
   */
  private View view2131298384;

  private View view2131298381;

  public UpdateSexActivity_ViewBinding(UpdateSexActivity target) {
    // Searching from the decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSexActivity_ViewBinding(final UpdateSexActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view2131298384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.power_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.power_recyclerview_show, "field 'power_recyclerview_show'", RecyclerView.class);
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
    UpdateSexActivity target = this.target;
    // Calling unbind again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.power_recyclerview_show = null;

    view2131298384.setOnClickListener(null);
    view2131298384 = null;
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
  }
}
