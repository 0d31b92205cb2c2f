/*
 * Lets the user change their nickname and keeps the copies of it in step. onBindData fills the
 * edit field with the stored nickname. The finish button checks the trimmed text and asks the
 * presenter to send it. The presenter answers through updateNickNameSuccess with a code: 0 when
 * accepted, 1 when rejected, 2 on error. On success the name is written to the local Friend box,
 * to the RongIM user info cache and to the "NICKNAME" preference before the screen closes.
 */
package com.belbefen.H5D279696.view.updatenickname;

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
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Objects;

/**
 * @Dec 昵称修改
 */
public class UpdateNickNameActivity extends BaseActivity<UpdateNickNamePresenter> implements UpdateNickNameContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.update_nickname_edt_name)
    TextInputEditText update_nickname_edt_name;
    @BindView(R.id.update_nickname_framelayout_clear)
    FrameLayout update_nickname_framelayout_clear;

    @Override
    public void updateNickNameSuccess(PersonalInfoBean mPersonalInfoBean, int selectValue) {
        // The presenter sets selectValue. It is 0 when the response state code is in the success
        // list and 1 when it is not; the final else branch receives the 2 sent on a request error.
        if (selectValue == 0) {
            Box<Friend> friendBox = UnifyUtils.showLocalFriendBoxInfo();
            // The lookup uses the user's own phone, and the cache entry below uses the same phone
            // as its id. findFirst returns null when there is no matching record, which the next
            // branch handles.
            Friend user = friendBox.query().equal(Friend_.userPhone, UnifyUtils.showUserPhone(getActivity())).build().findFirst();
            //本地还没有自己的记录时新建一条
            if (user == null) {
                user = new Friend();
                user.setUserPhone(UnifyUtils.showUserPhone(getActivity()));
                user.setUserHead(UnifyUtils.showUserHeadIcon(getActivity()));
            }
            //更新数据库用户列表中的nickName
            user.setUserNickName(Objects.requireNonNull(update_nickname_edt_name.getText()).toString().trim());
            // put inserts the new record or overwrites the one the query found.
            friendBox.put(user);
            //更新融云网络中当前加入Cache中的name
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(UnifyUtils.showUserPhone(getActivity()), user.getUserNickName(), Uri.parse(user.getUserHead())));
            //更新本地缓存中的name
            SPUtils.put(getActivity(), "NICKNAME", update_nickname_edt_name.getText().toString().trim());
            // The screen closes only after all three stores have been written.
            finish();
        } else if (selectValue == 1) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            // Reached for any code other than 0 or 1; the presenter sends 2 from onError.
            showToast(getResources().getString(R.string.app_modification_error));
        }


    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.nickname);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        // The field is filled before the watcher is added, so the watcher does not fire for this
        // first text. The clear button's first visibility therefore comes from the layout.
        update_nickname_edt_name.setText(UnifyUtils.showUserNickName(getActivity()));
        update_nickname_edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example, deleting the last character gives length 0 and hides the clear
                // button; typing one character shows it again.
                if (charSequence.length() == 0) {
                    update_nickname_framelayout_clear.setVisibility(View.GONE);
                } else {
                    update_nickname_framelayout_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish, R.id.update_nickname_framelayout_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_finish:
                // The checks run in this order. Empty after trimming shows a toast; the same as
                // the stored nickname just closes with no request; equal to the anonymity name
                // shows a toast; more than 20 characters after trimming shows a toast; anything
                // else is sent. For example, "  Tom  " trims to "Tom" and is sent as "Tom", while
                // a 21-character name is refused.
                if (TextUtils.isEmpty(Objects.requireNonNull(update_nickname_edt_name.getText()).toString().trim())) {
                    showToast(getResources().getString(R.string.judge_nickname_ifempty));
                } else if (update_nickname_edt_name.getText().toString().trim().equals(UnifyUtils.showUserNickName(getActivity()))) {
                    finish();
                } else if (update_nickname_edt_name.getText().toString().trim().equals(UnifyUtils.showAnonymity())) {
                    showToast(getResources().getString(R.string.judge_nickname_ifniming));
                } else if (update_nickname_edt_name.getText().toString().trim().length() > 20) {
                    showToast(getResources().getString(R.string.judge_nickname_ifoverlong));
                } else {
                    // "userNickName" names the profile field to change; the two extra arguments
                    // are passed as null.
                    getPresenter().updateNickName(UnifyUtils.showUserPhone(getActivity()), "userNickName", update_nickname_edt_name.getText().toString().trim(), null, null);
                }
                break;
            case R.id.update_nickname_framelayout_clear:
                // Setting null empties the field, and the watcher then hides this clear button.
                update_nickname_edt_name.setText(null);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatenickname;
    }
}
