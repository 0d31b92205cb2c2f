/*
 * Looks up StudentActivity's views by id in a root view, stores them in its fields, and sends
 * clicks on both toolbar frames to its onClick. The one-argument constructor uses the window's
 * decor view as the root. unbind clears those fields and listeners and may run only once.
 */
package com.belbefen.H5D279696.view.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudentActivity_ViewBinding implements Unbinder {
  private StudentActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View toolbarChooseperView;

  private View toolbarLeftView;

  public StudentActivity_ViewBinding(StudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentActivity_ViewBinding(final StudentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // One lookup serves both the field and the click handler for the filter frame.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_chooseper, "field 'toolbar_framelayout_chooseper' and method 'onClick'");
    target.toolbar_framelayout_chooseper = Utils.castView(view, R.id.toolbar_framelayout_chooseper, "field 'toolbar_framelayout_chooseper'", FrameLayout.class);
    toolbarChooseperView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    target.dongtai_content_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_yes, "field 'dongtai_content_yes'", NestedScrollView.class);
    // The back frame gets a click handler but no field in the activity.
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
  public void unbind() {
    StudentActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_chooseper = null;
    target.dongtai_smartrefreshlayout = null;
    target.recyclerview_dongtai = null;
    target.dongtai_content_no = null;
    target.dongtai_content_yes = null;

    toolbarChooseperView.setOnClickListener(null);
    toolbarChooseperView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
