/*
 * Binds ConversationActivity's title, settings button and bottom bar to their fields. Clicks on
 * the settings button, the bottom bar and the back button all go to the activity's single onClick
 * through debouncing listeners. unbind clears the fields and detaches those three listeners.
 */
package com.belbefen.H5D279696.view.conversation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View view2131296646;

  private View view2131296644;

  private View view2131296645;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(final ConversationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.conversation_toolbar_tv_title_show = Utils.findRequiredViewAsType(source, R.id.conversation_toolbar_tv_title_show, "field 'conversation_toolbar_tv_title_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conversation_toolbar_framelayout_more, "field 'conversation_toolbar_framelayout_more' and method 'onClick'");
    target.conversation_toolbar_framelayout_more = Utils.castView(view, R.id.conversation_toolbar_framelayout_more, "field 'conversation_toolbar_framelayout_more'", FrameLayout.class);
    // Each view given a listener is kept here so unbind can detach that listener later.
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_linearlayout_bottom_empty, "field 'conversation_linearlayout_bottom_empty' and method 'onClick'");
    target.conversation_linearlayout_bottom_empty = Utils.castView(view, R.id.conversation_linearlayout_bottom_empty, "field 'conversation_linearlayout_bottom_empty'", LinearLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound only for clicks and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.conversation_toolbar_framelayout_back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.conversation_toolbar_tv_title_show = null;
    target.conversation_toolbar_framelayout_more = null;
    target.conversation_linearlayout_bottom_empty = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
