/*
 * Connects ChooseCollegeActivity's annotated fields to views found under a root view and forwards
 * clicks on the toolbar back and confirm buttons to its onClick. Every lookup is a required one,
 * so a layout without any of these ids throws IllegalStateException while binding. unbind clears
 * the fields and detaches both listeners, and it may be called only once.
 */
package com.belbefen.H5D279696.view.choosecollege;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ChooseCollegeActivity_ViewBinding implements Unbinder {
  private ChooseCollegeActivity target;

  private View toolbarSureView;
  private View toolbarLeftView;

  @UiThread
  public ChooseCollegeActivity_ViewBinding(ChooseCollegeActivity target) {
    // The decor view is used as the search root, so binding needs the content view to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCollegeActivity_ViewBinding(final ChooseCollegeActivity target, View source) {
    this.target = target;

    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    toolbarSureView = view;
    // Debouncing lets only one of several rapid taps through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_jurisdiction_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.check_jurisdiction_relativelayout_empty, "field 'check_jurisdiction_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.check_jurisdiction_recyclerview = Utils.findRequiredViewAsType(source, R.id.check_jurisdiction_recyclerview, "field 'check_jurisdiction_recyclerview'", RecyclerView.class);
    // Only the click handler is needed for the back button, since the activity keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCollegeActivity target = this.target;
    // target doubles as the already-unbound marker, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.check_jurisdiction_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.check_jurisdiction_recyclerview = null;

    // Clearing the listeners stops these views from keeping the activity reachable after unbind.
    toolbarSureView.setOnClickListener(null);
    toolbarSureView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
