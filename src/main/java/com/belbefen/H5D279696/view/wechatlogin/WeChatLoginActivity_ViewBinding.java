/*
 * Connects WeChatLoginActivity's fields and click handler to its layout, and undoes that on
 * unbind. The constructor looks up the submit label, the empty page view and the input field, and
 * routes clicks on the empty page, back and submit views to target.onClick through
 * DebouncingOnClickListener. Each view that gets a listener is also kept here, so that unbind can
 * remove the listener after clearing the activity's fields.
 */
package com.belbefen.H5D279696.view.wechatlogin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;

public class WeChatLoginActivity_ViewBinding implements Unbinder {
  private WeChatLoginActivity target;

  private View viewEmptyPage;

  private View viewBack;

  private View viewSubmit;

  /**
   * With no root given, the window's decor view is searched, so the whole activity layout is
   * covered.
   */
  @UiThread
  public WeChatLoginActivity_ViewBinding(WeChatLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatLoginActivity_ViewBinding(final WeChatLoginActivity target, View source) {
    this.target = target;

    target.wechat_login_tv_submit = Utils.findRequiredViewAsType(source, R.id.wechat_login_tv_submit, "field 'wechat_login_tv_submit'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.wechat_login_view_empty_page, "field 'wechat_login_view_empty_page' and method 'onClick'");
    target.wechat_login_view_empty_page = view;
    viewEmptyPage = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wechat_login_edt_input_wechat = Utils.findRequiredViewAsType(source, R.id.wechat_login_edt_input_wechat, "field 'wechat_login_edt_input_wechat'", TextInputEditText.class);
    // Back and submit are bound only for clicks, so they have no field in the activity and are
    // held only here.
    view = Utils.findRequiredView(source, R.id.wechat_login_framelayout_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login_framelayout_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatLoginActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechat_login_tv_submit = null;
    target.wechat_login_view_empty_page = null;
    target.wechat_login_edt_input_wechat = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    viewEmptyPage.setOnClickListener(null);
    viewEmptyPage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
