/*
 * Binds XiaowangNewStudentFragment's empty-state layout, tip text, list and refresh layout from a
 * root view into the fragment's fields. unbind later clears the same fields.
 */
package com.belbefen.H5D279696.view.xiaowangnewstudent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class XiaowangNewStudentFragment_ViewBinding implements Unbinder {
  private XiaowangNewStudentFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing under source or the
   * view has another type, so all four fields are set once the constructor returns.
   */
  public XiaowangNewStudentFragment_ViewBinding(final XiaowangNewStudentFragment target, View source) {
    this.target = target;

    View view;
    target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
    target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
    target.newstudentinfo_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.newstudentinfo_recyclerview_show, "field 'newstudentinfo_recyclerview_show'", RecyclerView.class);
    target.newstudentinfo_smartrefreshlayout_havecontent = Utils.findRequiredViewAsType(source, R.id.newstudentinfo_smartrefreshlayout_havecontent, "field 'newstudentinfo_smartrefreshlayout_havecontent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XiaowangNewStudentFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so no later call can reach them through
    // this binding.
    this.target = null;

    // Nulling the fields leaves the fragment holding no reference to the old views.
    target.empty_relativelayout = null;
    target.empty_content_tv_tips = null;
    target.newstudentinfo_recyclerview_show = null;
    target.newstudentinfo_smartrefreshlayout_havecontent = null;
  }
}
