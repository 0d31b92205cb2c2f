/*
 * Connects HomeAreaActivity's annotated fields and click handler to the layout. The constructor
 * looks each view up by id in the given source view and assigns it to the activity's field. For
 * the left and confirm toolbar items, it also installs a DebouncingOnClickListener that forwards
 * to the activity's onClick. unbind reverses this: it nulls the fields and removes the two
 * listeners so they no longer point at the activity.
 */
package com.belbefen.H5D279696.view.homearea;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class HomeAreaActivity_ViewBinding implements Unbinder {
  private HomeAreaActivity target;

  private View view2131297636;

  private View view2131297633;

  /**
   * Binds against the activity's window decor view, so the content layout must be set before the
   * ids are looked up.
   */
  public HomeAreaActivity_ViewBinding(HomeAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeAreaActivity_ViewBinding(final HomeAreaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // The confirm item is both a field and a click target. It is found once, cast to FrameLayout
    // for the field, and kept as view2131297636 for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
    target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
    target.homearea_linearlayout_show = Utils.findRequiredViewAsType(source, R.id.homearea_linearlayout_show, "field 'homearea_linearlayout_show'", LinearLayout.class);
    target.homearea_recyclerview_province = Utils.findRequiredViewAsType(source, R.id.homearea_recyclerview_province, "field 'homearea_recyclerview_province'", RecyclerView.class);
    target.homearea_recyclerview_sell = Utils.findRequiredViewAsType(source, R.id.homearea_recyclerview_sell, "field 'homearea_recyclerview_sell'", RecyclerView.class);
    // The left item has no field; it is kept only as view2131297633 so unbind can detach its
    // listener.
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
    HomeAreaActivity target = this.target;
    // A second unbind fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.empty_relativelayout = null;
    target.empty_content_tv_tips = null;
    target.homearea_linearlayout_show = null;
    target.homearea_recyclerview_province = null;
    target.homearea_recyclerview_sell = null;

    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
  }
}
