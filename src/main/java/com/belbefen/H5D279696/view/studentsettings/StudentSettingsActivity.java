/*
 * Settings screen for one chat partner, identified by the phone number passed in the intent.
 * onBindView reads the relationship flags as "0"/"1" strings and sets up the title, the name label
 * and the two switches. onBindData wires the switches to presenter requests, whose results come
 * back through the *Success callbacks. There they either roll a switch back with a toast or carry
 * the change over to the Rong IM conversation and to local storage. Leaving by the toolbar or the
 * back key returns the current switch states and name to the caller with result code 3.
 */
package com.belbefen.H5D279696.view.studentsettings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.conversation.ConversationActivity;
import com.belbefen.H5D279696.view.friendsetting.FriendSettingActivity;
import com.belbefen.H5D279696.view.updaterename.UpdateReNameActivity;

import io.objectbox.Box;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class StudentSettingsActivity extends BaseActivity<StudentSettingsPresenter> implements StudentSettingsContract.View {

    @BindView(R.id.student_settings_tv_delete_friend)
    TextView student_settings_tv_delete_friend;
    @BindView(R.id.student_settings_view_black_empty)
    View student_settings_view_black_empty;

    /**
     * Flags arrive as "0"/"1" strings from the intent; rename is replaced when the rename screen
     * returns.
     */
    private String if_niMing, if_friend, readToPhone, blackState, if_NoDisturb, rename, if_chatRoom_black, userNickname;
    
    /**
     * Assigned only for a non-anonymous friend in onBindView.
     */
    private Box<Friend> mFriendBox;//好友表

    @BindView(R.id.student_settings_tv_rename)
    TextView student_settings_tv_rename;
    @BindView(R.id.student_settings_btn_excuse)
    SwitchButton student_settings_btn_excuse;
    @BindView(R.id.student_settings_btn_black)
    SwitchButton student_settings_btn_black;
    @BindView(R.id.student_settings_linearlayout_excuse)
    LinearLayout student_settings_linearlayout_excuse;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studentsettings;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        Intent intent = getIntent();
        //是否匿名
        if_niMing = intent.getStringExtra("if_niMing");
        //是不是好友
        if_friend = intent.getStringExtra("if_friend");
        //对方手机号码
        readToPhone = intent.getStringExtra("readPhone");
        //备注名
        rename = intent.getStringExtra("rename");
        //是否黑名单好友
        blackState = intent.getStringExtra("if_black");
        //是否免打扰
        if_NoDisturb = intent.getStringExtra("if_NoDisturb");
        //当前用户昵称
        userNickname = intent.getStringExtra("userNickname");
        //是不是群聊黑名单
        if_chatRoom_black = intent.getStringExtra("if_chatRoom_black");

        // if_niMing and if_black must be present, since equals is called on them directly;
        // if_friend is read only for non-anonymous partners, and if_NoDisturb only for friends. An
        // anonymous partner gets a placeholder name and no friend controls.
        if (if_niMing.equals("1")) {
            toolbar_tv_show.setText(R.string.settings_student);
            student_settings_tv_rename.setText(UnifyUtils.showAnonymity());
        } else {
            // Only this branch assigns mFriendBox and shows the do-not-disturb row and the delete
            // entry, and deleteFriendSuccess depends on mFriendBox.
            if (if_friend.equals("1")) {
                mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
                toolbar_tv_show.setText(R.string.settings_friend);
                student_settings_linearlayout_excuse.setVisibility(View.VISIBLE);
                student_settings_tv_delete_friend.setVisibility(View.VISIBLE);
                if (if_NoDisturb.equals("0")) {
                    student_settings_btn_excuse.closeButton();
                } else {
                    student_settings_btn_excuse.openButton();
                }
            } else {
                toolbar_tv_show.setText(R.string.settings_student);
            }
            // A non-empty remark name takes precedence over the partner's nickname.
            if (TextUtils.isEmpty(rename)) {
                student_settings_tv_rename.setText(userNickname);
            } else {
                student_settings_tv_rename.setText(rename);
            }
        }
        if (blackState.equals("0")) {
            student_settings_btn_black.closeButton();
        } else {
            student_settings_btn_black.openButton();
        }
    }

    @Override
    protected void onBindData() {
        // Unless the certificate state is "certPass", this view is shown and its click goes to
        // CertStateUtil.
        if (UnifyUtils.showUserCertStateInfo(getActivity()).equals("certPass")){
            student_settings_view_black_empty.setVisibility(View.GONE);
        }else {
            student_settings_view_black_empty.setVisibility(View.VISIBLE);
        }
        // The status read when the switch fires decides two things: the position applied now and
        // the opposite value sent as the restore state. Status 0 closes the button and sends "1",
        // so a failed request reopens it in setBlackInfoSuccess; status 1 does the reverse.
        student_settings_btn_black.setOnSwitchListener(() -> {
            if (student_settings_btn_black.getCurrentStatus() == 0) {
                student_settings_btn_black.closeButton();
                getPresenter().setBlackInfo(readToPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), if_niMing, "1");
            } else if (student_settings_btn_black.getCurrentStatus() == 1) {
                student_settings_btn_black.openButton();
                getPresenter().setBlackInfo(readToPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), if_niMing, "0");
            }
        });
        student_settings_btn_excuse.setOnSwitchListener(() -> {
            if (student_settings_btn_excuse.getCurrentStatus() == 0) {
                student_settings_btn_excuse.closeButton();
                // As for blocking, the last argument is the switch state to restore if the request
                // fails, and it is also read on success to pick this conversation's notification status.
                getPresenter().setNoDisturbToOneUser(readToPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "off", "1");
            } else if (student_settings_btn_excuse.getCurrentStatus() == 1) {
                student_settings_btn_excuse.openButton();
                // Status 1 sends "on" with "0", which on success maps to DO_NOT_DISTURB; status 0
                // sends "off" with "1", which maps to NOTIFY.
                getPresenter().setNoDisturbToOneUser(readToPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "on", "0");
            }
        });
    }

    @Override
    public void setBlackInfoSuccess(XiaoWangBean xiaoWangBean, String stateBlack) {
        // A null bean marks a failed request; success needs no change because the listener already
        // moved the switch.
        if (xiaoWangBean == null) {
            if (stateBlack.equals("0")) {
                student_settings_btn_black.closeButton();
            } else {
                student_settings_btn_black.openButton();
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        }
    }

    @Override
    public void setNoDisturbToOneUserSuccess(XiaoWangBean xiaoWangBean, String stateNot) {
        if (xiaoWangBean == null) {
            if (stateNot.equals("0")) {
                student_settings_btn_excuse.closeButton();
            } else {
                student_settings_btn_excuse.openButton();
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        } else {
            // Do not disturb is set or removed for this user's private conversation only.
            Conversation.ConversationNotificationStatus notificationStatus = stateNot.equals("0")
                    ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                    : Conversation.ConversationNotificationStatus.NOTIFY;
            // Both Rong callbacks are empty, so the outcome of this step is not reported to the
            // user.
            RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, readToPhone, notificationStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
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
    public void deleteFriendSuccess(XiaoWangBean xiaoWangBean, int deleteResultFriend) {
        // 0 means deleted, 1 a refused deletion and any other code an error; only 0 changes any
        // state.
        if (deleteResultFriend == 0) {
            // The Rong cleanup is a chain: history is cleared, with the arguments 0 and false,
            // only after the conversation lookup succeeds, and the conversation is removed only
            // after clearing succeeds; an error at any step ends the chain silently.
            final Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            //获取会话
            RongIMClient.getInstance().getConversation(conversationType, readToPhone, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    //清除聊天记录
                    IMCenter.getInstance().cleanHistoryMessages(conversationType, readToPhone, 0, false, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            //删除自己的会话列表
                            IMCenter.getInstance().removeConversation(conversationType, readToPhone, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });

            // The local cleanup runs at once without waiting for the Rong chain: the friend record
            // is removed from ObjectBox, and the friend settings and chat screens are closed.
            Friend local_mFriend = mFriendBox.query().equal(Friend_.userPhone, readToPhone).build().findFirst();
            mFriendBox.remove(local_mFriend);
            ActivityUtil.getInstance().finishActivity(FriendSettingActivity.class);
            ActivityUtil.getInstance().finishActivity(ConversationActivity.class);

            //好友数量-1
            String fiNum = String.valueOf(SPUtils.get(getActivity(), "friendnum", ""));
            // friendnum is stored as a string and must parse as an int; "5" becomes "4".
            int newFiNum = Integer.parseInt(fiNum) - 1;
            SPUtils.put(getActivity(), "friendnum", String.valueOf(newFiNum));

            Intent if_delete_intent = new Intent();
            if_delete_intent.putExtra("if_delete_friend", "0");
            // Result code 4 with if_delete_friend "0" tells the caller the friend is gone, which
            // is distinct from code 3 used by backToActivity.
            setResult(4, if_delete_intent);
            showToast(getResources().getString(R.string.del_success));
            finish();
        } else if (deleteResultFriend == 1) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showToast(getResources().getString(R.string.app_delete_error));
        }
    }

    @OnClick({R.id.student_settings_linearlayout_rename, R.id.student_settings_linearlayout_report, R.id.student_settings_tv_delete_friend, R.id.toolbar_framelayout_left, R.id.student_settings_view_black_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.student_settings_view_black_empty:
                CertStateUtil.addBlackListCertStateShow(getActivity());
                break;
            case R.id.toolbar_framelayout_left:
                backToActivity();
                break;
            case R.id.student_settings_linearlayout_rename:
                // Anonymous partners cannot be renamed; otherwise the rename screen gets the
                // current names, and its result comes back through launcher.
                if (if_niMing.equals("1")) {
                    showToast(getResources().getString(R.string.settings_student_hint));
                } else {
                    Intent intent = new Intent(getActivity(), UpdateReNameActivity.class);
                    intent.putExtra("rename", rename);
                    intent.putExtra("readToPhone", readToPhone);
                    intent.putExtra("if_friend_relation", if_friend);
                    intent.putExtra("userNickname", userNickname);
                    launcher.launch(intent);
                }
                break;
            case R.id.student_settings_linearlayout_report:
                // The report page opens only when the certificate check returns true.
                if (CertStateUtil.reportUserCertStateShow(getActivity())){
                    UnifyUtils.inputReportPage(getActivity(), "user", "user", readToPhone);
                }
                break;
            case R.id.student_settings_tv_delete_friend:
                showDelFriend();
                break;
        }
    }

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. Result code 1 carries the new name in updateRename,
     * which replaces rename and is later returned by backToActivity.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 1) {
                        rename = result.getData().getStringExtra("updateRename");
                        student_settings_tv_rename.setText(rename);
                    }
                }
            });

    //删除好友
    public void showDelFriend() {
        // The presenter call happens only after the user confirms in this dialog, and the dialog
        // is dismissed first.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getActivity(), R.layout.dialog_delfriend, null);
        dialog.setContentView(view);
        dialog.show();
        //取消
        view.findViewById(R.id.dialog_delete_friend_btn_cancel).setOnClickListener(v -> dialog.dismiss());
        //删除
        view.findViewById(R.id.dialog_delete_friend_btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            getPresenter().deleteFriend(readToPhone, UnifyUtils.showUserPhone(getActivity()));
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down so that it goes through backToActivity and returns a result
        // instead of a plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backToActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void backToActivity() {
        Intent intent = new Intent();
        // Switch statuses are sent as their current numbers turned into strings, and
        // if_chatroom_black is always "0" here.
        intent.putExtra("if_black", String.valueOf(student_settings_btn_black.getCurrentStatus()));
        intent.putExtra("if_not", String.valueOf(student_settings_btn_excuse.getCurrentStatus()));
        intent.putExtra("update_rename", rename);
        intent.putExtra("if_chatroom_black", "0");
        setResult(3, intent);
        finish();
    }
}
