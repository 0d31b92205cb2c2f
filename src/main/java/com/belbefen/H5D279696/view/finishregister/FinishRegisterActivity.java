/*
 * Shows the registration-success screen and lets the user either go back or log straight in. The
 * log-in path reads the phone and password kept in SPUtils under USERPHONE and USERPWD, adds
 * device details and the current time, and passes them to FinishRegisterPresenter.userLogin. When
 * the presenter reports a successful reply through userLoginSuccess, the profile fields are
 * written back to SPUtils, LoginActivity is finished and MainActivity is opened.
 */
package com.belbefen.H5D279696.view.finishregister;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UserLoginSuccessBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.main.MainActivity;

public class FinishRegisterActivity extends BaseActivity<FinishRegisterPresenter> implements FinishRegisterContract.View {

    @BindView(R.id.updateorregistersuccess_tv_show)
    TextView updateorregistersuccess_tv_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updateorregistersuccess;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

    }

    @Override
    protected void onBindData() {
        // Sets the registration text on a layout whose ids name both the password-update and the
        // registration outcome.
        updateorregistersuccess_tv_show.setText(getResources().getString(R.string.registersuccess));

    }

    /**
     * Both buttons share this handler and are told apart by view id. The back button ends the
     * screen with result code 100 and an empty Intent, while the other starts an automatic login.
     */
    @OnClick({R.id.updatepwdorregistersuccess_btn_backlogin, R.id.updatepwdorregistersuccess_btn_tologin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updatepwdorregistersuccess_btn_backlogin:
                Intent intent = new Intent();
                setResult(100, intent);
                finish();
                break;
            case R.id.updatepwdorregistersuccess_btn_tologin:
                toLogin();
                break;
        }
    }

    /**
     * Empty strings are sent when nothing is stored under USERPHONE or USERPWD, since that is the
     * default given to SPUtils.get. The arguments follow userLogin's order: phone, token type,
     * password, device id, login time, model, brand, phone type and push time. All of them are
     * Strings, so a swap would still compile. The push time comes from a second call to
     * NowTimeUtils.getTime rather than reusing loginTime.
     */
    private void toLogin() {
        String userPhone = (String) SPUtils.get(this, "USERPHONE", "");
        String userPwd = (String) SPUtils.get(this, "USERPWD", "");
        String phoneId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String phoneModelInfo = Build.MODEL;
        String phoneBrand = Build.BRAND;
        String loginTime = NowTimeUtils.getTime();
        getPresenter().userLogin(userPhone, "pwsdMo", userPwd, phoneId, loginTime, phoneModelInfo, phoneBrand, "android", NowTimeUtils.getTime());
    }

    @Override
    public void userLoginSuccess(UserLoginSuccessBean userLoginSuccessBean) {
        // All writes and the navigation sit in one try block. If any getter throws, for example
        // when getMessage returns null, a login-failure toast is shown and no screen is opened,
        // but keys already written stay stored.
        try {
            SPUtils.put(getActivity(), "USERPHONE", userLoginSuccessBean.getMessage().getSchool_user_phone());
            SPUtils.put(getActivity(), "NICKNAME", userLoginSuccessBean.getMessage().getSchool_user_nickame());
            SPUtils.put(getActivity(), "SEX", userLoginSuccessBean.getMessage().getSchool_user_sex());
            SPUtils.put(getActivity(), "CHOOSESCHOOLNAME", userLoginSuccessBean.getMessage().getSchool_user_school_name());
            SPUtils.put(getActivity(), "CHOOSESCHOOLID", userLoginSuccessBean.getMessage().getSchool_user_school_id());
            SPUtils.put(getActivity(), "CHOOSECOLLEGENAME", userLoginSuccessBean.getMessage().getSchool_user_academy_name());
            SPUtils.put(getActivity(), "CHOOSECOLLEGEID", userLoginSuccessBean.getMessage().getSchool_user_academy_id());
            SPUtils.put(getActivity(), "CHOOSEUSERCLASS", userLoginSuccessBean.getMessage().getSchool_user_class());
            // Appending "" stores the age, like the abbreviated school name below, as a String.
            SPUtils.put(getActivity(), "AGE", userLoginSuccessBean.getMessage().getSchool_user_age() + "");
            SPUtils.put(getActivity(), "USERHEAD", userLoginSuccessBean.getMessage().getSchool_user_img_url());
            SPUtils.put(getActivity(), "SIGNNATURE", userLoginSuccessBean.getMessage().getSchool_user_signnature());
            SPUtils.put(getActivity(), "PROVINCE", userLoginSuccessBean.getMessage().getSchool_user_home_province());
            SPUtils.put(getActivity(), "CITY", userLoginSuccessBean.getMessage().getSchool_user_home_city());
            SPUtils.put(getActivity(), "CERTSTATE", userLoginSuccessBean.getMessage().getSchool_user_cert_state());
            SPUtils.put(getActivity(), "TOKEN", userLoginSuccessBean.getMessage().getRyToken());
            SPUtils.put(getActivity(), "SCHOOLALLNAME", userLoginSuccessBean.getMessage().getSchool_pc_abbreviation_name() + "");
            SPUtils.put(getActivity(), "schoolProvinceName", userLoginSuccessBean.getMessage().getSchool_pc_province());
            SPUtils.put(getActivity(), "schoolCityName", userLoginSuccessBean.getMessage().getSchool_pc_city());
            SPUtils.put(getActivity(), "0", "1");
            ActivityUtil.getInstance().finishActivity(LoginActivity.class);
            openActivity(MainActivity.class);
        } catch (Exception e) {
            showToast(R.string.login_fail);
        }
    }
}
