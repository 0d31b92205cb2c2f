/*
 * Bolds and sets the toolbar title when views bind, then dispatches each tap by view id. The back
 * button closes this screen, four items each open one screen, and logout resets the login state;
 * onBindData does nothing.
 */
package com.belbefen.H5D279696.view.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.messagemind.MessageMindActivity;
import com.belbefen.H5D279696.view.secret.SecretActivity;
import com.belbefen.H5D279696.view.userxieyi.UserXieYiActivity;
import com.belbefen.H5D279696.view.useryinsi.UserYinSiActivity;

/**
 * 系统设置：消息提醒、隐私设置、用户协议、隐私政策、退出登录；不发请求，所以没有业务类
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.settings_title);
    }

    @Override
    protected void onBindData() {

    }

    /**
     * The ids in this annotation must match the cases below; an id listed here but missing below
     * falls to default and does nothing.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.settings_tv_message_mind, R.id.settings_tv_secret,
            R.id.settings_tv_user_xieyi, R.id.settings_tv_user_yinsi, R.id.settings_tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.settings_tv_message_mind://消息提醒
                openActivity(MessageMindActivity.class);
                break;
            case R.id.settings_tv_secret://隐私设置
                openActivity(SecretActivity.class);
                break;
            case R.id.settings_tv_user_xieyi://用户协议
                openActivity(UserXieYiActivity.class);
                break;
            case R.id.settings_tv_user_yinsi://隐私政策
                openActivity(UserYinSiActivity.class);
                break;
            case R.id.settings_tv_logout://退出登录，回到登录页
                // The login flag is written as "0" first. SplashActivity opens MainActivity only
                // when that flag is "1", so the next launch goes to LoginActivity.
                SPUtils.put(getActivity(), Config.LOGINSTATE, "0");
                // All tracked activities are finished before LoginActivity is opened, so the new
                // login screen is not among those finished.
                ActivityUtil.getInstance().finishAllActivity();
                openActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }
}
