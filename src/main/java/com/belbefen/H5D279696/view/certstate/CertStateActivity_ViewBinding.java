/*
 * Ties a CertStateActivity to its layout. Twelve views are assigned to the activity's fields. Six
 * views get debounced click listeners that all forward to one onClick, which must tell them apart
 * by id. Two of the six, the upload picture and the upload button, are also fields, so each is
 * found once, cast, and kept here for its listener. unbind nulls the twelve fields and detaches
 * the six listeners; a second call throws IllegalStateException.
 */
package com.belbefen.H5D279696.view.certstate;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.google.android.material.textfield.TextInputEditText;

public class CertStateActivity_ViewBinding implements Unbinder {
  private CertStateActivity target;

  /**
   * These raw references exist so unbind can remove every listener, including those on the four
   * rows and the back button that have no activity field.
   */
  private View view_toolbar_framelayout_left;

  private View view_cert_state_btn_upload;

  private View view_cert_state_iv_upload_pic;

  private View view_cert_state_linearlayout_schoolname;

  private View view_cert_state_linearlayout_collegename;

  private View view_cert_state_linearlayout_class_year;

  /**
   * The decor view is the search root, so the content view must be set before this constructor
   * runs.
   */
  public CertStateActivity_ViewBinding(CertStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertStateActivity_ViewBinding(final CertStateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.cert_state_relativelayout_value = Utils.findRequiredViewAsType(source, R.id.cert_state_relativelayout_value, "field 'cert_state_relativelayout_value'", RelativeLayout.class);
    target.cert_state_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.cert_state_relativelayout_empty, "field 'cert_state_relativelayout_empty'", RelativeLayout.class);
    target.cert_state_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.cert_state_tv_schoolname, "field 'cert_state_tv_schoolname'", TextView.class);
    target.cert_state_tv_collegename = Utils.findRequiredViewAsType(source, R.id.cert_state_tv_collegename, "field 'cert_state_tv_collegename'", TextView.class);
    target.cert_state_tv_class_year = Utils.findRequiredViewAsType(source, R.id.cert_state_tv_class_year, "field 'cert_state_tv_class_year'", TextView.class);
    // The name input is bound as a TextInputEditText; a view of another type under this id makes
    // binding fail.
    target.cert_state_edt_real_name = Utils.findRequiredViewAsType(source, R.id.cert_state_edt_real_name, "field 'cert_state_edt_real_name'", TextInputEditText.class);
    // This view is both a field and a click target, so it is found as a plain View first, then
    // cast to ImageView below.
    view = Utils.findRequiredView(source, R.id.cert_state_iv_upload_pic, "field 'cert_state_iv_upload_pic' and method 'onClick'");
    target.cert_state_iv_upload_pic = Utils.castView(view, R.id.cert_state_iv_upload_pic, "field 'cert_state_iv_upload_pic'", ImageView.class);
    view_cert_state_iv_upload_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern as the picture above applies here, with a cast to Button.
    view = Utils.findRequiredView(source, R.id.cert_state_btn_upload, "field 'cert_state_btn_upload' and method 'onClick'");
    target.cert_state_btn_upload = Utils.castView(view, R.id.cert_state_btn_upload, "field 'cert_state_btn_upload'", Button.class);
    view_cert_state_btn_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cert_state_tv_notes = Utils.findRequiredViewAsType(source, R.id.cert_state_tv_notes, "field 'cert_state_tv_notes'", TextView.class);
    target.cert_state_framelayout_show = Utils.findRequiredViewAsType(source, R.id.cert_state_framelayout_show, "field 'cert_state_framelayout_show'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view_toolbar_framelayout_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The school, college and year rows are click targets only; their values are shown through the
    // separate text fields bound above.
    view = Utils.findRequiredView(source, R.id.cert_state_linearlayout_schoolname, "method 'onClick'");
    view_cert_state_linearlayout_schoolname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_state_linearlayout_collegename, "method 'onClick'");
    view_cert_state_linearlayout_collegename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_state_linearlayout_class_year, "method 'onClick'");
    view_cert_state_linearlayout_class_year = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertStateActivity target = this.target;
    // target is cleared before the fields, so a repeat call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.empty_page_tv_content = null;
    target.cert_state_relativelayout_value = null;
    target.cert_state_relativelayout_empty = null;
    target.cert_state_tv_schoolname = null;
    target.cert_state_tv_collegename = null;
    target.cert_state_tv_class_year = null;
    target.cert_state_edt_real_name = null;
    target.cert_state_iv_upload_pic = null;
    target.cert_state_btn_upload = null;
    target.cert_state_tv_notes = null;
    target.cert_state_framelayout_show = null;

    // Each anonymous listener captured the activity, and detaching it drops that reference.
    view_toolbar_framelayout_left.setOnClickListener(null);
    view_toolbar_framelayout_left = null;
    view_cert_state_btn_upload.setOnClickListener(null);
    view_cert_state_btn_upload = null;
    view_cert_state_iv_upload_pic.setOnClickListener(null);
    view_cert_state_iv_upload_pic = null;
    view_cert_state_linearlayout_schoolname.setOnClickListener(null);
    view_cert_state_linearlayout_schoolname = null;
    view_cert_state_linearlayout_collegename.setOnClickListener(null);
    view_cert_state_linearlayout_collegename = null;
    view_cert_state_linearlayout_class_year.setOnClickListener(null);
    view_cert_state_linearlayout_class_year = null;
  }
}
