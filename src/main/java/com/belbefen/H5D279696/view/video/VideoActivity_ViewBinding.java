/*
 * Looks up discover_video_recyclerview_show in VideoActivity's layout, assigns it to the
 * activity's field, and clears that field on unbind.
 */
package com.belbefen.H5D279696.view.video;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.discover_video_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.discover_video_recyclerview_show, "field 'discover_video_recyclerview_show'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discover_video_recyclerview_show = null;
  }
}
