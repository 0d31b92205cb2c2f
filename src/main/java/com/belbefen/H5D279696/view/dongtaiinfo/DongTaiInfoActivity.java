/*
 * Shows the detail screen for one post: the author, text, images, video or link, topics, location,
 * likers and a paged comment list. Each user action goes to the presenter, and the matching
 * ...Success callback updates local lists, counters and views in place. The first load chains the
 * rest: the post arrives, then likers and the first comment page are requested. The flag clickable
 * is cleared by each guarded request and set again by its callback, so a second tap is ignored
 * while one is pending. When the screen closes, the like, comment, permission and deletion state
 * goes back to the caller through setResult.
 */
package com.belbefen.H5D279696.view.dongtaiinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.AllCommentInfoAdapter;
import com.belbefen.H5D279696.adapter.AllLikeCircleAdapter;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.base.OtherBaseActivity;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.KeyboardShowUtils;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.boardwall.TopicDongTaiActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of DongTaiInfoContract. Requests go through getPresenter(), and results
 * come back through the overridden ...Success methods, which run after a request and never before
 * the post itself has loaded.
 */
public class DongTaiInfoActivity extends OtherBaseActivity<DongTaiInfoPresenter> implements DongTaiInfoContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.dongtai_info_relativelayout_empty)
    RelativeLayout dongtai_info_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.dongtai_info_relativelayout_value)
    RelativeLayout dongtai_info_relativelayout_value;

    @BindView(R.id.dongtai_info_refresh)
    SmartRefreshLayout dongtai_info_refresh;
    @BindView(R.id.layout_userinfo_framelayout_user_bg)
    FrameLayout layout_userinfo_framelayout_user_bg;
    @BindView(R.id.layout_userinfo_iv_head_img)
    ImageView layout_userinfo_iv_head_img;
    @BindView(R.id.layout_userinfo_tv_nickname)
    TextView layout_userinfo_tv_nickname;
    @BindView(R.id.layout_userinfo_tv_schoolname)
    TextView layout_userinfo_tv_schoolname;
    @BindView(R.id.layout_userinfo_tv_self_publish)
    TextView layout_userinfo_tv_self_publish;
    @BindView(R.id.layout_userinfo_linearlayout_user_self_info)
    LinearLayout layout_userinfo_linearlayout_user_self_info;
    @BindView(R.id.layout_userinfo_iv_user_sex)
    ImageView layout_userinfo_iv_user_sex;
    @BindView(R.id.layout_userinfo_tv_user_self_info)
    TextView layout_userinfo_tv_user_self_info;
    @BindView(R.id.layout_userinfo_tv_time)
    TextView layout_userinfo_tv_time;
    @BindView(R.id.layout_userinfo_recyclerview_self_info)
    RecyclerView layout_userinfo_recyclerview_self_info;
    @BindView(R.id.layout_userinfo_framelayout_black_wall_user_bg)
    FrameLayout layout_userinfo_framelayout_black_wall_user_bg;
    @BindView(R.id.layout_userinfo_iv_black_wall_head_img)
    ImageView layout_userinfo_iv_black_wall_head_img;

    @BindView(R.id.dongtai_info_tv_content)
    TextView dongtai_info_tv_content;
    @BindView(R.id.dongtai_info_ninegridtestlayout_pic_show)
    NineGridTestLayout dongtai_info_ninegridtestlayout_pic_show;
    /**
     * Video frame: it becomes visible only when the post's content type is "vedio", and tapping it
     * opens videoUrl with videoCover.
     */
    @BindView(R.id.dongtai_info_framelayout_video_show)
    FrameLayout dongtai_info_framelayout_video_show;
    /**
     * Although named like an image, this is a NineGridTestLayout; the video cover is drawn into it
     * as a one-item picture grid.
     */
    @BindView(R.id.dongtai_info_iv_video_show)
    NineGridTestLayout dongtai_info_iv_video_show;
    @BindView(R.id.dongtai_info_tv_video_time)
    TextView dongtai_info_tv_video_time;
    @BindView(R.id.dongtai_info_linearlayout_link_show)
    LinearLayout dongtai_info_linearlayout_link_show;
    @BindView(R.id.dongtai_info_iv_link_show)
    ImageView dongtai_info_iv_link_show;
    @BindView(R.id.dongtai_info_tv_link_show)
    TextView dongtai_info_tv_link_show;

    @BindView(R.id.dongtai_info_recyclerview_topic_show)
    RecyclerView dongtai_info_recyclerview_topic_show;
    @BindView(R.id.dongtai_info_view_empty)
    View dongtai_info_view_empty;
    @BindView(R.id.dongtai_info_linearlayout_topic_location_show)
    LinearLayout dongtai_info_linearlayout_topic_location_show;
    @BindView(R.id.dongtai_info_tv_topic_location_info)
    TextView dongtai_info_tv_topic_location_info;

    /**
     * The self-see row is always hidden and the share row always shown once the post has loaded.
     */
    @BindView(R.id.layout_love_and_more_linearlayout_self_see)
    LinearLayout layout_love_and_more_linearlayout_self_see;
    @BindView(R.id.layout_love_and_more_linearlayout_share)
    LinearLayout layout_love_and_more_linearlayout_share;
    @BindView(R.id.layout_love_and_more_iv_love_bg)
    ImageView layout_love_and_more_iv_love_bg;
    @BindView(R.id.layout_love_and_more_tv_love_number)
    TextView layout_love_and_more_tv_love_number;
    @BindView(R.id.layout_love_and_more_linearlayout_comment)
    LinearLayout layout_love_and_more_linearlayout_comment;
    @BindView(R.id.layout_love_and_more_tv_comment_number)
    TextView layout_love_and_more_tv_comment_number;
    /**
     * The reply and private-reply frames are always hidden on this screen once the post has
     * loaded; only the comment button of this row is used.
     */
    @BindView(R.id.layout_love_and_more_framelayout_reply)
    FrameLayout layout_love_and_more_framelayout_reply;
    @BindView(R.id.layout_love_and_more_framelayout_private_reply)
    FrameLayout layout_love_and_more_framelayout_private_reply;

    @BindView(R.id.dongtai_info_linearlayout_love_show)
    LinearLayout dongtai_info_linearlayout_love_show;
    @BindView(R.id.dongtai_info_recyclerview_love_show)
    RecyclerView dongtai_info_recyclerview_love_show;

    @BindView(R.id.dongtai_info_linearlayout_commentmessage_show)
    LinearLayout dongtai_info_linearlayout_commentmessage_show;
    @BindView(R.id.dongtai_info_recyclerview_commentmessage_show)
    RecyclerView dongtai_info_recyclerview_commentmessage_show;

    @BindView(R.id.dongtai_info_relativelayout_txt_content)
    RelativeLayout dongtai_info_relativelayout_txt_content;
    /**
     * Bar above the input that shows who is being replied to. It is shown for commentType 3 and 4
     * and hidden by the comment button and its own clear button.
     */
    @BindView(R.id.dongtai_info_linearlayout_bottom_reply_nickname)
    LinearLayout dongtai_info_linearlayout_bottom_reply_nickname;
    @BindView(R.id.dongtai_info_tv_bottom_reply_nickname)
    TextView dongtai_info_tv_bottom_reply_nickname;
    @BindView(R.id.dongtai_info_iv_bottom_reply_nickname_clear)
    ImageView dongtai_info_iv_bottom_reply_nickname_clear;

    /**
     * Container for the style-choice rows. The focus listener shows it only for from-code "3", and
     * at most one of the three rows inside it is visible at a time.
     */
    @BindView(R.id.dongtai_info_linearlayout_bottom_commentmessage_style)
    LinearLayout dongtai_info_linearlayout_bottom_commentmessage_style;
    @BindView(R.id.dongtai_info_linearlayout_commentmessage_black_wall)
    LinearLayout dongtai_info_linearlayout_commentmessage_black_wall;
    @BindView(R.id.dongtai_info_btn_comment)
    Button dongtai_info_btn_comment;
    @BindView(R.id.dongtai_info_btn_anonymity_comment)
    Button dongtai_info_btn_anonymity_comment;
    @BindView(R.id.dongtai_info_btn_private_comment)
    Button dongtai_info_btn_private_comment;
    @BindView(R.id.dongtai_info_linearlayout_reply_hide_black_wall)
    LinearLayout dongtai_info_linearlayout_reply_hide_black_wall;
    @BindView(R.id.dongtai_info_btn_reply_private)
    Button dongtai_info_btn_reply_private;
    @BindView(R.id.dongtai_info_btn_reply_anonymity_private)
    Button dongtai_info_btn_reply_anonymity_private;
    @BindView(R.id.dongtai_info_linearlayout_reply_normal)
    LinearLayout dongtai_info_linearlayout_reply_normal;
    @BindView(R.id.dongtai_info_btn_reply_normal)
    Button dongtai_info_btn_reply_normal;
    @BindView(R.id.dongtai_info_btn_reply_anonymity_normal)
    Button dongtai_info_btn_reply_anonymity_normal;
    @BindView(R.id.dongtai_info_linearlayout_input_commentmessage)
    LinearLayout dongtai_info_linearlayout_input_commentmessage;
    /**
     * Overlay over the input, shown when the user's cert state is not "certPass"; tapping it runs
     * the cert check instead of focusing the input.
     */
    @BindView(R.id.dongtai_info_framelayout_approve)
    FrameLayout dongtai_info_framelayout_approve;
    @BindView(R.id.dongtai_info_edt_input_content)
    TextInputEditText dongtai_info_edt_input_content;
    @BindView(R.id.dongtai_info_tv_send_bg)
    TextView dongtai_info_tv_send_bg;
    @BindView(R.id.dongtai_info_framelayout_commentmessage_send)
    FrameLayout dongtai_info_framelayout_commentmessage_send;
    /**
     * Likers shown in the grid. The adapter holds this same list, so it is changed in place
     * (clear, addAll, add, remove) and then notified, and never replaced.
     */
    private List<AllLikesCircleBean.MessageDTO> allLikesCircleList;
    private AllLikeCircleAdapter allLikeCircleAdapter;
    /**
     * Comments shown in the list, in the same in-place way as the likers; its positions are the
     * indexes passed to the adapter callbacks and to deleteCommentMessage.
     */
    private List<AllCommentInfosBean.MessageDTO> allCommentInfoList;
    private AllCommentInfoAdapter allCommentInfoAdapter;
    /**
     * Taken from the "dongTaiPath" extra and passed as the first argument to almost every
     * presenter call, and as collect source and report source in the more dialog.
     */
    private String path;
    private String dongtaiId;//动态数据ID
    /**
     * Comes from the intent and is only echoed back to the caller in result intents, so the caller
     * can find the item in its own list.
     */
    private String dongTaiPosition;//当前动态在列表中的位置
    /**
     * Branches all over the screen compare this to "2", "3" and "6"; it must be non-null before
     * onBindData runs because equals is called on it there.
     */
    private String dongTaiFromCode;//动态来源类型
    /**
     * The "0" default is overwritten in onBindView by the intent extra. Only the value "1" is
     * tested, and it makes the more dialog offer cancel-collect instead of collect.
     */
    private String dongTaiWhereFrom = "0";//动态来自哪一页
    /**
     * Visibility value sent with a comment on the post when the from-code is not "3"; it is only
     * ever "show".
     */
    private String dongTaiType = "show";
    /**
     * Visibility for a comment on a from-code "3" post: "show", "hide" or "only", set by the three
     * comment-style buttons and read when the style row is shown again.
     */
    private String blackWallType = "hide";
    /**
     * Visibility for a commentType 3 reply: "only" or "onlyAndHide", set by the two reply-style
     * buttons.
     */
    private String blackWallReplyHide = "onlyAndHide";
    /**
     * Visibility for a commentType 4 reply: "show" or "hide".
     */
    private String blackWallNormal = "hide";
    private String dongTaiContentType;//动态的内容类型
    private String dongTaiTitle;//动态的标题
    private String dongTaiContentInfo;//动态的内容（除纯图片外）
    /**
     * Paging cursor sent with load-more requests. It is set from the last item of each loaded
     * page, or from a new comment's ID when no page has set it.
     */
    private String minCommentId;//评论消息的最后一个ID
    /**
     * Copied from the loaded post into every locally built comment entry, so new comments carry
     * the same info text the server gave for the viewer.
     */
    private String infoSelfStr;
    /**
     * Like count kept as a decimal string. It is parsed and rewritten on each like or unlike, and
     * returned to the caller as "loveNum".
     */
    private String loveSum;
    private String isLove;//判断用户是否点过赞：0表示未点过赞，1表示已点过赞
    /**
     * Comment count kept as a decimal string. It is adjusted by one on each local add or delete,
     * and returned as "commentNum".
     */
    private String commentMessageSum;
    private List<String> permissionChineseList, permissionEnglishList;
    /**
     * Current visibility setting of the post, read from a different bean field depending on the
     * from-code. The dialog compares it with the tapped option, and it is replaced after a
     * successful change.
     */
    private String perInfo;
    /**
     * Target of a reply, captured from the tapped comment in onClickComment and sent with every
     * non-type-1 comment.
     */
    private String commentPositionId, commentPositionPhone, commentPositionContent,
            commentPositionNickname;
    private String dongTaiPhone;
    private String dongTaiNickName;
    /**
     * "1" once the empty page for a deleted or missing post is shown; returned as "content_if_del"
     * so the caller can drop the item.
     */
    private String content_if_del = "0";//记录用户是否删除当前动态
    /**
     * Each showDialogCollectAndReport call replaces this with a new dialog. Callbacks dismiss
     * whichever dialog is stored here last.
     */
    private Dialog dialog_collectAndReport;
    /**
     * The post's hide state. The value "hide" makes a reply to a private ("only") comment use
     * commentType 3 instead of 2.
     */
    private String circleState;
    /**
     * Gate for requests that change data: set false before the call and true again in the matching
     * callback, whether that call failed or not.
     */
    private Boolean clickable = true;
    private int commentType = 1;//表示当前评论消息的类型：1为评论动态，2为回复评论，3为匿名心事屋的私密匿名回复，4为匿名心事屋的匿名回复
    /**
     * Visibility sent with a commentType 2 reply; onClickComment sets it to "only" when the target
     * comment is private.
     */
    private String commentMessageType = "show";
    /**
     * Display name of the private-comment author, used in the reply bar and hint while commentType
     * is 3.
     */
    private String blackWallReplyHideNickname;
    /**
     * Display name of the comment author, used in the reply bar and hint while commentType is 4.
     */
    private String blackWallNormalNickname;
    /**
     * City of the post, used by the location row to open the topic screen filtered by city.
     */
    private String topicOfLocationCity;
    /**
     * Set only when the content type is "link"; the link row reads them on tap.
     */
    private String linkTitle, linkUrl;
    /**
     * Set only when the content type is "vedio"; the video frame reads them on tap.
     */
    private String videoCover, videoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dongtaiinfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Reads the launch extras before any request is made. Every extra may be null if the
        // caller did not set it, and an empty dongTaiID later leads straight to the empty page.
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.dongtaiinfo_details);
        Intent intent = getIntent();
        path = intent.getStringExtra("dongTaiPath");
        dongtaiId = intent.getStringExtra("dongTaiID");
        dongTaiPosition = intent.getStringExtra("dongTaiPosition");
        dongTaiFromCode = intent.getStringExtra("dongTaiFromCode");
        dongTaiWhereFrom = intent.getStringExtra("dongTaiWhereFrom");
        // The lists start empty here so later code can use them even when onBindData does not fill
        // them.
        permissionChineseList = new ArrayList<>();
        permissionEnglishList = new ArrayList<>();
        allLikesCircleList = new ArrayList<>();
        allCommentInfoList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // Only from-codes "2" and "3" load permission labels; for any other code the lists stay as
        // the empty ones from onBindView.
        if (dongTaiFromCode.equals("2") || dongTaiFromCode.equals("3")) {
            permissionChineseList = UnifyUtils.showDongTaiChinesePermission(dongTaiFromCode);
            permissionEnglishList = UnifyUtils.showDongTaiEnglishPermission(dongTaiFromCode);
        }
        // With no post ID, the deleted-post empty page is shown and nothing else is set up: no
        // request, no load-more listener and no input listeners.
        if (TextUtils.isEmpty(dongtaiId)) {
            showEmptyPageInfo(3);
        } else {
            // The viewer's phone goes with the request; the post, likers and first comment page
            // then arrive in a chain through showDongTaiInfoSuccess.
            getPresenter().showDongTaiInfo(path, dongtaiId, UnifyUtils.showUserPhone(getActivity()));
            // Pull-down refresh is turned off; only the load-more footer at the bottom is used, to
            // page comments.
            dongtai_info_refresh.setEnableRefresh(false);
            dongtai_info_refresh.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(getContext()));
            dongtai_info_refresh.setOnLoadMoreListener(refreshLayout -> {
                // When comments are already listed, the next page is requested from minCommentId,
                // the ID of the oldest comment loaded. Otherwise the first page is loaded again.
                if (allCommentInfoList.size() > 0) {
                    getPresenter().uploadLastCommentMessage(path, dongtaiId, UnifyUtils.showUserPhone
                            (getActivity()), dongTaiPhone, minCommentId);
                } else {
                    getPresenter().showCommentMessageInfo(path, dongtaiId, UnifyUtils.showUserPhone(getActivity()),
                            dongTaiPhone);
                }
            });
            // Only the cert state "certPass" lets the input take focus. For any other state the
            // approve overlay covers the input, and a tap on it runs the cert prompt instead.
            if (UnifyUtils.showUserCertStateInfo(getActivity()).equals("certPass")) {
                dongtai_info_framelayout_approve.setVisibility(View.GONE);
                dongtai_info_edt_input_content.setFocusable(true);
            } else {
                dongtai_info_framelayout_approve.setVisibility(View.VISIBLE);
                dongtai_info_edt_input_content.setFocusable(false);
            }
            //添加edittext回调获取焦点监听器
            dongtai_info_edt_input_content.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (dongTaiFromCode.equals("3")) {
                        dongtai_info_linearlayout_bottom_commentmessage_style.setVisibility(View.VISIBLE);
                        if (commentType == 1) {
                            dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.VISIBLE);
                            dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.GONE);
                            dongtai_info_linearlayout_reply_normal.setVisibility(View.GONE);
                            // The selected button mirrors the stored choice, so refocusing the
                            // input after a reply keeps the style picked earlier; for example,
                            // blackWallType "only" selects the third button.
                            if (blackWallType.equals("hide")) {
                                showCommentStyleSelected(false, true, false);
                            } else if (blackWallType.equals("only")) {
                                showCommentStyleSelected(false, false, true);
                            } else {
                                showCommentStyleSelected(true, false, false);
                            }
                        } else if (commentType == 3) {
                            dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.GONE);
                            dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.VISIBLE);
                            dongtai_info_linearlayout_reply_normal.setVisibility(View.GONE);
                            // Any value other than "onlyAndHide" (in practice "only") selects the
                            // first reply button.
                            if (blackWallReplyHide.equals("onlyAndHide")) {
                                showReplyStyleSelected(false, true);
                            } else {
                                showReplyStyleSelected(true, false);
                            }
                        } else if (commentType == 4) {
                            dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.GONE);
                            dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.GONE);
                            dongtai_info_linearlayout_reply_normal.setVisibility(View.VISIBLE);
                            // Any value other than "hide" (in practice "show") selects the plain
                            // reply button.
                            if (blackWallNormal.equals("hide")) {
                                showReplyNormalSelected(false, true);
                            } else {
                                showReplyNormalSelected(true, false);
                            }
                        } else {
                            // commentType 2, a plain reply, offers no style choice, so all three
                            // rows are hidden while the bar itself stays visible.
                            dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.GONE);
                            dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.GONE);
                            dongtai_info_linearlayout_reply_normal.setVisibility(View.GONE);
                        }
                    } else {
                        dongtai_info_linearlayout_bottom_commentmessage_style.setVisibility(View.GONE);
                    }
                } else {
                    dongtai_info_linearlayout_bottom_commentmessage_style.setVisibility(View.GONE);
                }
            });
            //添加EditText输入监听器
            dongtai_info_edt_input_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only the send button's look changes: text made of spaces alone trims to
                    // empty and keeps the inactive background. The send handler checks emptiness
                    // again on its own.
                    if (s.toString().trim().length() > 0) {
                        dongtai_info_tv_send_bg.setBackground(getResources().getDrawable(R.drawable.bg_add_friend));
                    } else {
                        dongtai_info_tv_send_bg.setBackground(getResources().getDrawable(R.drawable.bg_input_tv_bg));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.layout_love_and_more_iv_share,
            R.id.dongtai_info_btn_comment, R.id.dongtai_info_btn_anonymity_comment, R.id.dongtai_info_btn_private_comment, R.id
            .dongtai_info_btn_reply_private,
            R.id.dongtai_info_btn_reply_anonymity_private, R.id.dongtai_info_btn_reply_normal, R.id.dongtai_info_btn_reply_anonymity_normal, R.id
            .dongtai_info_framelayout_approve, R.id.dongtai_info_framelayout_commentmessage_send, R.id.dongtai_info_iv_bottom_reply_nickname_clear,R.id
            .layout_love_and_more_linearlayout_comment,
            R.id.layout_love_and_more_relativelayout_more,R.id.layout_love_and_more_linearlayout_love,R.id.layout_userinfo_framelayout_user_bg,R.id.layout_userinfo_framelayout_black_wall_user_bg,
            R.id.dongtai_info_linearlayout_topic_location_show,R.id.dongtai_info_linearlayout_link_show,R.id.dongtai_info_framelayout_video_show})
    public void onClick(View view) {
        // Single ButterKnife click handler for every id in the annotation; ids with no case here
        // do nothing.
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                backToActivity();
                break;
            case R.id.layout_love_and_more_linearlayout_comment://点击评论按钮
                // Switches back to commenting on the post itself: the reply bar is hidden and
                // commentType becomes 1. The hint is set only for from-codes "2", "3" and "6"; any
                // other code keeps the previous hint.
                if (CertStateUtil.commentDongTaiCertStateShow(getActivity())) {
                    dongtai_info_linearlayout_bottom_reply_nickname.setVisibility(View.GONE);
                    commentType = 1;
                    if (dongTaiFromCode.equals("2")) {
                        dongtai_info_edt_input_content.setHint("评论");
                    } else if (dongTaiFromCode.equals("3")) {
                        dongtai_info_edt_input_content.setHint("匿名评论");
                    }else if (dongTaiFromCode.equals("6")){
                        dongtai_info_edt_input_content.setHint("评论");
                    }
                    // Focus is made possible again first, because isShouldHideInput turns
                    // focusable off when the user taps outside the input; without this,
                    // requestFocus would fail and no keyboard would appear.
                    dongtai_info_edt_input_content.setFocusable(true);
                    dongtai_info_edt_input_content.setFocusableInTouchMode(true);
                    dongtai_info_edt_input_content.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(dongtai_info_edt_input_content, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case R.id.layout_love_and_more_linearlayout_love://点击点赞按钮
                // Like toggle. isLove, set when the post loads, decides between like and unlike;
                // the tap is ignored while the previous request has not called back.
                if (CertStateUtil.loveDongTaiCertStateShow(getActivity())) {
                    if (clickable) {
                        clickable = false;
                        if (isLove.equals("0")) {//表示未点过赞，可以继续点赞
                            getPresenter().loveDongTaiMessage(path, dongtaiId, "likeCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity
                                    ()), dongTaiPhone, NowTimeUtils.getTime());
                        } else if (isLove.equals("1")) {//表示已点过赞，现在可以取消点赞
                            getPresenter().loveCancelDongTaiMessage(path, dongtaiId, "cancleLikeCircle", dongtaiId, UnifyUtils.showUserPhone
                                    (getActivity()));
                        }
                    }
                }
                break;
            // The three comment-style buttons only record a choice and change the hint; the choice
            // is sent when the user presses send.
            case R.id.dongtai_info_btn_comment:
                blackWallType = "show";
                dongtai_info_edt_input_content.setHint("评论");
                showCommentStyleSelected(true, false, false);
                break;
            case R.id.dongtai_info_btn_anonymity_comment:
                blackWallType = "hide";
                dongtai_info_edt_input_content.setHint("匿名评论");
                showCommentStyleSelected(false, true, false);
                break;
            case R.id.dongtai_info_btn_private_comment:
                blackWallType = "only";
                dongtai_info_edt_input_content.setHint("私密评论");
                showCommentStyleSelected(false, false, true);
                break;
            // The reply-style buttons update both the reply bar text and the hint, using the
            // nickname captured when the reply was started.
            case R.id.dongtai_info_btn_reply_private:
                blackWallReplyHide = "only";
                dongtai_info_tv_bottom_reply_nickname.setText("匿名回复:" + blackWallReplyHideNickname);
                dongtai_info_edt_input_content.setHint("匿名回复:" + blackWallReplyHideNickname);
                showReplyStyleSelected(true, false);
                break;
            case R.id.dongtai_info_btn_reply_anonymity_private:
                blackWallReplyHide = "onlyAndHide";
                dongtai_info_tv_bottom_reply_nickname.setText("匿名私密回复:" + blackWallReplyHideNickname);
                dongtai_info_edt_input_content.setHint("私密匿名回复:" + blackWallReplyHideNickname);
                showReplyStyleSelected(false, true);
                break;
            case R.id.dongtai_info_btn_reply_normal:
                blackWallNormal = "show";
                dongtai_info_tv_bottom_reply_nickname.setText("回复:" + blackWallNormalNickname);
                dongtai_info_edt_input_content.setHint("回复:" + blackWallNormalNickname);
                showReplyNormalSelected(true, false);
                break;
            case R.id.dongtai_info_btn_reply_anonymity_normal:
                blackWallNormal = "hide";
                dongtai_info_tv_bottom_reply_nickname.setText("匿名回复:" + blackWallNormalNickname);
                dongtai_info_edt_input_content.setHint("匿名回复:" + blackWallNormalNickname);
                showReplyNormalSelected(false, true);
                break;
            // The overlay only runs the cert check, which shows its own prompt; the result is
            // ignored here.
            case R.id.dongtai_info_framelayout_approve:
                CertStateUtil.commentDongTaiCertStateShow(getActivity());
                break;
            case R.id.dongtai_info_framelayout_commentmessage_send://发送评论消息
                // Send checks the cert state, then that the trimmed text is not empty, then the
                // clickable gate. The trimmed text is what is sent, so "  hi  " goes out as "hi".
                if (CertStateUtil.commentDongTaiCertStateShow(getActivity())) {
                    if (TextUtils.isEmpty(dongtai_info_edt_input_content.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.input_content));
                    } else {
                        if (clickable) {
                            clickable = false;
                            // Comments on the post send the dongtai ID twice, once as the post and
                            // once as the target. Only from-code "3" sends the chosen style; other
                            // codes always send "show".
                            if (commentType == 1) {//动态的评论
                                if (dongTaiFromCode.equals("3")) {
                                    getPresenter().commentDongTai(path, dongtaiId, "cmtCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity())
                                            , dongTaiPhone, NowTimeUtils.getTime(), dongtai_info_edt_input_content.getText().toString().trim(),
                                            blackWallType);
                                } else {
                                    getPresenter().commentDongTai(path, dongtaiId, "cmtCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity())
                                            , dongTaiPhone, NowTimeUtils.getTime(), dongtai_info_edt_input_content.getText().toString().trim(),
                                            dongTaiType);
                                }
                            } else if (commentType == 3) {//评论回复，顶楼又评论过来的回复
                                // Replies target the captured comment and its author's phone and
                                // carry its content and nickname. Type 3 sends blackWallReplyHide,
                                // type 4 sends blackWallNormal, and any other type (2) sends
                                // commentMessageType.
                                getPresenter().commentMessage(path, dongtaiId, "cmtCmt", commentPositionId, UnifyUtils.showUserPhone(getActivity())
                                        , commentPositionPhone, NowTimeUtils.getTime(), dongtai_info_edt_input_content.getText().toString().trim
                                                (), blackWallReplyHide, commentPositionContent, commentPositionNickname);
                            } else if (commentType == 4) {
                                getPresenter().commentMessage(path, dongtaiId, "cmtCmt", commentPositionId, UnifyUtils.showUserPhone(getActivity())
                                        , commentPositionPhone, NowTimeUtils.getTime(), dongtai_info_edt_input_content.getText().toString().trim
                                                (), blackWallNormal, commentPositionContent, commentPositionNickname);
                            } else {
                                getPresenter().commentMessage(path, dongtaiId, "cmtCmt", commentPositionId, UnifyUtils.showUserPhone(getActivity())
                                        , commentPositionPhone, NowTimeUtils.getTime(), dongtai_info_edt_input_content.getText().toString().trim
                                                (), commentMessageType, commentPositionContent, commentPositionNickname);
                            }
                        }
                    }
                }
                break;
            // Restores the defaults for commenting on the post and shows the comment-style row.
            // Since blackWallType has just been set to "hide", the chain below selects the
            // anonymous button.
            case R.id.dongtai_info_iv_bottom_reply_nickname_clear://清除回复状态（底部）
                dongtai_info_linearlayout_bottom_reply_nickname.setVisibility(View.GONE);
                dongTaiType="show";
                blackWallType="hide";
                blackWallReplyHide="onlyAndHide";
                blackWallNormal="hide";
                commentType=1;
                dongtai_info_edt_input_content.setHint("匿名评论");
                dongtai_info_linearlayout_bottom_commentmessage_style.setVisibility(View.VISIBLE);
                dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.VISIBLE);
                dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.GONE);
                dongtai_info_linearlayout_reply_normal.setVisibility(View.GONE);
                if (blackWallType.equals("hide")) {
                    showCommentStyleSelected(false, true, false);
                } else if (blackWallType.equals("only")) {
                    showCommentStyleSelected(false, false, true);
                } else {
                    showCommentStyleSelected(true, false, false);
                }
                break;
            // Both avatar frames lead to the author through the phone and nickname stored when the
            // post loaded.
            case R.id.layout_userinfo_framelayout_user_bg://点击用户头像
            case R.id.layout_userinfo_framelayout_black_wall_user_bg://点击匿名墙用户头像
                UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiPhone, dongTaiNickName);
                break;
            // The share kind is "circle" only for from-code "2"; every other code, "6" included,
            // shares as "blackwall".
            case R.id.layout_love_and_more_iv_share://分享
                if (dongTaiFromCode.equals("2")) {
                    UnifyUtils.showShareContent(getActivity(), "circle", dongTaiContentType, dongtaiId, dongTaiTitle, dongTaiContentInfo);
                }else {
                    UnifyUtils.showShareContent(getActivity(), "blackwall", dongTaiContentType, dongtaiId, dongTaiTitle, dongTaiContentInfo);
                }
                break;
            // The author compares their own phone with the post's. The author gets the own-item
            // dialog with no hide value, which means post-level actions. Others get the other-item
            // dialog with path as collect source and as report path and source.
            case R.id.layout_love_and_more_relativelayout_more://点击更多按钮
                if (dongTaiPhone.equals(UnifyUtils.showUserPhone(getActivity()))) {//表示是自己发布的动态
                    showDialogCollectAndReport(1, null, dongtaiId, null, null, null, null, null);
                } else {
                    showDialogCollectAndReport(2, path, dongtaiId, null, null, path, path, null);
                }
                break;
            case R.id.dongtai_info_framelayout_video_show://视频内容
                UnifyUtils.onClickVideoContent(getActivity(), videoUrl, videoCover);
                break;
            case R.id.dongtai_info_linearlayout_link_show://点击链接内容
                UnifyUtils.onClickLinkContent(getActivity(), linkTitle, linkUrl);
                break;
            // Opens the topic screen filtered by city with an empty topic name; the topic chips do
            // the reverse, with a name and an empty city.
            case R.id.dongtai_info_linearlayout_topic_location_show://点击动态的位置
                Intent intent = new Intent(getContext(), TopicDongTaiActivity.class);
                intent.putExtra("topicName", "");
                intent.putExtra("topicCity",topicOfLocationCity);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets the selected state of the three comment-style buttons; every caller passes exactly one
     * true, so one button is highlighted.
     */
    private void showCommentStyleSelected(boolean status1, boolean status2, boolean status3) {
        dongtai_info_btn_comment.setSelected(status1);
        dongtai_info_btn_anonymity_comment.setSelected(status2);
        dongtai_info_btn_private_comment.setSelected(status3);
    }

    /**
     * Same selection helper for the two private-reply buttons; each caller passes exactly one
     * true.
     */
    private void showReplyStyleSelected(boolean status1, boolean status2) {
        dongtai_info_btn_reply_private.setSelected(status1);
        dongtai_info_btn_reply_anonymity_private.setSelected(status2);
    }

    /**
     * Same selection helper for the plain and anonymous reply buttons; each caller passes exactly
     * one true.
     */
    private void showReplyNormalSelected(boolean status1, boolean status2) {
        dongtai_info_btn_reply_normal.setSelected(status1);
        dongtai_info_btn_reply_anonymity_normal.setSelected(status2);
    }

    /**
     * 是否展示当前的内容为空的提示信息
     *
     * @param type
     */
    public void showEmptyPageInfo(int type) {
        // Swaps the content area for the empty page. Types 1 and 3 also mark the post as deleted
        // for the result; type 2 shows the network message; any other type shows the empty page
        // with its text unchanged.
        dongtai_info_relativelayout_value.setVisibility(View.GONE);
        dongtai_info_relativelayout_empty.setVisibility(View.VISIBLE);
        if (type == 1) {//表示当前用户已经删除动态
            content_if_del = "1";
            empty_page_tv_content.setText(R.string.dongtaiinfo_del);
        } else if (type == 2) {//表示动态加载失败
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }else if (type==3){
            content_if_del = "1";
            empty_page_tv_content.setText(R.string.dongtaiinfo_del);
        }
    }

    /**
     * 初始化动态点赞信息
     */
    private void initDongTaiLoveInfo(String loveId) {
        // Builds a liker entry for the current user from the server's like ID and local profile
        // values, and puts it first in the list. The adapter is created the first time, for
        // example when the post had no likers before.
        AllLikesCircleBean.MessageDTO messageDetailDTO = new AllLikesCircleBean.MessageDTO();
        messageDetailDTO.setCircle_like_id(loveId);
        messageDetailDTO.setCircle_like_circle_id(dongtaiId);
        messageDetailDTO.setCircle_like_user_phone(UnifyUtils.showUserPhone(getActivity()));
        messageDetailDTO.setSchool_user_nickame(UnifyUtils.showUserNickName(getActivity()));
        messageDetailDTO.setSchool_user_img_url(UnifyUtils.showUserHeadIcon(getActivity()));
        allLikesCircleList.add(0, messageDetailDTO);
        if (allLikeCircleAdapter == null) {
            showLoveInfo();
        } else {
            allLikeCircleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化评论动态信息
     */
    private void initDongTaiCommentInfo(String commentId, String content, String type, String nickame, String imgUrl) {
        // Builds a new comment on the post locally, so the server list need not be reloaded. The
        // entry is appended to the end of the list, and the comment area is made visible even if
        // it was hidden for having no comments.
        AllCommentInfosBean.MessageDTO messageDTO1 = new AllCommentInfosBean.MessageDTO();
        messageDTO1.setCircle_com_id(commentId);
        messageDTO1.setCircle_com_circle_id(dongtaiId);
        messageDTO1.setCircle_com_to_id(dongtaiId);
        // The from-code chooses the stored comment type: "6" gives "cmtOs", "2" gives "cmtCircle",
        // "3" gives "cmtBw", and any other code leaves it unset. The delete switch in the more
        // dialog later reads this value.
        switch (dongTaiFromCode) {
            case "6"://评论的是从黑板墙里带来的数据
                messageDTO1.setCircle_com_type("cmtOs");
                break;
            case "2"://评论的是从同校圈中带来的动态
                messageDTO1.setCircle_com_type("cmtCircle");
                break;
            case "3"://评论的是从心事墙中带来的动态
                messageDTO1.setCircle_com_type("cmtBw");
                break;
        }
        messageDTO1.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        messageDTO1.setCircle_com_to_user_phone(dongTaiPhone);
        messageDTO1.setCircle_com_time(NowTimeUtils.getTime());
        messageDTO1.setCircle_com_if_del("0");
        messageDTO1.setCircle_com_content(content);
        messageDTO1.setCircle_com_hide_type(type);
        // An anonymous ("hide") comment shows the nickname and avatar the server returned for it;
        // any other visibility shows the user's own profile.
        if (type.equals("hide")) {
            messageDTO1.setCmtSendUserImgUrl(imgUrl);
            messageDTO1.setCmtSendUserNickame(nickame);
        } else {
            messageDTO1.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity()));
            messageDTO1.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity()));
        }
        messageDTO1.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity()));
        messageDTO1.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity()));
        // Age is filled only when the user's age-visibility setting is "1"; otherwise an empty
        // string is stored.
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) {
            messageDTO1.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity()));
        } else {
            messageDTO1.setCmtSendUserAge("");
        }
        messageDTO1.setLikeNum("0");
        messageDTO1.setIf_liked("0");
        messageDTO1.setInfoStr(infoSelfStr);
        // Adding at size() appends, so the new comment shows last, after the comments already
        // loaded.
        allCommentInfoList.add(allCommentInfoList.size(), messageDTO1);
        if (allCommentInfoAdapter == null) {
            showCommentInfo();
        } else {
            allCommentInfoAdapter.notifyDataSetChanged();
        }
        dongtai_info_linearlayout_commentmessage_show.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化评论消息内容
     */
    private void initCommentMessageInfo(String commentId, String toId, String commentType, String toPhone, String content, String hideType, String
            toContent, String toNickname, String nickame, String imgUrl) {
        // Builds a reply locally in the same way as initDongTaiCommentInfo. It also stores the
        // reply target's ID, phone, content and nickname, so the adapter can show what was
        // answered.
        AllCommentInfosBean.MessageDTO messageDTO1 = new AllCommentInfosBean.MessageDTO();
        messageDTO1.setCircle_com_id(commentId);
        messageDTO1.setCircle_com_circle_id(dongtaiId);
        messageDTO1.setCircle_com_to_id(toId);
        messageDTO1.setCircle_com_type(commentType);
        messageDTO1.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        messageDTO1.setCircle_com_to_user_phone(toPhone);
        messageDTO1.setCircle_com_time(NowTimeUtils.getTime());
        messageDTO1.setCircle_com_if_del("0");
        messageDTO1.setCircle_com_content(content);
        messageDTO1.setCircle_com_hide_type(hideType);
        messageDTO1.setCircle_com_if_read("0");
        messageDTO1.setIf_hide("0");
        // Both "hide" and "onlyAndHide" replies take the server-given anonymous identity; "show"
        // and "only" use the user's own profile.
        if (hideType.equals("hide") || hideType.equals("onlyAndHide")) {
            messageDTO1.setCmtSendUserImgUrl(imgUrl);
            messageDTO1.setCmtSendUserNickame(nickame);
        } else {
            messageDTO1.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity()));
            messageDTO1.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity()));
        }
        messageDTO1.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity()));
        messageDTO1.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity()));
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) {
            messageDTO1.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity()));
        } else {
            messageDTO1.setCmtSendUserAge("");
        }
        messageDTO1.setLikeNum("0");
        messageDTO1.setIf_liked("0");
        messageDTO1.setCmtToCircleCon(toContent);
        messageDTO1.setCmtToCircleUserPhone(toPhone);
        messageDTO1.setCmtToCircleUserNickName(toNickname);
        messageDTO1.setInfoStr(infoSelfStr);
        allCommentInfoList.add(allCommentInfoList.size(), messageDTO1);
        if (allCommentInfoAdapter == null) {
            showCommentInfo();
        } else {
            allCommentInfoAdapter.notifyDataSetChanged();
        }
        dongtai_info_linearlayout_commentmessage_show.setVisibility(View.VISIBLE);
    }

    /**
     * 显示收藏、删除、举报等功能的dialog
     *
     * @param type
     * @param collect_source
     * @param content_id
     */
    private void showDialogCollectAndReport(int type, String collect_source, String content_id, String hide, String if_collect, String
            report_path, String report_source, String position) {
        // Opens the bottom action sheet. type 1 is for the user's own item and type 2 for someone
        // else's. hide empty means the post itself, otherwise the comment's type. A non-empty
        // if_collect hides collecting. position is the comment index as a string, parsed only when
        // deleting.
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View dialog_collect_and_report_location = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(dialog_collect_and_report_location);
        Window window_collectandreport = dialog_collectAndReport.getWindow();
        window_collectandreport.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window_collectandreport.getAttributes();
        // The window takes the full display size, so the dialog's backdrop view covers the screen;
        // tapping the backdrop dismisses the dialog.
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        attributes.height = getResources().getDisplayMetrics().heightPixels;
        window_collectandreport.setAttributes(attributes);
        dialog_collectAndReport.show();
        if (type == 1) {//表示是已发布的动态
            // Own items with from-code "6" get the chat-room permission set; every other from-code
            // gets the post permission set further down.
            if (dongTaiFromCode.equals("6")){//表示当前数据从黑板墙中跳转而来，需要展示的是聊天室权限
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.VISIBLE);
                UnifyUtils.showChatRoomPermissionItem(perInfo, dialog_collect_and_report_location);
                //是否展示权限选项
                if (TextUtils.isEmpty(hide)) {//表示点的是动态的更多按钮
                    dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_chatroom_permission).setVisibility(View.VISIBLE);
                } else {
                    dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_chatroom_permission).setVisibility(View.GONE);
                }
                // Each permission row closes at once with a success toast when it is already the
                // current setting. Otherwise it sends the change, and
                // modifySelfDongTaiPermissionSuccess closes the dialog and stores the new value.
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_chatroom_onlyself).setOnClickListener(v -> {
                    if (perInfo.equals("onlySelf")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "onlySelf", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_chatroom_onlycity).setOnClickListener(v -> {
                    if (perInfo.equals("onlyCity")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "onlyCity", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_chatroom_allcity).setOnClickListener(v -> {
                    if (perInfo.equals("allCity")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "allCity", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_chatroom_exceptSelfSchool).setOnClickListener(v -> {
                    if (perInfo.equals("exceptSelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "exceptSelfSchool", null, null);
                        }
                    }
                });
                // With no hide value this deletes the post. Otherwise the comment type chooses the
                // delete action, and position tells the callback which row to remove.
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_chatroom_delete).setOnClickListener(v -> {
                    if (clickable) {
                        clickable = false;
                        if (TextUtils.isEmpty(hide)) {
                            getPresenter().deleteSelfDongTaiInfo(path, dongtaiId);
                        } else {
                            switch (hide) {
                                case "cmtOs"://删除动态的评论消息
                                    getPresenter().deleteCommentMessage(path, dongtaiId, content_id, "cancleCmtCircle", Integer.parseInt(position));
                                    break;
                                case "cmtCmt"://删除评论消息的评论消息内容
                                    getPresenter().deleteCommentMessage(path, dongtaiId, content_id, "cancleCmtCmt", Integer.parseInt(position));
                                    break;
                            }
                        }
                    }
                });
            }else {//表示当前数据从同校圈或心事墙中跳转而来
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
                UnifyUtils.showDongTaiPermissionItem(perInfo, dialog_collect_and_report_location);
                //是否展示权限选项
                if (TextUtils.isEmpty(hide)) {//表示点的是动态的更多按钮
                    dialog_collect_and_report_location.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.VISIBLE);
                } else {
                    dialog_collect_and_report_location.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.GONE);
                }
                // The four options send "onlySelf", "allSchool", "allExceptSelfSchool" and
                // "onlySelfSchool"; as above, picking the current one only closes the sheet.
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(v -> {
                    if (perInfo.equals("onlySelf")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "onlySelf", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(v -> {
                    if (perInfo.equals("allSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "allSchool", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(v -> {
                    if (perInfo.equals("allExceptSelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "allExceptSelfSchool", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(v -> {
                    if (perInfo.equals("onlySelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "onlySelfSchool", null, null);
                        }
                    }
                });
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(v -> {
                    if (clickable) {
                        clickable = false;
                        if (TextUtils.isEmpty(hide)) {
                            getPresenter().deleteSelfDongTaiInfo(path, dongtaiId);
                        } else {
                            // Comments on the post stored as "cmtCircle" or "cmtBw" share one
                            // delete action; replies ("cmtCmt") use the other.
                            switch (hide) {
                                case "cmtCircle"://删除动态的评论消息
                                case "cmtBw":
                                    getPresenter().deleteCommentMessage(path, dongtaiId, content_id, "cancleCmtCircle", Integer.parseInt(position));
                                    break;
                                case "cmtCmt"://删除评论消息的评论消息内容
                                    getPresenter().deleteCommentMessage(path, dongtaiId, content_id, "cancleCmtCmt", Integer.parseInt(position));
                                    break;
                            }
                        }
                    }
                });
            }
        } else {//表示不是自己发布的动态
            // Someone else's item: collect, cancel-collect and report. For the post, the buttons
            // shown depend on where the screen was opened from. For a comment, if_collect is "1",
            // so both collect buttons stay hidden.
            dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            //是否展示收藏功能按钮
            if (TextUtils.isEmpty(if_collect)) {
                if (dongTaiWhereFrom.equals("1")) {//表示当前是从收藏页面跳转过来的数据
                    dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
                    dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
                } else {
                    dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.VISIBLE);
                    dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
                }
            } else {
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
                dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
            }
            //点击收藏
            dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    // collect_source is "cmt" for a comment or the page path for the post;
                    // content_id is the comment ID or the post ID.
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), collect_source, content_id, UnifyUtils.showUserPhone
                            (getActivity()));
                }
            });
            //点击取消收藏
            dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()), content_id);
                }
            });
            //点击举报
            dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
                // The sheet is dismissed before the cert check, so a failing check leaves only the
                // check's own prompt on screen.
                dialog_collectAndReport.dismiss();
                if (CertStateUtil.reportDongTaiCertStateShow(getActivity())) {//判断用户当前是否可以进行举报
                    UnifyUtils.inputReportPage(getActivity(), report_path, report_source, content_id);
                }
            });
        }
        //点击屏幕或取消按钮dialog消失
        dialog_collect_and_report_location.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectAndReport.dismiss());
        dialog_collect_and_report_location.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> dialog_collectAndReport.dismiss());
    }

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoContentBean dongTaiInfoContentBean, int type) {
        // type 0 means the post loaded; any other type is passed to showEmptyPageInfo, where 2
        // shows the network error and 1 or 3 the deleted page.
        if (type == 0) {
            content_if_del = "0";
            // From-code "6" reads the visibility from the send-position field; the other codes
            // read it from the read-permission field, and the same perInfo then drives both
            // permission sets.
            if (dongTaiFromCode.equals("6")){//表示从黑板墙中带来的数据
                perInfo = dongTaiInfoContentBean.getMessage().getCircle_send_position();
            }else {//表示有同校圈或心事墙中带来的数据
                perInfo = dongTaiInfoContentBean.getMessage().getCircle_read_permission();
            }
            // These cached values feed the later like, comment, share and result steps;
            // dongTaiPhone in particular must be set before the comment request below.
            dongTaiNickName = dongTaiInfoContentBean.getMessage().getSchool_user_nickame();
            dongTaiPhone = dongTaiInfoContentBean.getMessage().getCircle_user_phone();
            circleState = dongTaiInfoContentBean.getMessage().getCircle_if_hide();
            isLove = dongTaiInfoContentBean.getMessage().getIf_liked();
            loveSum = dongTaiInfoContentBean.getMessage().getCircle_like_num();
            commentMessageSum = dongTaiInfoContentBean.getMessage().getCircle_comment_num();
            dongTaiContentType = dongTaiInfoContentBean.getMessage().getContent_type();
            dongTaiTitle = dongTaiInfoContentBean.getMessage().getTitle();
            dongTaiContentInfo = dongTaiInfoContentBean.getMessage().getCircle_content();
            //展示头像
            if (dongTaiFromCode.equals("3")) {//展示心事屋的头像信息
                layout_userinfo_framelayout_black_wall_user_bg.setVisibility(View.VISIBLE);
                layout_userinfo_framelayout_user_bg.setVisibility(View.GONE);
                UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), dongTaiInfoContentBean.getMessage().getSchool_user_img_url(),
                        layout_userinfo_iv_black_wall_head_img);
            } else {//展示同校圈的头像信息
                layout_userinfo_framelayout_black_wall_user_bg.setVisibility(View.GONE);
                layout_userinfo_framelayout_user_bg.setVisibility(View.VISIBLE);
                UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), dongTaiInfoContentBean.getMessage().getSchool_user_img_url(),
                        layout_userinfo_iv_head_img);
            }
            //展示用户昵称
            UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(dongTaiInfoContentBean.getMessage().getSchool_user_nickame_new()) ?
                    dongTaiInfoContentBean.getMessage().getSchool_user_nickame() : dongTaiInfoContentBean.getMessage().getSchool_user_nickame_new(),
                    layout_userinfo_tv_nickname);
            //是否展示自己发布
            if (dongTaiInfoContentBean.getMessage().getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                //该动态内容是自己发布的
                layout_userinfo_tv_self_publish.setVisibility(View.VISIBLE);
            } else {
                //该动态内容不是自己发布的
                layout_userinfo_tv_self_publish.setVisibility(View.GONE);
                // Other people's posts may carry keyFlag chips. They are shown in a horizontal
                // list with scrolling disabled, so they lay out in one fixed row.
                if (dongTaiInfoContentBean.getMessage().getKeyFlag() != null) {
                    layout_userinfo_recyclerview_self_info.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                            false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    UserAdditionalAdapter userAdditionalAdapter = new UserAdditionalAdapter(getContext(), dongTaiInfoContentBean.getMessage().getKeyFlag
                            ());
                    layout_userinfo_recyclerview_self_info.setAdapter(userAdditionalAdapter);
                }
            }
            // With no info text only the school name is shown; with info text the sex icon and the
            // text replace it.
            if (TextUtils.isEmpty(dongTaiInfoContentBean.getMessage().getInfoStr())) {
                layout_userinfo_linearlayout_user_self_info.setVisibility(View.GONE);
                layout_userinfo_tv_schoolname.setVisibility(View.VISIBLE);
                UserInfoHelperUtils.showUserSchoolNameInfo(dongTaiInfoContentBean.getMessage().getSchool_user_school_name(), layout_userinfo_tv_schoolname);
            } else {
                layout_userinfo_linearlayout_user_self_info.setVisibility(View.VISIBLE);
                layout_userinfo_tv_schoolname.setVisibility(View.GONE);
                // A missing sex value falls back to the male icon, and "男" picks the male icon;
                // any other value shows the female icon.
                if (TextUtils.isEmpty(dongTaiInfoContentBean.getMessage().getSchool_user_sex())) {
                    layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.mipmap.a_blind_date_new_sex_man, null));
                } else {
                    if (dongTaiInfoContentBean.getMessage().getSchool_user_sex().equals("男")) {
                        layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.mipmap
                                .a_blind_date_new_sex_man, null));
                    } else {
                        layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.mipmap
                                .a_blind_date_new_sex_woman, null));
                    }
                }
                UserInfoHelperUtils.showContent(dongTaiInfoContentBean.getMessage().getInfoStr(), layout_userinfo_tv_user_self_info);
            }
            // The add time is turned into a long and then into a display string by the
            // NowTimeUtils helpers before it is shown.
            UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiInfoContentBean.getMessage
                    ().getCircle_add_time())), layout_userinfo_tv_time);
            infoSelfStr = dongTaiInfoContentBean.getMessage().getInfoSelfStr();
            //判断消息内容是否为空
            if (TextUtils.isEmpty(dongTaiInfoContentBean.getMessage().getCircle_content())) {
                dongtai_info_relativelayout_txt_content.setVisibility(View.GONE);
            } else {
                dongtai_info_relativelayout_txt_content.setVisibility(View.VISIBLE);
                // From-code "2" shows the text through the shared content helper; other codes set
                // it as plain text.
                if (dongTaiFromCode.equals("2")) {
                    UserInfoHelperUtils.showContent(dongTaiInfoContentBean.getMessage().getCircle_content(), dongtai_info_tv_content);
                } else {
                    dongtai_info_tv_content.setText(dongTaiInfoContentBean.getMessage().getCircle_content());
                }
            }
            //展示图片、视频、链接内容
            if (dongTaiInfoContentBean.getMessage().getContent_type().equals("link")) {
                dongtai_info_ninegridtestlayout_pic_show.setVisibility(View.GONE);
                dongtai_info_linearlayout_link_show.setVisibility(View.VISIBLE);
                dongtai_info_framelayout_video_show.setVisibility(View.GONE);
                linkTitle = dongTaiInfoContentBean.getMessage().getLink_title();
                linkUrl = dongTaiInfoContentBean.getMessage().getLink_url();
                UserInfoHelperUtils.showPicInfo(getActivity(), dongTaiInfoContentBean.getMessage().getLink_cover(), dongtai_info_iv_link_show);
                UserInfoHelperUtils.showContent(linkTitle, dongtai_info_tv_link_show);
            } else if (dongTaiInfoContentBean.getMessage().getContent_type().equals("vedio")) {
                dongtai_info_ninegridtestlayout_pic_show.setVisibility(View.GONE);
                dongtai_info_linearlayout_link_show.setVisibility(View.GONE);
                dongtai_info_framelayout_video_show.setVisibility(View.VISIBLE);
                videoCover = dongTaiInfoContentBean.getMessage().getVedio_cover();
                videoUrl = dongTaiInfoContentBean.getMessage().getVedio_url();
                List<String> videoCoverList = new ArrayList<>();
                videoCoverList.add(videoCover);
                // The cover goes in as a one-item list, since the grid helper takes a list. For
                // the duration below, a URL ending "x@95abcde" gives the substring "95", which is
                // 95 seconds and 95000 ms for stringForTime.
                UserInfoHelperUtils.showPicInfo(videoCoverList, dongtai_info_iv_video_show, "2", "2", "1", videoUrl);
                //视频时长取自视频地址中“@”之后、末尾5个字符之前的秒数
                UserInfoHelperUtils.showContent(NowTimeUtils.stringForTime(Integer.parseInt(dongTaiInfoContentBean.getMessage()
                        .getVedio_url().substring(dongTaiInfoContentBean.getMessage()
                                .getVedio_url().indexOf("@") + 1, dongTaiInfoContentBean.getMessage()
                                .getVedio_url().length() - 5)) * 1000), dongtai_info_tv_video_time);
            } else {
                dongtai_info_ninegridtestlayout_pic_show.setVisibility(View.VISIBLE);
                dongtai_info_linearlayout_link_show.setVisibility(View.GONE);
                dongtai_info_framelayout_video_show.setVisibility(View.GONE);
                // The image URLs from getImgStrs fill the nine-grid.
                UserInfoHelperUtils.showPicInfo(dongTaiInfoContentBean.getMessage().getImgStrs(), dongtai_info_ninegridtestlayout_pic_show, "2", "2", "0", null);
            }
            //展示话题及位置信息
            if (dongTaiFromCode.equals("2")) {//从同校圈中跳转过来的数据
                if (dongTaiInfoContentBean.getMessage().getTopic() == null) {
                    dongtai_info_recyclerview_topic_show.setVisibility(View.GONE);
                } else {
                    if (dongTaiInfoContentBean.getMessage().getTopic().size() == 0) {
                        dongtai_info_recyclerview_topic_show.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(dongTaiInfoContentBean.getMessage().getTopic().get(0))) {
                            dongtai_info_recyclerview_topic_show.setVisibility(View.GONE);
                        } else {
                            dongtai_info_recyclerview_topic_show.setVisibility(View.VISIBLE);
                            DongTaiInfoNewAdapter.DongTaiTopicAdapter dongTaiTopicAdapter = new DongTaiInfoNewAdapter.DongTaiTopicAdapter(getContext
                                    (), dongTaiInfoContentBean.getMessage().getTopic());
                            // The flexbox manager lets topic chips of different widths flow left
                            // to right and wrap onto new lines.
                            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式,这里设置了ROW，表示横向排列
                            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置换行
                            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);//设置子元素在交叉轴上的对齐方式
                            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置元素在主轴上的对齐方式
                            dongtai_info_recyclerview_topic_show.setLayoutManager(flexboxLayoutManager);
                            dongtai_info_recyclerview_topic_show.setAdapter(dongTaiTopicAdapter);
                            // A tap on a chip opens the topic screen by that topic's name, read
                            // again from the bean by position, with an empty city.
                            dongTaiTopicAdapter.setOnTopicItemClickListener(position -> {
                                Intent intent = new Intent(getContext(), TopicDongTaiActivity.class);
                                intent.putExtra("topicName",dongTaiInfoContentBean.getMessage().getTopic().get(position));
                                intent.putExtra("topicCity","");
                                startActivity(intent);
                            });
                        }
                    }
                }
                if (TextUtils.isEmpty(dongTaiInfoContentBean.getMessage().getCity())) {
                    dongtai_info_linearlayout_topic_location_show.setVisibility(View.GONE);
                } else {
                    dongtai_info_linearlayout_topic_location_show.setVisibility(View.VISIBLE);
                    topicOfLocationCity=dongTaiInfoContentBean.getMessage().getCity();
                    dongtai_info_tv_topic_location_info.setText(dongTaiInfoContentBean.getMessage().getCity());
                }
                // The spacer view is shown only alongside the topic area of from-code "2".
                dongtai_info_view_empty.setVisibility(View.VISIBLE);
            } else {//不展示话题与位置信息
                dongtai_info_view_empty.setVisibility(View.GONE);
                dongtai_info_recyclerview_topic_show.setVisibility(View.GONE);
                dongtai_info_linearlayout_topic_location_show.setVisibility(View.GONE);
            }
            //隐藏自己可见按钮
            layout_love_and_more_linearlayout_self_see.setVisibility(View.GONE);
            layout_love_and_more_linearlayout_share.setVisibility(View.VISIBLE);
            //展示点赞数量
            UserInfoHelperUtils.showIfLove(dongTaiInfoContentBean.getMessage().getIf_liked(), layout_love_and_more_iv_love_bg, getActivity());
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(loveSum)), layout_love_and_more_tv_love_number);
            //展示评论消息数量
            layout_love_and_more_linearlayout_comment.setVisibility(View.VISIBLE);
            layout_love_and_more_framelayout_reply.setVisibility(View.GONE);
            layout_love_and_more_framelayout_private_reply.setVisibility(View.GONE);
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)),
                    layout_love_and_more_tv_comment_number);
            //点赞用户列表
            getPresenter().showAllLikesCircle(path, dongtaiId);
            //评论消息列表
            getPresenter().showCommentMessageInfo(path, dongtaiId, UnifyUtils.showUserPhone(getActivity()), dongTaiPhone);
        } else {
            showEmptyPageInfo(type);
        }
    }

    @Override
    public void showAllLikesCircleSuccess(AllLikesCircleBean allLikesCircleBean, int type) {
        // Replaces the whole liker list on each call. A null bean or an empty list hides the liker
        // section, as does any non-zero type.
        allLikesCircleList.clear();
        if (type == 0) {
            if (allLikesCircleBean == null) {
                dongtai_info_linearlayout_love_show.setVisibility(View.GONE);
            } else {
                if (allLikesCircleBean.getMessage().size() == 0) {
                    dongtai_info_linearlayout_love_show.setVisibility(View.GONE);
                } else {
                    dongtai_info_linearlayout_love_show.setVisibility(View.VISIBLE);
                    allLikesCircleList.addAll(allLikesCircleBean.getMessage());
                    showLoveInfo();
                }
            }
        } else {
            dongtai_info_linearlayout_love_show.setVisibility(View.GONE);
        }
    }

    public void showLoveInfo() {
        // Builds a new adapter on the shared liker list on each call; the click handler reads the
        // list by position, so it sees later in-place changes.
        allLikeCircleAdapter = new AllLikeCircleAdapter(getActivity(), allLikesCircleList);
        // Column count is (width - 120) / 120 in whatever unit showPhoneWidth returns; a width of
        // 1080 gives 960 / 120 = 8 avatars per row. Vertical scrolling is off, so the grid grows
        // with the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), (UnifyUtils.showPhoneWidth(getActivity()) - 120) / 120) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dongtai_info_recyclerview_love_show.setLayoutManager(gridLayoutManager);
        dongtai_info_recyclerview_love_show.setAdapter(allLikeCircleAdapter);
        // Tapping your own avatar opens your own home screen; any other avatar opens that user's
        // profile by phone.
        allLikeCircleAdapter.setOnItemClickListener(position -> {
            if (allLikesCircleList.get(position).getCircle_like_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {//点击的是自己的信息
                startActivity(new Intent(getActivity(), MyHomeActivity.class));
            } else {//点击的是他人的信息
                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), allLikesCircleList.get(position).getCircle_like_user_phone());
            }
        });
    }

    @Override
    public void showCommentMessageInfoSuccess(AllCommentInfosBean allCommentInfosBean, int type) {
        // The first page always replaces the list. Type 2, a network error, lets load-more be
        // tried again; a null or empty result or any other type stops load-more as having no more
        // data.
        allCommentInfoList.clear();
        if (type == 2) {//表示网络异常
            dongtai_info_refresh.finishLoadMore();
            dongtai_info_linearlayout_commentmessage_show.setVisibility(View.GONE);
        } else if (type == 0) {
            if (allCommentInfosBean == null) {
                dongtai_info_refresh.finishLoadMoreWithNoMoreData();
                dongtai_info_linearlayout_commentmessage_show.setVisibility(View.GONE);
            } else {
                if (allCommentInfosBean.getMessage().size() == 0) {
                    dongtai_info_refresh.finishLoadMoreWithNoMoreData();
                    dongtai_info_linearlayout_commentmessage_show.setVisibility(View.GONE);
                } else {
                    dongtai_info_linearlayout_commentmessage_show.setVisibility(View.VISIBLE);
                    allCommentInfoList.addAll(allCommentInfosBean.getMessage());
                    // The last item of the page becomes the cursor, so the next load-more
                    // continues after it.
                    minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
                    showCommentInfo();
                }
            }
        } else {
            dongtai_info_refresh.finishLoadMoreWithNoMoreData();
            dongtai_info_linearlayout_commentmessage_show.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadLastCommentMessageSuccess(AllCommentInfosBean allCommentInfosBean, int type) {
        // A load-more page is appended after the comments already shown, and its last comment
        // becomes the cursor for the next page.
        if (type == 0 && allCommentInfosBean != null && allCommentInfosBean.getMessage().size() != 0) {
            allCommentInfoList.addAll(allCommentInfosBean.getMessage());
            minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
            if (allCommentInfoAdapter == null) {
                showCommentInfo();
            } else {
                // The new page starts at the old size. With 10 comments loaded and a page of 10,
                // the list grows to 20 and items 10 to 19 are reported as inserted.
                allCommentInfoAdapter.notifyItemRangeInserted(allCommentInfoList.size() - allCommentInfosBean.getMessage().size(),
                        allCommentInfosBean.getMessage().size());
            }
            dongtai_info_refresh.finishLoadMore();
        } else if (type == 2) {//表示网络异常
            dongtai_info_refresh.finishLoadMore();
        } else {
            dongtai_info_refresh.finishLoadMoreWithNoMoreData();
        }
    }

    public void showCommentInfo() {
        // Builds a new adapter on the shared comment list on each call, passing the from-code so
        // the adapter can vary its rows. Scrolling is off, so the list scrolls with the page.
        allCommentInfoAdapter = new AllCommentInfoAdapter(getActivity(), allCommentInfoList,dongTaiFromCode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dongtai_info_recyclerview_commentmessage_show.setLayoutManager(linearLayoutManager);
        dongtai_info_recyclerview_commentmessage_show.setAdapter(allCommentInfoAdapter);
        allCommentInfoAdapter.setOnItemClickListener(new AllCommentInfoAdapter.onItemClickListener() {
            @Override
            public void onClickHead(int position) {
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCircle_com_user_phone(), allCommentInfoList.get
                        (position).getCmtSendUserNickame());
            }

            @Override
            public void onClickUserName(int position) {
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCmtToCircleUserPhone(), allCommentInfoList.get
                        (position).getCmtToCircleUserNickName());
            }

            @Override
            public void onLoveClick(String if_loved, int position) {
                if (clickable) {
                    clickable = false;
                    if (if_loved.equals("0")) {//表示未点过赞，现在可以点赞
                        getPresenter().loveCommentMessage(path, dongtaiId, "likeCmt", allCommentInfoList.get(position).getCircle_com_id(),
                                UnifyUtils.showUserPhone(getActivity()), allCommentInfoList.get(position).getCircle_com_user_phone(), NowTimeUtils
                                        .getTime(), position);
                    } else if (if_loved.equals("1")) {//表示点过赞，现在可以取消赞
                        getPresenter().loveCancelCommentMessage(path, dongtaiId, "cancleLikeCmt", allCommentInfoList.get(position).getCircle_com_id(),
                                UnifyUtils.showUserPhone(getActivity()), position);
                    }
                }
            }

            @Override
            public void onClickComment(int position,View view) {
                if (CertStateUtil.commentDongTaiCertStateShow(getActivity())) {
                    commentPositionId = allCommentInfoList.get(position).getCircle_com_id();
                    commentPositionPhone = allCommentInfoList.get(position).getCircle_com_user_phone();
                    commentPositionContent=allCommentInfoList.get(position).getCircle_com_content();
                    commentPositionNickname=TextUtils.isEmpty(allCommentInfoList.get(position).getCmtSendUserNickameNew()) ? allCommentInfoList.get
                            (position).getCmtSendUserNickame() : allCommentInfoList.get(position).getCmtSendUserNickameNew();
                    // From-codes "2" and "6" always make a plain reply (commentType 2) with no
                    // style choice.
                    if (dongTaiFromCode.equals("2")||dongTaiFromCode.equals("6")) {//从同校圈中跳转过来的数据
                        commentType = 2;
                        showRequestFocus("回复");
                    } else if (dongTaiFromCode.equals("3")) {//从心事墙中跳转过来的数据
                        // On from-code "3", a private comment on a hidden post gets commentType 3
                        // with the reply bar. On a post that is not hidden it gets a private plain
                        // reply, with commentMessageType "only" and commentType 2.
                        if (allCommentInfoList.get(position).getCircle_com_hide_type().equals("only")) {//私密评论
                            if (circleState.equals("hide")) {//当前帖子是匿名的
                                commentType = 3;
                                dongtai_info_linearlayout_bottom_reply_nickname.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(allCommentInfoList.get(position).getCmtSendUserNickameNew())) {
                                    blackWallReplyHideNickname = allCommentInfoList.get(position).getCmtSendUserNickame();
                                } else {
                                    blackWallReplyHideNickname = allCommentInfoList.get(position).getCmtSendUserNickameNew();
                                }
                                showRequestFocus("私密匿名回复:" + blackWallReplyHideNickname);
                            } else {
                                commentMessageType = "only";
                                commentType = 2;
                                showRequestFocus("私密回复");
                            }
                        } else if (allCommentInfoList.get(position).getCircle_com_hide_type().equals("onlyAndHide")) {//私密匿名评论
                            commentMessageType = "only";
                            commentType = 2;
                            showRequestFocus("私密回复");
                        } else {
                            commentType = 4;
                            dongtai_info_linearlayout_bottom_reply_nickname.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(allCommentInfoList.get(position).getCmtSendUserNickameNew())) {
                                blackWallNormalNickname = allCommentInfoList.get(position).getCmtSendUserNickame();
                            } else {
                                blackWallNormalNickname = allCommentInfoList.get(position).getCmtSendUserNickameNew();
                            }
                            showRequestFocus("匿名回复:" + blackWallNormalNickname);
                        }
                    }
                }
            }

            @Override
            public void onMoreClick(int position) {
                if (allCommentInfoList.get(position).getCircle_com_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                    showDialogCollectAndReport(1, null, allCommentInfoList.get(position).getCircle_com_id(), allCommentInfoList.get
                            (position).getCircle_com_type(), null, null, null, String.valueOf(position));
                } else {
                    showDialogCollectAndReport(2, "cmt", allCommentInfoList.get(position).getCircle_com_id(), null, "1", "cmt", path, String
                            .valueOf(position));
                }
            }
        });
    }

    /**
     * 获取焦点,弹出键盘
     */
    private void showRequestFocus(String text) {
        // The same text goes to the reply bar and the hint. Focus is then enabled again, since it
        // may have been turned off by a tap outside, and the keyboard is requested.
        dongtai_info_tv_bottom_reply_nickname.setText(text);
        dongtai_info_edt_input_content.setHint(text);
        dongtai_info_edt_input_content.setFocusable(true);
        dongtai_info_edt_input_content.setFocusableInTouchMode(true);
        dongtai_info_edt_input_content.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(dongtai_info_edt_input_content, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void loveDongTaiMessageSuccess(XiaoWangBean xiaoWangBean) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            isLove = "1";
            // The count is kept as a string: "4" is parsed, incremented and stored as "5" before
            // being shown.
            loveSum = String.valueOf(Integer.parseInt(loveSum) + 1);
            layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.dongtai_love_yes, null));
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(loveSum)), layout_love_and_more_tv_love_number);
            // The server's new like ID is used to add the user to the liker grid, and the section
            // is shown even if the post had no likers before.
            initDongTaiLoveInfo(xiaoWangBean.getCircleLikeID());
            dongtai_info_linearlayout_love_show.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loveCancelDongTaiMessageSuccess(XiaoWangBean xiaoWangBean) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            isLove = "0";
            // For example "1" becomes "0", which also hides the liker section below.
            loveSum = String.valueOf(Integer.parseInt(loveSum) - 1);
            layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.dongtai_love_no, null));
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(loveSum)), layout_love_and_more_tv_love_number);
            // Removes only the first liker whose phone contains the user's phone, then notifies
            // the adapter, or builds it if it does not exist yet.
            for (int i = 0; i < allLikesCircleList.size(); i++) {
                if (allLikesCircleList.get(i).getCircle_like_user_phone().contains(UnifyUtils.showUserPhone(getActivity()))) {
                    allLikesCircleList.remove(allLikesCircleList.get(i));
                    if (allLikeCircleAdapter == null) {
                        showLoveInfo();
                    } else {
                        allLikeCircleAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            if (Integer.parseInt(loveSum) == 0) {
                dongtai_info_linearlayout_love_show.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean) {
        // The dialog is dismissed and the gate reopened whether collecting worked or not; only the
        // toast differs.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String selectPermission) {
        // Only success stores the chosen permission, so the next sheet compares against it and
        // short-circuits a repeat pick.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            perInfo = selectPermission;
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showToast(getResources().getString(R.string.del_success));
            Intent intent = new Intent();
            intent.putExtra("dongTaiInfo_delete_position", dongTaiPosition);
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public void deleteCommentMessageSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            commentMessageSum = String.valueOf(Integer.parseInt(commentMessageSum) - 1);
            allCommentInfoList.remove(position);
            allCommentInfoAdapter.notifyItemRemoved(position);
            // Rebinds the rows that moved up. With 5 comments and position 1, the list shrinks to
            // 4 and rows 1 to 3 are rebound.
            allCommentInfoAdapter.notifyItemRangeChanged(position, allCommentInfoList.size() - position);
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)),
                    layout_love_and_more_tv_comment_number);
        }
    }

    @Override
    public void commentDongTaiSuccess(XiaoWangBean xiaoWangBean, String content, String type) {
        // Keeps the keyboard from reopening on its own once the input is cleared.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dongtai_info_edt_input_content.setText("");
        clickable = true;
        dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.GONE);
        dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.GONE);
        dongtai_info_linearlayout_reply_normal.setVisibility(View.GONE);
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            commentMessageSum = String.valueOf(Integer.parseInt(commentMessageSum) + 1);
            // The new comment's ID becomes the paging cursor only when no page has set one yet.
            if (TextUtils.isEmpty(minCommentId)) {
                minCommentId = xiaoWangBean.getCircleCmtID();
            }
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)),
                    layout_love_and_more_tv_comment_number);
            // The server's new comment ID and its anonymous nickname and avatar go into the local
            // entry; the avatar values are used only when type is "hide".
            initDongTaiCommentInfo(xiaoWangBean.getCircleCmtID(), content, type, xiaoWangBean.getSchool_user_nickame_new(), xiaoWangBean
                    .getSchool_user_img_url());
            // The keyboard is hidden through the window token of whatever view has focus; when no
            // view has focus this step is skipped.
            View view = getCurrentFocus();
            if (view != null) {
                KeyboardShowUtils.hideKeyboard(getActivity(), view.getWindowToken());
            }
        }
    }

    @Override
    public void commentMessageSuccess(XiaoWangBean xiaoWangBean, String toId, String commentType, String toPhone, String content,
                                      String hideType, String toContent, String toNickName) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dongtai_info_edt_input_content.setText("");
        clickable = true;
        dongtai_info_linearlayout_commentmessage_black_wall.setVisibility(View.GONE);
        dongtai_info_linearlayout_reply_hide_black_wall.setVisibility(View.GONE);
        dongtai_info_linearlayout_reply_normal.setVisibility(View.GONE);
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            commentMessageSum = String.valueOf(Integer.parseInt(commentMessageSum) + 1);
            if (TextUtils.isEmpty(minCommentId)) {
                minCommentId = xiaoWangBean.getCircleCmtID();
            }
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)),
                    layout_love_and_more_tv_comment_number);
            initCommentMessageInfo(xiaoWangBean.getCircleCmtID(), toId, commentType, toPhone, content, hideType, toContent,
                    toNickName, xiaoWangBean.getSchool_user_nickame_new(), xiaoWangBean.getSchool_user_img_url());
            View view = getCurrentFocus();
            if (view != null) {
                KeyboardShowUtils.hideKeyboard(getActivity(), view.getWindowToken());
            }
        }
    }

    @Override
    public void loveCommentMessageSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            allCommentInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(allCommentInfoList.get(position).getLikeNum
                    ()) + 1));
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    @Override
    public void loveCancelCommentMessageSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            allCommentInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(allCommentInfoList.get(position).getLikeNum
                    ()) - 1));
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    @Override
    public void delOneCollectSuccess(XiaoWangBean xiaoWangBean) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        } else {
            Intent intent = new Intent();
            intent.putExtra("dongTaiInfo_delete_position", dongTaiPosition);
            setResult(2, intent);
            finish();
        }
    }

    /**
     * Function: 自带Activity的点击返回按钮事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backToActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void backToActivity() {
        // Result 1 is set only when all seven values are non-empty. If the post never loaded,
        // isLove and the counts stay null, so the screen just finishes with no result.
        if (!TextUtils.isEmpty(content_if_del) && !TextUtils.isEmpty(dongTaiPosition) && !TextUtils.isEmpty(isLove) && !TextUtils.isEmpty
                (loveSum) && !TextUtils.isEmpty(commentMessageSum) && !TextUtils.isEmpty(dongTaiPhone) && !TextUtils.isEmpty(perInfo)) {
            Intent intent = new Intent();
            intent.putExtra("content_if_del", content_if_del);
            intent.putExtra("content_if_del_position", dongTaiPosition);
            intent.putExtra("if_loved", isLove);
            intent.putExtra("loveNum", loveSum);
            intent.putExtra("commentNum", commentMessageSum);
            intent.putExtra("dongtaiPhone", dongTaiPhone);
            intent.putExtra("permissionState", perInfo);
            setResult(1, intent);
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Finds the input bar's rectangle in window coordinates and compares it with the touch
        // point. The inequalities are strict, so a touch on the exact edge counts as outside.
        int[] leftTop = {0, 0};
        dongtai_info_linearlayout_input_commentmessage.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + dongtai_info_linearlayout_input_commentmessage.getHeight();
        int right = left + dongtai_info_linearlayout_input_commentmessage.getWidth();
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // Touches inside the input bar are delivered normally without the keyboard-hiding check,
        // so taps on send or the style buttons keep focus.
        if (x > left && x < right && y > top && y < bottom) {//当用户处于指定区域时（即发表评论的输入区域）
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        } else {//当用户处于其他区域时
            return handlerOtherTypeDispatchTouchEvent(ev);
        }
    }

    /**
     * 处理除指定区域之外区域的点击事件
     *
     * @param event
     * @return
     */
    private boolean handlerOtherTypeDispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN can hide the keyboard; the later events of the same gesture are
        // delivered through the window as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            //判断是否需要隐藏键盘
            if (isShouldHideInput(currentFocus, event)) {
                //获取InputMethodManager，隐藏软键盘
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    // currentFocus cannot be null here, because isShouldHideInput returns true
                    // only when the view is an EditText.
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 判断点击位置是否在输入框之外，是则让输入框失去焦点
     *
     * @param view
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        // Only an EditText holding focus is handled; any other focused view, or none, leaves the
        // keyboard alone.
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // A touch inside the field's own bounds keeps focus, so moving the cursor still works.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Turning focusable off drops focus, which fires the focus listener and hides the
                // style bar. Turning focusable-in-touch-mode on makes the view focusable again, so
                // the next tap can focus it.
                view.setFocusable(false);
                view.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
