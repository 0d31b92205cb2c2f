/*
 * Ties an AddresslistFragment to its root view. The constructor finds three views by id and stores
 * them in the fragment's fields, then gives two more views click listeners that forward to the
 * fragment's onClick. unbind undoes both steps and may run only once: it nulls target and throws
 * IllegalStateException on a repeat call.
 */
package com.belbefen.H5D279696.view.addresslist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;

public class AddresslistFragment_ViewBinding implements Unbinder {
  private AddresslistFragment target;

  /**
   * These views have no field on the fragment and are kept here only so unbind can detach their
   * listeners.
   */
  private View view_message_linearlayout_newfriend;

  private View view_message_linearlayout_follow;

  /**
   * source is the fragment's root view. Each findRequired* call throws if the id is missing, and
   * the quoted text names the field or method in the message.
   */
  public AddresslistFragment_ViewBinding(final AddresslistFragment target, View source) {
    this.target = target;

    View view;
    target.addresslist_recyclerview_friendsinfo = Utils.findRequiredViewAsType(source, R.id.addresslist_recyclerview_friendsinfo, "field 'addresslist_recyclerview_friendsinfo'", RecyclerView.class);
    target.addresslist_tv_addfriendnum = Utils.findRequiredViewAsType(source, R.id.addresslist_tv_addfriendnum, "field 'addresslist_tv_addfriendnum'", TextView.class);
    target.addresslist_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.addresslist_relativelayout_show, "field 'addresslist_relativelayout_show'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_linearlayout_newfriend, "method 'onClick'");
    view_message_linearlayout_newfriend = view;
    // DebouncingOnClickListener drops a further tap that arrives before it re-enables itself on
    // the main thread, then calls doClick, which forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_linearlayout_follow, "method 'onClick'");
    view_message_linearlayout_follow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddresslistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind fails at the null check above.
    this.target = null;

    target.addresslist_recyclerview_friendsinfo = null;
    target.addresslist_tv_addfriendnum = null;
    target.addresslist_relativelayout_show = null;

    view_message_linearlayout_newfriend.setOnClickListener(null);
    view_message_linearlayout_newfriend = null;
    view_message_linearlayout_follow.setOnClickListener(null);
    view_message_linearlayout_follow = null;
  }
}
