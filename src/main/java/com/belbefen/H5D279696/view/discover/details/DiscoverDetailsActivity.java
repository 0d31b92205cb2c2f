/*
 * Shows one discover post in detail and lets the user like it, comment on it or on its comments,
 * share, collect, report, change its visibility or delete it. Loading starts in onBindData with a
 * presenter request for the post. Its success callback fills the header and sizes the image
 * banner, then requests the like list and the first comment page, which later callbacks render
 * into two RecyclerViews and extend on load-more, using minCommentId as the paging cursor. Write
 * actions go through the presenter, and their success callbacks update local lists, counters or
 * result extras instead of reloading the page. Most of these actions share one clickable flag, so
 * only one of them runs at a time. backToActivity reports the final state to the caller through
 * the activity result.
 */
package com.belbefen.H5D279696.view.discover.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.belbefen.H5D279696.adapter.MyBannerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.CircleIndicator;
import com.belbefen.H5D279696.utils.KeyboardShowUtils;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.belbefen.H5D279696.view.showimage.ShowImageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDetailsActivity extends BaseActivity<DiscoverDetailsPresenter> implements DiscoverDetailsContract.View{

    /**
     * Passed as the first argument to every presenter request, and reused as the share category
     * and the report source, so every request from this screen is tagged with the same section
     * value.
     */
    private final String path = "discover";

    /*============控件变量============*/
    @BindView(R.id.discover_details_smartrefreshlayout)
    SmartRefreshLayout discover_details_smartrefreshlayout;
    @BindView(R.id.discover_details_framelayout_user_head_bg)
    FrameLayout discover_details_framelayout_user_head_bg; //用户头像背景
    @BindView(R.id.discover_details_iv_user_head_show)
    ImageView discover_details_iv_user_head_show; //用户头像
    @BindView(R.id.discover_details_tv_nickname)
    TextView discover_details_tv_nickname; //用户昵称
    @BindView(R.id.discover_details_tv_schoolname)
    TextView discover_details_tv_schoolname; //用户学校名称
    @BindView(R.id.discover_details_tv_first_pic_number)
    TextView discover_details_tv_first_pic_number; //浏览的第几张图片
    @BindView(R.id.discover_details_linearlayout_pic_number_info)
    LinearLayout discover_details_linearlayout_pic_number_info;
    @BindView(R.id.discover_details_tv_pic_count_info)
    TextView discover_details_tv_pic_count_info; //一共有多少张图片

    @BindView(R.id.discover_details_banner_pic_show)
    Banner discover_details_banner_pic_show; //显示图片
    @BindView(R.id.discover_details_circle_indicator)
    CircleIndicator discover_details_circle_indicator; //轮播图

    @BindView(R.id.discover_details_tv_title)
    TextView discover_details_tv_title; //动态标题
    @BindView(R.id.discover_details_tv_content)
    TextView discover_details_tv_content; //动态内容
    @BindView(R.id.discover_details_recyclerview_channel_show)
    RecyclerView discover_details_recyclerview_channel_show; //话题和频道显示

    @BindView(R.id.discover_details_linearlayout_location_info)
    LinearLayout discover_details_linearlayout_location_info;
    @BindView(R.id.discover_details_tv_city_info)
    TextView discover_details_tv_city_info; //所在城市信息
    @BindView(R.id.discover_details_tv_send_time)
    TextView discover_details_tv_send_time; //动态发布时间

    @BindView(R.id.discover_details_iv_love_show)
    ImageView discover_details_iv_love_show; //点赞
    @BindView(R.id.discover_details_tv_love_number)
    TextView discover_details_tv_love_number; //点赞数
    @BindView(R.id.discover_details_tv_comment_number)
    TextView discover_details_tv_comment_number; //评论条数

    @BindView(R.id.discover_details_linearlayout_love_info_show)
    LinearLayout discover_details_linearlayout_love_info_show;
    @BindView(R.id.discover_details_recyclerview_love_info_show)
    RecyclerView discover_details_recyclerview_love_info_show; //点赞信息显示

    @BindView(R.id.discover_details_linearlayout_comment_info_show)
    LinearLayout discover_details_linearlayout_comment_info_show;
    @BindView(R.id.discover_details_recyclerview_comment_info_show)
    RecyclerView discover_details_recyclerview_comment_info_show; //评论信息显示

    @BindView(R.id.discover_details_framelayout_approve) //点击会跳转至审核页面
    FrameLayout discover_details_framelayout_approve;

    /////////////////////////

    //键盘
    @BindView(R.id.discover_details_linearlayout_input_commentmessage)
    LinearLayout discover_details_linearlayout_input_commentmessage;
    @BindView(R.id.discover_details_edt_input_content) //内容
    TextInputEditText discover_details_edt_input_content;
    @BindView(R.id.discover_details_framelayout_commentmessage_send) //发送按钮
    FrameLayout discover_details_framelayout_commentmessage_send;

    //dongTaiContent为空
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    //dongTaiContent不为空
    @BindView(R.id.discover_details_relativelayout_value)
    RelativeLayout discover_details_relativelayout_value;

    //layout_header_discover_content
    private String discoverID; //该动态的ID
    /**
     * The four publisher fields below come only from the launching intent. showEmptyPageInfo uses
     * them to draw the header when the post itself cannot be loaded.
     */
    private String discoverUserSex; //发布该动态人的性别
    private String discoverUserHeadIcon; //发布该动态人的头像
    private String discoverUserNickname; //发布该动态人的昵称
    private String discoverUserSchoolName; //发布该动态人的学校名字
    /**
     * List position of this post in the calling screen. It is sent back unchanged under both the
     * deletion result and the normal finish result, so the caller can find the row to update or
     * remove.
     */
    private String discoverPosition; //发现板块的位置
    /**
     * Overwritten from the intent in onBindView. The other-user branch of the dialog compares it
     * with "1" to choose between the collect and cancel-collect entries.
     */
    private String discoverWhereFrom = "0"; //是从哪里跳转过来的（1：收藏）
    /////////////////////////

    //动态信息
    private String loveSum;
    /**
     * Like and comment totals are kept as strings, as the server sends them. Each change parses
     * the value, adjusts it by one and stores it back, and backToActivity returns the strings as
     * they are.
     */
    private String commentMessageSum;
    private String isLove;
    private String perInfo; //动态信息的权限
    private String dongTaiNickName; //动态发布人的昵称
    private String dongTaiPhone; //动态发布人的手机号码
    /**
     * Set to "1" when the empty page is shown for a deleted post or a missing id, and set back to
     * "0" once the post loads. It is returned to the caller as content_if_del.
     */
    private String content_if_del = "0"; //内容是否被删除
    //分享
    private String dongTaiContentType; //内容类型
    private String dongTaiTitle; //动态标题
    private String dongTaiContentInfo; //动态内容
    /////////////////////////

    //所有点赞信息
    private AllLikeCircleAdapter allLikeCircleAdapter; //点赞的adapter
    /**
     * The like and comment lists are created once in onBindView and are then only cleared,
     * appended or trimmed. Each adapter built in showLoveInfo or showCommentInfo receives the same
     * list instance, so later notify calls reflect these edits.
     */
    private List<AllLikesCircleBean.MessageDTO> allLikesCircleList; //点赞信息集合
    /////////////////////////

    //所有评论信息
    private AllCommentInfoAdapter allCommentInfoAdapter;
    private List<AllCommentInfosBean.MessageDTO> allCommentInfoList;
    private String minCommentId; //每次加载评论信息之前的最后一条（最小）记录的评论ID
    /**
     * The four reply-target fields are filled together by onClickComment and read only by the send
     * button when commentType is 2. They keep their values after a send, so another send without
     * choosing a new target answers the same comment.
     */
    private String commentPositionId; //被回复的评论信息的ID
    private String commentPositionPhone; //被回复的评论信息的手机号码
    private String commentPositionContent; //被回复的评论信息的内容
    private String commentPositionNickname; //被回复的评论信息的昵称
    ///one：给动态评论 two：给评论信息评论
    private int commentType = 1; //当前评论为哪种类型的评论
    /////////////////////////

    private Dialog dialog_collectAndReport;

    /**
     * Shared guard for like, comment, collect, permission and delete requests. A tap is ignored
     * while it is false, and each matching success callback sets it back to true.
     */
    private Boolean clickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover_details;
    }

    /**
     * Reads the post id, its list position, the publisher's display data and the entry source from
     * the launching intent, then creates the two result lists that the callbacks fill.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        Intent intent = getIntent();

        discoverID = intent.getStringExtra("discoverID");
        discoverPosition = intent.getStringExtra("discoverPosition");
        discoverUserSex = intent.getStringExtra("discoverUserSex");
        discoverUserHeadIcon = intent.getStringExtra("discoverUserHeadIcon");
        discoverUserNickname = intent.getStringExtra("discoverUserNickname");
        discoverUserSchoolName = intent.getStringExtra("discoverUserSchoolName");

        // When the intent lacks this extra, getStringExtra returns null and replaces the field's
        // "0" default.
        discoverWhereFrom = intent.getStringExtra("discoverWhereFrom");

        allLikesCircleList = new ArrayList<>(); //点赞信息集合
        allCommentInfoList = new ArrayList<>(); //评论信息集合
    }

    /**
     * Without a post id the screen goes straight to the empty page, and neither the post nor any
     * comments are requested. Otherwise the post is requested and the load-more footer is set up
     * for comment paging.
     */
    @Override
    protected void onBindData() {
        if (TextUtils.isEmpty(discoverID)) { //动态ID为空
            showEmptyPageInfo(3);
        } else {
            // Only the post is requested here. Likes and comments are requested later, from
            // showDongTaiInfoSuccess, because the comment request needs the publisher phone that
            // arrives with the post.
            getPresenter().showDongTaiInfo(path, discoverID, UnifyUtils.showUserPhone(getActivity())); //显示动态信息

            //加载更新
            discover_details_smartrefreshlayout.setEnableRefresh(false);
            // Pull-to-refresh is turned off, so the layout acts only as a load-more container for
            // the comment list.
            discover_details_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(getContext()));
            // Load-more either fetches the first page, when the list is still empty, or the page
            // after minCommentId. minCommentId must therefore always hold the id of the smallest
            // loaded comment.
            discover_details_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
                if (allCommentInfoList.size() > 0) {
                    getPresenter().uploadLastCommentMessage(path, discoverID, UnifyUtils.showUserPhone(getActivity()), dongTaiPhone, minCommentId);
                } else {
                    getPresenter().showCommentMessageInfo(path, discoverID, UnifyUtils.showUserPhone(getActivity()), dongTaiPhone);
                }
            });

            //认证通过才可直接输入评论
            if (UnifyUtils.showUserCertStateInfo(getActivity()).equals("certPass")) {
                discover_details_framelayout_approve.setVisibility(View.GONE); //不显示
                // Users who have not passed certification get a non-focusable input with the
                // approve overlay shown above it. The comment button and showRequestFocus make the
                // field focusable again after their own certification check passes.
                discover_details_edt_input_content.setFocusable(true);
            } else {
                discover_details_framelayout_approve.setVisibility(View.VISIBLE); //显示
                discover_details_edt_input_content.setFocusable(false);
            }
        }
    }

    /**
     * 点击监听事件
     */
    @OnClick({R.id.discover_details_framelayout_back, R.id.discover_details_framelayout_user_head_bg,
            R.id.discover_details_iv_share, R.id.discover_details_linearlayout_love_click,
            R.id.discover_details_linearlayout_comment_click, R.id.discover_details_linearlayout_more_click,
            R.id.discover_details_framelayout_commentmessage_send, R.id.discover_details_framelayout_approve})
    public void onClick(View view) {
        // Each case maps one bound view id to its action. Ids not in the OnClick list never reach
        // this method.
        switch (view.getId()) {
            case R.id.discover_details_framelayout_back: //返回键
                backToActivity();
                break;

            case R.id.discover_details_framelayout_user_head_bg: //用户头像
                // Opens the publisher's profile with the phone and nickname taken from the loaded
                // post. Before the post arrives, both values are still null.
                UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiPhone, dongTaiNickName);
                break;

            case R.id.discover_details_iv_share: //分享
                // The share content comes from fields filled by showDongTaiInfoSuccess, so sharing
                // reflects the last loaded title, body and content type.
                UnifyUtils.showShareContent(getActivity(), path, dongTaiContentType, discoverID, dongTaiTitle, dongTaiContentInfo);
                break;

            case R.id.discover_details_linearlayout_love_click: //点赞
                // The current like state decides the request. "1" sends the cancel request and any
                // other value sends a like with the current time. The icon and count change only
                // in the success callbacks.
                if (clickable) {
                    clickable = false;
                    if (isLove.equals("1")) {
                        getPresenter().loveCancelDongTaiMessage(path, discoverID, "cancleLikeCircle", discoverID, UnifyUtils.showUserPhone(getActivity()));
                    } else {
                        getPresenter().loveDongTaiMessage(path, discoverID, "likeCircle", discoverID, UnifyUtils.showUserPhone(getActivity()), dongTaiPhone, NowTimeUtils.getTime());
                    }
                }
                break;

            case R.id.discover_details_linearlayout_comment_click: //评论
                if (CertStateUtil.showCertState(getActivity())) {
                    // commentType 1 routes the next send to the post itself. The field is made
                    // focusable in both modes before requesting focus, because onBindData or
                    // isShouldHideInput may have cleared that.
                    commentType = 1;
                    discover_details_edt_input_content.setHint("评论");
                    discover_details_edt_input_content.setFocusable(true);
                    discover_details_edt_input_content.setFocusableInTouchMode(true);
                    discover_details_edt_input_content.requestFocus();
                    // SHOW_IMPLICIT asks the input method to open the keyboard for the newly
                    // focused field without forcing it.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(discover_details_edt_input_content, InputMethodManager.SHOW_IMPLICIT);
                }
                break;

            case R.id.discover_details_linearlayout_more_click: //更多
                String circleType = path;
                // Ownership is decided by comparing the publisher phone with the current user's
                // phone. Type 1 opens the owner menu (visibility and delete) and type 2 opens the
                // collect and report menu.
                if (dongTaiPhone.equals(UnifyUtils.showUserPhone(getActivity()))) { //如果为本人的动态信息
                    showDialogCollectAndReport(1, null, discoverID, null, null, null, null, null); //本人动态信息
                } else { //如果不为本人的动态信息
                    // For another user's post, ifHide is null, so the collect entries follow
                    // discoverWhereFrom. circleType equals path, so both the report category and
                    // the report source are the section value.
                    showDialogCollectAndReport(2, path, discoverID, null, null, circleType, path, null); //其他人动态信息
                }
                break;

            case R.id.discover_details_framelayout_commentmessage_send: //发布评论按钮的点击事件
                if (CertStateUtil.showCertState(getActivity())) {
                    // Whitespace-only input counts as empty and only shows a toast. The trimmed
                    // text is what gets sent.
                    if (TextUtils.isEmpty(discover_details_edt_input_content.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.input_content));
                    } else {
                        if (clickable) {
                            clickable = false;
                            // commentType 1 comments on the post, addressed to the publisher. Any
                            // other value replies to the stored comment, addressed to that
                            // comment's author, and carries the quoted content and nickname so
                            // that commentMessageSuccess can build the reply row.
                            if (commentType == 1) { //给动态评论
                                getPresenter().commentDongTai(path, discoverID, "cmtCircle", discoverID, UnifyUtils.showUserPhone(getActivity()), dongTaiPhone, NowTimeUtils.getTime(), discover_details_edt_input_content.getText().toString().trim(), "show");
                            } else { //给评论信息评论
                                getPresenter().commentMessage(path, discoverID, "cmtCmt", commentPositionId, UnifyUtils.showUserPhone(getActivity()), commentPositionPhone, NowTimeUtils.getTime(), discover_details_edt_input_content.getText().toString().trim(), "show",
                                        commentPositionContent, commentPositionNickname);
                            }
                        }
                    }
                }
                break;

            case R.id.discover_details_framelayout_approve: //审核中
                // The boolean result is ignored here. The call is made only for what showCertState
                // does on its own.
                CertStateUtil.showCertState(getActivity());
                break;
        }
    }

    /**
     * Used only for replies to a comment. Unlike the comment button, it sets the reply hint and
     * leaves commentType to the caller, which sets it to 2 first.
     */
    private void showRequestFocus() {
        //软键盘输入评论内容
        discover_details_edt_input_content.setHint("回复");
        discover_details_edt_input_content.setFocusable(true);
        discover_details_edt_input_content.setFocusableInTouchMode(true);
        discover_details_edt_input_content.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(discover_details_edt_input_content, InputMethodManager.SHOW_IMPLICIT);
    }

    //==================================空页面==================================
    /**
     * (空页面)内容为空时 or 检查网络连接失败
     */
    public void showEmptyPageInfo(int where) {
        //填充此用户的信息
        UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), discoverUserHeadIcon, discover_details_iv_user_head_show); //用户头像
        // Fills the header from the intent extras, because no post data exists on this path.
        UserInfoHelperUtils.showUserNickNameInfo(discoverUserNickname, discover_details_tv_nickname); //用户昵称
        UserInfoHelperUtils.showUserSchoolNameInfo(discoverUserSchoolName, discover_details_tv_schoolname); //用户学校名称

        // The content area is hidden and the empty page is shown before the reason text is chosen,
        // so any where value ends on the empty page.
        discover_details_relativelayout_value.setVisibility(View.GONE);
        layout_empty_page_relativelayout.setVisibility(View.VISIBLE); //显示空页面

        //判断是内容删除--1，网络错误--2还是ID为空--3
        if (where == 1) {
            // Codes 1 (deleted) and 3 (missing id) show the same deleted text and mark the content
            // as deleted. Code 2 shows the network error and leaves content_if_del unchanged.
            // showDongTaiInfoSuccess passes its raw resultCode here, so any other code shows the
            // empty page with no text set.
            content_if_del = "1";
            layout_empty_page_tv_content.setText(R.string.dongtaiinfo_del); //信息已删除
        } else if (where == 2) {
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error); //网络连接错误
        } else if (where == 3) {
            content_if_del = "1";
            layout_empty_page_tv_content.setText(R.string.dongtaiinfo_del); //信息已删除
        }
    }

    //==================================点赞区域==================================
    /**
     * 显示点赞的人数信息
     */
    @Override
    public void showAllLikesCircleSuccess(AllLikesCircleBean responseData, int resultCode) {
        // The list is cleared before the result is checked, so a failed or empty reply also
        // removes likes shown earlier.
        allLikesCircleList.clear();
        if (resultCode == 0) {
            if (responseData == null) {
                discover_details_linearlayout_love_info_show.setVisibility(View.GONE); //不显示点赞信息
            } else {
                // The like section is shown only when the result code is 0, the body is non-null
                // and the message list is non-empty. Every other case hides it.
                if (responseData.getMessage().size() != 0) {
                    discover_details_linearlayout_love_info_show.setVisibility(View.VISIBLE); //显示点赞信息
                    allLikesCircleList.addAll(responseData.getMessage());
                    showLoveInfo();
                } else {
                    discover_details_linearlayout_love_info_show.setVisibility(View.GONE); //不显示点赞信息
                }
            }
        } else {
            discover_details_linearlayout_love_info_show.setVisibility(View.GONE); //不显示点赞信息
        }
    }

    /**
     * 显示点赞信息
     */
    public void showLoveInfo() {
        // Builds a new adapter and layout manager on each call, over the shared like list.
        allLikeCircleAdapter = new AllLikeCircleAdapter(getContext(), allLikesCircleList);
        // The span count is integer division of the width value minus 120 by 120. With a value of
        // 1080 this gives 960 / 120 = 8 columns. Vertical scrolling is disabled, so the grid does
        // not scroll by itself inside the page.
        GridLayoutManager mAllLikeCircleInfoLayoutManager = new GridLayoutManager(getContext(), ((UnifyUtils.showPhoneWidth(getActivity()) - 120) / 120)) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        discover_details_recyclerview_love_info_show.setLayoutManager(mAllLikeCircleInfoLayoutManager);
        discover_details_recyclerview_love_info_show.setAdapter(allLikeCircleAdapter);
        allLikeCircleAdapter.setOnItemClickListener((position) -> {
            // Tapping your own avatar opens your home screen. Other users' profiles open only when
            // the certification check returns true.
            if (allLikesCircleList.get(position).getCircle_like_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) { //本人
                startActivity(new Intent(getActivity(), MyHomeActivity.class));
            } else { //其他人
                if (CertStateUtil.showCertState(getActivity())) { //认证通过
                    UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), allLikesCircleList.get(position).getCircle_like_user_phone());
                }
            }
        });
    }

    //==================================评论区域==================================
    /**
     * 显示评论信息
     */
    @Override
    public void showCommentMessageInfoSuccess(AllCommentInfosBean responseData, int resultCode) {
        // The list is cleared on every reply, so this callback replaces the comments rather than
        // appending. It runs for the first page and for a load-more when the list was empty.
        allCommentInfoList.clear();
        if (resultCode == 0) {
            if (responseData == null) {
                discover_details_smartrefreshlayout.finishLoadMoreWithNoMoreData(); //没有更多的数据
                discover_details_linearlayout_comment_info_show.setVisibility(View.GONE); //隐藏评论信息
            } else {
                if (responseData.getMessage().size() != 0) {
                    discover_details_linearlayout_comment_info_show.setVisibility(View.VISIBLE); //显示评论信息
                    allCommentInfoList.addAll(responseData.getMessage());
                    // The last item of the page becomes the paging cursor, so the next load-more
                    // asks for comments after it.
                    minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
                    showCommentInfo();
                } else {
                    discover_details_smartrefreshlayout.finishLoadMoreWithNoMoreData(); //没有更多的数据
                    discover_details_linearlayout_comment_info_show.setVisibility(View.GONE); //隐藏评论信息
                }
            }
        } else {
            discover_details_smartrefreshlayout.finishLoadMoreWithNoMoreData(); //没有更多的数据
            discover_details_linearlayout_comment_info_show.setVisibility(View.GONE); //隐藏评论信息
        }
    }

    /**
     * 显示评论内容
     */
    public void showCommentInfo() {
        // The adapter is recreated on each call. The comment list has vertical scrolling disabled,
        // for the same reason as the like grid.
        allCommentInfoAdapter = new AllCommentInfoAdapter(getActivity(), allCommentInfoList, "2");
        final LinearLayoutManager mAllCommentInfoLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        discover_details_recyclerview_comment_info_show.setLayoutManager(mAllCommentInfoLayoutManager);
        discover_details_recyclerview_comment_info_show.setAdapter(allCommentInfoAdapter);
        // All row callbacks receive the adapter position and index into allCommentInfoList, so the
        // list and the adapter must stay in step after inserts and removals.
        allCommentInfoAdapter.setOnItemClickListener(new AllCommentInfoAdapter.onItemClickListener() {
            @Override
            public void onClickHead(int position) {
                //点击用户头像进行的操作
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCircle_com_user_phone(), allCommentInfoList.get(position).getCmtSendUserNickame());
            }

            // Opens the profile of the user this comment replied to, not of the user who wrote it.
            @Override
            public void onClickUserName(int position) {
                //点击回复用户的用户名进行的操作
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCmtToCircleUserPhone(), allCommentInfoList.get(position).getCmtToCircleUserNickName());
            }

            // The like state comes from the row. "0" likes and "1" cancels, and any other value
            // sends nothing while clickable stays false. The position is passed through the
            // presenter so the success callback refreshes the same row.
            @Override
            public void onLoveClick(String isLove, int position) {
                //点击点赞按钮进行的操作
                if (clickable) {
                    clickable = false;
                    if (isLove.equals("0")) {
                        //点赞
                        getPresenter().loveCommentMessage(path, discoverID, "likeCmt", allCommentInfoList.get(position).getCircle_com_id(), UnifyUtils.showUserPhone(getActivity()), allCommentInfoList.get(position).getCircle_com_user_phone(), NowTimeUtils.getTime(), position);
                    } else if (isLove.equals("1")) {
                        //取消点赞
                        getPresenter().loveCancelCommentMessage(path, discoverID, "cancleLikeCmt", allCommentInfoList.get(position).getCircle_com_id(), UnifyUtils.showUserPhone(getActivity()), position);
                    }
                }
            }

            @Override
            public void onClickComment(int position, View view) {
                //点击回复按钮进行的操作
                if (CertStateUtil.showCertState(getActivity())) {
                    // Captures the target comment's id, author phone and text for the send button.
                    // The nickname prefers the new nickname when it is non-empty, the same rule
                    // the header uses.
                    commentPositionId = allCommentInfoList.get(position).getCircle_com_id();
                    commentPositionPhone = allCommentInfoList.get(position).getCircle_com_user_phone();
                    commentPositionContent = allCommentInfoList.get(position).getCircle_com_content();
                    commentPositionNickname = (TextUtils.isEmpty(allCommentInfoList.get(position).getCmtSendUserNickameNew())) ?
                            allCommentInfoList.get(position).getCmtSendUserNickame() : allCommentInfoList.get(position).getCmtSendUserNickameNew();
                    // Switches the send button to reply mode before the field takes focus.
                    commentType = 2;
                    showRequestFocus();
                }
            }

            @Override
            public void onMoreClick(int position) {
                //点击更多进行的操作
                String circleType = path;

                // Your own comment opens the owner menu with the comment's type, which hides the
                // post-only options and picks the delete request. Other comments open the
                // other-user menu with ifHide "1", which hides both collect entries and leaves
                // report.
                if (allCommentInfoList.get(position).getCircle_com_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                    //本人的评论信息
                    showDialogCollectAndReport(1, null, allCommentInfoList.get(position).getCircle_com_id(),
                            allCommentInfoList.get(position).getCircle_com_type(), null, null, null, String.valueOf(position));
                } else {
                    //其他人的评论信息
                    showDialogCollectAndReport(2, "cmt", allCommentInfoList.get(position).getCircle_com_id(), null, "1", "cmt", circleType, String.valueOf(position));
                }
            }
        });
    }

    /**
     * 加载更新评论信息
     */
    @Override
    public void uploadLastCommentMessageSuccess(AllCommentInfosBean responseData, int resultCode) {
        // Appends a further page. On failure, a null body or an empty page, the footer is set to
        // no-more-data, which stops further load-more triggers.
        if (resultCode == 0) { //成功
            if (responseData == null) {
                discover_details_smartrefreshlayout.finishLoadMoreWithNoMoreData(); //没有更多的数据
            } else {
                if (responseData.getMessage().size() != 0) {
                    // The appended rows are added before the cursor is recomputed, so minCommentId
                    // moves to the last item of this page.
                    allCommentInfoList.addAll(responseData.getMessage());
                    minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
                    // The adapter is still null when no comment row existed yet. In that case the
                    // list is bound from scratch instead of being notified.
                    if (allCommentInfoAdapter == null) {
                        showCommentInfo();
                    } else {
                        // Only the appended range is inserted. The start index is the old size:
                        // with 10 existing items and 5 new ones it starts at 10. The count passed
                        // is the number of new items, 5.
                        allCommentInfoAdapter.notifyItemRangeInserted((allCommentInfoList.size() - responseData.getMessage().size()), responseData.getMessage().size());
                    }
                    // Ends only the current load so that another page can be requested later.
                    discover_details_smartrefreshlayout.finishLoadMore();
                } else {
                    discover_details_smartrefreshlayout.finishLoadMoreWithNoMoreData(); //没有更多的数据
                }
            }
        } else {
            discover_details_smartrefreshlayout.finishLoadMoreWithNoMoreData(); //没有更多的数据
        }
    }

    //==================================加载动态信息==================================
    /**
     * (成功)加载动态信息
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoContentBean responseData, int resultCode) {
        // Any non-zero code goes to showEmptyPageInfo with that code. Code 0 fills the page and
        // then starts the like and comment requests.
        if (resultCode == 0) {
            discover_details_relativelayout_value.setVisibility(View.VISIBLE);
            layout_empty_page_relativelayout.setVisibility(View.GONE); //不显示空页面
            // A successful reload clears an earlier deleted mark, so the value returned by
            // backToActivity matches the last reply.
            content_if_del = "0";

            // The permission, publisher, like and comment values are stored in fields because the
            // dialog, the click handlers and backToActivity read them after this callback returns.
            perInfo = responseData.getMessage().getCircle_read_permission();
            dongTaiNickName = responseData.getMessage().getSchool_user_nickame(); //发布人的昵称
            dongTaiPhone = responseData.getMessage().getCircle_user_phone(); //发布人的手机号码

            // Stored as the server sends it. The like click compares it with "1" to decide between
            // liking and cancelling.
            isLove = responseData.getMessage().getIf_liked(); //点赞信息
            loveSum = responseData.getMessage().getCircle_like_num(); //点赞数量
            commentMessageSum = responseData.getMessage().getCircle_comment_num(); //评论数量

            dongTaiContentType = responseData.getMessage().getContent_type(); //内容类型
            dongTaiTitle = responseData.getMessage().getTitle(); //动态标题
            dongTaiContentInfo = responseData.getMessage().getCircle_content(); //动态内容

            //填充此用户的信息
            UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), responseData.getMessage().getSchool_user_img_url(), discover_details_iv_user_head_show); //用户头像
            // The new nickname is shown when present, otherwise the original one.
            String showShortUserNickName = TextUtils.isEmpty(responseData.getMessage().getSchool_user_nickame_new()) ?
                    responseData.getMessage().getSchool_user_nickame() : responseData.getMessage().getSchool_user_nickame_new();
            UserInfoHelperUtils.showUserNickNameInfo(showShortUserNickName, discover_details_tv_nickname); //用户昵称
            UserInfoHelperUtils.showUserSchoolNameInfo(responseData.getMessage().getSchool_user_school_name(), discover_details_tv_schoolname); //用户学校名称

            //图片集合为空
            //图片集合非空
            if (responseData.getMessage().getImgStrs() == null) {
                discover_details_circle_indicator.setVisibility(View.GONE); //轮播图下的点
                discover_details_linearlayout_pic_number_info.setVisibility(View.GONE); //图片信息
            } else {
                // The page indicator and the "n / total" counter appear only with two or more
                // images. Zero images, one image or a null list hide both.
                if (responseData.getMessage().getImgStrs().size() == 0) { //没有显示图片
                    discover_details_circle_indicator.setVisibility(View.GONE); //轮播图下的点
                    discover_details_linearlayout_pic_number_info.setVisibility(View.GONE); //图片信息
                } else if (responseData.getMessage().getImgStrs().size() == 1) {
                    discover_details_circle_indicator.setVisibility(View.GONE); //轮播图下的点
                    discover_details_linearlayout_pic_number_info.setVisibility(View.GONE); //图片信息
                } else { //有图片
                    discover_details_circle_indicator.setVisibility(View.VISIBLE); //轮播图下的点
                    discover_details_linearlayout_pic_number_info.setVisibility(View.VISIBLE); //图片信息
                    // With four images, the counter starts at "1" over "4". onPageSelected then
                    // writes the 1-based page number.
                    discover_details_tv_first_pic_number.setText("1");
                    discover_details_tv_pic_count_info.setText(String.valueOf(responseData.getMessage().getImgStrs().size()));
                }
            }

            //验证图片大小，进行相应的处理
            int showPhoneAllWidth = getContext().getResources().getDisplayMetrics().widthPixels; //实际获得当前手机宽度
            // 48 pixels are taken off the full screen width for the banner width. On a 1080-pixel
            // screen the banner becomes 1032 wide.
            showPhoneAllWidth = showPhoneAllWidth - 32 - 16; //动态调整图片的大小
            // An empty first-image URL or the "uploadFail" marker gives a fixed banner at half its
            // width: 1032 wide by 516 high on a 1080-pixel screen.
            if (TextUtils.isEmpty(responseData.getMessage().getCircle_first_picture_url())) { //图片信息为空
                ViewGroup.LayoutParams param = discover_details_banner_pic_show.getLayoutParams();  //取控件当前的布局参数
                param.width = showPhoneAllWidth;  //控件的宽设成调整后的宽度
                param.height = (int) (showPhoneAllWidth * 0.5); //控件高度设为宽度的50%
                discover_details_banner_pic_show.setLayoutParams(param);
            } else {
                if (responseData.getMessage().getCircle_first_picture_url().equals("uploadFail")) {
                    ViewGroup.LayoutParams param = discover_details_banner_pic_show.getLayoutParams();  //取控件当前的布局参数
                    param.width = showPhoneAllWidth;  //控件的宽设成调整后的宽度
                    param.height = (int) (showPhoneAllWidth * 0.5); //控件高度设为宽度的50%
                    discover_details_banner_pic_show.setLayoutParams(param);
                } else {
                    //图片地址格式：地址@宽@高
                    String start = responseData.getMessage().getCircle_first_picture_url().split("@")[1];
                    // The URL is split on "@", so element 1 is the image width and element 2 is
                    // its height. Each is parsed as a double and truncated to int.
                    int perStart = (int) Double.parseDouble(start);
                    String end = responseData.getMessage().getCircle_first_picture_url().split("@")[2];
                    int perEnd = (int) Double.parseDouble(end);
                    // The multiplication and division run in int before the result becomes a
                    // float, so the fraction is dropped. For a 1080 by 1920 image and a 1032
                    // banner, 1920 * 1032 / 1080 gives 1834.
                    float iv_back_bg_finallyHeight = perEnd * showPhoneAllWidth / perStart; //不变形的正常高
                    // The height is clamped between 0.5 and 1.5 times the banner width. In the
                    // example above, 1834 exceeds 1548 and is cut to 1548, while a wide 2000 by
                    // 500 image gives 258 and is raised to 516.
                    if (iv_back_bg_finallyHeight >= (1.5 * showPhoneAllWidth)) { //大于手机宽度的1.5倍的进行压缩
                        iv_back_bg_finallyHeight = (float) (1.5 * showPhoneAllWidth);
                    } else if (iv_back_bg_finallyHeight < (0.5 * showPhoneAllWidth)) { //小于手机宽度的0.5倍的进行拉伸
                        iv_back_bg_finallyHeight = (float) (0.5 * showPhoneAllWidth);
                    }
                    // The computed size is written into the banner's existing layout params and
                    // applied again.
                    ViewGroup.LayoutParams layoutParams = discover_details_banner_pic_show.getLayoutParams();
                    layoutParams.width = showPhoneAllWidth; //设置宽度
                    layoutParams.height = (int) iv_back_bg_finallyHeight; //设置高度
                    discover_details_banner_pic_show.setLayoutParams(layoutParams);
                }
            }

            //显示图片
            discover_details_banner_pic_show.addBannerLifecycleObserver(this)
                    .setIndicator(discover_details_circle_indicator, false)
                    .setAdapter(new MyBannerAdapter(getContext(), responseData.getMessage().getImgStrs(), 0))
                    .setIndicatorSelectedColor(getResources().getColor(R.color.bg_d1))
                    .setIndicatorNormalColor(getResources().getColor(R.color.bg_e3))
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        // Only page selection is used. The scroll callbacks are left empty.
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The banner position is 0-based, so page index 2 displays "3".
                            discover_details_tv_first_pic_number.setText(String.valueOf(position + 1)); //当前显示图片是第几张
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    })
                    .setOnBannerListener((data, position) -> {
                        // The image viewer receives the tapped index as a string and the full
                        // image list, so it can open at the same picture.
                        Intent intent = new Intent(getContext(), ShowImageActivity.class);
                        intent.putExtra("show_image_position", String.valueOf(position));
                        intent.putStringArrayListExtra("show_image", (ArrayList) responseData.getMessage().getImgStrs());
                        startActivity(intent);
                    }); //点击事件

            // The title goes through the helper without an emptiness check. The body below is
            // hidden when empty.
            UserInfoHelperUtils.showContent(responseData.getMessage().getTitle(), discover_details_tv_title); //动态标题

            //判断动态内容是否显示
            if (TextUtils.isEmpty(responseData.getMessage().getCircle_content())) {
                discover_details_tv_content.setVisibility(View.GONE);
            } else {
                discover_details_tv_content.setVisibility(View.VISIBLE);
                UserInfoHelperUtils.showContent(responseData.getMessage().getCircle_content(), discover_details_tv_content); //动态内容
            }

            //话题为空
            if (responseData.getMessage().getTopic() == null) {
                // The topic row is hidden when the list is null or empty, or when its first
                // element is empty. Only that first element is checked.
                discover_details_recyclerview_channel_show.setVisibility(View.GONE);
            } else {
                //话题集合里没有值
                if (responseData.getMessage().getTopic().size() == 0) {
                    discover_details_recyclerview_channel_show.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(responseData.getMessage().getTopic().get(0))) { //话题为""--未填写话题
                        discover_details_recyclerview_channel_show.setVisibility(View.GONE);
                    } else {
                        discover_details_recyclerview_channel_show.setVisibility(View.VISIBLE);
                        // The adapter receives the whole topic list, laid out in wrapping,
                        // left-aligned rows by the flexbox manager set up below.
                        DongTaiInfoNewAdapter.DongTaiTopicAdapter dongTaiTopicAdapter = new DongTaiInfoNewAdapter.DongTaiTopicAdapter(getContext(), responseData.getMessage().getTopic()); //准备适配器
                        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getContext());
                        /**
                         * flexDirection 属性决定主轴的方向（即项目的排列方向）。类似 LinearLayout 的 vertical 和 horizontal。
                         * 它可能有下列属性值：
                         * 1.flex_direction:row;（默认值）主轴为水平方向，起点在左端
                         * 2.flex_direction:row-reverse;主轴为水平方向，起点在右端。
                         * 3.flex_direction:column;主轴为垂直方向，起点在上沿。
                         * 4.flex_direction:column-reverse;主轴为垂直方向，起点在下沿。
                         */
                        layoutManager2.setFlexDirection(FlexDirection.ROW);
                        /**
                         * flexWrap 属性规定 flex 容器是单行还是多行，如果多行，确定多行的排列方向，类似 RecyclerView 中的 GridLayoutManager。
                         * 它可能有下列属性:
                         * 1.flexWrap:nowrap;（默认值）flex 容器为单行。该情况下 flex 子项可能会溢出容器。
                         * 2.flex_wrap:wrap;flex 容器为多行。该情况下 flex 子项溢出的部分会被放置到新行，子项内部会发生断行
                         * 3.flex_wrap:wrap-reverse;反转 wrap 排列。
                         */
                        layoutManager2.setFlexWrap(FlexWrap.WRAP);
                        /**
                         * alignItems 属性定义项目在交叉轴上如何对齐。类似于 GridLayoutManager 的 gravity 属性。
                         * 它可能有下列属性：
                         * 1.align_items:stretch;（默认值）如果项目未设置高度或者设为 auto，将占满整个容器的高度
                         * 2.align_items:flex_start;项目被对齐在容器的顶部
                         * 3.align_items:flex_end;项目被对齐在容器的底部
                         * 4.align_items:center;项目被对齐在容器的的中间
                         * 5.align_items:baseline;项目的第一行文字的基线（baseline）对齐
                         */
                        layoutManager2.setAlignItems(AlignItems.CENTER);
                        /**
                         * justifyContent 属性定义了 flex 容器中子项在主轴上的对齐方式。当一行中的子项已用尽或无灵活长度时，此属性可帮助分发额外的空闲空间。
                         * 此属性有以下值：
                         * 1.justify_content:space-around;子项左右会有固定的间距，父容器看起来是周围有内边距
                         * 2.justify_content:space-between;子项两端分别对齐父容器，子项左右会平均分开父容器剩余空间
                         * 3.justify_content:space-evenly;子项左右会平均分开父容器剩余空间，间距和父容器两侧间距相等。
                         * 4.justify_content:center;子项被对齐在父容器中间，左右间距一样
                         * 5.justify_content:flex-start;子项被对齐在父容器左侧
                         * 6.justify_content:flex-end;子项被对齐在父容器右侧
                         */
                        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
                        discover_details_recyclerview_channel_show.setLayoutManager(layoutManager2);
                        discover_details_recyclerview_channel_show.setAdapter(dongTaiTopicAdapter);
                        // A topic tap currently shows a toast with the topic text.
                        dongTaiTopicAdapter.setOnTopicItemClickListener(position -> {
                            showToast("===" + responseData.getMessage().getTopic().get(position));
                        });
                    }
                }
            }

            //城市
            if (TextUtils.isEmpty(responseData.getMessage().getCity())) { //为空
                // The location row appears only when the city string is non-empty.
                discover_details_linearlayout_location_info.setVisibility(View.GONE);
            } else {
                discover_details_linearlayout_location_info.setVisibility(View.VISIBLE);
                discover_details_tv_city_info.setText(responseData.getMessage().getCity()); //所在城市信息
            }

            // The stored add time passes through two helpers, first to a long value and then to a
            // display form, before it is shown.
            String realTime = NowTimeUtils.dateToLong(responseData.getMessage().getCircle_add_time());
            String sendTime = NowTimeUtils.getStandardDate(realTime);
            UserInfoHelperUtils.showTime(sendTime, discover_details_tv_send_time);
            // The like icon is set from the server's liked flag here. The like callbacks later
            // swap the icon directly.
            UserInfoHelperUtils.showIfLove(responseData.getMessage().getIf_liked(), discover_details_iv_love_show, getActivity());

            // Both counts are parsed as ints and then formatted for display by ShowInfoNumberUtil.
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(loveSum)), discover_details_tv_love_number); //点赞数量
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)), discover_details_tv_comment_number); //评论数量

            // These requests run only after the fields above are set, because the comment request
            // passes dongTaiPhone. Their replies arrive in showAllLikesCircleSuccess and
            // showCommentMessageInfoSuccess.
            getPresenter().showAllLikesCircle(path, discoverID); //显示点赞信息
            getPresenter().showCommentMessageInfo(path, discoverID, UnifyUtils.showUserPhone(getActivity()), dongTaiPhone); //显示评论信息
        } else {
            // The result code doubles as the empty-page reason: 1 shows deleted and 2 shows the
            // network error.
            showEmptyPageInfo(resultCode);
        }
    }

    //==========点赞==========
    /**
     * 点赞(成功)
     */
    @Override
    public void loveDongTaiMessageSuccess(XiaoWangBean responseData) {
        // The guard is released before the result is checked, so a failed like can be retried at
        // once.
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // Local state is updated without reloading. The flag becomes "1", the count goes up by
            // one ("7" becomes "8") and the filled icon is set.
            isLove = "1";
            loveSum = String.valueOf(Integer.parseInt(loveSum) + 1); //点赞数+1
            discover_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.dongtai_love_yes, null));
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(loveSum)), discover_details_tv_love_number); //点赞数量

            // The like id returned by the server is used to add the current user to the front of
            // the liker grid, and the section is made visible even if it was hidden before.
            initDongTaiLoveInfo(responseData.getCircleLikeID());
            discover_details_linearlayout_love_info_show.setVisibility(View.VISIBLE); //显示点赞信息
        }
    }

    /**
     * Builds a liker entry from the current user's stored profile. This avoids requesting the like
     * list again.
     */
    private void initDongTaiLoveInfo(String likeId) {
        AllLikesCircleBean.MessageDTO messageBeans = new AllLikesCircleBean.MessageDTO();
        messageBeans.setCircle_like_id(likeId);
        messageBeans.setCircle_like_circle_id(discoverID);
        messageBeans.setCircle_like_user_phone(UnifyUtils.showUserPhone(getActivity()));
        messageBeans.setSchool_user_nickame(UnifyUtils.showUserNickName(getActivity())); //用户昵称
        messageBeans.setSchool_user_img_url(UnifyUtils.showUserHeadIcon(getActivity())); //用户头像
        // Inserted at index 0 so the newest liker is shown first.
        allLikesCircleList.add(0, messageBeans);
        // The adapter is null when no like list was ever bound. In that case showLoveInfo binds
        // the list, which now holds this entry.
        if (allLikeCircleAdapter == null) {
            showLoveInfo();
        } else {
            allLikeCircleAdapter.notifyDataSetChanged();
        }
    }

    //==========取消点赞==========
    /**
     * 取消点赞(成功)
     */
    @Override
    public void loveCancelDongTaiMessageSuccess(XiaoWangBean responseData) {
        // The cancel path mirrors the like path. The flag becomes "0", the count goes down by one
        // and the empty icon is set.
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            isLove = "0";
            loveSum = String.valueOf(Integer.parseInt(loveSum) - 1); //点赞数-1
            discover_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.dongtai_love_no, null));
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(loveSum)), discover_details_tv_love_number); //点赞数量
            // Removes the first entry whose phone contains the current user's phone, then stops,
            // so at most one entry is removed per cancel.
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
            // The like section is hidden when the parsed count reaches 0, for example when "1"
            // becomes "0".
            if (Integer.parseInt(loveSum) == 0) {
                discover_details_linearlayout_love_info_show.setVisibility(View.GONE); //不显示点赞信息
            }
        }
    }

    //==========收藏==========
    /**
     * 收藏(成功)
     */
    @Override
    public void collectCommentMessageSuccess(XiaoWangBean responseData) {
        // Collecting only dismisses the menu and shows a toast. No local state changes.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    //==========修改权限==========
    /**
     * 修改动态信息权限(成功)
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean responseData, String readPermission) {
        // On success, perInfo takes the new permission. The dialog marks the matching item from it
        // next time, and backToActivity returns it as permissionState.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            perInfo = readPermission;
        }
    }

    //==========删除==========
    /**
     * 删除动态信息(成功)
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean responseData) {
        // A successful post deletion returns result code 2 with the list position and closes the
        // screen, so backToActivity's result is not used on this path.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showToast(getResources().getString(R.string.del_success)); //提示删除成功
            Intent intent = new Intent();
            intent.putExtra("dongTaiInfo_delete_position", discoverPosition); //删除成功之后返回上一个界面进行消失
            // Code 2 is also set by delOneCollectSuccess. Both tell the caller to remove the row
            // at the returned position.
            setResult(2, intent); //返回Content消失
            finish();
        }
    }

    /**
     * 删除评论信息(成功)
     */
    @Override
    public void deleteCommentMessageSuccess(XiaoWangBean responseData, int position) {
        // position is the row index parsed in the dialog, carried through the presenter unchanged.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            // The count decreases even when the deleted row is a reply, since replies add to the
            // same total in commentMessageSuccess.
            commentMessageSum = String.valueOf(Integer.parseInt(commentMessageSum) - 1); //评论数量-1
            // The row is removed from the list first and the adapter is notified afterwards, so
            // its size matches the list when it redraws.
            allCommentInfoList.remove(position);
            allCommentInfoAdapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound so that their click callbacks get the shifted
            // positions. With 10 rows and position 3 deleted, 9 remain and indices 3 to 8 are
            // refreshed: start 3, count 6.
            allCommentInfoAdapter.notifyItemRangeChanged(position, (allCommentInfoList.size() - position));
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)), discover_details_tv_comment_number); //评论数量
        }
    }

    //==========评论==========
    /**
     * 给动态信息发布评论(成功)
     */
    @Override
    public void commentDongTaiSuccess(XiaoWangBean responseData, String hide, String hideType) {
        // The field is cleared and the guard released before the result is checked, so failed text
        // is not kept for a retry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        discover_details_edt_input_content.setText("");
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            // The new comment is appended locally from the returned id, which keeps the shown
            // count and list in step without a reload.
            commentMessageSum = String.valueOf(Integer.parseInt(commentMessageSum) + 1); //评论数量+1
            // The cursor is set to the newly posted comment only when no loaded page has set it,
            // so it keeps the smallest loaded id.
            if (TextUtils.isEmpty(minCommentId)) {
                minCommentId = responseData.getCircleCmtID();
            }
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)), discover_details_tv_comment_number);
            // The parameter named hide carries the comment text and is stored as the row content.
            // hideType decides whose identity the row shows.
            initDongTaiCommentInfo(responseData.getCircleCmtID(), hide, hideType,
                    responseData.getSchool_user_nickame_new(), responseData.getSchool_user_img_url());
            // getCurrentFocus can be null once focus has been cleared, which is why the keyboard
            // is hidden only when a focused view exists.
            if (getCurrentFocus() != null) { //隐藏键盘
                KeyboardShowUtils.hideKeyboard(getActivity(), getCurrentFocus().getWindowToken());
            }
        }
    }

    /**
     * Builds a comment row for the post from local data: the author is the current user, the
     * target is the publisher and the time is the local clock.
     */
    private void initDongTaiCommentInfo(String id, String hide, String hideType, String nickname, String imgUrl) {
        AllCommentInfosBean.MessageDTO messageBeans = new AllCommentInfosBean.MessageDTO();
        messageBeans.setCircle_com_id(id);
        messageBeans.setCircle_com_circle_id(discoverID);
        messageBeans.setCircle_com_to_id(discoverID);
        messageBeans.setCircle_com_type("cmtCircle");

        messageBeans.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        messageBeans.setCircle_com_to_user_phone(dongTaiPhone);
        messageBeans.setCircle_com_time(NowTimeUtils.getTime());
        messageBeans.setCircle_com_if_del("0"); //正常

        // The row content is set from the value passed as hide.
        messageBeans.setCircle_com_content(hide);
        messageBeans.setCircle_com_hide_type(hideType); //隐身类型

        // Only "hide" switches to the server-returned nickname and avatar. Any other hideType
        // shows the user's own stored profile.
        if (hideType.equals("hide")) { //只隐藏个人信息，使用新的用户信息
            messageBeans.setCmtSendUserImgUrl(imgUrl);
            messageBeans.setCmtSendUserNickame(nickname);
        } else { //显示真实的用户信息
            messageBeans.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity())); //用户头像
            messageBeans.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity())); //用户昵称
        }

        messageBeans.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity())); //用户学校名称
        messageBeans.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity())); //用户性别
        // Age is filled only when the stored age-visibility flag is "1". Otherwise it is an empty
        // string.
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) { //显示年龄
            messageBeans.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity())); //用户年龄
        } else {
            messageBeans.setCmtSendUserAge("");
        }

        messageBeans.setLikeNum("0"); //点赞数
        messageBeans.setIf_liked("0"); //是否点赞

        // Adding at index size appends the row at the end of the list, after any loaded pages.
        allCommentInfoList.add((allCommentInfoList.size()), messageBeans);
        //判断原来的评论集合是否为空
        if (allCommentInfoAdapter == null) {
            showCommentInfo();
        } else {
            allCommentInfoAdapter.notifyDataSetChanged();
        }
        // The section is shown here because it was hidden when the post had no comments.
        discover_details_linearlayout_comment_info_show.setVisibility(View.VISIBLE); //显示评论信息
    }

    //==========评论评论==========
    /**
     * 给评论信息评论(成功)
     */
    @Override
    public void commentMessageSuccess(XiaoWangBean responseData, String toCircleId, String commentType, String toPhone, String commentMessage, String hideType, String toCircleContent, String toCircleUserNickname) {
        // Mirrors commentDongTaiSuccess for replies. Here the commentType parameter hides the
        // field of the same name and holds the comment type to store in the new row.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        discover_details_edt_input_content.setText("");
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            commentMessageSum = String.valueOf(Integer.parseInt(commentMessageSum) + 1); //评论数量+1
            // As with comments on the post, the cursor takes the reply's id only when unset.
            if (TextUtils.isEmpty(minCommentId)) {
                minCommentId = responseData.getCircleCmtID();
            }
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentMessageSum)), discover_details_tv_comment_number);
            // The reply target's id, phone, content and nickname come back through the callback,
            // so the row is built from what was sent and not from the current reply fields.
            initCommentMessageInfo(responseData.getCircleCmtID(), toCircleId, commentType, toPhone, commentMessage, hideType, toCircleContent, toCircleUserNickname,
                    responseData.getSchool_user_nickame_new(), responseData.getSchool_user_img_url());
            if (getCurrentFocus() != null) { //隐藏键盘
                KeyboardShowUtils.hideKeyboard(getActivity(), getCurrentFocus().getWindowToken());
            }
        }
    }

    /**
     * Builds a reply row. Unlike initDongTaiCommentInfo, it also sets the read and hidden flags
     * and the quoted target comment.
     */
    private void initCommentMessageInfo(String id, String toCircleId, String commentType, String toPhone, String commentMessage, String hideType, String toCircleContent, String toCircleUserNickname, String nickname, String imgUrl) {
        AllCommentInfosBean.MessageDTO messageBeans = new AllCommentInfosBean.MessageDTO();
        messageBeans.setCircle_com_id(id);
        messageBeans.setCircle_com_circle_id(discoverID);
        messageBeans.setCircle_com_to_id(toCircleId);
        messageBeans.setCircle_com_type(commentType);

        messageBeans.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        messageBeans.setCircle_com_to_user_phone(toPhone);
        messageBeans.setCircle_com_time(NowTimeUtils.getTime());
        messageBeans.setCircle_com_if_del("0"); //正常

        messageBeans.setCircle_com_content(commentMessage);
        messageBeans.setCircle_com_hide_type(hideType); //隐身类型

        // The new reply starts unread and not hidden.
        messageBeans.setCircle_com_if_read("0"); //未读
        messageBeans.setIf_hide("0"); //未隐身

        // Both "hide" and "onlyAndHide" show the server-returned identity. Comments on the post
        // switch only for "hide".
        if (hideType.equals("hide") || hideType.equals("onlyAndHide")) { //隐藏现名称
            messageBeans.setCmtSendUserImgUrl(imgUrl);
            messageBeans.setCmtSendUserNickame(nickname);
        } else { //显示真实的用户信息
            messageBeans.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity())); //用户头像
            messageBeans.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity())); //用户昵称
        }

        messageBeans.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity())); //用户学校名称
        messageBeans.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity())); //用户性别
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) { //显示年龄
            messageBeans.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity())); //用户年龄
        } else {
            messageBeans.setCmtSendUserAge("");
        }

        messageBeans.setLikeNum("0"); //点赞数
        messageBeans.setIf_liked("0"); //是否点赞

        // These fields let the row show the comment it answers and route the reply-name tap to
        // that comment's author.
        messageBeans.setCmtToCircleCon(toCircleContent);
        messageBeans.setCmtToCircleUserPhone(toPhone);
        messageBeans.setCmtToCircleUserNickName(toCircleUserNickname);

        // The reply is appended at the end rather than under its target comment.
        allCommentInfoList.add((allCommentInfoList.size()), messageBeans);
        // notifyDataSetChanged is called directly, so this relies on the comment adapter existing,
        // which it does once any comment row has been bound.
        allCommentInfoAdapter.notifyDataSetChanged();
        discover_details_linearlayout_comment_info_show.setVisibility(View.VISIBLE); //显示评论信息
    }

    //==========点赞评论==========
    /**
     * 点赞评论信息(成功)
     */
    @Override
    public void loveCommentMessageSuccess(XiaoWangBean responseData, int position) {
        // Row likes are updated from the list's current likeNum. For "4", refreshItemData receives
        // "1" and "5".
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            allCommentInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(allCommentInfoList.get(position).getLikeNum()) + 1)); //点赞数量
            // The view id is passed as a payload so the adapter can rebind only part of the row.
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    //==========取消点赞评论==========
    /**
     * 取消点赞评论信息(成功)
     */
    @Override
    public void loveCancelCommentMessageSuccess(XiaoWangBean responseData, int position) {
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            // Same as the like path with the count lowered by one, for example "5" to "4", and the
            // state set to "0".
            allCommentInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(allCommentInfoList.get(position).getLikeNum()) - 1)); //点赞数量
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    /**
     * Cancelling a collection returns result code 2 with the list position, the same as a
     * deletion, so the caller drops this row.
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean responseData) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (responseData == null) {
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        } else {
            Intent intent = new Intent();
            intent.putExtra("dongTaiInfo_delete_position", discoverPosition); //删除成功之后返回上一个界面进行消失
            setResult(2, intent); //返回Content消失
            finish();
        }
    }

    /**
     * type 1 builds the owner menu and 2 builds the other-user menu. A null commentType means the
     * menu is for the post. A non-null ifHide hides both collect entries. position is the comment
     * row index as a string, or null for the post.
     */
    private void showDialogCollectAndReport(int type, String commentMessageFlag, String collectId, String commentType, String ifHide, String belongTo, String allFromWhere, String position) {
        // A new dialog is created and stored on every call. The success callbacks dismiss
        // whichever instance was created last.
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View root_view = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(root_view);
        //声明: 自定义style属性 放在创建dialog之后即可
        Window dialogWindow = dialog_collectAndReport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // The window covers the whole display, and bottom gravity places the menu at the bottom of
        // that area.
        lp.width = (int) getResources().getDisplayMetrics().widthPixels;
        lp.height = (int) getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        // The dialog is shown before its items are configured. Visibility and listeners are set on
        // the inflated root that it already displays.
        dialog_collectAndReport.show();

        if (type == 1) { //本人信息
            root_view.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            // The permission items are marked from the current perInfo, which is updated after
            // each successful change.
            UnifyUtils.showDongTaiPermissionItem(perInfo, root_view);
            // The post-only block appears only when no comment type is given, so comment menus
            // show delete without the visibility options.
            if (TextUtils.isEmpty(commentType)) {
                root_view.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.VISIBLE);
            } else {
                root_view.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.GONE);
            }

            //修改权限--仅自己可见
            root_view.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting the permission already in effect skips the request, dismisses the
                    // menu and reports success, and clickable is not touched. The three handlers
                    // below follow the same rule for their own permission value.
                    if (perInfo.equals("onlySelf")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success)); //提示修改成功
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, discoverID, "onlySelf", null, null);
                        }
                    }
                }
            });

            //修改权限--所有学校可见
            root_view.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (perInfo.equals("allSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success)); //提示修改成功
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, discoverID, "allSchool", null, null);
                        }
                    }
                }
            });

            //修改权限--其他学校可见
            root_view.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (perInfo.equals("allExceptSelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success)); //提示修改成功
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, discoverID, "allExceptSelfSchool", null, null);
                        }
                    }
                }
            });

            //修改权限--本校可见
            root_view.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (perInfo.equals("onlySelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success)); //提示修改成功
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, discoverID, "onlySelfSchool", null, null);
                        }
                    }
                }
            });

            //删除动态信息
            root_view.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        // With no comment type the whole post is deleted. Otherwise the comment
                        // type chooses the delete request.
                        if (TextUtils.isEmpty(commentType)) { //删除该动态信息
                            getPresenter().deleteSelfDongTaiInfo(path, discoverID);
                        } else {
                            // "cmtCmt" sends the reply-cancel request, and "cmtCircle" or "cmtBw"
                            // send the comment-cancel request. No case matches other values, so no
                            // request is sent.
                            switch (commentType) {
                                case "cmtCmt": //评论评论
                                    // position was passed as a string, so it is parsed back to the
                                    // row index that deleteCommentMessageSuccess removes.
                                    getPresenter().deleteCommentMessage(path, discoverID, collectId, "cancleCmtCmt", Integer.parseInt(position)); //删除评论之后要刷新该评论
                                    break;
                                case "cmtCircle": //评论动态
                                case "cmtBw": //评论宝坞
                                    getPresenter().deleteCommentMessage(path, discoverID, collectId, "cancleCmtCircle", Integer.parseInt(position)); //删除评论之后要刷新该评论
                                    break;
                            }
                        }
                    }
                }
            });
        } else { //不是本人信息
            root_view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // For the post, ifHide is null and the entry source decides which collect entry shows:
            // "1" shows cancel-collect and anything else shows collect.
            if (TextUtils.isEmpty(ifHide)) { //是否已经是收藏的内容进来进行选择显示
                if (discoverWhereFrom.equals("1")) { //是收藏进来的
                    root_view.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
                    root_view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
                } else { //不是收藏进来的
                    root_view.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.VISIBLE);
                    root_view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
                }
            } else {
                // For another user's comment, ifHide is "1", so neither collect entry appears and
                // report remains.
                root_view.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
                root_view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
            }

            //收藏
            root_view.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        // The current time, the flag that tells a post from a comment, the item id
                        // and the user phone are sent. The reply arrives in
                        // collectCommentMessageSuccess.
                        getPresenter().collectCommentMessage(NowTimeUtils.getTime(), commentMessageFlag, collectId, UnifyUtils.showUserPhone(getActivity()));
                    }
                }
            });

            //取消收藏
            root_view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        // Removes the collection for this item id. The reply arrives in
                        // delOneCollectSuccess, which closes the screen.
                        getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()), collectId);
                    }
                }
            });

            //举报
            root_view.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Report has no guard and no presenter request. It closes the menu and opens
                    // the report page with the category, source and item id.
                    dialog_collectAndReport.dismiss();
                    UnifyUtils.inputReportPage(getActivity(), belongTo, allFromWhere, collectId);
                }
            });
        }

        // Either view closes the menu without a request and leaves clickable unchanged.
        root_view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectAndReport.dismiss());
        root_view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> dialog_collectAndReport.dismiss());
    }

    //==================================跳转上一页面==================================
    /**
     * 当点击键盘的回退键的时候调用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through backToActivity so the caller receives the updated state, and
        // returning true stops the default handling that would finish without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //点击监听动作
            backToActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A result is set only when all seven values are non-empty. If the post never loaded, isLove
     * and the others are still null, so the screen finishes without a result.
     */
    public void backToActivity() {
        //判断是否获取到了相关信息，没有获取到则直接finish
        if (!TextUtils.isEmpty(content_if_del) && !TextUtils.isEmpty(discoverPosition) && !TextUtils.isEmpty(isLove)
                && !TextUtils.isEmpty(loveSum) && !TextUtils.isEmpty(commentMessageSum)
                && !TextUtils.isEmpty(dongTaiPhone) && !TextUtils.isEmpty(perInfo)) {
            Intent intent = new Intent();
            intent.putExtra("content_if_del", content_if_del);
            intent.putExtra("content_if_del_position", discoverPosition);
            intent.putExtra("if_loved", isLove);
            intent.putExtra("loveNum", loveSum);
            intent.putExtra("commentNum", commentMessageSum);
            intent.putExtra("dongtaiPhone", dongTaiPhone);
            intent.putExtra("permissionState", perInfo);
            // Result code 1 carries the deletion mark, position, like state, like and comment
            // counts, publisher phone and permission, so the caller can update its row in place.
            setResult(1, intent); //返回Finished
        }
        // finish runs whether or not a result was set.
        finish();
    }

    //====================================隐藏键盘操作====================================

    /**
     * 获取点击事件,若在评论输入区域内,则按原逻辑执行;否则交由其他处理,点击输入框以外区域时隐藏输入法键盘
     *
     * @param event 点击事件
     * @return 事件是否被消费
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches inside the comment input bar skip the keyboard-hiding logic, so tapping the send
        // button or the field does not close the keyboard first.
        int[] leftLocation = {0, 0,};
        discover_details_linearlayout_input_commentmessage.getLocationInWindow(leftLocation);
        int leftTAreaTop = leftLocation[1];
        int leftLeftTop = leftLocation[0];
        // The bar's box is built from its window position plus its size. The touch coordinates are
        // compared in the same window space.
        int leftLeftBottom = leftLocation[1] + discover_details_linearlayout_input_commentmessage.getHeight();
        int leftLeftRight = leftLocation[0] + discover_details_linearlayout_input_commentmessage.getWidth();
        int tmepX = (int) event.getX();
        int tmepY = (int) event.getY();
        // The comparisons are strict, so a touch exactly on the bar's edge counts as outside.
        if (tmepX > leftLeftTop && tmepX < leftLeftRight && tmepY > leftTAreaTop && tmepY < leftLeftBottom) {
            // The window's view tree gets the event first, and onTouchEvent runs only when no view
            // consumed it.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }
        // Every touch outside the input bar goes through the keyboard-hiding path.
        return handlerOtherTypeDispatchTouchEvent(event);
    }

    /**
     * Checks only ACTION_DOWN events. Later events of the same gesture go to the window directly
     * and then to onTouchEvent.
     */
    private boolean handlerOtherTypeDispatchTouchEvent(MotionEvent event) {
        // The check runs once, at the start of a gesture, against whichever view holds focus at
        // that moment.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The down event is still dispatched normally after the keyboard is hidden, so the
            // tapped view receives the touch.
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比,来判断是否隐藏键盘
     * 因为当用户点击EditText时没必要隐藏.
     *
     * @param v     焦点
     * @param event 点击事件
     * @return true->隐藏 ; false->不隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can trigger hiding. Any other focused view, or null, returns false.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int left = leftTop[0];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // A touch inside the field keeps the keyboard, because tapping the field needs it.
            // Edges count as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Making the field non-focusable drops its focus. Turning focusable-in-touch-mode
                // back on makes it focusable again, so the next tap can focus it.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
