/*
 * Binds the activity's layout views to its fields and sends clicks on fourteen views to the
 * activity's single onClick method, then undoes both on unbind. The constructor looks up each view
 * by resource id under a root view. It stores twenty-three views on the activity and keeps each
 * clickable view in a private field here. Those private fields let unbind detach the listeners the
 * constructor installed, including those on views the activity never stores. The binding works
 * only once: build it after the layout exists, and unbind it exactly once.
 */
package com.belbefen.H5D279696.view.xiaowangseek;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class XiaowangSeekActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and the clicks. Unbind sets it to null, and that null
   * also marks the binding as already cleared.
   */
  private XiaowangSeekActivity target;

  /**
   * Each clickable view is held in one of these fields, whether or not the activity also keeps it,
   * so that unbind can reach it and remove the listener set here. Each field pairs with the view
   * assigned to it in the constructor.
   */
  private View view7f090564;

  private View view7f0904d3;

  private View view7f0904d6;

  private View view7f0904da;

  private View view7f0904d8;

  private View view7f0904dd;

  private View view7f090561;

  private View view7f0904d5;

  private View view7f0904d4;

  private View view7f0904d7;

  private View view7f0904de;

  private View view7f0904d2;

  private View view7f0904db;

  private View view7f0904dc;

  public XiaowangSeekActivity_ViewBinding(XiaowangSeekActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view first. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException. Its message includes the description string, for example "field
   * 'seek_tv_school'", which names the binding that failed.
   */
  public XiaowangSeekActivity_ViewBinding(final XiaowangSeekActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the found view long enough to cast
    // it into the activity's field, keep it for unbind and attach the listener.
    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View in hand. That lets one lookup serve both the typed activity field and the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view7f090564 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a rapid double tap calls onClick once. All fourteen clickable
    // views forward to the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener are only looked up, cast and assigned, so no private field
    // here keeps them.
    target.seek_linearlayout_selected = Utils.findRequiredViewAsType(source, R.id.seek_linearlayout_selected, "field 'seek_linearlayout_selected'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_city, "field 'seek_linearlayout_city' and method 'onClick'");
    target.seek_linearlayout_city = Utils.castView(view, R.id.seek_linearlayout_city, "field 'seek_linearlayout_city'", LinearLayout.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_cityname = Utils.findRequiredViewAsType(source, R.id.seek_tv_cityname, "field 'seek_tv_cityname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_tongcheng_address, "field 'seek_linearlayout_tongcheng_address' and method 'onClick'");
    target.seek_linearlayout_tongcheng_address = Utils.castView(view, R.id.seek_linearlayout_tongcheng_address, "field 'seek_linearlayout_tongcheng_address'", LinearLayout.class);
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_tongcheng_address = Utils.findRequiredViewAsType(source, R.id.seek_tv_tongcheng_address, "field 'seek_tv_tongcheng_address'", TextView.class);
    target.seek_tv_school = Utils.findRequiredViewAsType(source, R.id.seek_tv_school, "field 'seek_tv_school'", TextView.class);
    target.seek_tv_college = Utils.findRequiredViewAsType(source, R.id.seek_tv_college, "field 'seek_tv_college'", TextView.class);
    target.seek_tv_class = Utils.findRequiredViewAsType(source, R.id.seek_tv_class, "field 'seek_tv_class'", TextView.class);
    target.seek_tv_education = Utils.findRequiredViewAsType(source, R.id.seek_tv_education, "field 'seek_tv_education'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_address, "field 'seek_linearlayout_address' and method 'onClick'");
    target.seek_linearlayout_address = Utils.castView(view, R.id.seek_linearlayout_address, "field 'seek_linearlayout_address'", LinearLayout.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_address = Utils.findRequiredViewAsType(source, R.id.seek_tv_address, "field 'seek_tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_sex_man, "field 'seek_linearlayout_sex_man' and method 'onClick'");
    target.seek_linearlayout_sex_man = Utils.castView(view, R.id.seek_linearlayout_sex_man, "field 'seek_linearlayout_sex_man'", LinearLayout.class);
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_sex_man = Utils.findRequiredViewAsType(source, R.id.seek_tv_sex_man, "field 'seek_tv_sex_man'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_sex_woman, "field 'seek_linearlayout_sex_woman' and method 'onClick'");
    target.seek_linearlayout_sex_woman = Utils.castView(view, R.id.seek_linearlayout_sex_woman, "field 'seek_linearlayout_sex_woman'", LinearLayout.class);
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_sex_woman = Utils.findRequiredViewAsType(source, R.id.seek_tv_sex_woman, "field 'seek_tv_sex_woman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_sex_anyone, "field 'seek_linearlayout_sex_anyone' and method 'onClick'");
    target.seek_linearlayout_sex_anyone = Utils.castView(view, R.id.seek_linearlayout_sex_anyone, "field 'seek_linearlayout_sex_anyone'", LinearLayout.class);
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_sex_anyone = Utils.findRequiredViewAsType(source, R.id.seek_tv_sex_anyone, "field 'seek_tv_sex_anyone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_school_selected, "field 'seek_linearlayout_school_selected' and method 'onClick'");
    target.seek_linearlayout_school_selected = Utils.castView(view, R.id.seek_linearlayout_school_selected, "field 'seek_linearlayout_school_selected'", LinearLayout.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_school_selected = Utils.findRequiredViewAsType(source, R.id.seek_tv_school_selected, "field 'seek_tv_school_selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_student_selected, "field 'seek_linearlayout_student_selected' and method 'onClick'");
    target.seek_linearlayout_student_selected = Utils.castView(view, R.id.seek_linearlayout_student_selected, "field 'seek_linearlayout_student_selected'", LinearLayout.class);
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_tv_student_selected = Utils.findRequiredViewAsType(source, R.id.seek_tv_student_selected, "field 'seek_tv_student_selected'", TextView.class);
    // From here on, views are bound only for their clicks: the activity gets no field for them.
    // The private field here is the only reference kept, and unbind needs it to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_school, "method 'onClick'");
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_college, "method 'onClick'");
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_class, "method 'onClick'");
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_linearlayout_education, "method 'onClick'");
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. A second call throws IllegalStateException because the first call
   * leaves target null.
   */
  @Override
  public void unbind() {
    XiaowangSeekActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above rejects any later call even if this one
    // stops partway.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity no longer
    // holds the view tree through them.
    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.seek_linearlayout_selected = null;
    target.seek_linearlayout_city = null;
    target.seek_tv_cityname = null;
    target.seek_linearlayout_tongcheng_address = null;
    target.seek_tv_tongcheng_address = null;
    target.seek_tv_school = null;
    target.seek_tv_college = null;
    target.seek_tv_class = null;
    target.seek_tv_education = null;
    target.seek_linearlayout_address = null;
    target.seek_tv_address = null;
    target.seek_linearlayout_sex_man = null;
    target.seek_tv_sex_man = null;
    target.seek_linearlayout_sex_woman = null;
    target.seek_tv_sex_woman = null;
    target.seek_linearlayout_sex_anyone = null;
    target.seek_tv_sex_anyone = null;
    target.seek_linearlayout_school_selected = null;
    target.seek_tv_school_selected = null;
    target.seek_linearlayout_student_selected = null;
    target.seek_tv_student_selected = null;

    // Each listener is removed before its stored view is nulled, because that reference is the
    // only way to reach the view. Removing it matters because each anonymous listener captures the
    // activity, so a view that kept one would keep the activity reachable.
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
  }
}
