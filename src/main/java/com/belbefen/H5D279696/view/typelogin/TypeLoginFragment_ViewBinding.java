/*
 * Wires the login fragment's layout to its fields and its click handling. The constructor looks up
 * each required view under the given root and stores the twelve the fragment keeps as fields. It
 * also routes clicks on eleven views to the fragment's single onClick(View). unbind undoes this by
 * clearing the fragment's fields and every listener, and it can succeed only once per binding. The
 * fragment must not read these fields before the constructor runs or after unbind.
 */
package com.belbefen.H5D279696.view.typelogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.StrokeTextView;

public class TypeLoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private TypeLoginFragment target;

  /**
   * Each view field like this one keeps its clicked view so unbind can detach the listener; some,
   * such as the one for login_btn_tologin, have no matching fragment field and are reachable only
   * here.
   */
  private View view7f0908a7;

  private View view7f0908a6;

  private View view7f0908a5;

  private View view7f090508;

  private View view7f090501;

  private View view7f0904f9;

  private View view7f090500;

  private View view7f0904fe;

  private View view7f090506;

  private View view7f090507;

  private View view7f090502;

  /**
   * source is the root to search; if a required id is absent or has the wrong type, Utils throws,
   * and the description string names the field or method in the message, so a layout that drops
   * one of these ids fails here rather than later.
   */
  public TypeLoginFragment_ViewBinding(final TypeLoginFragment target, View source) {
    this.target = target;

    View view;
    // The single local view is reused for every lookup, so each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.typelogin_clear_phone, "field 'typelogin_clear_phone' and method 'onClick'");
    target.typelogin_clear_phone = Utils.castView(view, R.id.typelogin_clear_phone, "field 'typelogin_clear_phone'", FrameLayout.class);
    view7f0908a7 = view;
    // Every clickable view gets its own DebouncingOnClickListener that forwards to the shared
    // target.onClick, which has to tell the views apart by id; rapid repeated taps are filtered
    // before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.typelogin_clear_password, "field 'typelogin_clear_password' and method 'onClick'");
    target.typelogin_clear_password = Utils.castView(view, R.id.typelogin_clear_password, "field 'typelogin_clear_password'", FrameLayout.class);
    view7f0908a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.typelogin_clear_code, "field 'typelogin_clear_code' and method 'onClick'");
    target.typelogin_clear_code = Utils.castView(view, R.id.typelogin_clear_code, "field 'typelogin_clear_code'", FrameLayout.class);
    view7f0908a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These inputs and containers get no listener, so they are bound by type only and no extra
    // view reference is kept for unbind.
    target.login_et_phone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'login_et_phone'", TextInputEditText.class);
    target.login_et_password = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'login_et_password'", TextInputEditText.class);
    target.login_et_code = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'login_et_code'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_timer, "field 'login_tv_timer' and method 'onClick'");
    target.login_tv_timer = Utils.castView(view, R.id.login_tv_timer, "field 'login_tv_timer'", StrokeTextView.class);
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.login_checkbox_useragreement = Utils.findRequiredViewAsType(source, R.id.login_checkbox_useragreement, "field 'login_checkbox_useragreement'", CheckBox.class);
    target.login_linearlayout_password = Utils.findRequiredViewAsType(source, R.id.login_linearlayout_password, "field 'login_linearlayout_password'", LinearLayout.class);
    target.login_linearlayout_code = Utils.findRequiredViewAsType(source, R.id.login_linearlayout_code, "field 'login_linearlayout_code'", LinearLayout.class);
    target.login_linearlayout_codeandforgetpwd = Utils.findRequiredViewAsType(source, R.id.login_linearlayout_codeandforgetpwd, "field 'login_linearlayout_codeandforgetpwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_framelayout_usepwdtologin, "field 'login_framelayout_usepwdtologin' and method 'onClick'");
    target.login_framelayout_usepwdtologin = Utils.castView(view, R.id.login_framelayout_usepwdtologin, "field 'login_framelayout_usepwdtologin'", FrameLayout.class);
    view7f090501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views only receive a click listener; the fragment has no field for them, so
    // the stored view field is what unbind later uses.
    view = Utils.findRequiredView(source, R.id.login_btn_tologin, "method 'onClick'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_framelayout_usecodetologin, "method 'onClick'");
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_framelayout_forgetpwd, "method 'onClick'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_linearlayout_userxieyi, "method 'onClick'");
    view7f090506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_linearlayout_useryinsi, "method 'onClick'");
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_framelayout_useragreement, "method 'onClick'");
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the null check and the clearing all work on the
    // same value.
    TypeLoginFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any of these fragment fields reads as null, so the fragment must not use them
    // once unbound.
    target.typelogin_clear_phone = null;
    target.typelogin_clear_password = null;
    target.typelogin_clear_code = null;
    target.login_et_phone = null;
    target.login_et_password = null;
    target.login_et_code = null;
    target.login_tv_timer = null;
    target.login_checkbox_useragreement = null;
    target.login_linearlayout_password = null;
    target.login_linearlayout_code = null;
    target.login_linearlayout_codeandforgetpwd = null;
    target.login_framelayout_usepwdtologin = null;

    // Each listener captures target, so it is removed before its field is cleared; otherwise a tap
    // would still call onClick on a fragment whose fields are now null.
    view7f0908a7.setOnClickListener(null);
    view7f0908a7 = null;
    view7f0908a6.setOnClickListener(null);
    view7f0908a6 = null;
    view7f0908a5.setOnClickListener(null);
    view7f0908a5 = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f090501.setOnClickListener(null);
    view7f090501 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
  }
}
