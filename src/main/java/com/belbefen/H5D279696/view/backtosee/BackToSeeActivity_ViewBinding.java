/*
 * Ties a BackToSeeActivity to its layout. Four views are assigned to the activity's fields, and
 * the toolbar's left button forwards debounced clicks to onClick. unbind clears them and may run
 * only once; a repeat call throws IllegalStateException.
 */
package com.belbefen.H5D279696.view.backtosee;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class BackToSeeActivity_ViewBinding implements Unbinder {
  private BackToSeeActivity target;

  /**
   * This holds the back button only so unbind can detach its listener; the activity has no field
   * for it.
   */
  private View toolbarFrameLayoutLeftView;

  /**
   * This lookup starts from the decor view, so the content view must be set before binding.
   */
  public BackToSeeActivity_ViewBinding(BackToSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackToSeeActivity_ViewBinding(final BackToSeeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.back_to_see_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.back_to_see_recyclerview_show, "field 'back_to_see_recyclerview_show'", RecyclerView.class);
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    // A missing view under any of these ids throws at bind time, naming the quoted field or
    // method.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFrameLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackToSeeActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.back_to_see_recyclerview_show = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;

    // Removing the listener drops the anonymous listener, which holds the activity it captured.
    toolbarFrameLayoutLeftView.setOnClickListener(null);
    toolbarFrameLayoutLeftView = null;
  }
}
