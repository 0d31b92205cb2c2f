/*
 * ButterKnife binding for CommentMessageSendActivity. The constructor finds the title TextView and
 * the five clickable views under the given root. It keeps each clickable view in a field and
 * attaches a debouncing listener that forwards to target.onClick. unbind undoes all of this. The
 * required-view lookups fail when an id is absent from the layout, so the binding must run after
 * the layout is in place, and unbind may run only once.
 */
package com.belbefen.H5D279696.view.commentmessagesended;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class CommentMessageSendActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's field. Setting it to null there also marks the binding
   * as cleared.
   */
  private CommentMessageSendActivity target;

  /**
   * Each of these view fields holds a clicked view only so that unbind can later remove its
   * listener.
   */
  private View view2131297633;

  private View view2131296467;

  private View view2131296468;

  private View view2131296469;

  private View view2131296470;

  public CommentMessageSendActivity_ViewBinding(CommentMessageSendActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommentMessageSendActivity_ViewBinding(final CommentMessageSendActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131297633 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on the
    // main thread. This keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentmessagesend_linearlayout_dongtai, "method 'onClick'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentmessagesend_linearlayout_heibanqiang, "method 'onClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentmessagesend_linearlayout_kuaxiao, "method 'onClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentmessagesend_linearlayout_xiaonei, "method 'onClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentMessageSendActivity target = this.target;
    // A second unbind call fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views stop
    // holding the activity.
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
