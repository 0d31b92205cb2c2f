/*
 * Binds PicWallActivity's title text, "more" frame and grid from a source view, using the window's
 * decor view when none is given. It also attaches debounced click listeners to the left and "more"
 * toolbar frames, both forwarding to target.onClick. unbind clears the fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.belbefen.H5D279696.view.picwall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class PicWallActivity_ViewBinding implements Unbinder {
  private PicWallActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f090562;

  private View view7f090561;

  public PicWallActivity_ViewBinding(PicWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicWallActivity_ViewBinding(final PicWallActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // The "more" frame is both a field and a click target, so it is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more' and method 'onClick'");
    target.toolbar_framelayout_more = Utils.castView(view, R.id.toolbar_framelayout_more, "field 'toolbar_framelayout_more'", FrameLayout.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picwall_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.picwall_recyclerview_show, "field 'picwall_recyclerview_show'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicWallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_more = null;
    target.picwall_recyclerview_show = null;

    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
