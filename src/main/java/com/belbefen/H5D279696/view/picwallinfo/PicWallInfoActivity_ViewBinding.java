/*
 * Connects the activity's annotated fields and click handler to its inflated views. The
 * constructor looks up three views by id and assigns them to the activity. It also attaches
 * debounced click listeners to the more and left toolbar frames, and both listeners call onClick.
 * unbind nulls the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.belbefen.H5D279696.view.picwallinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class PicWallInfoActivity_ViewBinding implements Unbinder {
  private PicWallInfoActivity target;

  private View moreView;
  private View view;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set.
   */
  public PicWallInfoActivity_ViewBinding(PicWallInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicWallInfoActivity_ViewBinding(final PicWallInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more' and method 'onClick'");
    target.toolbar_framelayout_more = Utils.castView(view, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more'", FrameLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picwallinfo_iv_show = Utils.findRequiredViewAsType(source, R.id.picwallinfo_iv_show, "field 'picwallinfo_iv_show'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    // The field keeps the left frame so that unbind can detach its listener. The local variable of
    // the same name hides the field here.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicWallInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_more = null;
    target.picwallinfo_iv_show = null;

    moreView.setOnClickListener(null);
    moreView = null;
    view.setOnClickListener(null);
    view = null;
  }
}
