/*
 * Lets the user set the name shown for another user, identified by the readToPhone intent extra,
 * and returns the result to the activity that started it. The field is prefilled from the rename
 * extra, or from userNickname when rename is empty. Pressing finish either returns at once or asks
 * the presenter to send the new name. The presenter answers through setRenameSuccess with status
 * 0, 1 or 2. On success, when if_friend_relation is "1", the local Friend record and the RongIM
 * user info cache are updated before the result is returned.
 */
package com.belbefen.H5D279696.view.updaterename;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Objects;

/**
 * 更新昵称
 */
public class UpdateReNameActivity extends BaseActivity<UpdateReNamePresenter> implements UpdateReNameContract.View {

    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.update_rename_edt_rename)
    TextInputEditText update_rename_edt_rename;
    @BindView(R.id.update_rename_framelayout_clear)
    FrameLayout update_rename_framelayout_clear;

    /**
     * These are read once from the intent in onBindView. if_friend is compared with "1" both there
     * and in setRenameSuccess, so its value decides whether the friend database is used at all.
     */
    private String rename,readToPhone,userNickname,if_friend;
    /**
     * This is opened only when if_friend is "1". setRenameSuccess reads it only under the same
     * check, so it is not used while still null.
     */
    private Box<Friend>mFriendBox;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.upload_rename);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);

        Intent intent = getIntent();

        rename = intent.getStringExtra("rename");
        readToPhone = intent.getStringExtra("readToPhone");//被阅读的手机号
        if_friend = intent.getStringExtra("if_friend_relation");
        userNickname = intent.getStringExtra("userNickname");
        // The Friend box is needed only to rewrite a friend's cached nickname after a successful
        // rename.
        if (if_friend.equals("1")){
           //初始化数据库
            mFriendBox = InitApp.getmBoxStore().boxFor(Friend.class);
        }

    }

    @Override
    protected void onBindData() {
        // An empty rename, null or "", shows the nickname instead. For example, rename "" and
        // userNickname "Amy" prefills "Amy".
        if (TextUtils.isEmpty(rename)) {
            update_rename_edt_rename.setText(userNickname);
        } else {
            update_rename_edt_rename.setText(rename);
        }
        // The watcher is attached after the prefill, so the initial setText shows no toast.
        update_rename_edt_rename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or whitespace-only text hides the clear button. The toast fires on every
                // change that leaves exactly 20 trimmed characters, for example when the 20th
                // character is typed. This check shows a message but does not block input.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    update_rename_framelayout_clear.setVisibility(View.GONE);
                } else {
                    update_rename_framelayout_clear.setVisibility(View.VISIBLE);
                    if (s.toString().trim().length()==20){
                        showToast(getResources().getString(R.string.rename_length_20));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.update_rename_framelayout_clear, R.id.toolbar_framelayout_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.update_rename_framelayout_clear:
                // Clearing the text triggers onTextChanged, which hides the clear button again.
                update_rename_edt_rename.setText(null);
                break;
            case R.id.toolbar_framelayout_finish:

                //判断内容是否是匿名
                if (Objects.requireNonNull(update_rename_edt_rename.getText()).toString().trim().equals(UnifyUtils.showAnonymity())){
                    // The anonymous display name cannot be saved as a rename. The comparison uses
                    // the trimmed text.
                    showToast(getResources().getString(R.string.rename_not_niming));
                    return;
                }


                //判断内容是否全是未输入
                if (TextUtils.isEmpty(update_rename_edt_rename.getText().toString().trim()) && TextUtils.isEmpty(rename)) {
                    // If nothing is typed and there was no earlier rename, there is nothing to
                    // send, so the activity returns an empty updateRename. If an earlier rename
                    // exists, a blank field is still sent to the server as "".
                    showUserInfoBack();
                } else {
                    //上传修改昵称
                    getPresenter().setRename(readToPhone,UnifyUtils.showUserPhone(getActivity()),
                            update_rename_edt_rename.getText().toString().trim(),NowTimeUtils.getTime());
                }
                break;

            default:
                break;
        }
    }

    /**
     * userinfo返回
     */
    public void showUserInfoBack() {
        // Returns the trimmed text under updateRename with result code 1, or "" when the field is
        // blank.
        Intent intent = new Intent();
        if (TextUtils.isEmpty(Objects.requireNonNull(update_rename_edt_rename.getText()).toString().trim())) {
            intent.putExtra("updateRename", "");
        } else {
            intent.putExtra("updateRename", update_rename_edt_rename.getText().toString().trim());
        }
        //setResult 方法中的第一个参数用于表示从UpdateReNameActivity返回数据给原来的activity
        setResult(1, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updaterename;
    }

    /**
     * Status 0 means the response had a success code, 1 means any other code, and 2 means the call
     * itself failed. These are the codes UpdateReNamePresenter sends.
     */
    @Override
    public void setRenameSuccess(XiaoWangBean bean, int status) {
        if (status==0){
            if (if_friend.equals("1")){
                //需要刷新昵称缓存
                Friend friend = mFriendBox.query().equal(Friend_.userPhone, readToPhone).build().findFirst();
                // An empty field sets the friend's nickname back to their first name. Otherwise
                // the field text is stored as typed, without the trim used when sending.
                if (TextUtils.isEmpty(update_rename_edt_rename.getText())){
                    friend.setUserNickName(friend.getUserFirstName());
                }else {
                    friend.setUserNickName(Objects.requireNonNull(update_rename_edt_rename.getText()).toString());
                }
                // The record is saved first, and then RongIM's cache gets the same phone, nickname
                // and avatar, so both sources show the new name.
                mFriendBox.put(friend);
                //刷新缓存
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(friend.userPhone,friend.getUserNickName(),
                        Uri.parse(friend.getUserHead())));
            }
            //更新成功
            showUserInfoBack();
        }else if (status==1){
            //更新失败
            showToast(getResources().getString(R.string.privacysettings_fail));
        }else {
            //出现异常
            showToast(getResources().getString(R.string.app_modification_error));
        }
    }
}
