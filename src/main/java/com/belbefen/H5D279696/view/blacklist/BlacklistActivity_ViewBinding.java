/*
 * Wires BlacklistActivity's four view fields and its toolbar back button to views found by id, and
 * unbind reverses both. The single-argument constructor uses the activity window's decor view as
 * the root, so lookups cover the whole window.
 */
package com.belbefen.H5D279696.view.blacklist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  /**
   * Holds the back button view so unbind can detach its click listener.
   */
  private View view2131298381;

  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlacklistActivity_ViewBinding(final BlacklistActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.blacklist_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.blacklist_relativelayout_empty, "field 'blacklist_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.blacklist_recyclerview = Utils.findRequiredViewAsType(source, R.id.blacklist_recyclerview, "field 'blacklist_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131298381 = view;
    // The debouncing listener drops further clicks until the first has been dispatched, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlacklistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.blacklist_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.blacklist_recyclerview = null;

    // Removing the listener keeps the button from calling into the activity after unbind; target
    // was already nulled above, so a second unbind throws before reaching here.
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
  }
}
