/*
 * Wires a DongTaiInfoActivity to its layout. The constructor looks up each view by id under a root
 * view and stores it in the activity's matching field. It also attaches debounced click listeners
 * that all forward to the activity's single onClick(View) method. Every lookup is mandatory, so a
 * missing id or a view of the wrong class stops the binding with an exception instead of leaving a
 * null field. The binder keeps its own references to the 20 clickable views so that unbind() can
 * detach their listeners, including four views the activity has no field for. Binding must happen
 * after the content view exists, and unbind() may run only once; afterwards the activity's view
 * fields are null.
 */
package com.belbefen.H5D279696.view.dongtaiinfo;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, and the constructed instance is the only handle for undoing these bindings.
 * The caller has to keep it until unbind() is called, or the listeners and view fields stay in
 * place for as long as the views live.
 */
public class DongTaiInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It is set in the constructor and cleared first
   * thing in unbind(). A null here therefore means the bindings are already gone, and it is what
   * makes a second unbind() throw.
   */
  private DongTaiInfoActivity target;

  /**
   * One reference per view that gets a click listener, in binding order. Each is written once in
   * the constructor and read only by unbind(), which removes the listener and drops the reference.
   * Keeping them on the binder means unbind() can still reach these views after it has nulled the
   * activity's own fields.
   */
  private View blackWallUserBgView;
  private View userBgView;
  private View linkShowView;
  private View videoShowView;
  private View loveCommentView;
  private View approveView;
  private View commentSendView;
  private View bottomReplyClearView;
  private View btnCommentView;
  private View btnAnonymityCommentView;
  private View btnPrivateCommentView;
  private View btnReplyPrivateView;
  private View btnReplyAnonymityPrivateView;
  private View btnReplyNormalView;
  private View btnReplyAnonymityNormalView;
  private View topicLocationShowView;
  /**
   * The last four (toolbar left area, love group, more area, share icon) are bound for clicks
   * only. The activity has no field for them, so these are the only references to them that this
   * class holds.
   */
  private View toolbarLeftView;
  private View loveView;
  private View moreView;
  private View shareView;

  /**
   * Convenience form for an activity: it searches from the window's decor view, so any id anywhere
   * in the window can be found. The content view must already be set; otherwise the first required
   * lookup throws.
   */
  public DongTaiInfoActivity_ViewBinding(DongTaiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Views are looked up in statement order, and the first
   * missing or mistyped one throws IllegalStateException. Fields assigned before that point stay
   * set and listeners already attached stay attached. The constructor never returns in that case,
   * so there is no binder to unbind them.
   */
  public DongTaiInfoActivity_ViewBinding(final DongTaiInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. It ensures the
    // same instance is cast, stored on the activity, remembered here and given the listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one call. The quoted description only feeds
    // the exception message, naming the field whose view was missing or had the wrong class.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.dongtai_info_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.dongtai_info_relativelayout_empty, "field 'dongtai_info_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.dongtai_info_relativelayout_value = Utils.findRequiredViewAsType(source, R.id.dongtai_info_relativelayout_value, "field 'dongtai_info_relativelayout_value'", RelativeLayout.class);
    target.dongtai_info_refresh = Utils.findRequiredViewAsType(source, R.id.dongtai_info_refresh, "field 'dongtai_info_refresh'", SmartRefreshLayout.class);
    // Clickable views are first found untyped so the exact View instance can be kept for the
    // listener; castView then checks its class for the field. The description names both the field
    // and onClick, so a failure points at either use of this id.
    view = Utils.findRequiredView(source, R.id.layout_userinfo_framelayout_black_wall_user_bg, "field 'layout_userinfo_framelayout_black_wall_user_bg' and method 'onClick'");
    target.layout_userinfo_framelayout_black_wall_user_bg = Utils.castView(view, R.id.layout_userinfo_framelayout_black_wall_user_bg, "field 'layout_userinfo_framelayout_black_wall_user_bg'", FrameLayout.class);
    blackWallUserBgView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still being handled. It uses a flag shared by all such listeners that is re-enabled on the
    // next main-thread post, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same onClick. The activity must therefore
        // tell sources apart by v.getId(); the id of the tapped view decides the action, not which
        // listener fired.
        target.onClick(v);
      }
    });
    target.layout_userinfo_iv_black_wall_head_img = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_iv_black_wall_head_img, "field 'layout_userinfo_iv_black_wall_head_img'", ImageView.class);
    // Same field-plus-listener pattern as the previous header view. Both header containers reach
    // the same onClick and differ only by their id.
    view = Utils.findRequiredView(source, R.id.layout_userinfo_framelayout_user_bg, "field 'layout_userinfo_framelayout_user_bg' and method 'onClick'");
    target.layout_userinfo_framelayout_user_bg = Utils.castView(view, R.id.layout_userinfo_framelayout_user_bg, "field 'layout_userinfo_framelayout_user_bg'", FrameLayout.class);
    userBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the time text, the header's avatar, nickname, labels, list and text views are
    // plain fields with no listener. Taps on them are handled only if they reach a clickable
    // parent or the activity sets a listener itself.
    target.layout_userinfo_iv_head_img = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_iv_head_img, "field 'layout_userinfo_iv_head_img'", ImageView.class);
    target.layout_userinfo_tv_nickname = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_tv_nickname, "field 'layout_userinfo_tv_nickname'", TextView.class);
    target.layout_userinfo_tv_self_publish = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_tv_self_publish, "field 'layout_userinfo_tv_self_publish'", TextView.class);
    target.layout_userinfo_recyclerview_self_info = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_recyclerview_self_info, "field 'layout_userinfo_recyclerview_self_info'", RecyclerView.class);
    target.layout_userinfo_linearlayout_user_self_info = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_linearlayout_user_self_info, "field 'layout_userinfo_linearlayout_user_self_info'", LinearLayout.class);
    target.layout_userinfo_iv_user_sex = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_iv_user_sex, "field 'layout_userinfo_iv_user_sex'", ImageView.class);
    target.layout_userinfo_tv_user_self_info = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_tv_user_self_info, "field 'layout_userinfo_tv_user_self_info'", TextView.class);
    target.layout_userinfo_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_tv_schoolname, "field 'layout_userinfo_tv_schoolname'", TextView.class);
    target.layout_userinfo_tv_time = Utils.findRequiredViewAsType(source, R.id.layout_userinfo_tv_time, "field 'layout_userinfo_tv_time'", TextView.class);
    target.dongtai_info_relativelayout_txt_content = Utils.findRequiredViewAsType(source, R.id.dongtai_info_relativelayout_txt_content, "field 'dongtai_info_relativelayout_txt_content'", RelativeLayout.class);
    target.dongtai_info_tv_content = Utils.findRequiredViewAsType(source, R.id.dongtai_info_tv_content, "field 'dongtai_info_tv_content'", TextView.class);
    target.dongtai_info_ninegridtestlayout_pic_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_ninegridtestlayout_pic_show, "field 'dongtai_info_ninegridtestlayout_pic_show'", NineGridTestLayout.class);
    // The link row container is the click target, while its image and text children bound next are
    // fields only. Taps on those children reach onClick through the container unless a child is
    // made clickable somewhere else.
    view = Utils.findRequiredView(source, R.id.dongtai_info_linearlayout_link_show, "field 'dongtai_info_linearlayout_link_show' and method 'onClick'");
    target.dongtai_info_linearlayout_link_show = Utils.castView(view, R.id.dongtai_info_linearlayout_link_show, "field 'dongtai_info_linearlayout_link_show'", LinearLayout.class);
    linkShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dongtai_info_iv_link_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_iv_link_show, "field 'dongtai_info_iv_link_show'", ImageView.class);
    target.dongtai_info_tv_link_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_tv_link_show, "field 'dongtai_info_tv_link_show'", TextView.class);
    // The video frame is the click target. The two child views bound right after it are stored as
    // fields and get no listener here.
    view = Utils.findRequiredView(source, R.id.dongtai_info_framelayout_video_show, "field 'dongtai_info_framelayout_video_show' and method 'onClick'");
    target.dongtai_info_framelayout_video_show = Utils.castView(view, R.id.dongtai_info_framelayout_video_show, "field 'dongtai_info_framelayout_video_show'", FrameLayout.class);
    videoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dongtai_info_iv_video_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_iv_video_show, "field 'dongtai_info_iv_video_show'", NineGridTestLayout.class);
    target.dongtai_info_tv_video_time = Utils.findRequiredViewAsType(source, R.id.dongtai_info_tv_video_time, "field 'dongtai_info_tv_video_time'", TextView.class);
    // Plain fields from the love-and-more bar. None of them receives a listener in this class, so
    // any change to their content or visibility has to come from the activity.
    target.layout_love_and_more_linearlayout_self_see = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_linearlayout_self_see, "field 'layout_love_and_more_linearlayout_self_see'", LinearLayout.class);
    target.layout_love_and_more_linearlayout_share = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_linearlayout_share, "field 'layout_love_and_more_linearlayout_share'", LinearLayout.class);
    target.layout_love_and_more_iv_love_bg = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_iv_love_bg, "field 'layout_love_and_more_iv_love_bg'", ImageView.class);
    target.layout_love_and_more_tv_love_number = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_tv_love_number, "field 'layout_love_and_more_tv_love_number'", TextView.class);
    // Within the love-and-more bar, only four views get listeners: this comment group, the love
    // group, the more area and the share icon. The comment group is the only one also kept as an
    // activity field; the other three are bound near the end for clicks only.
    view = Utils.findRequiredView(source, R.id.layout_love_and_more_linearlayout_comment, "field 'layout_love_and_more_linearlayout_comment' and method 'onClick'");
    target.layout_love_and_more_linearlayout_comment = Utils.castView(view, R.id.layout_love_and_more_linearlayout_comment, "field 'layout_love_and_more_linearlayout_comment'", LinearLayout.class);
    loveCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_love_and_more_tv_comment_number = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_tv_comment_number, "field 'layout_love_and_more_tv_comment_number'", TextView.class);
    target.layout_love_and_more_framelayout_reply = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_framelayout_reply, "field 'layout_love_and_more_framelayout_reply'", FrameLayout.class);
    target.layout_love_and_more_framelayout_private_reply = Utils.findRequiredViewAsType(source, R.id.layout_love_and_more_framelayout_private_reply, "field 'layout_love_and_more_framelayout_private_reply'", FrameLayout.class);
    // The love list and the comment list, each with its wrapping container, are fields only. The
    // activity is responsible for attaching adapters and layout managers to these RecyclerViews.
    target.dongtai_info_linearlayout_love_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_love_show, "field 'dongtai_info_linearlayout_love_show'", LinearLayout.class);
    target.dongtai_info_recyclerview_love_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_recyclerview_love_show, "field 'dongtai_info_recyclerview_love_show'", RecyclerView.class);
    target.dongtai_info_linearlayout_commentmessage_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_commentmessage_show, "field 'dongtai_info_linearlayout_commentmessage_show'", LinearLayout.class);
    target.dongtai_info_recyclerview_commentmessage_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_recyclerview_commentmessage_show, "field 'dongtai_info_recyclerview_commentmessage_show'", RecyclerView.class);
    // Input field and send label for writing a comment. The send action is the frame bound right
    // after the approve frame, not this TextView, which has no listener.
    target.dongtai_info_edt_input_content = Utils.findRequiredViewAsType(source, R.id.dongtai_info_edt_input_content, "field 'dongtai_info_edt_input_content'", TextInputEditText.class);
    target.dongtai_info_tv_send_bg = Utils.findRequiredViewAsType(source, R.id.dongtai_info_tv_send_bg, "field 'dongtai_info_tv_send_bg'", TextView.class);
    // The approve frame shares the common onClick, so its action is chosen by its id inside the
    // activity.
    view = Utils.findRequiredView(source, R.id.dongtai_info_framelayout_approve, "field 'dongtai_info_framelayout_approve' and method 'onClick'");
    target.dongtai_info_framelayout_approve = Utils.castView(view, R.id.dongtai_info_framelayout_approve, "field 'dongtai_info_framelayout_approve'", FrameLayout.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_framelayout_commentmessage_send, "field 'dongtai_info_framelayout_commentmessage_send' and method 'onClick'");
    target.dongtai_info_framelayout_commentmessage_send = Utils.castView(view, R.id.dongtai_info_framelayout_commentmessage_send, "field 'dongtai_info_framelayout_commentmessage_send'", FrameLayout.class);
    commentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comment input row, the reply-nickname row and its text are fields only. Only the clear
    // icon bound next reacts to taps.
    target.dongtai_info_linearlayout_input_commentmessage = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_input_commentmessage, "field 'dongtai_info_linearlayout_input_commentmessage'", LinearLayout.class);
    target.dongtai_info_linearlayout_bottom_reply_nickname = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_bottom_reply_nickname, "field 'dongtai_info_linearlayout_bottom_reply_nickname'", LinearLayout.class);
    target.dongtai_info_tv_bottom_reply_nickname = Utils.findRequiredViewAsType(source, R.id.dongtai_info_tv_bottom_reply_nickname, "field 'dongtai_info_tv_bottom_reply_nickname'", TextView.class);
    // The clear icon beside the reply nickname is both a field and a click source. The cast
    // requires an ImageView, so a different widget under this id throws.
    view = Utils.findRequiredView(source, R.id.dongtai_info_iv_bottom_reply_nickname_clear, "field 'dongtai_info_iv_bottom_reply_nickname_clear' and method 'onClick'");
    target.dongtai_info_iv_bottom_reply_nickname_clear = Utils.castView(view, R.id.dongtai_info_iv_bottom_reply_nickname_clear, "field 'dongtai_info_iv_bottom_reply_nickname_clear'", ImageView.class);
    bottomReplyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four LinearLayout groups bound next hold the comment and reply button variants. They are
    // stored without listeners, and their buttons are bound individually right after.
    target.dongtai_info_linearlayout_bottom_commentmessage_style = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_bottom_commentmessage_style, "field 'dongtai_info_linearlayout_bottom_commentmessage_style'", LinearLayout.class);
    target.dongtai_info_linearlayout_commentmessage_black_wall = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_commentmessage_black_wall, "field 'dongtai_info_linearlayout_commentmessage_black_wall'", LinearLayout.class);
    target.dongtai_info_linearlayout_reply_hide_black_wall = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_reply_hide_black_wall, "field 'dongtai_info_linearlayout_reply_hide_black_wall'", LinearLayout.class);
    target.dongtai_info_linearlayout_reply_normal = Utils.findRequiredViewAsType(source, R.id.dongtai_info_linearlayout_reply_normal, "field 'dongtai_info_linearlayout_reply_normal'", LinearLayout.class);
    // Seven buttons for comment and reply variants follow, each bound the same way and all sharing
    // onClick. Adding another one needs a new binder field, a listener here and a matching release
    // in unbind(), or its listener would stay attached.
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_comment, "field 'dongtai_info_btn_comment' and method 'onClick'");
    target.dongtai_info_btn_comment = Utils.castView(view, R.id.dongtai_info_btn_comment, "field 'dongtai_info_btn_comment'", Button.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_anonymity_comment, "field 'dongtai_info_btn_anonymity_comment' and method 'onClick'");
    target.dongtai_info_btn_anonymity_comment = Utils.castView(view, R.id.dongtai_info_btn_anonymity_comment, "field 'dongtai_info_btn_anonymity_comment'", Button.class);
    btnAnonymityCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_private_comment, "field 'dongtai_info_btn_private_comment' and method 'onClick'");
    target.dongtai_info_btn_private_comment = Utils.castView(view, R.id.dongtai_info_btn_private_comment, "field 'dongtai_info_btn_private_comment'", Button.class);
    btnPrivateCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_reply_private, "field 'dongtai_info_btn_reply_private' and method 'onClick'");
    target.dongtai_info_btn_reply_private = Utils.castView(view, R.id.dongtai_info_btn_reply_private, "field 'dongtai_info_btn_reply_private'", Button.class);
    btnReplyPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_reply_anonymity_private, "field 'dongtai_info_btn_reply_anonymity_private' and method 'onClick'");
    target.dongtai_info_btn_reply_anonymity_private = Utils.castView(view, R.id.dongtai_info_btn_reply_anonymity_private, "field 'dongtai_info_btn_reply_anonymity_private'", Button.class);
    btnReplyAnonymityPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_reply_normal, "field 'dongtai_info_btn_reply_normal' and method 'onClick'");
    target.dongtai_info_btn_reply_normal = Utils.castView(view, R.id.dongtai_info_btn_reply_normal, "field 'dongtai_info_btn_reply_normal'", Button.class);
    btnReplyNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_info_btn_reply_anonymity_normal, "field 'dongtai_info_btn_reply_anonymity_normal' and method 'onClick'");
    target.dongtai_info_btn_reply_anonymity_normal = Utils.castView(view, R.id.dongtai_info_btn_reply_anonymity_normal, "field 'dongtai_info_btn_reply_anonymity_normal'", Button.class);
    btnReplyAnonymityNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Topic list field with no listener. The location row bound next is the click target for the
    // topic and location area.
    target.dongtai_info_recyclerview_topic_show = Utils.findRequiredViewAsType(source, R.id.dongtai_info_recyclerview_topic_show, "field 'dongtai_info_recyclerview_topic_show'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dongtai_info_linearlayout_topic_location_show, "field 'dongtai_info_linearlayout_topic_location_show' and method 'onClick'");
    target.dongtai_info_linearlayout_topic_location_show = Utils.castView(view, R.id.dongtai_info_linearlayout_topic_location_show, "field 'dongtai_info_linearlayout_topic_location_show'", LinearLayout.class);
    topicLocationShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dongtai_info_tv_topic_location_info = Utils.findRequiredViewAsType(source, R.id.dongtai_info_tv_topic_location_info, "field 'dongtai_info_tv_topic_location_info'", TextView.class);
    // Bound as a bare View with no cast, so any widget class is accepted under this id.
    target.dongtai_info_view_empty = Utils.findRequiredView(source, R.id.dongtai_info_view_empty, "field 'dongtai_info_view_empty'");
    // Click-only binding: nothing is stored on the activity, and the description mentions only the
    // method, so a missing id reports the onClick use. The same pattern repeats for the love
    // group, the more area and the share icon.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_love_and_more_linearlayout_love, "method 'onClick'");
    loveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_love_and_more_relativelayout_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_love_and_more_iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so it can be cleared before the activity's fields are nulled
    // through the local.
    DongTaiInfoActivity target = this.target;
    // Rejects a second unbind(). A binder whose target is already null has nothing left to clear,
    // and its listener fields are already null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the binder no longer references the activity, even before the
    // remaining steps finish.
    this.target = null;

    // Nulls every activity field assigned in the constructor so the activity stops holding views
    // from the released layout. Activity code that runs after this sees null rather than a stale
    // view and must check before use.
    target.toolbar_tv_show = null;
    target.dongtai_info_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.dongtai_info_relativelayout_value = null;
    target.dongtai_info_refresh = null;
    target.layout_userinfo_framelayout_black_wall_user_bg = null;
    target.layout_userinfo_iv_black_wall_head_img = null;
    target.layout_userinfo_framelayout_user_bg = null;
    target.layout_userinfo_iv_head_img = null;
    target.layout_userinfo_tv_nickname = null;
    target.layout_userinfo_tv_self_publish = null;
    target.layout_userinfo_recyclerview_self_info = null;
    target.layout_userinfo_linearlayout_user_self_info = null;
    target.layout_userinfo_iv_user_sex = null;
    target.layout_userinfo_tv_user_self_info = null;
    target.layout_userinfo_tv_schoolname = null;
    target.layout_userinfo_tv_time = null;
    target.dongtai_info_relativelayout_txt_content = null;
    target.dongtai_info_tv_content = null;
    target.dongtai_info_ninegridtestlayout_pic_show = null;
    target.dongtai_info_linearlayout_link_show = null;
    target.dongtai_info_iv_link_show = null;
    target.dongtai_info_tv_link_show = null;
    target.dongtai_info_framelayout_video_show = null;
    target.dongtai_info_iv_video_show = null;
    target.dongtai_info_tv_video_time = null;
    target.layout_love_and_more_linearlayout_self_see = null;
    target.layout_love_and_more_linearlayout_share = null;
    target.layout_love_and_more_iv_love_bg = null;
    target.layout_love_and_more_tv_love_number = null;
    target.layout_love_and_more_linearlayout_comment = null;
    target.layout_love_and_more_tv_comment_number = null;
    target.layout_love_and_more_framelayout_reply = null;
    target.layout_love_and_more_framelayout_private_reply = null;
    target.dongtai_info_linearlayout_love_show = null;
    target.dongtai_info_recyclerview_love_show = null;
    target.dongtai_info_linearlayout_commentmessage_show = null;
    target.dongtai_info_recyclerview_commentmessage_show = null;
    target.dongtai_info_edt_input_content = null;
    target.dongtai_info_tv_send_bg = null;
    target.dongtai_info_framelayout_approve = null;
    target.dongtai_info_framelayout_commentmessage_send = null;
    target.dongtai_info_linearlayout_input_commentmessage = null;
    target.dongtai_info_linearlayout_bottom_reply_nickname = null;
    target.dongtai_info_tv_bottom_reply_nickname = null;
    target.dongtai_info_iv_bottom_reply_nickname_clear = null;
    target.dongtai_info_linearlayout_bottom_commentmessage_style = null;
    target.dongtai_info_linearlayout_commentmessage_black_wall = null;
    target.dongtai_info_linearlayout_reply_hide_black_wall = null;
    target.dongtai_info_linearlayout_reply_normal = null;
    target.dongtai_info_btn_comment = null;
    target.dongtai_info_btn_anonymity_comment = null;
    target.dongtai_info_btn_private_comment = null;
    target.dongtai_info_btn_reply_private = null;
    target.dongtai_info_btn_reply_anonymity_private = null;
    target.dongtai_info_btn_reply_normal = null;
    target.dongtai_info_btn_reply_anonymity_normal = null;
    target.dongtai_info_recyclerview_topic_show = null;
    target.dongtai_info_linearlayout_topic_location_show = null;
    target.dongtai_info_tv_topic_location_info = null;
    target.dongtai_info_view_empty = null;

    // Detaches each listener before dropping the reference. Each anonymous listener captures
    // target, so a listener left on a view that outlives this call would keep the activity
    // reachable through that view.
    blackWallUserBgView.setOnClickListener(null);
    blackWallUserBgView = null;
    userBgView.setOnClickListener(null);
    userBgView = null;
    linkShowView.setOnClickListener(null);
    linkShowView = null;
    videoShowView.setOnClickListener(null);
    videoShowView = null;
    loveCommentView.setOnClickListener(null);
    loveCommentView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    commentSendView.setOnClickListener(null);
    commentSendView = null;
    bottomReplyClearView.setOnClickListener(null);
    bottomReplyClearView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnAnonymityCommentView.setOnClickListener(null);
    btnAnonymityCommentView = null;
    btnPrivateCommentView.setOnClickListener(null);
    btnPrivateCommentView = null;
    btnReplyPrivateView.setOnClickListener(null);
    btnReplyPrivateView = null;
    btnReplyAnonymityPrivateView.setOnClickListener(null);
    btnReplyAnonymityPrivateView = null;
    btnReplyNormalView.setOnClickListener(null);
    btnReplyNormalView = null;
    btnReplyAnonymityNormalView.setOnClickListener(null);
    btnReplyAnonymityNormalView = null;
    topicLocationShowView.setOnClickListener(null);
    topicLocationShowView = null;
    // The four click-only views are released the same way. The binder's fields are the only
    // references this class holds to them, so this is the last point where their listeners can be
    // removed.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    loveView.setOnClickListener(null);
    loveView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    // Last release. After it, the binder holds no views and no activity, and calling unbind()
    // again fails at the target check.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
