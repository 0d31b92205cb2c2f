/*
 * Wires the activity's annotated fields to views found under a source view and routes clicks on
 * both toolbar frames to its onClick through debouncing listeners. unbind reverses all of this,
 * and it may run only once.
 */
package com.belbefen.H5D279696.view.photowallinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.MyViewPager;

public class PhotoWallInfoActivity_ViewBinding implements Unbinder {
  private PhotoWallInfoActivity target;

  private View toolbarMoreView;

  private View toolbarLeftView;

  public PhotoWallInfoActivity_ViewBinding(PhotoWallInfoActivity target) {
    // The single-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoWallInfoActivity_ViewBinding(final PhotoWallInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more' and method 'onClick'");
    target.toolbar_framelayout_more = Utils.castView(view, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more'", FrameLayout.class);
    toolbarMoreView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.photowallinfo_myviewpager = Utils.findRequiredViewAsType(source, R.id.photowallinfo_myviewpager, "field 'photowallinfo_myviewpager'", MyViewPager.class);
    // The left frame has only a click handler and no field; it is kept in toolbarLeftView so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoWallInfoActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_more = null;
    target.photowallinfo_myviewpager = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // handlers.
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
