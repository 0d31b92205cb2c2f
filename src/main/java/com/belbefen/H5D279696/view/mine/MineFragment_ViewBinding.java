/*
 * Connects MineFragment's fields and click handling to the views of an inflated layout, and later
 * detaches them again. The constructor looks up each required view under source by its R.id,
 * stores eighteen of them into the fragment's fields, and gives sixteen clickable views a
 * debouncing click listener that forwards to the single target.onClick. Each clickable view is
 * also kept in a private field of this class, so that unbind can remove its listener afterwards.
 * The constructor binds everything in one pass, and unbind may be called only once after it.
 */
package com.belbefen.H5D279696.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

/**
 * Holds the bound fragment and the clickable views between construction and unbind; a null target
 * marks the bindings as already cleared.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private MineFragment target;

  /**
   * This field and the viewNNN fields after it keep the clickable views found in the constructor.
   * Their only use is letting unbind clear the click listeners, and none of them is read anywhere
   * else.
   */
  private View view717;

  private View view598;

  private View view719;

  private View view745;

  private View view731;

  private View view724;

  private View view744;

  private View view760;

  private View view756;

  private View view738;

  private View view751;

  private View view752;

  private View view740;

  private View view758;

  private View view759;

  private View view748;

  /**
   * source must be a root that contains every listed id. Utils.findRequiredView and
   * findRequiredViewAsType throw IllegalStateException, naming the quoted field or method, when an
   * id is missing or the view has the wrong type. So a layout edit that drops or retypes one of
   * these views fails here at bind time rather than later.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener; each time it is copied into its own private
    // field before the listener is set.
    View view;
    target.mine_relativelayout_self_info_show = Utils.findRequiredViewAsType(source, R.id.mine_relativelayout_self_info_show, "field 'mine_relativelayout_self_info_show'", RelativeLayout.class);
    // The settings header is the only view that is both stored in a fragment field and given a
    // click listener. It is therefore found once as a plain View, then cast for the field, and
    // kept as view717 for unbind.
    view = Utils.findRequiredView(source, R.id.mine_relativelayout_self_top_settings, "field 'mine_relativelayout_self_top_settings' and method 'onClick'");
    target.mine_relativelayout_self_top_settings = Utils.castView(view, R.id.mine_relativelayout_self_top_settings, "field 'mine_relativelayout_self_top_settings'", RelativeLayout.class);
    view717 = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a rapid
    // double tap reaches onClick once. doClick passes along the clicked view, which is what lets
    // one onClick method serve all sixteen views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here down to mine_tv_vip_end_time are only stored and get no listener, so
    // unbind just nulls their fields.
    target.mine_iv_user_head = Utils.findRequiredViewAsType(source, R.id.mine_iv_user_head, "field 'mine_iv_user_head'", ImageView.class);
    target.mine_tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.mine_tv_user_nickname, "field 'mine_tv_user_nickname'", TextView.class);
    target.mine_linearlayout_sex_bg = Utils.findRequiredViewAsType(source, R.id.mine_linearlayout_sex_bg, "field 'mine_linearlayout_sex_bg'", LinearLayout.class);
    target.mine_iv_user_sex_man = Utils.findRequiredViewAsType(source, R.id.mine_iv_user_sex_man, "field 'mine_iv_user_sex_man'", ImageView.class);
    target.mine_iv_user_sex_woman = Utils.findRequiredViewAsType(source, R.id.mine_iv_user_sex_woman, "field 'mine_iv_user_sex_woman'", ImageView.class);
    target.mine_tv_user_age = Utils.findRequiredViewAsType(source, R.id.mine_tv_user_age, "field 'mine_tv_user_age'", TextView.class);
    target.mine_new_tv_signature = Utils.findRequiredViewAsType(source, R.id.mine_new_tv_signature, "field 'mine_new_tv_signature'", TextView.class);
    target.mine_tv_continuous_login_days = Utils.findRequiredViewAsType(source, R.id.mine_tv_continuous_login_days, "field 'mine_tv_continuous_login_days'", TextView.class);
    target.mine_tv_friend_number = Utils.findRequiredViewAsType(source, R.id.mine_tv_friend_number, "field 'mine_tv_friend_number'", TextView.class);
    target.mine_tv_attention_number = Utils.findRequiredViewAsType(source, R.id.mine_tv_attention_number, "field 'mine_tv_attention_number'", TextView.class);
    target.mine_tv_notification_number = Utils.findRequiredViewAsType(source, R.id.mine_tv_notification_number, "field 'mine_tv_notification_number'", TextView.class);
    target.mine_tv_add_friend_number = Utils.findRequiredViewAsType(source, R.id.mine_tv_add_friend_number, "field 'mine_tv_add_friend_number'", TextView.class);
    target.mine_tv_attention_me_number = Utils.findRequiredViewAsType(source, R.id.mine_tv_attention_me_number, "field 'mine_tv_attention_me_number'", TextView.class);
    target.mine_tv_visitor_number = Utils.findRequiredViewAsType(source, R.id.mine_tv_visitor_number, "field 'mine_tv_visitor_number'", TextView.class);
    target.mine_linearlayout_now_is_vip = Utils.findRequiredViewAsType(source, R.id.mine_linearlayout_now_is_vip, "field 'mine_linearlayout_now_is_vip'", LinearLayout.class);
    target.mine_tv_vip_end_time = Utils.findRequiredViewAsType(source, R.id.mine_tv_vip_end_time, "field 'mine_tv_vip_end_time'", TextView.class);
    // From here on, each view is looked up only for its listener. The fragment has no field for
    // it, so the private field set on the next line is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_person_info, "method 'onClick'");
    view598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_publish, "method 'onClick'");
    view719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_collect, "method 'onClick'");
    view745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_myhome, "method 'onClick'");
    view731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_my_topic, "method 'onClick'");
    view724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_photo_wall, "method 'onClick'");
    view744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_settings, "method 'onClick'");
    view760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_friend_number, "method 'onClick'");
    view756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_attention, "method 'onClick'");
    view738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_attention_me, "method 'onClick'");
    view751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_visitor_number, "method 'onClick'");
    view752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_notification, "method 'onClick'");
    view740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_member_service, "method 'onClick'");
    view758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_invite_friend, "method 'onClick'");
    view759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. Adding a clickable view means adding a private field, a block like
    // this one and a matching pair of lines in unbind. Without all three, its listener would stay
    // attached after unbind.
    view = Utils.findRequiredView(source, R.id.mine_linearlayout_wallet, "method 'onClick'");
    view748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It nulls the fragment's view fields so the fragment no longer points
   * at the views. It then removes each click listener, because every anonymous listener captures
   * target and would otherwise keep the views calling into the fragment.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws. The local copy lets the fields below be
    // cleared even though this.target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_relativelayout_self_info_show = null;
    target.mine_relativelayout_self_top_settings = null;
    target.mine_iv_user_head = null;
    target.mine_tv_user_nickname = null;
    target.mine_linearlayout_sex_bg = null;
    target.mine_iv_user_sex_man = null;
    target.mine_iv_user_sex_woman = null;
    target.mine_tv_user_age = null;
    target.mine_new_tv_signature = null;
    target.mine_tv_continuous_login_days = null;
    target.mine_tv_friend_number = null;
    target.mine_tv_attention_number = null;
    target.mine_tv_notification_number = null;
    target.mine_tv_add_friend_number = null;
    target.mine_tv_attention_me_number = null;
    target.mine_tv_visitor_number = null;
    target.mine_linearlayout_now_is_vip = null;
    target.mine_tv_vip_end_time = null;

    // Each listener is removed through its stored field before that field is nulled. Nulling first
    // would drop the only reference to the view here and leave its listener, which holds the
    // fragment, still attached.
    view717.setOnClickListener(null);
    view717 = null;
    view598.setOnClickListener(null);
    view598 = null;
    view719.setOnClickListener(null);
    view719 = null;
    view745.setOnClickListener(null);
    view745 = null;
    view731.setOnClickListener(null);
    view731 = null;
    view724.setOnClickListener(null);
    view724 = null;
    view744.setOnClickListener(null);
    view744 = null;
    view760.setOnClickListener(null);
    view760 = null;
    view756.setOnClickListener(null);
    view756 = null;
    view738.setOnClickListener(null);
    view738 = null;
    view751.setOnClickListener(null);
    view751 = null;
    view752.setOnClickListener(null);
    view752 = null;
    view740.setOnClickListener(null);
    view740 = null;
    view758.setOnClickListener(null);
    view758 = null;
    view759.setOnClickListener(null);
    view759 = null;
    view748.setOnClickListener(null);
    view748 = null;
  }
}
