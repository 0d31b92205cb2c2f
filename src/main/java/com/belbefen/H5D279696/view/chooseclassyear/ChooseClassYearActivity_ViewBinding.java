/*
 * Binds the activity's ButterKnife-annotated fields to views in its layout, routes taps on the two
 * toolbar buttons to ChooseClassYearActivity.onClick, and undoes all of this in unbind. Lookups go
 * through Utils.findRequiredView, which throws IllegalStateException naming the field or method
 * when an id is absent, so every id used here must be present in the layout. The two click views
 * are kept in fields so their listeners can be removed later.
 */
package com.belbefen.H5D279696.view.chooseclassyear;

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

public class ChooseClassYearActivity_ViewBinding implements Unbinder {
  private ChooseClassYearActivity target;

  private View toolbarSureView;
  private View toolbarLeftView;

  @UiThread
  public ChooseClassYearActivity_ViewBinding(ChooseClassYearActivity target) {
    // With no explicit root, lookups search the window's decor view, so this must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseClassYearActivity_ViewBinding(final ChooseClassYearActivity target, View source) {
    this.target = target;

    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    toolbarSureView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a fast double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_jurisdiction_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.check_jurisdiction_relativelayout_empty, "field 'check_jurisdiction_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.check_jurisdiction_recyclerview = Utils.findRequiredViewAsType(source, R.id.check_jurisdiction_recyclerview, "field 'check_jurisdiction_recyclerview'", RecyclerView.class);
    // The back button has no field in the activity, so it is looked up only to attach the click
    // handler.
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
    ChooseClassYearActivity target = this.target;
    // A second unbind call fails fast, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.check_jurisdiction_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.check_jurisdiction_recyclerview = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    toolbarSureView.setOnClickListener(null);
    toolbarSureView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
