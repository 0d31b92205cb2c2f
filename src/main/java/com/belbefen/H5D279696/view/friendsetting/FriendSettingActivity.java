/*
 * Settings screen for one friend, keyed by the phone number from the "friendPhone" extra.
 * onBindView stores that number and the local Friend box. Each onResume looks the friend up, shows
 * the head icon and nickname, and, only when the record exists, asks the presenter for the
 * server's block and do-not-disturb values. Each switch listener moves its switch at once and
 * sends a request. The presenter echoes the state string back so the matching callback can undo
 * the move when the bean is null.
 */
package com.belbefen.H5D279696.view.friendsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.updaterename.UpdateReNameActivity;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class FriendSettingActivity extends BaseActivity<FriendSettingPresenter> implements FriendSettingContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.friend_settings_iv_head)
    ImageView friend_settings_iv_head;
    @BindView(R.id.friend_settings_tv_remark)
    TextView friend_settings_tv_remark;
    @BindView(R.id.friend_settings_btn_no_disturbing)
    SwitchButton friend_settings_btn_no_disturbing;
    @BindView(R.id.friend_settings_btn_black)
    SwitchButton friend_settings_btn_black;
    @BindView(R.id.friend_settings_btn_chat_room)
    SwitchButton friend_settings_btn_chat_room;
    /**
     * The friend's phone number, used as the key for every request and for the local lookup; it is
     * null if the extra is absent.
     */
    private String friendPhone;
    /**
     * Local Friend store queried by userPhone in onResume; it must be assigned before the first
     * resume.
     */
    private Box<Friend> mFriendBox;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friendsetting;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.settings_friend);
        friendPhone = getIntent().getStringExtra("friendPhone");
        mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
    }

    @Override
    protected void onBindData() {
        // Status 0 calls closeButton and sends state "1"; status 1 calls openButton and sends
        // state "0"; any other status does nothing. The "0" before the state is the switch id sent
        // to the server.
        friend_settings_btn_black.setOnSwitchListener(() -> {
            if (friend_settings_btn_black.getCurrentStatus() == 0) {
                friend_settings_btn_black.closeButton();
                getPresenter().setBlackInfo(friendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "0", "1");
            } else if (friend_settings_btn_black.getCurrentStatus() == 1) {
                friend_settings_btn_black.openButton();
                getPresenter().setBlackInfo(friendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "0", "0");
            }
        });

        friend_settings_btn_no_disturbing.setOnSwitchListener(() -> {
            if (friend_settings_btn_no_disturbing.getCurrentStatus() == 0) {
                friend_settings_btn_no_disturbing.closeButton();
                // The branches also differ in the fourth value: "off" pairs with state "1" and
                // "on" with state "0". On success that state becomes the Rong notification status
                // via Integer.parseInt.
                getPresenter().setNoDisturbToOneUser(friendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "off", "1");
            } else if (friend_settings_btn_no_disturbing.getCurrentStatus() == 1) {
                friend_settings_btn_no_disturbing.openButton();
                getPresenter().setNoDisturbToOneUser(friendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "on", "0");
            }
        });

        friend_settings_btn_chat_room.setOnSwitchListener(() -> {
            if (friend_settings_btn_chat_room.getCurrentStatus() == 0) {
                friend_settings_btn_chat_room.closeButton();
                // This request takes no switch id, so only the trailing "1" or "0" tells the
                // branches apart.
                getPresenter().setUserBlockChat(friendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "1");
            } else if (friend_settings_btn_chat_room.getCurrentStatus() == 1) {
                friend_settings_btn_chat_room.openButton();
                getPresenter().setUserBlockChat(friendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "0");
            }
        });
    }

    /**
     * One handler for four views, dispatched by id; the binding class routes each of these ids
     * here.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.friend_settings_linearlayout_remark, R.id.friend_settings_linearlayout_report, R.id.friend_settings_iv_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left://返回
                finish();
                break;
            case R.id.friend_settings_iv_head://好友头像
                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), friendPhone);
                break;
            case R.id.friend_settings_linearlayout_remark://备注
                // Sends the trimmed remark as the starting name, the friend's phone as the target
                // and "1" as the relation flag; onResume rereads the local record when this screen
                // returns.
                Intent intent = new Intent(getActivity(), UpdateReNameActivity.class);
                intent.putExtra("rename", friend_settings_tv_remark.getText().toString().trim());
                intent.putExtra("readToPhone", friendPhone);
                intent.putExtra("if_friend_relation", "1");
                startActivity(intent);
                break;
            case R.id.friend_settings_linearlayout_report://举报
                UnifyUtils.inputReportPage(getActivity(), "user", "user", friendPhone);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the first Friend whose userPhone equals friendPhone; doing this on every resume
        // refreshes the head and nickname after other screens return.
        Friend friend = mFriendBox.query().equal(Friend_.userPhone, friendPhone).build().findFirst();
        // With no local record nothing is shown and no settings request is sent, so the switches
        // keep whatever state they had.
        if (friend != null) {
            UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), friend.getUserHead(), friend_settings_iv_head);
            UserInfoHelperUtils.showUserNickNameInfo(friend.getUserNickName(), friend_settings_tv_remark);
            //自动获取好友设置
            getPresenter().readFriendSetting(friendPhone, UnifyUtils.showUserPhone(getActivity()));
        }
    }

    @Override
    public void readFriendSettingSuccess(XiaoWangBean xiaoWangBean) {
        // Null means a rejected code or a network error: only a toast follows and the switches
        // stay as they were. The chat-room switch is never set from this result.
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else {
            // Any value other than "0" opens the switch, so "0" is the only closed value for both
            // flags.
            if (xiaoWangBean.getMessage().getIfBlock().equals("0")) {
                friend_settings_btn_black.closeButton();
            } else {
                friend_settings_btn_black.openButton();
            }

            if (xiaoWangBean.getMessage().getIfNoDisturb().equals("0")) {
                friend_settings_btn_no_disturbing.closeButton();
            } else {
                friend_settings_btn_no_disturbing.openButton();
            }
        }
    }

    @Override
    public void setNoDisturbToOneUserSuccess(XiaoWangBean xiaoWangBean, String noDisturbState) {
        // Undoes the listener's move: state "0" came with openButton, so it closes here, and "1"
        // came with closeButton, so it reopens.
        if (xiaoWangBean == null) {
            if (noDisturbState.equals("0")) {
                friend_settings_btn_no_disturbing.closeButton();
            } else {
                friend_settings_btn_no_disturbing.openButton();
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        } else { //屏蔽单人用融云那边的接口去屏蔽
            // After server success the same choice is applied to the private Rong conversation,
            // e.g. state "1" gives ConversationNotificationStatus.setValue(1); both callbacks are
            // empty, so a Rong error is silent.
            RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, friendPhone, Conversation.ConversationNotificationStatus.setValue(Integer.parseInt(noDisturbState)), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus status) {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    @Override
    public void setBlackInfoSuccess(XiaoWangBean xiaoWangBean, String blackState) {
        // Success needs no work because the listener already moved the switch; only failure
        // restores it and shows the toast.
        if (xiaoWangBean == null) {
            if (blackState.equals("0")) {
                friend_settings_btn_black.closeButton();
            } else {
                friend_settings_btn_black.openButton();
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        }
    }

    @Override
    public void setUserBlockChatSuccess(XiaoWangBean xiaoWangBean, String chatRoomBlackState) {
        if (xiaoWangBean == null) {
            if (chatRoomBlackState.equals("0")) {
                friend_settings_btn_chat_room.closeButton();
            } else {
                friend_settings_btn_chat_room.openButton();
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        }
    }
}
