/*
 * Connects SecretActivity's annotated fields and click handler to the views in its layout, and
 * later detaches them. The constructor looks up each view by id, failing if a required one is
 * missing. It then assigns the four fields and gives the back button and both list rows listeners
 * that forward to onClick. The three clickable views are kept in fields so unbind can remove their
 * listeners. unbind then clears every reference and can run only once.
 */
package com.belbefen.H5D279696.view.secret;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class SecretActivity_ViewBinding implements Unbinder {
  private SecretActivity target;

  private View view7f09084d;

  private View view7f090788;

  private View view7f090789;

  public SecretActivity_ViewBinding(SecretActivity target) {
    // With only the activity given, its window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SecretActivity_ViewBinding(final SecretActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.secret_btn_accept_friend_hide = Utils.findRequiredViewAsType(source, R.id.secret_btn_accept_friend_hide, "field 'secret_btn_accept_friend_hide'", SwitchButton.class);
    target.secret_btn_accept_friend_apply = Utils.findRequiredViewAsType(source, R.id.secret_btn_accept_friend_apply, "field 'secret_btn_accept_friend_apply'", SwitchButton.class);
    target.secret_btn_verify_topic = Utils.findRequiredViewAsType(source, R.id.secret_btn_verify_topic, "field 'secret_btn_verify_topic'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view7f09084d = view;
    // The debouncing listener ignores further clicks until a queued re-enable has run on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_linearlayout_block_list, "method 'onClick'");
    view7f090788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_linearlayout_chat_room_block, "method 'onClick'");
    view7f090789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SecretActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.secret_btn_accept_friend_hide = null;
    target.secret_btn_accept_friend_apply = null;
    target.secret_btn_verify_topic = null;

    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090788.setOnClickListener(null);
    view7f090788 = null;
    view7f090789.setOnClickListener(null);
    view7f090789 = null;
  }
}
