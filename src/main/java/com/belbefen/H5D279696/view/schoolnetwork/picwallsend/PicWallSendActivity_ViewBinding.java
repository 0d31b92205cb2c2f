/*
 * Binds PicWallSendActivity's view fields and click handlers to views found under a root view, and
 * clears them again in unbind. The constructor looks up each required view by resource id and
 * casts it to the field's type. It gives four clickable views a DebouncingOnClickListener that
 * forwards to target.onClick, and keeps each of those views in a private field so unbind can
 * detach its listener. unbind may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwallsend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;

public class PicWallSendActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PicWallSendActivity target;

  /**
   * Holds the publish frame layout so unbind can remove the click listener set on it; the three
   * fields below do the same for the location, permission and back views.
   */
  private View view2131231166;

  private View view2131231172;

  private View view2131231168;

  private View view2131231125;

  public PicWallSendActivity_ViewBinding(PicWallSendActivity target) {
    // Uses the window's decor view as the search root, so every required id must already be in the
    // activity's content view, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PicWallSendActivity_ViewBinding(final PicWallSendActivity target, View source) {
    this.target = target;

    View view;
    target.chat_room_send_tv_title = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_title, "field 'chat_room_send_tv_title'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both, so
    // an error for a missing view mentions each use.
    view = Utils.findRequiredView(source, R.id.chat_room_send_framelayout_publish, "field 'chat_room_send_framelayout_publish' and method 'onClick'");
    target.chat_room_send_framelayout_publish = Utils.castView(view, R.id.chat_room_send_framelayout_publish, "field 'chat_room_send_framelayout_publish'", FrameLayout.class);
    view2131231166 = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread runs the
    // re-enable it posts, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, which must tell them apart by the view
        // it receives.
        target.onClick(p0);
      }
    });
    target.chat_room_send_tv_publish = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_publish, "field 'chat_room_send_tv_publish'", TextView.class);
    target.chat_room_send_edt_content = Utils.findRequiredViewAsType(source, R.id.chat_room_send_edt_content, "field 'chat_room_send_edt_content'", TextInputEditText.class);
    target.chat_room_send_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.chat_room_send_recyclerview_show, "field 'chat_room_send_recyclerview_show'", RecyclerView.class);
    target.chat_room_send_tv_location_city = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_location_city, "field 'chat_room_send_tv_location_city'", TextView.class);
    target.chat_room_send_tv_check_permission_show = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_check_permission_show, "field 'chat_room_send_tv_check_permission_show'", TextView.class);
    // The back view is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.chat_room_send_framelayout_back, "method 'onClick'");
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_send_linearlayout_location_city, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_send_linearlayout_check_permission, "method 'onClick'");
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicWallSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later unbind call fail at the guard above.
    this.target = null;

    target.chat_room_send_tv_title = null;
    target.chat_room_send_framelayout_publish = null;
    target.chat_room_send_tv_publish = null;
    target.chat_room_send_edt_content = null;
    target.chat_room_send_recyclerview_show = null;
    target.chat_room_send_tv_location_city = null;
    target.chat_room_send_tv_check_permission_show = null;

    // Removing each listener stops the view from keeping a reference to the activity, which every
    // anonymous listener captured through target.
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
  }
}
