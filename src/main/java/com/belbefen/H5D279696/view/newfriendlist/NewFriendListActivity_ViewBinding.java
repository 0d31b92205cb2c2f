/*
 * Connects the activity's annotated view fields and its toolbar back handler to views found under
 * a root view, and disconnects them again. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the view is absent or of the wrong type, naming the
 * field or method in the message.
 */
package com.belbefen.H5D279696.view.newfriendlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class NewFriendListActivity_ViewBinding implements Unbinder {
  private NewFriendListActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View toolbarFrameLayoutLeftView;

  public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendListActivity_ViewBinding(final NewFriendListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.newfriendlist_recyclerview_addme = Utils.findRequiredViewAsType(source, R.id.newfriendlist_recyclerview_addme, "field 'newfriendlist_recyclerview_addme'", RecyclerView.class);
    target.newfriendlist_recyclerview_meadd = Utils.findRequiredViewAsType(source, R.id.newfriendlist_recyclerview_meadd, "field 'newfriendlist_recyclerview_meadd'", RecyclerView.class);
    target.newfriend_linearlayout_addme_show = Utils.findRequiredViewAsType(source, R.id.newfriend_linearlayout_addme_show, "field 'newfriend_linearlayout_addme_show'", LinearLayout.class);
    target.newfriend_linearlayout_meadd_show = Utils.findRequiredViewAsType(source, R.id.newfriend_linearlayout_meadd_show, "field 'newfriend_linearlayout_meadd_show'", LinearLayout.class);
    target.newfriend_view_nocontent = Utils.findRequiredViewAsType(source, R.id.newfriend_view_nocontent, "field 'newfriend_view_nocontent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFrameLayoutLeftView = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other click was just
    // handled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendListActivity target = this.target;
    // unbind may run once: a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.newfriendlist_recyclerview_addme = null;
    target.newfriendlist_recyclerview_meadd = null;
    target.newfriend_linearlayout_addme_show = null;
    target.newfriend_linearlayout_meadd_show = null;
    target.newfriend_view_nocontent = null;

    toolbarFrameLayoutLeftView.setOnClickListener(null);
    toolbarFrameLayoutLeftView = null;
  }
}
