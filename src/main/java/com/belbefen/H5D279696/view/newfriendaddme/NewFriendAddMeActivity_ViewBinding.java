/*
 * Looks up the activity's views by resource id under a root view, stores twelve of them in
 * NewFriendAddMeActivity fields, and attaches a debounced click listener to four views that all
 * call the activity's single onClick. Any lookup fails on an id missing from the inflated
 * hierarchy, so the activity's content must exist before construction. unbind reverses the work:
 * it nulls the activity fields, detaches the four listeners and drops this object's references.
 * unbind may run only once.
 */
package com.belbefen.H5D279696.view.newfriendaddme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class NewFriendAddMeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NewFriendAddMeActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. The toolbar frame,
   * agree and refuse views get no field on the activity itself.
   */
  private View toolbarFrameLayoutLeftView;

  private View agreeView;

  private View refuseView;

  private View cancelView;

  /**
   * Uses the window's decor view as the search root, so each id below is searched for across the
   * whole activity window.
   */
  public NewFriendAddMeActivity_ViewBinding(NewFriendAddMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each view then keeps the activity
   * reachable through its listener until unbind removes it.
   */
  public NewFriendAddMeActivity_ViewBinding(final NewFriendAddMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another class. A layout change therefore fails here rather than as a later null
    // field.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.new_friend_add_me_iv_head = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_iv_head, "field 'new_friend_add_me_iv_head'", ImageView.class);
    target.new_friend_add_me_tv_nickname = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_nickname, "field 'new_friend_add_me_tv_nickname'", TextView.class);
    target.new_friend_add_me_tv_sex = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_sex, "field 'new_friend_add_me_tv_sex'", TextView.class);
    target.new_friend_add_me_tv_age = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_age, "field 'new_friend_add_me_tv_age'", TextView.class);
    target.new_friend_add_me_tv_school = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_school, "field 'new_friend_add_me_tv_school'", TextView.class);
    target.new_friend_add_me_tv_signature = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_signature, "field 'new_friend_add_me_tv_signature'", TextView.class);
    target.new_friend_add_me_tv_state = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_state, "field 'new_friend_add_me_tv_state'", TextView.class);
    target.new_friend_add_me_tv_extra_info = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_tv_extra_info, "field 'new_friend_add_me_tv_extra_info'", TextView.class);
    target.new_friend_add_me_recyclerview_question = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_recyclerview_question, "field 'new_friend_add_me_recyclerview_question'", RecyclerView.class);
    target.new_friend_add_me_linearlayout_handle = Utils.findRequiredViewAsType(source, R.id.new_friend_add_me_linearlayout_handle, "field 'new_friend_add_me_linearlayout_handle'", LinearLayout.class);
    // The untyped View is fetched first because the same object serves as the typed field, the
    // stored reference and the listener host.
    view = Utils.findRequiredView(source, R.id.new_friend_add_me_btn_cancel, "field 'new_friend_add_me_btn_cancel' and method 'onClick'");
    target.new_friend_add_me_btn_cancel = Utils.castView(view, R.id.new_friend_add_me_btn_cancel, "field 'new_friend_add_me_btn_cancel'", Button.class);
    cancelView = view;
    // DebouncingOnClickListener drops clicks that follow each other in quick succession, so a
    // double tap on this button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, with no field. onClick must tell this view apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFrameLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_friend_add_me_btn_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_friend_add_me_btn_refuse, "method 'onClick'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendAddMeActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.new_friend_add_me_iv_head = null;
    target.new_friend_add_me_tv_nickname = null;
    target.new_friend_add_me_tv_sex = null;
    target.new_friend_add_me_tv_age = null;
    target.new_friend_add_me_tv_school = null;
    target.new_friend_add_me_tv_signature = null;
    target.new_friend_add_me_tv_state = null;
    target.new_friend_add_me_tv_extra_info = null;
    target.new_friend_add_me_recyclerview_question = null;
    target.new_friend_add_me_linearlayout_handle = null;
    target.new_friend_add_me_btn_cancel = null;

    // Removing each listener drops the anonymous object that captured target, so the views stop
    // holding a path to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    toolbarFrameLayoutLeftView.setOnClickListener(null);
    toolbarFrameLayoutLeftView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
