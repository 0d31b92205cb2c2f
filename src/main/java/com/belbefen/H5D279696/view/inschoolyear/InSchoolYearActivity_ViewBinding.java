/*
 * Binds the activity's views by resource id, either from its window decor view or from a given
 * root. It assigns the title text, confirm frame and list to the activity's fields, and routes
 * clicks on the confirm and back frames to onClick through debouncing listeners. The two clicked
 * views are kept in fields so that unbind can remove their listeners and null out every binding. A
 * required view missing from the layout makes the lookup throw.
 */
package com.belbefen.H5D279696.view.inschoolyear;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class InSchoolYearActivity_ViewBinding implements Unbinder {
  private InSchoolYearActivity target;

  /**
   * The confirm frame, kept only so unbind can clear its listener.
   */
  private View view7f090564;

  /**
   * The back frame, which has no activity field and is kept only for its click listener.
   */
  private View view7f090561;

  public InSchoolYearActivity_ViewBinding(InSchoolYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InSchoolYearActivity_ViewBinding(final InSchoolYearActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    view7f090564 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inschoolyear_recyclerview = Utils.findRequiredViewAsType(source, R.id.inschoolyear_recyclerview, "field 'inschoolyear_recyclerview'", RecyclerView.class);
    // The back frame is looked up only to attach the click handler, since the activity declares no
    // field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InSchoolYearActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.inschoolyear_recyclerview = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
