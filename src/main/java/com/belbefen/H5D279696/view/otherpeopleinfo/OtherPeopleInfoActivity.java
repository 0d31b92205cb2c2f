/*
 * Shows another user's profile and that user's posts, for a phone number passed in the launching
 * intent. onBindView reads the phone and either shows the failure page or prepares the screen and
 * looks up the matching local friend record. onBindData then asks the presenter for the profile
 * and, unless the phone is the viewer's own, records a profile view. The profile callback fills
 * the header, photo wall and buttons, syncs the local friend record and the chat library's user
 * cache, and only then requests the first page of posts, whose callback builds the list adapter.
 * Later pages are fetched with the id of the last post as a cursor, and a result launcher applies
 * changes made on opened screens back to this page.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.addfriend.AddFriendActivity;
import com.belbefen.H5D279696.view.showimage.ShowImageActivity;
import com.belbefen.H5D279696.view.studentsettings.StudentSettingsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class OtherPeopleInfoActivity extends BaseActivity<OtherPeopleInfoPresenter> implements OtherPeopleInfoContract.View, NestedScrollView.OnScrollChangeListener {

    /**
     * Sent as the category argument with every like, cancel-like, collect, report and open-post
     * call made from this screen.
     */
    private static final String path = "circle";
    @BindView(R.id.other_people_nestedscrollview)
    NestedScrollView other_people_nestedscrollview;
    @BindView(R.id.other_people_linearlayout_add_and_follow)
    LinearLayout other_people_linearlayout_add_and_follow;

    @BindView(R.id.home_top_info_relativelayout_back)
    RelativeLayout home_top_info_relativelayout_back;
    @BindView(R.id.other_people_relativelayout_value)
    RelativeLayout other_people_relativelayout_value;
    @BindView(R.id.home_top_info_relativelayout_more)
    RelativeLayout home_top_info_relativelayout_more;
    @BindView(R.id.home_top_info_relativelayout_show)
    RelativeLayout home_top_info_relativelayout_show;

    @BindView(R.id.home_top_info_tv_user_rename)
    TextView home_top_info_tv_user_rename;
    @BindView(R.id.home_top_info_tv_user_nickname)
    TextView home_top_info_tv_user_nickname;

    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;


    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;//有动态显示
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;//无动态显示
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;//显示没动态默认字


    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    @BindView(R.id.other_people_btn_add_friend)
    Button other_people_btn_add_friend;
    @BindView(R.id.other_people_btn_send_message)
    Button other_people_btn_send_message;
    @BindView(R.id.other_people_btn_follow)
    Button other_people_btn_follow;
    @BindView(R.id.other_people_btn_cancel_follow)
    Button other_people_btn_cancel_follow;
    @BindView(R.id.other_people_tv_self_info)
    TextView other_people_tv_self_info;
    //填充个人信息
    @BindView(R.id.a_blind_date_tv_self_description)
    TextView a_blind_date_tv_self_description;
    @BindView(R.id.a_blind_date_tv_ideal_object)
    TextView a_blind_date_tv_ideal_object;
    @BindView(R.id.home_top_info_iv_bg)
    ImageView home_top_info_iv_bg;
    @BindView(R.id.home_top_navigation_bar_framelayout_more)
    FrameLayout home_top_navigation_bar_framelayout_more;
    @BindView(R.id.home_top_navigation_bar_relativelayout_show)
    RelativeLayout home_top_navigation_bar_relativelayout_show;
    @BindView(R.id.home_top_navigation_bar_tv_nickname)
    TextView home_top_navigation_bar_tv_nickname;
    @BindView(R.id.home_top_info_linearlayout_rename)
    LinearLayout home_top_info_linearlayout_rename;
    @BindView(R.id.home_top_info_tv_user_signature)
    TextView home_top_info_tv_user_signature;
    @BindView(R.id.home_userinfo_linearlayout_man_sex)
    LinearLayout home_userinfo_linearlayout_man_sex;
    @BindView(R.id.home_userinfo_tv_man_age)
    TextView home_userinfo_tv_man_age;
    @BindView(R.id.home_userinfo_linearlayout_woman_sex)
    LinearLayout home_userinfo_linearlayout_woman_sex;
    @BindView(R.id.home_userinfo_tv_woman_age)
    TextView home_userinfo_tv_woman_age;
    @BindView(R.id.home_top_info_iv_user_head_pic)
    ImageView home_top_info_iv_user_head_pic;
    @BindView(R.id.home_photo_wall_info_ninegridtestlayout)
    NineGridTestLayout home_photo_wall_info_ninegridtestlayout;
    @BindView(R.id.home_phone_wall_info_tv_null)
    TextView home_phone_wall_info_tv_null;

    /**
     * Local record for the viewed phone, found in onBindView; null when no stored friend has that
     * phone, in which case the sync in readOtherPeopleInfoSuccess is skipped.
     */
    private Friend friend;
    private Box<Friend> mFriendBox;

    private Dialog dialog_collectAndReport;

    /**
     * Key for every request on this screen; when it is empty, onBindView and onBindData do nothing
     * beyond showing the failure page, so the lists and box below stay null.
     */
    private String otherPeoplePhone;

    //查看好友是否存在
    private String isFriend;
    //查看个人信息参数
    private String userHeadIcon, userNickname, userRename, userSex, userAge, userAgeIfToSee, userSignature, userSchoolName;

    /**
     * Gets the avatar URL appended on each successful profile load when the URL is non-empty; the
     * avatar tap opens the image viewer with this list, or shows a toast while it is empty.
     */
    private ArrayList<String> userHeadImg;

    private String ifAttention;//是否已关注

    /**
     * Server flags below are strings compared against "0" and "1"; if_friend "1" allows adding
     * without a question, ifCanAddFriend "1" allows adding at all.
     */
    private String if_question;

    private String if_friend;

    private String ifCanAddFriend;

    private String ifBlack,ifNoDisturb,ifChatRoomBlack;

    //动态部分参数
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    private DongTaiInfoNewAdapter dongTaiInfoNewAdapter;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Cursor for load-more, sent to the presenter as the last seen post id; it stays null until a
     * normal (non-random) first page or a later page sets it.
     */
    private String minCirCleIdOfClient;//最后一条动态ID
    /**
     * Shared gate for like, cancel-like and collect taps: set false when a request starts and true
     * again in the matching success callback, so repeat taps are ignored meanwhile.
     */
    private Boolean clickable = true;


    /**
     * Receives results from the settings screen and from opened posts; the result code picks the
     * case: 1 updates or removes a row, 2 removes a row, 3 applies block, no-disturb, rename and
     * chat-block state, 4 updates the friend state.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    //结果是返回的result
                    if (result.getResultCode() == 1) {
                        // The position comes back as a string extra and must still be a valid
                        // index into dongTaiList, since it is used directly for removal or
                        // refresh.
                        int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));//位置
                        if (result.getData().getStringExtra("content_if_del").equals("1")) {//删除数据
                            showReduceItem(position);
                        } else {//更新点赞数目
                            dongTaiInfoNewAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                            // Two payload notifications let the adapter rebind only the like icon
                            // and the comment count of that row instead of the whole item.
                            dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
                            dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_tv_comment_number);
                            // Visibility permission is only refreshed for the viewer's own post,
                            // e.g. when the returned post phone equals the logged-in phone.
                            if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                                dongTaiInfoNewAdapter.refreshItemPermission(position, result.getData().getStringExtra("permissionState"));
                            }
                        }
                    } else if (result.getResultCode() == 2) {
                        int position = Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));//位置
                        showReduceItem(position);
                    } else if (result.getResultCode() == 3) {
                        ifBlack = result.getData().getStringExtra("if_black");
                        ifNoDisturb = result.getData().getStringExtra("if_not");
                        // A non-empty rename becomes the main title in header and toolbar while
                        // the real nickname moves into the small rename row; an empty one hides
                        // that row and resets userRename to the nickname, so later chat titles use
                        // the nickname.
                        if (!TextUtils.isEmpty(result.getData().getStringExtra("update_rename"))) {
                            home_top_info_linearlayout_rename.setVisibility(View.VISIBLE);
                            home_top_info_tv_user_rename.setText(userNickname);
                            userRename = result.getData().getStringExtra("update_rename");
                            home_top_info_tv_user_nickname.setText(userRename);
                            home_top_navigation_bar_tv_nickname.setText(userRename);

                        } else {
                            home_top_info_linearlayout_rename.setVisibility(View.GONE);
                            userRename = userNickname;
                            home_top_info_tv_user_nickname.setText(userNickname);
                            home_top_navigation_bar_tv_nickname.setText(userNickname);
                        }
                         // Stored so the next launch of the settings screen receives the updated
                         // chat-block state.
                         ifChatRoomBlack = result.getData().getStringExtra("if_chatroom_black");
                    } else if (result.getResultCode() == 4) {
                        isFriend = result.getData().getStringExtra("if_delete_friend");
                        // Only "0" swaps the buttons back to the add button; any other value
                        // leaves them as they are.
                        if (isFriend.equals("0")) {
                            other_people_btn_add_friend.setVisibility(View.VISIBLE);
                            other_people_btn_send_message.setVisibility(View.GONE);
                        }
                    }
                }
            });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_otherpeopleinfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ToolbarBg.showToolBarType(getActivity());

        otherPeoplePhone = getIntent().getStringExtra("checkOtherPeoplePhone");
        // Code 1 selects the generic load-failure text in showEmptyPageLayout.
        if (TextUtils.isEmpty(otherPeoplePhone)) {
            showEmptyPageLayout(1);
        } else {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            other_people_relativelayout_value.setVisibility(View.VISIBLE);
            other_people_nestedscrollview.setOnScrollChangeListener(this);
            // On the viewer's own profile both more menus and the add/follow bar are hidden; for
            // anyone else they are shown.
            if (UnifyUtils.showUserPhone(getActivity()).equals(otherPeoplePhone)) {
                home_top_navigation_bar_framelayout_more.setVisibility(View.GONE);
                home_top_info_relativelayout_more.setVisibility(View.GONE);
                other_people_linearlayout_add_and_follow.setVisibility(View.GONE);
            } else {
                home_top_navigation_bar_framelayout_more.setVisibility(View.VISIBLE);
                home_top_info_relativelayout_more.setVisibility(View.VISIBLE);
                other_people_linearlayout_add_and_follow.setVisibility(View.VISIBLE);
            }

            // First Friend whose userPhone equals the viewed phone, or null when none is stored.
            mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
            friend = mFriendBox.query().equal(Friend_.userPhone, otherPeoplePhone).build().findFirst();

            //保存头像的图片
            userHeadImg = new ArrayList<>();

            dongTaiList = new ArrayList<>();
        }
    }

    @Override
    protected void onBindData() {
        if (!TextUtils.isEmpty(otherPeoplePhone)) {
            // Applied to each of the four top bars before any content is loaded.
            StatusBarHeight.showStatusBarHeight(home_top_navigation_bar_relativelayout_show, getActivity());
            StatusBarHeight.showStatusBarHeight(home_top_info_relativelayout_show, getActivity());
            StatusBarHeight.showStatusBarHeight(home_top_info_relativelayout_back, getActivity());
            StatusBarHeight.showStatusBarHeight(home_top_info_relativelayout_more, getActivity());
            // The profile result arrives in readOtherPeopleInfoSuccess, which itself requests the
            // first posts page, so posts are never requested before a successful profile load.
            getPresenter().readOtherPeopleInfo(UnifyUtils.showUserPhone(getActivity()), otherPeoplePhone, UnifyUtils.showUserSchoolId(getActivity()));
            if (!UnifyUtils.showUserPhone(getActivity()).equals(otherPeoplePhone)) {
                // A view record is sent only for other people's profiles; its callback
                // setUserSeeSuccess does nothing.
                getPresenter().setUserSee(otherPeoplePhone, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()));
            }
            // Pull-to-refresh is off; the layout only loads further pages from its footer.
            dongtai_smartrefreshlayout.setEnableRefresh(false);
            dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(getContext()));
            dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
                // Passes the current cursor, so the next page starts after the last post already
                // shown.
                getPresenter().uploadLastMessages(otherPeoplePhone, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient);
            });
        }
    }

    @Override
    public void readOtherPeopleInfoSuccess(XiaoWangListBean bean, int code) {
        // Code 0 is success; any other code goes to the whole-page failure layout, which only has
        // texts for 1 and 2.
        if (code == 0) {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            other_people_relativelayout_value.setVisibility(View.VISIBLE);
            if_question = bean.getMessage().getIf_question();
            if_friend = bean.getMessage().getIf_friend();
            ifCanAddFriend = bean.getMessage().getIfCanAddFriend();
            isFriend = bean.getMessage().getIfFriend();
            ifBlack = bean.getMessage().getIfBlocked();
            ifNoDisturb = bean.getMessage().getIfNoDisturb();
            ifChatRoomBlack = bean.getMessage().getIfBlockChat();

            ifAttention = bean.getMessage().getIfAttentioned();
            userHeadIcon = bean.getMessage().getSchool_user_img_url();
            userNickname = bean.getMessage().getSchool_user_nickame();
            userRename = bean.getMessage().getRename();
            userSex = bean.getMessage().getSchool_user_sex();
            userAge = bean.getMessage().getSchool_user_age();
            userAgeIfToSee = bean.getMessage().getSchool_user_age_if_show();
            userSignature = bean.getMessage().getSchool_user_signnature();
            userSchoolName = bean.getMessage().getSchool_user_school_name();

            // Skipped for an empty URL so the avatar tap can report that there is nothing to show.
            if (!TextUtils.isEmpty(userHeadIcon)) {
                userHeadImg.add(userHeadIcon);
            }

            //填充背景
            UserInfoHelperUtils.showOtherUserHomeBgInfo(getApplicationContext(), bean.getMessage().getSchool_user_bg_img(), home_top_info_iv_bg);
            UserInfoHelperUtils.showUserHeadIconInfo(getApplicationContext(), userHeadIcon, home_top_info_iv_user_head_pic);
            UserInfoHelperUtils.showOtherUserRenameInfo(userRename, userNickname, home_top_info_tv_user_nickname,home_top_navigation_bar_tv_nickname,home_top_info_linearlayout_rename, home_top_info_tv_user_rename);
            UserInfoHelperUtils.showUserSexAndAgeInfo(userSex, home_userinfo_linearlayout_man_sex, home_userinfo_linearlayout_woman_sex, userAge, userNickname, home_userinfo_tv_man_age, home_userinfo_tv_woman_age, userAgeIfToSee);
            UserInfoHelperUtils.showUserSignatureInfo(userSignature, home_top_info_tv_user_signature);

            //填充个人照片
            if (bean.getMessage().getImgArr() == null) {
                home_photo_wall_info_ninegridtestlayout.setVisibility(View.GONE);
                home_phone_wall_info_tv_null.setVisibility(View.VISIBLE);
            } else if (bean.getMessage().getImgArr().size() == 0) {
                home_photo_wall_info_ninegridtestlayout.setVisibility(View.GONE);
                home_phone_wall_info_tv_null.setVisibility(View.VISIBLE);
            } else {
                home_photo_wall_info_ninegridtestlayout.setVisibility(View.VISIBLE);
                home_phone_wall_info_tv_null.setVisibility(View.GONE);
                // Exactly two images pass "3" where every other size passes "2"; e.g. one or three
                // images take the "2" branch.
                if (bean.getMessage().getImgArr().size() == 2) {
                    home_photo_wall_info_ninegridtestlayout.setUrlList(bean.getMessage().getImgArr(), "1", "3", "0", null);
                } else {
                    home_photo_wall_info_ninegridtestlayout.setUrlList(bean.getMessage().getImgArr(), "1", "2", "0", null);
                }
            }

            // The server text holds the two characters backslash and n; replacing them with a real
            // newline lets "a\\nb" show as two lines.
            UserInfoHelperUtils.showContent(bean.getMessage().getInfoStr().replace("\\n", "\n"), other_people_tv_self_info);
            UserInfoHelperUtils.showContent(bean.getMessage().getSchool_user_personal_introduction(), a_blind_date_tv_self_description);
            UserInfoHelperUtils.showContent(bean.getMessage().getSchool_user_friend_expect(), a_blind_date_tv_ideal_object);
            // "0" shows the add button; any other non-empty value shows the message button and
            // syncs the local record; an empty value leaves both buttons as laid out.
            if (!TextUtils.isEmpty(isFriend)) {
                if (isFriend.equals("0")) {
                    other_people_btn_add_friend.setVisibility(View.VISIBLE);
                    other_people_btn_send_message.setVisibility(View.GONE);
                } else {
                    other_people_btn_add_friend.setVisibility(View.GONE);
                    other_people_btn_send_message.setVisibility(View.VISIBLE);
                    if (friend != null) {
                        // A stored friend without a first name gets the nickname, or the phone
                        // when the nickname is empty, and is saved right away.
                        if (TextUtils.isEmpty(friend.getUserFirstName())) {
                            if (TextUtils.isEmpty(userNickname)) {
                                friend.setUserFirstName(otherPeoplePhone);
                            } else {
                                friend.setUserFirstName(userNickname);
                            }
                            mFriendBox.put(friend);
                        }
                        //更新整个本地数据
                        if (!TextUtils.isEmpty(userHeadIcon) && !TextUtils.isEmpty(userNickname)) {
                            if (!friend.getUserHead().equals(userHeadIcon) || !friend.getUserFirstName().equals(userNickname)) {
                                friend.setUserHead(userHeadIcon);
                                friend.setUserFirstName(userNickname);
                                if (TextUtils.isEmpty(userRename)) {
                                    friend.setUserNickName(userNickname);
                                } else {
                                    friend.setUserNickName(userRename);
                                }
                                mFriendBox.put(friend);
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(otherPeoplePhone, friend.getUserNickName(), Uri.parse(friend.getUserHead())));
                            }
                        }

                    }
                }
            }
            // "0" shows follow; any other non-empty value shows cancel-follow.
            if (!TextUtils.isEmpty(ifAttention)) {
                if (ifAttention.equals("0")) {
                    other_people_btn_follow.setVisibility(View.VISIBLE);
                    other_people_btn_cancel_follow.setVisibility(View.GONE);
                } else {
                    other_people_btn_follow.setVisibility(View.GONE);
                    other_people_btn_cancel_follow.setVisibility(View.VISIBLE);
                }
            }
            // First page of posts; the reply is handled by
            // readOtherPeopleCommentMessageInfoSuccess.
            getPresenter().readOtherPeopleCommentMessageInfo(otherPeoplePhone, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()));
        } else {
            showEmptyPageLayout(code);
        }
    }


    /**
     * One handler for the avatar, both back buttons, both more buttons and the four action
     * buttons.
     */
    @OnClick({R.id.home_top_info_iv_user_head_pic,
            R.id.home_top_navigation_bar_framelayout_back,
            R.id.home_top_navigation_bar_framelayout_more,
            R.id.other_people_btn_add_friend,
            R.id.other_people_btn_send_message,
            R.id.other_people_btn_follow,
            R.id.other_people_btn_cancel_follow,
            R.id.home_top_info_relativelayout_back,
            R.id.home_top_info_relativelayout_more,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_top_info_iv_user_head_pic://大图查看
                if (userHeadImg.size() == 0) {
                    showToast(getResources().getString(R.string.app_check_user_head_fail));
                } else {
                    Intent intent_show_image = new Intent(getApplicationContext(), ShowImageActivity.class);
                    // The viewer takes its start index as a string, here the first and only
                    // avatar.
                    intent_show_image.putExtra("show_image_position", String.valueOf(0));
                    intent_show_image.putStringArrayListExtra("show_image", userHeadImg);
                    startActivity(intent_show_image);
                }
                break;
            case R.id.home_top_info_relativelayout_back:
            case R.id.home_top_navigation_bar_framelayout_back:
                finish();
                break;
            case R.id.other_people_btn_send_message:
                // The chat title prefers the rename and falls back to the nickname when the rename
                // is empty.
                if (TextUtils.isEmpty(userRename)) {
                    RongIM.getInstance().startPrivateChat(getActivity(), otherPeoplePhone, userNickname);
                } else {
                    RongIM.getInstance().startPrivateChat(getActivity(), otherPeoplePhone, userRename);
                }
                break;
            case R.id.home_top_navigation_bar_framelayout_more:
            case R.id.home_top_info_relativelayout_more://小王参数设置
                // Launched through launcher so the result set by the settings screen reaches the
                // callback above.
                Intent intent = new Intent(getActivity(), StudentSettingsActivity.class);
                intent.putExtra("if_niMing", "0");
                intent.putExtra("if_friend", isFriend);//好友跳转页面
                intent.putExtra("readPhone", otherPeoplePhone);
                intent.putExtra("rename", userRename);
                intent.putExtra("if_black", ifBlack);
                intent.putExtra("if_NoDisturb", ifNoDisturb);
                intent.putExtra("userNickname",userNickname);
                intent.putExtra("if_chatRoom_black",ifChatRoomBlack);
                launcher.launch(intent);
                break;
            case R.id.other_people_btn_add_friend://添加好友
                // After the certification check passes, both flags must be "1"; e.g.
                // ifCanAddFriend "1" with if_friend "0" shows the stranger-adding-off toast, and
                // any other ifCanAddFriend shows the blocked toast.
                if (CertStateUtil.addFriendCertStateShow(getActivity())) {
                    if (ifCanAddFriend.equals("1")) {//可以添加为好友
                        if (if_friend.equals("1")) {//可以不提问添加为好友
                            Intent intent1 = new Intent(getActivity(), AddFriendActivity.class);
                            // The profile fields are forwarded so the add-friend screen can show
                            // them without another request; question flag "0" and way "C" are
                            // fixed.
                            intent1.putExtra("addFriendCode", "0");
                            intent1.putExtra("addFriendPhone", otherPeoplePhone);
                            intent1.putExtra("addFriendHeadIcon", userHeadIcon);
                            intent1.putExtra("addFriendNickname", userNickname);
                            intent1.putExtra("addFriendSex", userSex);
                            intent1.putExtra("addFriendAge", userAge);
                            intent1.putExtra("addFriendAgeIfToSee", userAgeIfToSee);
                            intent1.putExtra("addFriendSignature", userSignature);
                            intent1.putExtra("addFriendSchoolname", userSchoolName);
                            intent1.putExtra("addFriendIfQuestion", "0");
                            intent1.putExtra("addFriendWay", "C");
                            startActivity(intent1);
                        } else {
                            showToast("用户关闭了陌生人添加好友功能");
                        }
                    } else { //已被拉黑
                        showToast("您已被对方拉黑,不可加对方为好友");
                    }
                }
                break;
            case R.id.other_people_btn_follow://关注
                if (CertStateUtil.attentionCertStateShow(getActivity())) {
                    // Following needs the certification check; cancelling a follow below does not.
                    getPresenter().setUserAttention(otherPeoplePhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "C");
                }
                break;
            case R.id.other_people_btn_cancel_follow://取消关注
                getPresenter().setCancelUserAttention(otherPeoplePhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "C");
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserAttentionSuccess(ATestBean bean, int code) {
        if (code == 0) {
            // The follow count is stored as a string, so it is read, parsed, incremented and
            // stored back; e.g. "4" becomes "5".
            SPUtils.put(getActivity(), "follownul", String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "follownul", ""))) + 1));
            other_people_btn_follow.setVisibility(View.GONE);
            other_people_btn_cancel_follow.setVisibility(View.VISIBLE);
            showNotificationAttention();//弹出感兴趣提示
        } else if (code == 3) {
            showToast(bean.getMessage());
        } else {
            showToast("网络原因喜欢失败,请稍后再试");
        }
    }

    @Override
    public void setUserSeeSuccess() {

    }

    private void showNotificationAttention() {
        // The tip dialog is shown only while the like-tips setting returns "0"; it cannot be
        // cancelled, so only its button closes it.
        if (UnifyUtils.showLikeTipsIfShow(getContext()).equals("0")) {
            Dialog dialog_customer_info = new Dialog(getActivity(), R.style.BottomDialogInfos);
            View inflate = View.inflate(getContext(), R.layout.dialog_a_blind_date_like_tips, null);
            dialog_customer_info.setCancelable(false);
            dialog_customer_info.setContentView(inflate);
            dialog_customer_info.show();

            CheckBox checkBox = inflate.findViewById(R.id.dialog_a_blind_date_check_box_selected);
            inflate.findViewById(R.id.dialog_a_blind_date_like_btn_know).setOnClickListener(v -> {
                // Checked stores "1" under like_tips_if_show, unchecked stores "0", before
                // closing.
                if (checkBox.isChecked()) {
                    SPUtils.put(getContext(), "like_tips_if_show", "1");
                } else {
                    SPUtils.put(getContext(), "like_tips_if_show", "0");
                }
                dialog_customer_info.dismiss();
            });
        }
    }

    @Override
    public void setCancelUserAttentionSuccess(ATestBean bean, int code) {
        if (code == 0) {
            // Mirror of the follow case: the stored count string is parsed and decremented, e.g.
            // "5" becomes "4".
            SPUtils.put(getActivity(), "follownul", String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "follownul", ""))) - 1));
            other_people_btn_follow.setVisibility(View.VISIBLE);
            other_people_btn_cancel_follow.setVisibility(View.GONE);
        } else if (code == 1) {
            showToast(getResources().getString(R.string.cancel_attention_fail));//取消关注失败
        } else {
            showToast(getResources().getString(R.string.app_network_cancel_attention_fail));//取消关注失败
        }
    }

    /**
     * 读取动态
     *
     * @param bean
     * @param code
     */
    @Override
    public void readOtherPeopleCommentMessageInfoSuccess(DongTaiInfoBean bean, int code) {
        if (code == 0) {
            // A null or empty page counts as no posts: the empty panel is shown and load-more is
            // turned off.
            if (bean.getMessage() == null) {
                showEmptyPageLayoutInfo(1);
            } else if (bean.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
            } else {
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);
                // The same list object is cleared and refilled; later pages append to it and
                // notify the adapter by range.
                dongTaiList.clear();
                dongTaiList.addAll(bean.getMessage());
                // An empty flag or any value other than "1" marks a normal page and moves the
                // cursor to its last post; a "1" page leaves the cursor unchanged.
                if (TextUtils.isEmpty(bean.getIfRandData())) {
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                } else {
                    if (!bean.getIfRandData().equals("1")) {//是正常数据
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    }
                }
                // A new adapter is built on each successful first-page load and all row callbacks
                // are attached to it.
                dongTaiInfoNewAdapter = new DongTaiInfoNewAdapter(getActivity(), dongTaiList, "2", "0");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                recyclerview_dongtai.setLayoutManager(layoutManager);//创建布局
                recyclerview_dongtai.setAdapter(dongTaiInfoNewAdapter); //设置适配器
                //子视图监听点击
                dongTaiInfoNewAdapter.setOnItemClickListener(new DongTaiInfoNewAdapter.onItemClickListener() {

                    @Override
                    public void onUserHeadClick(int position) {
                        // Opens the profile of the post's author, using the phone and nickname
                        // stored on that row.
                        UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiList.get(position).getCircle_user_phone(), dongTaiList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onItemClick(String circleId, int position) {
                        // The row position travels with the opened post so results 1 and 2 can
                        // update or remove this exact row.
                        UnifyUtils.onClickListItem(launcher, getActivity(), circleId, path, position, "2", "1");
                    }

                    @Override
                    public void onLoveClick(String circleId, String loveState, int position) {
                        // Only "0" sends a like and only "1" sends a cancel; the success callbacks
                        // restore clickable.
                        if (clickable) {
                            clickable = false;
                            if (loveState.equals("0")) {
                                getPresenter().loveDongTai(path, circleId, "likeCircle", circleId, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                            } else if (loveState.equals("1")) {
                                getPresenter().loveCancelDongTai(path, circleId, "cancleLikeCircle", circleId, UnifyUtils.showUserPhone(getActivity()), position);
                            }
                        }
                    }

                    @Override
                    public void onMoreClick(String circleId, int position) {
                        // The menu offers collect and report for this post id.
                        showDialogCollectAndReport(circleId);
                    }


                    @Override
                    public void onLinkContentClick(String linkType, String linkContent) {
                        UnifyUtils.onClickLinkContent(getActivity(), linkContent, linkType);
                    }

                    @Override
                    public void onItemShareClick(String mesTitle, String mesContent, String mesImage, String mesUrl, String mesPhone) {
                        UnifyUtils.showShareContent(getActivity(), mesTitle, mesContent, mesImage, mesUrl, mesPhone);
                    }

                    @Override
                    public void onItemLocationClick(String positionStr) {

                    }
                });
            }
        } else {
            showEmptyPageLayoutInfo(code);
        }
    }

    @Override
    public void uploadLastMessageSuccess(DongTaiInfoBean bean, int code) {
        // Empty or null pages end loading with no more data; otherwise the page is appended, the
        // cursor moves to the new last post and only the new range is notified, e.g. 10 rows plus
        // 5 notifies an insert at 10 of 5.
        if (code == 0) {
            if (bean.getMessage() == null) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else if (bean.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                dongtai_smartrefreshlayout.finishLoadMore();
                dongTaiList.addAll(bean.getMessage());
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                dongTaiInfoNewAdapter.notifyItemRangeInserted(this.dongTaiList.size() - bean.getMessage().size(), bean.getMessage().size());
            }
        } else if (code == 1) {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean bean, int code) {
        // Reset first so both a failure and a success allow the next tap.
        clickable = true;
        if (bean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            //喜欢数目+1
            UnifyUtils.onClickNewLoveInfo(dongTaiInfoNewAdapter, code, dongTaiList, code);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean bean, int code) {
        // Same reset as for likes, before the result is checked.
        clickable = true;
        if (bean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            //喜欢数目-1
            UnifyUtils.onClickNewCancelLoveInfo(dongTaiInfoNewAdapter, code, dongTaiList, code);
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean bean) {
        // The dialog stays open during the collect request and is closed here once the result
        // arrives.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (bean == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    private void showDialogCollectAndReport(String circleId) {
        //对其他人发布的评论的举报和收藏
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = View.inflate(getContext(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(inflate);
        Window window = dialog_collectAndReport.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is sized to the full screen so the backdrop view can catch taps outside the
        // menu and close it.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(layoutParams);
        dialog_collectAndReport.show();
        // Only the other-user variant of the menu is used here, offering collect rather than
        // cancel-collect.
        inflate.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
        inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
        inflate.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(v -> {
            // Collect shares the clickable gate with likes, so it is ignored while a like request
            // is pending.
            if (clickable) {
                clickable = false;
                getPresenter().collectCommentMessage(NowTimeUtils.getTime(), path, circleId, UnifyUtils.showUserPhone(getActivity()));
            }
        });
        inflate.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
            dialog_collectAndReport.dismiss();
            // The menu closes before the certification check, so it is gone whether or not the
            // report page opens.
            if (CertStateUtil.reportDongTaiCertStateShow(getActivity())) {
                UnifyUtils.inputReportPage(getActivity(), path, path, circleId);
            }
        });
        inflate.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> dialog_collectAndReport.dismiss());
        inflate.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> dialog_collectAndReport.dismiss());
    }

    /**
     * 根据索引位置删除对应的动态
     *
     * @param adapterPosition
     */
    public void showReduceItem(int adapterPosition) {
        // Removal, then a change notice from that index to the end so later rows rebind with their
        // shifted positions; e.g. removing index 1 of 5 leaves 4 and notifies range 1 with count
        // 3.
        dongTaiList.remove(adapterPosition);
        dongTaiInfoNewAdapter.notifyItemRemoved(adapterPosition);
        dongTaiInfoNewAdapter.notifyItemRangeChanged(adapterPosition, dongTaiList.size() - adapterPosition);
        //判断是否为空
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Hides the whole profile; codes other than 1 and 2 keep whatever text the layout already
     * shows.
     */
    public void showEmptyPageLayout(int code) {
        other_people_relativelayout_value.setVisibility(View.GONE);
        layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
        if (code == 1) {//为空或某些原因
            layout_empty_page_tv_content.setText(R.string.app_load_fail);
        } else if (code == 2) {//网络原因
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

    /**
     * 显示空的页面和刷新失败显示
     *
     * @param code
     */
    public void showEmptyPageLayoutInfo(int code) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (code == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (code == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The compact toolbar appears from 100 pixels of scroll down; e.g. scrollY 99 keeps it
        // hidden, 100 shows it.
        if (scrollY >= 100) {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.VISIBLE);
        } else {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.GONE);
        }
    }


}
