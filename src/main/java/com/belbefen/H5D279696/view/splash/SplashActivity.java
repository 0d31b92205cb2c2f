/*
 * Requests the privacy policy through SplashPresenter when data binding runs. Once the result
 * callback arrives, it picks the next screen from stored preferences and closes itself.
 */
package com.belbefen.H5D279696.view.splash;

import android.os.Bundle;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UserAgreementBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.main.MainActivity;
import com.belbefen.H5D279696.view.useryinsishow.UserYinSiShowActivity;

/**
 * 启动页：读取隐私政策后，按是否同意隐私政策、是否已登录进入对应页面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
    }

    @Override
    protected void onBindData() {
        getPresenter().readYinSi(NowTimeUtils.getTime());
    }

    @Override
    public void readYinSiSuccess(UserAgreementBean bean) {
        // Consent is checked before login: without "1" stored under "agreeuseryinsi", the user
        // goes to UserYinSiShowActivity even when logged in. MainActivity is reached only when
        // both flags are "1".
        if (!"1".equals(String.valueOf(SPUtils.get(getActivity(), "agreeuseryinsi", "")))) {
            openActivity(UserYinSiShowActivity.class);
        } else if (!"1".equals(String.valueOf(SPUtils.get(getActivity(), Config.LOGINSTATE, "")))) {
            openActivity(LoginActivity.class);
        } else {
            openActivity(MainActivity.class);
        }
        // Removes the splash screen from the back stack, whichever screen was chosen.
        finish();
    }
}
