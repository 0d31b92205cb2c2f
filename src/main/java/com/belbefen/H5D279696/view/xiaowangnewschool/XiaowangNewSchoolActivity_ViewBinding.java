/*
 * Binds the activity's views by id and sends clicks on four of them to the activity's single
 * onClick handler. The activity-only constructor searches from the window's decor view, so every
 * view in the window can be found. The binding keeps the four clickable views so that unbind can
 * remove their listeners before it clears the activity's fields. unbind may run only once.
 */
package com.belbefen.H5D279696.view.xiaowangnewschool;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class XiaowangNewSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this to reject a second call.
   */
  private XiaowangNewSchoolActivity target;

  private View toolbarChoosePerView;

  private View sendView;

  private View chooseView;

  private View leftView;

  public XiaowangNewSchoolActivity_ViewBinding(XiaowangNewSchoolActivity target) {
    // Passes the decor view on, so the search covers the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public XiaowangNewSchoolActivity_ViewBinding(final XiaowangNewSchoolActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing or the view is not a TextView.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_chooseper, "field 'toolbar_framelayout_chooseper' and method 'onClick'");
    target.toolbar_framelayout_chooseper = Utils.castView(view, R.id.toolbar_framelayout_chooseper, "field 'toolbar_framelayout_chooseper'", FrameLayout.class);
    toolbarChoosePerView = view;
    // All four listeners forward to the same target.onClick, which must tell the views apart by
    // the clicked view. The debouncing base drops clicks that arrive before the main thread has
    // re-enabled it after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaowangnewschool_tablayout = Utils.findRequiredViewAsType(source, R.id.xiaowangnewschool_tablayout, "field 'xiaowangnewschool_tablayout'", TabLayout.class);
    target.xiaowangnewschool_viewpager = Utils.findRequiredViewAsType(source, R.id.xiaowangnewschool_viewpager, "field 'xiaowangnewschool_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.xiaowangnewschool_framelayout_send, "field 'xiaowangnewschool_framelayout_send' and method 'onClick'");
    target.xiaowangnewschool_framelayout_send = Utils.castView(view, R.id.xiaowangnewschool_framelayout_send, "field 'xiaowangnewschool_framelayout_send'", FrameLayout.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowangnewschool_framelayout_choose, "field 'xiaowangnewschool_framelayout_choose' and method 'onClick'");
    target.xiaowangnewschool_framelayout_choose = Utils.castView(view, R.id.xiaowangnewschool_framelayout_choose, "field 'xiaowangnewschool_framelayout_choose'", FrameLayout.class);
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left toolbar button has no field on the activity and only gets a listener. This
    // reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiaowangNewSchoolActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_chooseper = null;
    target.xiaowangnewschool_tablayout = null;
    target.xiaowangnewschool_viewpager = null;
    target.xiaowangnewschool_framelayout_send = null;
    target.xiaowangnewschool_framelayout_choose = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    toolbarChoosePerView.setOnClickListener(null);
    toolbarChoosePerView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
