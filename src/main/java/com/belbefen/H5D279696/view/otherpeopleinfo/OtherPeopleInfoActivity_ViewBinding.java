/*
 * Finds the activity's views by id under a root view and assigns thirty-five of them to
 * OtherPeopleInfoActivity fields. It also attaches a debounced click listener to nine views, and
 * each listener calls the activity's single onClick with the clicked view. Eight of the nine
 * clickable views are also fields; the navigation-bar back frame is bound for clicks only. The
 * nine private View fields exist so unbind can later detach those listeners. unbind may run only
 * once: it nulls the activity fields, removes the listeners and drops every reference it holds.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

public class OtherPeopleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what makes a second unbind fail.
   */
  private OtherPeopleInfoActivity target;

  /**
   * Each view_ field mirrors one clickable view and is read only in unbind, which needs the exact
   * object the listener was set on.
   */
  private View view_home_top_info_iv_user_head_pic;

  private View view_home_top_navigation_bar_framelayout_back;

  private View view_home_top_navigation_bar_framelayout_more;

  private View view_other_people_btn_add_friend;

  private View view_other_people_btn_send_message;

  private View view_other_people_btn_follow;

  private View view_other_people_btn_cancel_follow;

  private View view_home_top_info_relativelayout_back;

  private View view_home_top_info_relativelayout_more;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * inflated when this runs.
   */
  public OtherPeopleInfoActivity_ViewBinding(OtherPeopleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings happen in code order. A required id missing from the hierarchy throws partway through
   * and leaves the fields assigned before it in place.
   */
  public OtherPeopleInfoActivity_ViewBinding(final OtherPeopleInfoActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so one object serves as the typed field, the stored
    // reference and the listener host.
    View view;
    // A view that is present but hidden still satisfies the lookup. Only an absent id or a view of
    // a different class fails.
    target.other_people_nestedscrollview = Utils.findRequiredViewAsType(source, R.id.other_people_nestedscrollview, "field 'other_people_nestedscrollview'", NestedScrollView.class);
    target.other_people_linearlayout_add_and_follow = Utils.findRequiredViewAsType(source, R.id.other_people_linearlayout_add_and_follow, "field 'other_people_linearlayout_add_and_follow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_top_info_relativelayout_back, "field 'home_top_info_relativelayout_back' and method 'onClick'");
    // castView checks the view already found against RelativeLayout and reports a mismatch using
    // the quoted field description.
    target.home_top_info_relativelayout_back = Utils.castView(view, R.id.home_top_info_relativelayout_back, "field 'home_top_info_relativelayout_back'", RelativeLayout.class);
    view_home_top_info_relativelayout_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so this view keeps the activity reachable until
        // unbind removes the listener.
        target.onClick(p0);
      }
    });
    target.other_people_relativelayout_value = Utils.findRequiredViewAsType(source, R.id.other_people_relativelayout_value, "field 'other_people_relativelayout_value'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_top_info_relativelayout_more, "field 'home_top_info_relativelayout_more' and method 'onClick'");
    target.home_top_info_relativelayout_more = Utils.castView(view, R.id.home_top_info_relativelayout_more, "field 'home_top_info_relativelayout_more'", RelativeLayout.class);
    view_home_top_info_relativelayout_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_top_info_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.home_top_info_relativelayout_show, "field 'home_top_info_relativelayout_show'", RelativeLayout.class);
    target.home_top_info_tv_user_rename = Utils.findRequiredViewAsType(source, R.id.home_top_info_tv_user_rename, "field 'home_top_info_tv_user_rename'", TextView.class);
    target.home_top_info_tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.home_top_info_tv_user_nickname, "field 'home_top_info_tv_user_nickname'", TextView.class);
    // This class sets no refresh callbacks on the refresh layout; it only assigns the field.
    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    // The four buttons below are bound independently, so all four ids must exist in the layout
    // even when some of them are hidden.
    view = Utils.findRequiredView(source, R.id.other_people_btn_add_friend, "field 'other_people_btn_add_friend' and method 'onClick'");
    target.other_people_btn_add_friend = Utils.castView(view, R.id.other_people_btn_add_friend, "field 'other_people_btn_add_friend'", Button.class);
    view_other_people_btn_add_friend = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one press of this
    // button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_people_btn_send_message, "field 'other_people_btn_send_message' and method 'onClick'");
    target.other_people_btn_send_message = Utils.castView(view, R.id.other_people_btn_send_message, "field 'other_people_btn_send_message'", Button.class);
    view_other_people_btn_send_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_people_btn_follow, "field 'other_people_btn_follow' and method 'onClick'");
    target.other_people_btn_follow = Utils.castView(view, R.id.other_people_btn_follow, "field 'other_people_btn_follow'", Button.class);
    view_other_people_btn_follow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_people_btn_cancel_follow, "field 'other_people_btn_cancel_follow' and method 'onClick'");
    target.other_people_btn_cancel_follow = Utils.castView(view, R.id.other_people_btn_cancel_follow, "field 'other_people_btn_cancel_follow'", Button.class);
    view_other_people_btn_cancel_follow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields that receive no listener need no stored View copy, because unbind only nulls them.
    target.other_people_tv_self_info = Utils.findRequiredViewAsType(source, R.id.other_people_tv_self_info, "field 'other_people_tv_self_info'", TextView.class);
    target.a_blind_date_tv_self_description = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_self_description, "field 'a_blind_date_tv_self_description'", TextView.class);
    target.a_blind_date_tv_ideal_object = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_ideal_object, "field 'a_blind_date_tv_ideal_object'", TextView.class);
    target.home_top_info_iv_bg = Utils.findRequiredViewAsType(source, R.id.home_top_info_iv_bg, "field 'home_top_info_iv_bg'", ImageView.class);
    // Of the two navigation-bar frames, only this one becomes a field; the back frame bound at the
    // end does not.
    view = Utils.findRequiredView(source, R.id.home_top_navigation_bar_framelayout_more, "field 'home_top_navigation_bar_framelayout_more' and method 'onClick'");
    target.home_top_navigation_bar_framelayout_more = Utils.castView(view, R.id.home_top_navigation_bar_framelayout_more, "field 'home_top_navigation_bar_framelayout_more'", FrameLayout.class);
    view_home_top_navigation_bar_framelayout_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_top_navigation_bar_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_relativelayout_show, "field 'home_top_navigation_bar_relativelayout_show'", RelativeLayout.class);
    target.home_top_navigation_bar_tv_nickname = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_tv_nickname, "field 'home_top_navigation_bar_tv_nickname'", TextView.class);
    target.home_top_info_linearlayout_rename = Utils.findRequiredViewAsType(source, R.id.home_top_info_linearlayout_rename, "field 'home_top_info_linearlayout_rename'", LinearLayout.class);
    target.home_top_info_tv_user_signature = Utils.findRequiredViewAsType(source, R.id.home_top_info_tv_user_signature, "field 'home_top_info_tv_user_signature'", TextView.class);
    // The male and female layouts, each with its own age text, are both required, whichever one is
    // displayed.
    target.home_userinfo_linearlayout_man_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_man_sex, "field 'home_userinfo_linearlayout_man_sex'", LinearLayout.class);
    target.home_userinfo_tv_man_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_man_age, "field 'home_userinfo_tv_man_age'", TextView.class);
    target.home_userinfo_linearlayout_woman_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_woman_sex, "field 'home_userinfo_linearlayout_woman_sex'", LinearLayout.class);
    target.home_userinfo_tv_woman_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_woman_age, "field 'home_userinfo_tv_woman_age'", TextView.class);
    // The head picture is both clickable and a field, so it is cast to ImageView and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.home_top_info_iv_user_head_pic, "field 'home_top_info_iv_user_head_pic' and method 'onClick'");
    target.home_top_info_iv_user_head_pic = Utils.castView(view, R.id.home_top_info_iv_user_head_pic, "field 'home_top_info_iv_user_head_pic'", ImageView.class);
    view_home_top_info_iv_user_head_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast succeeds only if the view at this id is a NineGridTestLayout or one of its
    // subclasses.
    target.home_photo_wall_info_ninegridtestlayout = Utils.findRequiredViewAsType(source, R.id.home_photo_wall_info_ninegridtestlayout, "field 'home_photo_wall_info_ninegridtestlayout'", NineGridTestLayout.class);
    target.home_phone_wall_info_tv_null = Utils.findRequiredViewAsType(source, R.id.home_phone_wall_info_tv_null, "field 'home_phone_wall_info_tv_null'", TextView.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    // No field is assigned here, so onClick can identify this view only through its id.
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
    // Copied to a local so the activity fields can still be cleared after this.target is nulled.
    OtherPeopleInfoActivity target = this.target;
    // Only the first call gets past this check; any later call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references even if the activity object
    // outlives its views.
    target.other_people_nestedscrollview = null;
    target.other_people_linearlayout_add_and_follow = null;
    target.home_top_info_relativelayout_back = null;
    target.other_people_relativelayout_value = null;
    target.home_top_info_relativelayout_more = null;
    target.home_top_info_relativelayout_show = null;
    target.home_top_info_tv_user_rename = null;
    target.home_top_info_tv_user_nickname = null;
    target.dongtai_smartrefreshlayout = null;
    target.dongtai_content_linearlayout_yes = null;
    target.dongtai_content_no = null;
    target.empty_page_tv_content = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.other_people_btn_add_friend = null;
    target.other_people_btn_send_message = null;
    target.other_people_btn_follow = null;
    target.other_people_btn_cancel_follow = null;
    target.other_people_tv_self_info = null;
    target.a_blind_date_tv_self_description = null;
    target.a_blind_date_tv_ideal_object = null;
    target.home_top_info_iv_bg = null;
    target.home_top_navigation_bar_framelayout_more = null;
    target.home_top_navigation_bar_relativelayout_show = null;
    target.home_top_navigation_bar_tv_nickname = null;
    target.home_top_info_linearlayout_rename = null;
    target.home_top_info_tv_user_signature = null;
    target.home_userinfo_linearlayout_man_sex = null;
    target.home_userinfo_tv_man_age = null;
    target.home_userinfo_linearlayout_woman_sex = null;
    target.home_userinfo_tv_woman_age = null;
    target.home_top_info_iv_user_head_pic = null;
    target.home_photo_wall_info_ninegridtestlayout = null;
    target.home_phone_wall_info_tv_null = null;
    target.recyclerview_dongtai = null;

    // Each listener is removed before its reference is dropped. Clearing only the field would
    // leave the listener, and the activity it captured, attached to the view.
    view_home_top_info_iv_user_head_pic.setOnClickListener(null);
    view_home_top_info_iv_user_head_pic = null;
    view_home_top_navigation_bar_framelayout_back.setOnClickListener(null);
    view_home_top_navigation_bar_framelayout_back = null;
    view_home_top_navigation_bar_framelayout_more.setOnClickListener(null);
    view_home_top_navigation_bar_framelayout_more = null;
    view_other_people_btn_add_friend.setOnClickListener(null);
    view_other_people_btn_add_friend = null;
    view_other_people_btn_send_message.setOnClickListener(null);
    view_other_people_btn_send_message = null;
    view_other_people_btn_follow.setOnClickListener(null);
    view_other_people_btn_follow = null;
    view_other_people_btn_cancel_follow.setOnClickListener(null);
    view_other_people_btn_cancel_follow = null;
    // The order of removal need not match the order of binding, because each pair touches only its
    // own view.
    view_home_top_info_relativelayout_back.setOnClickListener(null);
    view_home_top_info_relativelayout_back = null;
    view_home_top_info_relativelayout_more.setOnClickListener(null);
    view_home_top_info_relativelayout_more = null;
  }
}
