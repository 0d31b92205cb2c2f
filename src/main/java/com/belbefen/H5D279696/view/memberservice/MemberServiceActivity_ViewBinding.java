/*
 * Connects MemberServiceActivity to its layout: eleven views are looked up by id and stored in the
 * activity's fields, and three clickable views send their clicks to the activity's single onClick.
 * A lookup throws if an id is absent or the view has another type, and the quoted description
 * names the field or method in that error. The clickable views are also kept here, so unbind can
 * detach their listeners after nulling the activity fields.
 */
package com.belbefen.H5D279696.view.memberservice;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.youth.banner.Banner;

public class MemberServiceActivity_ViewBinding implements Unbinder {
  private MemberServiceActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor; the two fields below serve
   * the same purpose.
   */
  private View view_member_service_btn_open_member_service;

  private View view_member_service_tv_continue_buy_vip;

  private View view_toolbar_framelayout_left;

  public MemberServiceActivity_ViewBinding(MemberServiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public MemberServiceActivity_ViewBinding(final MemberServiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.member_service_nested_scrollview_value = Utils.findRequiredViewAsType(source, R.id.member_service_nested_scrollview_value, "field 'member_service_nested_scrollview_value'", NestedScrollView.class);
    target.member_service_webview_send_vip_rules = Utils.findRequiredViewAsType(source, R.id.member_service_webview_send_vip_rules, "field 'member_service_webview_send_vip_rules'", WebView.class);
    target.member_service_banner_show = Utils.findRequiredViewAsType(source, R.id.member_service_banner_show, "field 'member_service_banner_show'", Banner.class);
    target.member_service_linearlayout_yes_vip_info = Utils.findRequiredViewAsType(source, R.id.member_service_linearlayout_yes_vip_info, "field 'member_service_linearlayout_yes_vip_info'", LinearLayout.class);
    target.member_service_tv_end_time = Utils.findRequiredViewAsType(source, R.id.member_service_tv_end_time, "field 'member_service_tv_end_time'", TextView.class);
    target.member_service_recyclerview_vip_type = Utils.findRequiredViewAsType(source, R.id.member_service_recyclerview_vip_type, "field 'member_service_recyclerview_vip_type'", RecyclerView.class);
    target.member_service_recyclerview_money = Utils.findRequiredViewAsType(source, R.id.member_service_recyclerview_money, "field 'member_service_recyclerview_money'", RecyclerView.class);
    // This view is both stored as a Button field and given a click handler, so it is found untyped
    // first and cast afterwards; castView fails if it is not a Button.
    view = Utils.findRequiredView(source, R.id.member_service_btn_open_member_service, "field 'member_service_btn_open_member_service' and method 'onClick'");
    target.member_service_btn_open_member_service = Utils.castView(view, R.id.member_service_btn_open_member_service, "field 'member_service_btn_open_member_service'", Button.class);
    view_member_service_btn_open_member_service = view;
    // DebouncingOnClickListener ignores clicks until the previous click's reset has run on the
    // main thread, so a quick double tap reaches onClick only once; the activity tells the three
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.member_service_tv_continue_buy_vip, "method 'onClick'");
    view_member_service_tv_continue_buy_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar's left area goes to the same onClick as the other two views.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view_toolbar_framelayout_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first, so a repeated unbind fails at the check instead
    // of running twice.
    MemberServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.member_service_nested_scrollview_value = null;
    target.member_service_webview_send_vip_rules = null;
    target.member_service_banner_show = null;
    target.member_service_linearlayout_yes_vip_info = null;
    target.member_service_tv_end_time = null;
    target.member_service_recyclerview_vip_type = null;
    target.member_service_recyclerview_money = null;
    target.member_service_btn_open_member_service = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    view_member_service_btn_open_member_service.setOnClickListener(null);
    view_member_service_btn_open_member_service = null;
    view_member_service_tv_continue_buy_vip.setOnClickListener(null);
    view_member_service_tv_continue_buy_vip = null;
    view_toolbar_framelayout_left.setOnClickListener(null);
    view_toolbar_framelayout_left = null;
  }
}
