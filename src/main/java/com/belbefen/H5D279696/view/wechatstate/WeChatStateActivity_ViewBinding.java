/*
 * Connects WeChatStateActivity's annotated fields and its onClick method to views found under a
 * root view. The constructor looks up eight views by id and casts them to the declared field
 * types, then puts a debouncing listener on five clickable views, each of which forwards to the
 * same onClick. References to those five views are kept so that unbind can remove their listeners,
 * and unbind also nulls every bound field on the activity. Unbinding may happen only once.
 */
package com.belbefen.H5D279696.view.wechatstate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class WeChatStateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private WeChatStateActivity target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View toolbarLeftView;
  private View nowLoginView;
  private View checkView;
  private View beanDetailsView;
  private View exitLoginShowView;

  public WeChatStateActivity_ViewBinding(WeChatStateActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatStateActivity_ViewBinding(final WeChatStateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.wechat_state_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.wechat_state_linearlayout_value, "field 'wechat_state_linearlayout_value'", LinearLayout.class);
    target.wechat_state_linearlayout_no_login = Utils.findRequiredViewAsType(source, R.id.wechat_state_linearlayout_no_login, "field 'wechat_state_linearlayout_no_login'", LinearLayout.class);
    target.wechat_state_linearlayout_yes_login = Utils.findRequiredViewAsType(source, R.id.wechat_state_linearlayout_yes_login, "field 'wechat_state_linearlayout_yes_login'", LinearLayout.class);
    target.wechat_state_tv_bean_number = Utils.findRequiredViewAsType(source, R.id.wechat_state_tv_bean_number, "field 'wechat_state_tv_bean_number'", TextView.class);
    target.wechat_state_linearlayout_exit_login_show = Utils.findRequiredViewAsType(source, R.id.wechat_state_linearlayout_exit_login_show, "field 'wechat_state_linearlayout_exit_login_show'", LinearLayout.class);
    // One local variable is reused for each clickable view in turn; the field assignment keeps
    // each view before the variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap leads to one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_state_tv_now_login, "method 'onClick'");
    nowLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_state_tv_check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_state_tv_bean_details, "method 'onClick'");
    beanDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_state_tv_exit_login_show, "method 'onClick'");
    exitLoginShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatStateActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the null check above rejects any later
    // call.
    this.target = null;

    target.toolbar_tv_show = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.wechat_state_linearlayout_value = null;
    target.wechat_state_linearlayout_no_login = null;
    target.wechat_state_linearlayout_yes_login = null;
    target.wechat_state_tv_bean_number = null;
    target.wechat_state_linearlayout_exit_login_show = null;

    // Removing the listeners drops the anonymous instances that hold the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    nowLoginView.setOnClickListener(null);
    nowLoginView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    beanDetailsView.setOnClickListener(null);
    beanDetailsView = null;
    exitLoginShowView.setOnClickListener(null);
    exitLoginShowView = null;
  }
}
