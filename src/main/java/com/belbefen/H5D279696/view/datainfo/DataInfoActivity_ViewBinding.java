/*
 * Binds DataInfoActivity's toolbar title and nine value labels to their fields. Clicks on the back
 * button and the nine profile rows go to the activity's single onClick through debouncing
 * listeners. unbind clears every field and detaches every listener it set.
 */
package com.belbefen.H5D279696.view.datainfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class DataInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is how a second unbind is detected.
   */
  private DataInfoActivity target;

  /**
   * The listened-to views are kept in these fields so unbind can detach each listener.
   */
  private View view2131298381;

  private View view2131296662;

  private View view2131296657;

  private View view2131296656;

  private View view2131296660;

  private View view2131296661;

  private View view2131296658;

  private View view2131296659;

  private View view2131296663;

  private View view2131296655;

  public DataInfoActivity_ViewBinding(DataInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DataInfoActivity_ViewBinding(final DataInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.data_info_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.data_info_tv_schoolname, "field 'data_info_tv_schoolname'", TextView.class);
    target.data_info_tv_collegename = Utils.findRequiredViewAsType(source, R.id.data_info_tv_collegename, "field 'data_info_tv_collegename'", TextView.class);
    target.data_info_tv_class_year = Utils.findRequiredViewAsType(source, R.id.data_info_tv_class_year, "field 'data_info_tv_class_year'", TextView.class);
    target.data_info_tv_home = Utils.findRequiredViewAsType(source, R.id.data_info_tv_home, "field 'data_info_tv_home'", TextView.class);
    target.data_info_tv_professional = Utils.findRequiredViewAsType(source, R.id.data_info_tv_professional, "field 'data_info_tv_professional'", TextView.class);
    target.data_info_tv_education = Utils.findRequiredViewAsType(source, R.id.data_info_tv_education, "field 'data_info_tv_education'", TextView.class);
    target.data_info_tv_height = Utils.findRequiredViewAsType(source, R.id.data_info_tv_height, "field 'data_info_tv_height'", TextView.class);
    target.data_info_tv_weight = Utils.findRequiredViewAsType(source, R.id.data_info_tv_weight, "field 'data_info_tv_weight'", TextView.class);
    target.data_info_tv_birthday = Utils.findRequiredViewAsType(source, R.id.data_info_tv_birthday, "field 'data_info_tv_birthday'", TextView.class);
    // The back button and the rows are bound for clicks only and get no fields on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131298381 = view;
    // The debouncing listener can drop clicks that come right after one it has just handled, so a
    // quick double tap does not open an edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The school row is wired like the others even though the activity only answers it with a
    // toast.
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_schoolname, "method 'onClick'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_collegename, "method 'onClick'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_class_year, "method 'onClick'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_home, "method 'onClick'");
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_professional, "method 'onClick'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_education, "method 'onClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_height, "method 'onClick'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_weight, "method 'onClick'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_info_linearlayout_birthday, "method 'onClick'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataInfoActivity target = this.target;
    // Calling unbind twice throws instead of failing on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.data_info_tv_schoolname = null;
    target.data_info_tv_collegename = null;
    target.data_info_tv_class_year = null;
    target.data_info_tv_home = null;
    target.data_info_tv_professional = null;
    target.data_info_tv_education = null;
    target.data_info_tv_height = null;
    target.data_info_tv_weight = null;
    target.data_info_tv_birthday = null;

    // Each listener is set to null before its reference is dropped, so the views no longer call
    // back into the activity.
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
