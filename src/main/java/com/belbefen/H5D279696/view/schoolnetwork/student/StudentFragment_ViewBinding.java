/*
 * Sets StudentFragment's five view fields by looking each one up under the given root view by id
 * and casting it to the field's type, and nulls them in unbind. No click listeners are bound.
 * unbind may run once per binding; a second call throws IllegalStateException.
 */
package com.belbefen.H5D279696.view.schoolnetwork.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudentFragment_ViewBinding implements Unbinder {
  private StudentFragment target;

  /**
   * Each lookup throws if its id is missing from source, so the layout passed in must contain all
   * five views.
   */
  public StudentFragment_ViewBinding(StudentFragment target, View source) {
    this.target = target;

    target.student_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.student_relativelayout_empty, "field 'student_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.student_refresh_value = Utils.findRequiredViewAsType(source, R.id.student_refresh_value, "field 'student_refresh_value'", SmartRefreshLayout.class);
    target.student_recyclerview = Utils.findRequiredViewAsType(source, R.id.student_recyclerview, "field 'student_recyclerview'", RecyclerView.class);
    target.student_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.student_linearlayout_value, "field 'student_linearlayout_value'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the guard above.
    this.target = null;

    target.student_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.student_refresh_value = null;
    target.student_recyclerview = null;
    target.student_linearlayout_value = null;
  }
}
