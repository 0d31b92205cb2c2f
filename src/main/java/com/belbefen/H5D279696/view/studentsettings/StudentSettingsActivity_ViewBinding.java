/*
 * Connects StudentSettingsActivity's view fields and click handlers to views found under a root
 * view, and undoes that in unbind. The constructor looks up each view by id. It assigns the ones
 * the activity keeps as fields and attaches a debouncing listener to the five clickable views,
 * each forwarding to target.onClick. Those five views are also held here so that unbind can detach
 * their listeners. unbind clears the activity's fields and listeners and may run only once per
 * binding.
 */
package com.belbefen.H5D279696.view.studentsettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class StudentSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what makes a second unbind throw.
   */
  private StudentSettingsActivity target;

  /**
   * The view_ fields are the only references to the clickable views that unbind needs; rename,
   * report and the toolbar back button have no field on the activity.
   */
  private View view_student_settings_linearlayout_rename;

  private View view_student_settings_linearlayout_report;

  private View view_student_settings_tv_delete_friend;

  private View view_toolbar_framelayout_left;

  private View view_student_settings_view_black_empty;

  public StudentSettingsActivity_ViewBinding(StudentSettingsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StudentSettingsActivity_ViewBinding(final StudentSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, so the error raised when the id is absent
    // from source says which binding failed.
    view = Utils.findRequiredView(source, R.id.student_settings_tv_delete_friend, "field 'student_settings_tv_delete_friend' and method 'onClick'");
    target.student_settings_tv_delete_friend = Utils.castView(view, R.id.student_settings_tv_delete_friend, "field 'student_settings_tv_delete_friend'", TextView.class);
    view_student_settings_tv_delete_friend = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_settings_view_black_empty, "field 'student_settings_view_black_empty' and method 'onClick'");
    target.student_settings_view_black_empty = Utils.castView(view, R.id.student_settings_view_black_empty, "field 'student_settings_view_black_empty'", View.class);
    view_student_settings_view_black_empty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they are looked up and cast in one call, and unbind only has
    // to null them.
    target.student_settings_tv_rename = Utils.findRequiredViewAsType(source, R.id.student_settings_tv_rename, "field 'student_settings_tv_rename'", TextView.class);
    target.student_settings_btn_excuse = Utils.findRequiredViewAsType(source, R.id.student_settings_btn_excuse, "field 'student_settings_btn_excuse'", SwitchButton.class);
    target.student_settings_btn_black = Utils.findRequiredViewAsType(source, R.id.student_settings_btn_black, "field 'student_settings_btn_black'", SwitchButton.class);
    target.student_settings_linearlayout_excuse = Utils.findRequiredViewAsType(source, R.id.student_settings_linearlayout_excuse, "field 'student_settings_linearlayout_excuse'", LinearLayout.class);
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // Click-only binding: the view is kept here for unbind but is not assigned to any activity
    // field.
    view = Utils.findRequiredView(source, R.id.student_settings_linearlayout_rename, "method 'onClick'");
    view_student_settings_linearlayout_rename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_settings_linearlayout_report, "method 'onClick'");
    view_student_settings_linearlayout_report = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view_toolbar_framelayout_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentSettingsActivity target = this.target;
    // Reads target into a local first, then clears the field, so a repeated call fails with
    // IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.student_settings_tv_delete_friend = null;
    target.student_settings_view_black_empty = null;
    target.student_settings_tv_rename = null;
    target.student_settings_btn_excuse = null;
    target.student_settings_btn_black = null;
    target.student_settings_linearlayout_excuse = null;
    target.toolbar_tv_show = null;

    // Detaching each listener removes the anonymous class that holds target, so the views no
    // longer reference the activity.
    view_student_settings_linearlayout_rename.setOnClickListener(null);
    view_student_settings_linearlayout_rename = null;
    view_student_settings_linearlayout_report.setOnClickListener(null);
    view_student_settings_linearlayout_report = null;
    view_student_settings_tv_delete_friend.setOnClickListener(null);
    view_student_settings_tv_delete_friend = null;
    view_toolbar_framelayout_left.setOnClickListener(null);
    view_toolbar_framelayout_left = null;
    view_student_settings_view_black_empty.setOnClickListener(null);
    view_student_settings_view_black_empty = null;
  }
}
