/*
 * Connects ChatRoomSendActivity's annotated fields and click handler to views in its layout and
 * undoes it in unbind. The constructor fills seven fields, among them the image list, the content
 * editor and the location, title, publish and permission text views, and routes clicks on the back
 * button, the publish button and the permission row to the activity's onClick. unbind nulls the
 * same fields and detaches the three listeners.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroomsend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.google.android.material.textfield.TextInputEditText;

public class ChatRoomSendActivity_ViewBinding implements Unbinder {
  private ChatRoomSendActivity target;

  /**
   * Each of these three fields holds a clicked view only so unbind can detach its listener; back
   * and the permission row are not exposed to the activity.
   */
  private View view_chat_room_send_framelayout_back;

  private View view_chat_room_send_framelayout_publish;

  private View view_chat_room_send_linearlayout_check_permission;

  public ChatRoomSendActivity_ViewBinding(ChatRoomSendActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomSendActivity_ViewBinding(final ChatRoomSendActivity target, View source) {
    this.target = target;

    View view;
    target.chat_room_send_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.chat_room_send_recyclerview_show, "field 'chat_room_send_recyclerview_show'", RecyclerView.class);
    target.chat_room_send_edt_content = Utils.findRequiredViewAsType(source, R.id.chat_room_send_edt_content, "field 'chat_room_send_edt_content'", TextInputEditText.class);
    target.chat_room_send_tv_location_city = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_location_city, "field 'chat_room_send_tv_location_city'", TextView.class);
    target.chat_room_send_tv_title = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_title, "field 'chat_room_send_tv_title'", TextView.class);
    // Publish is both a field and a click target, so one lookup feeds both; castView checks that
    // it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.chat_room_send_framelayout_publish, "field 'chat_room_send_framelayout_publish' and method 'onClick'");
    target.chat_room_send_framelayout_publish = Utils.castView(view, R.id.chat_room_send_framelayout_publish, "field 'chat_room_send_framelayout_publish'", FrameLayout.class);
    view_chat_room_send_framelayout_publish = view;
    // DebouncingOnClickListener drops a click arriving before an earlier one has been handled, so
    // two taps handled in the same main-thread pass reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chat_room_send_tv_publish = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_publish, "field 'chat_room_send_tv_publish'", TextView.class);
    target.chat_room_send_tv_check_permission_show = Utils.findRequiredViewAsType(source, R.id.chat_room_send_tv_check_permission_show, "field 'chat_room_send_tv_check_permission_show'", TextView.class);
    // Back and the permission row have no fields; they are looked up only to receive clicks, and
    // all three click targets go to the same onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.chat_room_send_framelayout_back, "method 'onClick'");
    view_chat_room_send_framelayout_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_send_linearlayout_check_permission, "method 'onClick'");
    view_chat_room_send_linearlayout_check_permission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatRoomSendActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_room_send_recyclerview_show = null;
    target.chat_room_send_edt_content = null;
    target.chat_room_send_tv_location_city = null;
    target.chat_room_send_tv_title = null;
    target.chat_room_send_framelayout_publish = null;
    target.chat_room_send_tv_publish = null;
    target.chat_room_send_tv_check_permission_show = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view_chat_room_send_framelayout_back.setOnClickListener(null);
    view_chat_room_send_framelayout_back = null;
    view_chat_room_send_framelayout_publish.setOnClickListener(null);
    view_chat_room_send_framelayout_publish = null;
    view_chat_room_send_linearlayout_check_permission.setOnClickListener(null);
    view_chat_room_send_linearlayout_check_permission = null;
  }
}
