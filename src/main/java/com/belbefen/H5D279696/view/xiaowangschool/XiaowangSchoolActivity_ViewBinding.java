/*
 * Connects a XiaowangSchoolActivity to the views of its layout using Butterknife. The constructor
 * looks up each required view under a root view, stores typed references in the activity's fields,
 * and gives six views a debouncing click listener that forwards every click to the activity's
 * single onClick method. It keeps its own references to those six views so that unbind can later
 * detach their listeners. unbind may run only once: it nulls the activity's view fields, removes
 * the listeners and drops these references.
 */
package com.belbefen.H5D279696.view.xiaowangschool;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class XiaowangSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private XiaowangSchoolActivity target;

  /**
   * Each of the six view fields holds a view whose click listener the constructor set, so unbind
   * can remove it.
   */
  private View view7f0801e9;

  private View view7f08027b;

  private View view7f080385;

  private View view7f0800d7;

  private View view7f08011b;

  private View view7f0800bc;

  public XiaowangSchoolActivity_ViewBinding(XiaowangSchoolActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public XiaowangSchoolActivity_ViewBinding(final XiaowangSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text only describes
    // the binding in that error.
    target.xiaowang_tv_overschool_noreadnum = Utils.findRequiredViewAsType(source, R.id.xiaowang_tv_overschool_noreadnum, "field 'xiaowang_tv_overschool_noreadnum'", TextView.class);
    target.xiaowang_tv_inschool_noreadnum = Utils.findRequiredViewAsType(source, R.id.xiaowang_tv_inschool_noreadnum, "field 'xiaowang_tv_inschool_noreadnum'", TextView.class);
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_chooseper, "field 'toolbar_framelayout_chooseper' and method 'onClick'");
    target.toolbar_framelayout_chooseper = Utils.castView(view, R.id.toolbar_framelayout_chooseper, "field 'toolbar_framelayout_chooseper'", FrameLayout.class);
    view7f0801e9 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowangschool_xiaonei, "field 'xiaowangschool_xiaonei' and method 'onClick'");
    target.xiaowangschool_xiaonei = Utils.castView(view, R.id.xiaowangschool_xiaonei, "field 'xiaowangschool_xiaonei'", LinearLayout.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow = Utils.findRequiredViewAsType(source, R.id.xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow, "field 'xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow'", LinearLayout.class);
    // This view and the next two get only a listener and no activity field, so the reference kept
    // here is the only one.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowangschool_student, "method 'onClick'");
    view7f080385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowangschool_family, "method 'onClick'");
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaowangschool_kuaxiao, "method 'onClick'");
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiaowangSchoolActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaowang_tv_overschool_noreadnum = null;
    target.xiaowang_tv_inschool_noreadnum = null;
    target.toolbar_tv_show = null;
    target.toolbar_framelayout_chooseper = null;
    target.xiaowangschool_xiaonei = null;
    target.xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow = null;

    // Removing each listener stops the view from holding the anonymous listener, which refers to
    // the activity.
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f080385.setOnClickListener(null);
    view7f080385 = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
  }
}
