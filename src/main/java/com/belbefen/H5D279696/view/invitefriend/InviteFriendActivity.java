/*
 * Shows the invite-friend screen with a bold toolbar title and handles two clicks: the left
 * toolbar area closes the screen, and the share button shares content built from the logged-in
 * user's stored phone.
 */
package com.belbefen.H5D279696.view.invitefriend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * 邀请好友：把自己的主页分享给好友；不发请求，所以没有业务类
 */
public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.invite_friend_title);
    }

    @Override
    protected void onBindData() {
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.invite_friend_btn_share})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            // The left toolbar area acts as back.
            finish();
        } else if (view.getId() == R.id.invite_friend_btn_share) {
            // The same stored phone value is passed as both arguments to the share helper.
            String userPhone = UnifyUtils.showUserPhone(getActivity());
            UnifyUtils.showABlindShareContent(getActivity(), userPhone, userPhone);
        }
    }
}
