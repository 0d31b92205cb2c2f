/*
 * Binds seven views from an inflated layout onto fields of NotificationNumFragment, and clears
 * those fields again on unbind. The constructor looks up each view by resource id with
 * Utils.findRequiredViewAsType, which fails if the view is absent or of another class. It writes
 * each result straight into the fragment's field. unbind nulls the same fields and works only once
 * per binding.
 */
package com.belbefen.H5D279696.view.personaldata.notifactionnum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NotificationNumFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null to mark the binding as
   * cleared.
   */
  private NotificationNumFragment target;

  public NotificationNumFragment_ViewBinding(NotificationNumFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when the id is missing or the view
    // has another type.
    target.notification_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.notification_relativelayout_empty, "field 'notification_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.notification_smart_refresh_layout_show = Utils.findRequiredViewAsType(source, R.id.notification_smart_refresh_layout_show, "field 'notification_smart_refresh_layout_show'", SmartRefreshLayout.class);
    target.notification_linearlayout_add_me = Utils.findRequiredViewAsType(source, R.id.notification_linearlayout_add_me, "field 'notification_linearlayout_add_me'", LinearLayout.class);
    target.notification_recyclerview_add_me = Utils.findRequiredViewAsType(source, R.id.notification_recyclerview_add_me, "field 'notification_recyclerview_add_me'", RecyclerView.class);
    target.notification_linearlayout_me_add = Utils.findRequiredViewAsType(source, R.id.notification_linearlayout_me_add, "field 'notification_linearlayout_me_add'", LinearLayout.class);
    target.notification_recyclerview_me_add = Utils.findRequiredViewAsType(source, R.id.notification_recyclerview_me_add, "field 'notification_recyclerview_me_add'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationNumFragment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so code that reads them
    // after unbinding sees null.
    target.notification_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.notification_smart_refresh_layout_show = null;
    target.notification_linearlayout_add_me = null;
    target.notification_recyclerview_add_me = null;
    target.notification_linearlayout_me_add = null;
    target.notification_recyclerview_me_add = null;
  }
}
