/*
 * Ties an AddTopicActivity to its layout. Seventeen views are looked up by id and assigned to the
 * activity's fields. Five views get debounced click listeners that all forward to the activity's
 * single onClick, which must tell them apart by view id. Two of those five are also fields, so
 * each is fetched once as a plain View and then cast. unbind nulls all seventeen fields and
 * removes the five listeners. It may run only once, because it clears target and throws
 * IllegalStateException on a second call.
 */
package com.belbefen.H5D279696.view.addtopic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddTopicActivity_ViewBinding implements Unbinder {
  private AddTopicActivity target;

  /**
   * Raw references to each clicked view are held here so unbind can remove listeners even from
   * views the activity has no field for.
   */
  private View view_toolbar_framelayout_left;

  private View view_toolbar_framelayout_finish;

  private View view_add_topic_iv_history_clear;

  private View view_add_topic_tv_cancel;

  private View view_add_topic_linearlayout_add_topic_show;

  /**
   * The search starts from the window's decor view, so the activity's content must already be set;
   * otherwise the first required lookup throws.
   */
  public AddTopicActivity_ViewBinding(AddTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public AddTopicActivity_ViewBinding(final AddTopicActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View, cast into
    // the field, and also kept in view_toolbar_framelayout_finish for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
    // castView throws if the view is not a FrameLayout, and names the field in the message.
    target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
    view_toolbar_framelayout_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box is bound as a TextInputEditText; a view of another type under this id makes
    // binding fail.
    target.add_topic_edt_search_topic = Utils.findRequiredViewAsType(source, R.id.add_topic_edt_search_topic, "field 'add_topic_edt_search_topic'", TextInputEditText.class);
    // The cancel view follows the same find, cast and keep pattern as the finish view above.
    view = Utils.findRequiredView(source, R.id.add_topic_tv_cancel, "field 'add_topic_tv_cancel' and method 'onClick'");
    target.add_topic_tv_cancel = Utils.castView(view, R.id.add_topic_tv_cancel, "field 'add_topic_tv_cancel'", TextView.class);
    view_add_topic_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_topic_tv_add_topic_info = Utils.findRequiredViewAsType(source, R.id.add_topic_tv_add_topic_info, "field 'add_topic_tv_add_topic_info'", TextView.class);
    target.add_topic_tv_topic_number = Utils.findRequiredViewAsType(source, R.id.add_topic_tv_topic_number, "field 'add_topic_tv_topic_number'", TextView.class);
    target.add_topic_tv_topic_empty_tips = Utils.findRequiredViewAsType(source, R.id.add_topic_tv_topic_empty_tips, "field 'add_topic_tv_topic_empty_tips'", TextView.class);
    target.add_topic_linearlayout_history = Utils.findRequiredViewAsType(source, R.id.add_topic_linearlayout_history, "field 'add_topic_linearlayout_history'", LinearLayout.class);
    target.add_topic_linearlayout_to_make_topic = Utils.findRequiredViewAsType(source, R.id.add_topic_linearlayout_to_make_topic, "field 'add_topic_linearlayout_to_make_topic'", LinearLayout.class);
    target.add_topic_tv_recommend_empty = Utils.findRequiredViewAsType(source, R.id.add_topic_tv_recommend_empty, "field 'add_topic_tv_recommend_empty'", TextView.class);
    target.add_topic_linearlayout_recommend_topic = Utils.findRequiredViewAsType(source, R.id.add_topic_linearlayout_recommend_topic, "field 'add_topic_linearlayout_recommend_topic'", LinearLayout.class);
    target.add_topic_linearlayout_hot_topic_show = Utils.findRequiredViewAsType(source, R.id.add_topic_linearlayout_hot_topic_show, "field 'add_topic_linearlayout_hot_topic_show'", LinearLayout.class);
    target.add_topic_tv_hot_topic = Utils.findRequiredViewAsType(source, R.id.add_topic_tv_hot_topic, "field 'add_topic_tv_hot_topic'", TextView.class);
    target.add_topic_recyclerview_topic_show = Utils.findRequiredViewAsType(source, R.id.add_topic_recyclerview_topic_show, "field 'add_topic_recyclerview_topic_show'", RecyclerView.class);
    target.add_topic_recyclerview_history_show = Utils.findRequiredViewAsType(source, R.id.add_topic_recyclerview_history_show, "field 'add_topic_recyclerview_history_show'", RecyclerView.class);
    target.add_topic_recyclerview_hot_topic = Utils.findRequiredViewAsType(source, R.id.add_topic_recyclerview_hot_topic, "field 'add_topic_recyclerview_hot_topic'", RecyclerView.class);
    target.add_topic_recyclerview_recommend_topic = Utils.findRequiredViewAsType(source, R.id.add_topic_recyclerview_recommend_topic, "field 'add_topic_recyclerview_recommend_topic'", RecyclerView.class);
    // The back button, history-clear icon and add-topic row have no activity field; they are bound
    // only for clicks.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view_toolbar_framelayout_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_topic_iv_history_clear, "method 'onClick'");
    view_add_topic_iv_history_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_topic_linearlayout_add_topic_show, "method 'onClick'");
    view_add_topic_linearlayout_add_topic_show = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are cleared first, then listeners. The listener step uses only this binding's own
   * references, not the activity's fields.
   */
  @Override
  public void unbind() {
    AddTopicActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_finish = null;
    target.add_topic_edt_search_topic = null;
    target.add_topic_tv_cancel = null;
    target.add_topic_tv_add_topic_info = null;
    target.add_topic_tv_topic_number = null;
    target.add_topic_tv_topic_empty_tips = null;
    target.add_topic_linearlayout_history = null;
    target.add_topic_linearlayout_to_make_topic = null;
    target.add_topic_tv_recommend_empty = null;
    target.add_topic_linearlayout_recommend_topic = null;
    target.add_topic_linearlayout_hot_topic_show = null;
    target.add_topic_tv_hot_topic = null;
    target.add_topic_recyclerview_topic_show = null;
    target.add_topic_recyclerview_history_show = null;
    target.add_topic_recyclerview_hot_topic = null;
    target.add_topic_recyclerview_recommend_topic = null;

    // Removing each listener also drops the anonymous listener, which holds the activity captured
    // in the constructor.
    view_toolbar_framelayout_left.setOnClickListener(null);
    view_toolbar_framelayout_left = null;
    view_toolbar_framelayout_finish.setOnClickListener(null);
    view_toolbar_framelayout_finish = null;
    view_add_topic_iv_history_clear.setOnClickListener(null);
    view_add_topic_iv_history_clear = null;
    view_add_topic_tv_cancel.setOnClickListener(null);
    view_add_topic_tv_cancel = null;
    view_add_topic_linearlayout_add_topic_show.setOnClickListener(null);
    view_add_topic_linearlayout_add_topic_show = null;
  }
}
