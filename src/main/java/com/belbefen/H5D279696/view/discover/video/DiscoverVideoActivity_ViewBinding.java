/*
 * Assigns DiscoverVideoActivity's single RecyclerView field from a root view, with no click
 * bindings. unbind nulls that field and throws if called a second time.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;

public class DiscoverVideoActivity_ViewBinding implements Unbinder {
  private DiscoverVideoActivity target;

  public DiscoverVideoActivity_ViewBinding(DiscoverVideoActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverVideoActivity_ViewBinding(final DiscoverVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or is not a RecyclerView.
    target.discover_video_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.discover_video_recyclerview_show, "field 'discover_video_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverVideoActivity target = this.target;
    // A cleared target marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discover_video_recyclerview_show = null;
  }
}
