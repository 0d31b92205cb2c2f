/*
 * Shows the screen that follows registration and lets the user either close it with a result or
 * log in at once with the phone and password saved in SPUtils. A login click goes to the
 * presenter, which calls userLoginSuccess with the server's bean, or with null on error. That
 * callback picks an action from the bean's state code: save the login info and open MainActivity,
 * or show a matching toast.
 */
package com.belbefen.H5D279696.view.registerfinish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UserLoginBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.main.MainActivity;

public class RegisterFinishActivity extends BaseActivity<RegisterFinishPresenter> implements RegisterFinishContract.View {

    @Override
    protected void onBindView(Bundle bundle) {

    }

    @Override
    protected void onBindData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registersuccess;
    }

    @Override
    public void userLoginSuccess(UserLoginBean bean) {
        // A null bean comes from the presenter's onError path, so it is reported as a network
        // error.
        if (bean == null) {
            UnifyUtils.showNetworkErrorToast();
        } else {
            // "pushErro" is handled like "loginSuc": both save the login info and then navigate.
            if (bean.getStateCode().equals("pushErro") || bean.getStateCode().equals("loginSuc")) {
                try {
                    UnifyUtils.saveLoginInfo(bean);
                    openActivity(MainActivity.class);
                } catch (Exception e) {
                    showToast(R.string.app_login_error);
                }
            } else if (bean.getStateCode().equals("pwsdErro")) {
                showToast(getResources().getString(R.string.xiaowang_input_sure_password));
            } else if (bean.getStateCode().equals("closeDown")) {
                showToast(getResources().getString(R.string.app_close_down));
            } else {
                // Any state code not matched above, including unknown ones, ends up with the
                // unregistered-phone message.
                showToast(getResources().getString(R.string.toast_phone_unregister));
            }
        }
    }

    @OnClick({R.id.registersuccess_btn_backlogin, R.id.registersuccess_btn_tologin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.registersuccess_btn_backlogin:
                // 完成动作，关闭
                setResult(100, new Intent());
                finish();
                break;
            // The stored phone and password are read with "" as the default, so missing values are
            // sent as empty strings rather than null; "pwsdMo" is passed as the fixed mode
            // argument.
            case R.id.registersuccess_btn_tologin:
                // 发送登录数据验证
                getPresenter().userLogin(String.valueOf(SPUtils.get(getActivity(), "USERPHONE", "")),
                        "pwsdMo",
                        String.valueOf(SPUtils.get(getActivity(), "USERPWD", "")),
                        UnifyUtils.showUserClientId(),
                        UnifyUtils.showPhoneType(),
                        UnifyUtils.showPhoneBrand(),
                        UnifyUtils.showPhoneSystem(),
                        NowTimeUtils.getTime());
                break;
        }
    }
}
