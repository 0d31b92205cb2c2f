/*
 * Assigns VideoDetailsActivity's single RecyclerView field from a root view, with no click
 * bindings. unbind nulls the field and rejects a repeat call.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Uses the decor view as root, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a RecyclerView.
    target.discover_video_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.discover_video_recyclerview_show, "field 'discover_video_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discover_video_recyclerview_show = null;
  }
}
