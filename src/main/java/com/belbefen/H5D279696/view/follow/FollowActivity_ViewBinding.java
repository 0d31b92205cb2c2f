/*
 * Binds FollowActivity's views and toolbar click handler, using the same ids as the block list
 * binding. The constructor finds the title text, the list and the no-content layout under the
 * given root, or under the window's decor view when only the activity is passed, and sets the
 * activity's fields. It routes clicks on the toolbar's left area to onClick through a listener
 * that ignores rapid repeat clicks. unbind clears the fields and that listener, and throws
 * IllegalStateException if called again.
 */
package com.belbefen.H5D279696.view.follow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131297502;

  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.blackinfo_recyclerview = Utils.findRequiredViewAsType(source, R.id.blackinfo_recyclerview, "field 'blackinfo_recyclerview'", RecyclerView.class);
    target.blackinfo_relativilayout_nocontent_show = Utils.findRequiredViewAsType(source, R.id.blackinfo_relativilayout_nocontent_show, "field 'blackinfo_relativilayout_nocontent_show'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.blackinfo_recyclerview = null;
    target.blackinfo_relativilayout_nocontent_show = null;

    view2131297502.setOnClickListener(null);
    view2131297502 = null;
  }
}
