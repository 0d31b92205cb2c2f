/*
 * Wires MyQuestionActivity's views and click handling to a layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches a debouncing click
 * listener to three views, and each listener forwards to the activity's single onClick. unbind
 * later reverses this by nulling the fields and detaching those listeners, and it can run only
 * once per binding because it clears target first.
 */
package com.belbefen.H5D279696.view.myquestion;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class MyQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MyQuestionActivity target;

  /**
   * The three views that get click listeners are kept so unbind can detach each listener; no other
   * view is referenced after construction.
   */
  private View finishClickView;
  private View continueClickView;
  private View leftClickView;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's content view must
   * already be set when this runs.
   */
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field if the id is missing from source, so
   * a layout change that drops one of these ids breaks binding here at construction rather than
   * later.
   */
  public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
    this.target = target;

    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
    target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
    // All three listeners call the same target.onClick, so the activity must tell the views apart
    // by the clicked view's id; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    finishClickView = view;
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.my_question_relativelayout_value = Utils.findRequiredViewAsType(source, R.id.my_question_relativelayout_value, "field 'my_question_relativelayout_value'", RelativeLayout.class);
    target.my_question_scroll_view = Utils.findRequiredViewAsType(source, R.id.my_question_scroll_view, "field 'my_question_scroll_view'", NestedScrollView.class);
    target.my_question_recyclerview = Utils.findRequiredViewAsType(source, R.id.my_question_recyclerview, "field 'my_question_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_question_btn_continue_question, "field 'my_question_btn_continue_question' and method 'onClick'");
    target.my_question_btn_continue_question = Utils.castView(view, R.id.my_question_btn_continue_question, "field 'my_question_btn_continue_question'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    continueClickView = view;
    target.my_question_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.my_question_relativelayout_show, "field 'my_question_relativelayout_show'", RelativeLayout.class);
    target.update_question_btn_show = Utils.findRequiredViewAsType(source, R.id.update_question_btn_show, "field 'update_question_btn_show'", SwitchButton.class);
    target.my_question_btn_question_if_open = Utils.findRequiredViewAsType(source, R.id.my_question_btn_question_if_open, "field 'my_question_btn_question_if_open'", SwitchButton.class);
    // This view gets a click handler only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    leftClickView = view;
  }

  @Override
  public void unbind() {
    MyQuestionActivity target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_finish = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.my_question_relativelayout_value = null;
    target.my_question_scroll_view = null;
    target.my_question_recyclerview = null;
    target.my_question_btn_continue_question = null;
    target.my_question_relativelayout_show = null;
    target.update_question_btn_show = null;
    target.my_question_btn_question_if_open = null;

    // Each listener holds the target through its anonymous class, so clearing the listeners
    // releases the activity from these views.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    continueClickView.setOnClickListener(null);
    continueClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
