/*
 * Binds ChatRoomFragment's views by id into its fields. Clicks on the send button go to onClick
 * through a debouncing listener, and that view is kept so unbind can remove the listener. unbind
 * nulls every bound field and throws if it is called a second time.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view7f090143;

  public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.chat_room_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.chat_room_relativelayout_empty, "field 'chat_room_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.chat_room_scrollview_value = Utils.findRequiredViewAsType(source, R.id.chat_room_scrollview_value, "field 'chat_room_scrollview_value'", NestedScrollView.class);
    target.chat_room_refresh = Utils.findRequiredViewAsType(source, R.id.chat_room_refresh, "field 'chat_room_refresh'", SmartRefreshLayout.class);
    target.chat_room_recyclerview = Utils.findRequiredViewAsType(source, R.id.chat_room_recyclerview, "field 'chat_room_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chatroom_framelayout_send, "field 'chatroom_framelayout_send' and method 'onClick'");
    target.chatroom_framelayout_send = Utils.castView(view, R.id.chatroom_framelayout_send, "field 'chatroom_framelayout_send'", FrameLayout.class);
    view7f090143 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so the send screen is not launched
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatRoomFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_room_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.chat_room_scrollview_value = null;
    target.chat_room_refresh = null;
    target.chat_room_recyclerview = null;
    target.chatroom_framelayout_send = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
