/*
 * Binds BlackInfoActivity's views and its toolbar click handler. The constructor looks up the
 * title text, the list and the no-content layout under the given root, or under the window's decor
 * view when only the activity is passed. It stores them in the activity's fields and routes clicks
 * on the toolbar's left area to onClick. unbind reverses all of this and may run once per binding;
 * a second call throws IllegalStateException.
 */
package com.belbefen.H5D279696.view.blackinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class BlackInfoActivity_ViewBinding implements Unbinder {
  private BlackInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view2131297502;

  public BlackInfoActivity_ViewBinding(BlackInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackInfoActivity_ViewBinding(final BlackInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.blackinfo_recyclerview = Utils.findRequiredViewAsType(source, R.id.blackinfo_recyclerview, "field 'blackinfo_recyclerview'", RecyclerView.class);
    target.blackinfo_relativilayout_nocontent_show = Utils.findRequiredViewAsType(source, R.id.blackinfo_relativilayout_nocontent_show, "field 'blackinfo_relativilayout_nocontent_show'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131297502 = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlackInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.blackinfo_recyclerview = null;
    target.blackinfo_relativilayout_nocontent_show = null;

    view2131297502.setOnClickListener(null);
    view2131297502 = null;
  }
}
