/*
 * Connects MessageMindActivity to its layout. The constructor looks up the title text and the
 * three switches, failing if any is absent, and wires the toolbar back frame to the activity's
 * onClick through a debouncing listener. unbind reverses this and may run only once.
 */
package com.belbefen.H5D279696.view.messagemind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class MessageMindActivity_ViewBinding implements Unbinder {
  private MessageMindActivity target;

  private View toolbarFramelayoutLeftView;

  public MessageMindActivity_ViewBinding(MessageMindActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageMindActivity_ViewBinding(final MessageMindActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.messagemind_switchbutton_messagemind = Utils.findRequiredViewAsType(source, R.id.messagemind_switchbutton_messagemind, "field 'messagemind_switchbutton_messagemind'", SwitchButton.class);
    target.messagemind_switchbutton_voice = Utils.findRequiredViewAsType(source, R.id.messagemind_switchbutton_voice, "field 'messagemind_switchbutton_voice'", SwitchButton.class);
    target.messagemind_switchbutton_shake = Utils.findRequiredViewAsType(source, R.id.messagemind_switchbutton_shake, "field 'messagemind_switchbutton_shake'", SwitchButton.class);
    // The view is kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFramelayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageMindActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a second unbind throw instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.messagemind_switchbutton_messagemind = null;
    target.messagemind_switchbutton_voice = null;
    target.messagemind_switchbutton_shake = null;

    toolbarFramelayoutLeftView.setOnClickListener(null);
    toolbarFramelayoutLeftView = null;
  }
}
