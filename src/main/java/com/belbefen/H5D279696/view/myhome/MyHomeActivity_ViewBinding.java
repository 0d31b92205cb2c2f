/*
 * Connects MyHomeActivity to its layout by filling 24 view fields from required lookups under the
 * given root. Five views get debouncing listeners that all forward to the activity's single
 * onClick. Three of them are also stored as activity fields, and two are kept only here. unbind
 * undoes both kinds of work once: it nulls every field and detaches every listener, and a repeat
 * call throws because target is already null.
 */
package com.belbefen.H5D279696.view.myhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyHomeActivity_ViewBinding implements Unbinder {
  private MyHomeActivity target;

  /**
   * Holds the five click targets for unbind. The photo wall row and the navigation bar back frame
   * are kept only here; the head picture and the two top-info rows are also assigned on the
   * activity.
   */
  private View view_home_photo_wall_info_linearlayout_show;

  private View view_home_top_info_iv_user_head_pic;

  private View view_home_top_navigation_bar_framelayout_back;

  private View view_home_top_info_relativelayout_back;

  private View view_home_top_info_relativelayout_change_bg;

  public MyHomeActivity_ViewBinding(MyHomeActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeActivity_ViewBinding(final MyHomeActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each click-target lookup; each value is copied into its holder
    // field before the next lookup replaces it.
    View view;
    target.a_blind_date_tv_self_description = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_self_description, "field 'a_blind_date_tv_self_description'", TextView.class);
    target.a_blind_date_tv_ideal_object = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_ideal_object, "field 'a_blind_date_tv_ideal_object'", TextView.class);
    target.home_photo_wall_info_ninegridtestlayout = Utils.findRequiredViewAsType(source, R.id.home_photo_wall_info_ninegridtestlayout, "field 'home_photo_wall_info_ninegridtestlayout'", NineGridTestLayout.class);
    target.home_phone_wall_info_tv_null = Utils.findRequiredViewAsType(source, R.id.home_phone_wall_info_tv_null, "field 'home_phone_wall_info_tv_null'", TextView.class);
    target.home_top_navigation_bar_tv_nickname = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_tv_nickname, "field 'home_top_navigation_bar_tv_nickname'", TextView.class);
    target.my_home_tv_self_info_show = Utils.findRequiredViewAsType(source, R.id.my_home_tv_self_info_show, "field 'my_home_tv_self_info_show'", TextView.class);
    target.home_top_navigation_bar_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_relativelayout_show, "field 'home_top_navigation_bar_relativelayout_show'", RelativeLayout.class);
    target.home_top_info_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.home_top_info_relativelayout_show, "field 'home_top_info_relativelayout_show'", RelativeLayout.class);
    target.myhome_nestedscrollview = Utils.findRequiredViewAsType(source, R.id.myhome_nestedscrollview, "field 'myhome_nestedscrollview'", NestedScrollView.class);
    target.home_top_info_iv_bg = Utils.findRequiredViewAsType(source, R.id.home_top_info_iv_bg, "field 'home_top_info_iv_bg'", ImageView.class);
    // One lookup serves both the field and the listener. findRequiredView fails if the id is
    // absent, castView then checks the class against ImageView, and the same instance is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.home_top_info_iv_user_head_pic, "field 'home_top_info_iv_user_head_pic' and method 'onClick'");
    target.home_top_info_iv_user_head_pic = Utils.castView(view, R.id.home_top_info_iv_user_head_pic, "field 'home_top_info_iv_user_head_pic'", ImageView.class);
    view_home_top_info_iv_user_head_pic = view;
    // Every click target forwards to the same onClick, so the activity must tell the views apart
    // by the view passed in; the debouncing base class swallows a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_top_info_tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.home_top_info_tv_user_nickname, "field 'home_top_info_tv_user_nickname'", TextView.class);
    target.home_top_info_tv_user_signature = Utils.findRequiredViewAsType(source, R.id.home_top_info_tv_user_signature, "field 'home_top_info_tv_user_signature'", TextView.class);
    // Same field-plus-listener pattern as the head picture, checked against RelativeLayout.
    view = Utils.findRequiredView(source, R.id.home_top_info_relativelayout_back, "field 'home_top_info_relativelayout_back' and method 'onClick'");
    target.home_top_info_relativelayout_back = Utils.castView(view, R.id.home_top_info_relativelayout_back, "field 'home_top_info_relativelayout_back'", RelativeLayout.class);
    view_home_top_info_relativelayout_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The background-change row follows the same pattern; its description names both the field and
    // onClick, so a missing id produces a message naming both uses.
    view = Utils.findRequiredView(source, R.id.home_top_info_relativelayout_change_bg, "field 'home_top_info_relativelayout_change_bg' and method 'onClick'");
    target.home_top_info_relativelayout_change_bg = Utils.castView(view, R.id.home_top_info_relativelayout_change_bg, "field 'home_top_info_relativelayout_change_bg'", RelativeLayout.class);
    view_home_top_info_relativelayout_change_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; each throws if its id is missing or resolves to a
    // different class.
    target.home_userinfo_tv_man_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_man_age, "field 'home_userinfo_tv_man_age'", TextView.class);
    target.home_userinfo_linearlayout_man_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_man_sex, "field 'home_userinfo_linearlayout_man_sex'", LinearLayout.class);
    target.home_userinfo_tv_woman_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_woman_age, "field 'home_userinfo_tv_woman_age'", TextView.class);
    target.home_userinfo_linearlayout_woman_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_woman_sex, "field 'home_userinfo_linearlayout_woman_sex'", LinearLayout.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
    // Click-only lookups: these two views are not assigned to the activity, so the holder fields
    // are their only references in this object.
    view = Utils.findRequiredView(source, R.id.home_photo_wall_info_linearlayout_show, "method 'onClick'");
    view_home_photo_wall_info_linearlayout_show = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_top_navigation_bar_framelayout_back, "method 'onClick'");
    view_home_top_navigation_bar_framelayout_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of repeating the clearing.
    MyHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 24 view fields assigned in the constructor, so the activity stops holding the
    // layout's views after unbinding.
    target.a_blind_date_tv_self_description = null;
    target.a_blind_date_tv_ideal_object = null;
    target.home_photo_wall_info_ninegridtestlayout = null;
    target.home_phone_wall_info_tv_null = null;
    target.home_top_navigation_bar_tv_nickname = null;
    target.my_home_tv_self_info_show = null;
    target.home_top_navigation_bar_relativelayout_show = null;
    target.home_top_info_relativelayout_show = null;
    target.myhome_nestedscrollview = null;
    target.home_top_info_iv_bg = null;
    target.home_top_info_iv_user_head_pic = null;
    target.home_top_info_tv_user_nickname = null;
    target.home_top_info_tv_user_signature = null;
    target.home_top_info_relativelayout_back = null;
    target.home_top_info_relativelayout_change_bg = null;
    target.home_userinfo_tv_man_age = null;
    target.home_userinfo_linearlayout_man_sex = null;
    target.home_userinfo_tv_woman_age = null;
    target.home_userinfo_linearlayout_woman_sex = null;
    target.recyclerview_dongtai = null;
    target.dongtai_smartrefreshlayout = null;
    target.dongtai_content_no = null;
    target.empty_page_tv_content = null;
    target.dongtai_content_linearlayout_yes = null;

    // Listeners are removed from all five stored views before the references are dropped.
    // Otherwise their anonymous listeners, which capture target, could still call back into the
    // activity.
    view_home_photo_wall_info_linearlayout_show.setOnClickListener(null);
    view_home_photo_wall_info_linearlayout_show = null;
    view_home_top_info_iv_user_head_pic.setOnClickListener(null);
    view_home_top_info_iv_user_head_pic = null;
    view_home_top_navigation_bar_framelayout_back.setOnClickListener(null);
    view_home_top_navigation_bar_framelayout_back = null;
    view_home_top_info_relativelayout_back.setOnClickListener(null);
    view_home_top_info_relativelayout_back = null;
    view_home_top_info_relativelayout_change_bg.setOnClickListener(null);
    view_home_top_info_relativelayout_change_bg = null;
  }
}
