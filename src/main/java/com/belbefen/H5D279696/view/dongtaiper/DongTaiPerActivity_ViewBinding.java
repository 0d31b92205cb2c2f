/*
 * ButterKnife binding for DongTaiPerActivity. It fills the title, confirm-button and RecyclerView
 * fields. Clicks on the confirm and back views are routed through debouncing listeners to
 * target.onClick. unbind clears the fields and listeners, and may run only once.
 */
package com.belbefen.H5D279696.view.dongtaiper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class DongTaiPerActivity_ViewBinding implements Unbinder {
  private DongTaiPerActivity target;

  private View view2131297636;

  private View view2131297633;

  public DongTaiPerActivity_ViewBinding(DongTaiPerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DongTaiPerActivity_ViewBinding(final DongTaiPerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    // The confirm view is both injected as a field and given a listener. It is therefore looked up
    // untyped and then cast to FrameLayout, and a different widget type at that id fails here.
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView gets no listener, so no view field is kept for it.
    target.dongtaiper_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.dongtaiper_recyclerview_show, "field 'dongtaiper_recyclerview_show'", RecyclerView.class);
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
    DongTaiPerActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.dongtaiper_recyclerview_show = null;

    // Each listener captures target, so clearing them releases the activity.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
  }
}
