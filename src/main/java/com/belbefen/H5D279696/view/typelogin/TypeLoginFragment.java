/*
 * Runs the login screen in two modes, password or SMS code, and shows the input rows for the
 * current mode. Typing an 11-character phone number that passes the format check triggers a
 * registration check. Only a "registed" reply sets canSendCode, which gates the send-code button.
 * The code is made locally, stored under "CODE" in SPUtils and sent through the presenter; after a
 * successful send, a 60-second countdown keeps the button disabled. toLogin validates the input
 * and calls userLogin. A "loginSuc" or "pushErro" reply saves the login info, opens MainActivity
 * and finishes LoginActivity.
 */
package com.belbefen.H5D279696.view.typelogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.SendCodeBean;
import com.belbefen.H5D279696.bean.UserLoginBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.CountDownHelper;
import com.belbefen.H5D279696.utils.JudgePhoneNumberUtils;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.RandomCodeUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StrokeTextView;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.main.MainActivity;
import com.belbefen.H5D279696.view.useragreement.UserAgreementActivity;

import java.util.Objects;

/**
 * 登录：手机号+密码，或手机号+验证码（忘记密码时也用验证码登录）
 */
public class TypeLoginFragment extends BaseFragment<TypeLoginPresenter> implements TypeLoginContract.View {

    @BindView(R.id.typelogin_clear_phone)
    FrameLayout typelogin_clear_phone;
    @BindView(R.id.typelogin_clear_password)
    FrameLayout typelogin_clear_password;
    @BindView(R.id.typelogin_clear_code)
    FrameLayout typelogin_clear_code;
    @BindView(R.id.login_et_phone)
    TextInputEditText login_et_phone;
    @BindView(R.id.login_et_password)
    TextInputEditText login_et_password;
    @BindView(R.id.login_et_code)
    TextInputEditText login_et_code;
    @BindView(R.id.login_tv_timer)
    StrokeTextView login_tv_timer;
    @BindView(R.id.login_checkbox_useragreement)
    CheckBox login_checkbox_useragreement;
    @BindView(R.id.login_linearlayout_password)
    LinearLayout login_linearlayout_password;
    @BindView(R.id.login_linearlayout_code)
    LinearLayout login_linearlayout_code;
    @BindView(R.id.login_linearlayout_codeandforgetpwd)
    LinearLayout login_linearlayout_codeandforgetpwd;
    @BindView(R.id.login_framelayout_usepwdtologin)
    FrameLayout login_framelayout_usepwdtologin;
    /**
     * Created anew after each successful send; destroyed when the countdown finishes and in
     * onDestroy.
     */
    private CountDownHelper mCountDownHelper;// 计时器
    /**
     * Becomes true only in checkPhoneRegisterSuccess on "registed"; cleared when the phone text is
     * not 11 characters, fails the format check, or the reply says otherwise.
     */
    private boolean canSendCode = false;// 是否可以发送验证码
    /**
     * Set only by showLoginType; decides whether toLogin reads the code field or the password
     * field.
     */
    private boolean useCodeLogin = false;// 是否验证码登录

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_typelogin;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        InitApp.showFragmentIsEmpty(savedInstanceState);
        ToolbarBg.showToolBarType(getActivity());
    }

    @Override
    protected void onBindData() {
        // The screen opens in password mode.
        showLoginType(false);
        login_et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    typelogin_clear_phone.setVisibility(View.GONE);
                } else {
                    typelogin_clear_phone.setVisibility(View.VISIBLE);
                    // The check runs when the trimmed text is exactly 11 characters, so typing the
                    // 11th digit sends a request, and so does every later edit that keeps the
                    // length at 11. A 10- or 12-character entry clears canSendCode.
                    if (s.toString().trim().length() == 11) {
                        // A malformed 11-character number sends no request; it clears canSendCode
                        // and shows a toast.
                        if (JudgePhoneNumberUtils.showPhoneNumber(s.toString().trim())) {
                            getPresenter().checkPhoneRegister(s.toString().trim());
                        } else {
                            canSendCode = false;
                            showToast(getResources().getString(R.string.app_hint_inputsurephone));
                        }
                    } else {
                        canSendCode = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        UnifyUtils.showClearIfShow(login_et_password, typelogin_clear_password);
        UnifyUtils.showClearIfShow(login_et_code, typelogin_clear_code);
    }

    /**
     * 切换密码登录和验证码登录
     */
    private void showLoginType(boolean code) {
        // The flag is set together with the visibility, so toLogin always reads the field that is
        // shown.
        useCodeLogin = code;
        // Code mode shows the code row and the "use password" link and hides the password row and
        // the code/forgot-password row; password mode does the reverse.
        login_linearlayout_password.setVisibility(code ? View.GONE : View.VISIBLE);
        login_linearlayout_codeandforgetpwd.setVisibility(code ? View.GONE : View.VISIBLE);
        login_linearlayout_code.setVisibility(code ? View.VISIBLE : View.GONE);
        login_framelayout_usepwdtologin.setVisibility(code ? View.VISIBLE : View.GONE);
    }

    /**
     * 验证手机号是否注册：只有已注册的手机号可以获取登录验证码
     */
    @Override
    public void checkPhoneRegisterSuccess(CheckPhoneRegisterBean checkPhoneRegisterBean) {
        // A null bean leaves canSendCode unchanged and only shows the network-error toast.
        if (checkPhoneRegisterBean == null) {
            UnifyUtils.showNetworkErrorToast();
        } else if (checkPhoneRegisterBean.getStateCode().equals("registed")) {
            canSendCode = true;
        } else {
            canSendCode = false;
            // Any state code other than "registed" blocks sending, but only "unregisted" shows a
            // toast.
            if (checkPhoneRegisterBean.getStateCode().equals("unregisted")) {
                showToast(getResources().getString(R.string.toast_phone_unregister));
            }
        }
    }

    /**
     * 发送验证码的结果
     */
    @Override
    public void sendCodeSuccess(SendCodeBean sendCodeBean) {
        if (sendCodeBean == null) {
            // The click handler disabled the button before sending, so each failure path
            // re-enables it to allow a retry.
            login_tv_timer.setClickable(true);
            UnifyUtils.showNetworkErrorToast();
        } else if (sendCodeBean.getStateCode().equals("1")) {
            showToast(getResources().getString(R.string.app_verification_code_send_success));
            // 60 * 1000 ms gives a 60-second countdown; each tick's text fills the seconds
            // placeholder of the xiaowang_second string.
            mCountDownHelper = new CountDownHelper(60 * 1000);
            mCountDownHelper.startCompute();
            mCountDownHelper.setOnCountDownListener(new CountDownHelper.OnCountDownListener() {
                @Override
                public void countDown(String s) {
                    login_tv_timer.setText(String.format(getResources().getString(R.string.xiaowang_second), s));
                }

                @Override
                public void countDownFinish() {// 计时完成
                    mCountDownHelper.destory();// 销毁倒计时
                    // The button reset is posted to the main looper with zero delay, so the view
                    // updates run on the UI thread whichever thread calls countDownFinish.
                    Handler handlerUtil = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            login_tv_timer.setClickable(true);
                            login_tv_timer.setText(R.string.xiaowang_send_verification_code);
                            return false;
                        }
                    });
                    handlerUtil.sendEmptyMessageDelayed(0, 0);
                }

                @Override
                public boolean isFinishCountDown(Boolean isFinisCountDown) {
                    // While the countdown reports, the button stays unclickable.
                    login_tv_timer.setClickable(false);
                    return false;
                }
            });
        } else {
            login_tv_timer.setClickable(true);
            showToast(getResources().getString(R.string.app_verification_code_send_fail));
        }
    }

    /**
     * 登录结果
     */
    @Override
    public void userLoginSuccess(UserLoginBean userLoginBean) {
        if (userLoginBean == null) {
            UnifyUtils.showNetworkErrorToast();
        } else if (userLoginBean.getStateCode().equals("loginSuc") || userLoginBean.getStateCode().equals("pushErro")) {
            UnifyUtils.saveLoginInfo(userLoginBean);
            openActivity(MainActivity.class);
            ActivityUtil.getInstance().finishActivity(LoginActivity.class);
        } else if (userLoginBean.getStateCode().equals("pwsdErro")) {
            showToast(getResources().getString(R.string.xiaowang_input_sure_password));
        } else if (userLoginBean.getStateCode().equals("closeDown")) {
            showToast(getResources().getString(R.string.app_close_down));
        } else if (userLoginBean.getStateCode().equals("codeErro")) {
            showToast(getResources().getString(R.string.xiaowang_printtruecode));
        } else {
            showToast(getResources().getString(R.string.toast_phone_unregister));
        }
    }

    @OnClick({R.id.typelogin_clear_phone, R.id.typelogin_clear_password, R.id.typelogin_clear_code, R.id.login_tv_timer,
            R.id.login_framelayout_usepwdtologin, R.id.login_btn_tologin, R.id.login_framelayout_usecodetologin,
            R.id.login_framelayout_forgetpwd, R.id.login_linearlayout_userxieyi, R.id.login_linearlayout_useryinsi,
            R.id.login_framelayout_useragreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.typelogin_clear_phone:
                // Clearing the phone text runs onTextChanged, which hides the clear button again.
                login_et_phone.setText("");
                break;
            case R.id.typelogin_clear_password:
                login_et_password.setText("");
                break;
            case R.id.typelogin_clear_code:
                login_et_code.setText("");
                break;
            case R.id.login_tv_timer:// 发送验证码
                // Sending needs a non-empty phone and a prior "registed" reply. The button is
                // disabled at once so repeated taps cannot send twice while the request is
                // pending.
                if (!TextUtils.isEmpty(Objects.requireNonNull(login_et_phone.getText()).toString().trim()) && canSendCode) {
                    login_tv_timer.setClickable(false);// 设置不可用
                    String code = RandomCodeUtil.getInstance().createCode();
                    // The code is stored before the request so toLogin can compare what the user
                    // types against it.
                    SPUtils.put(InitApp.getContextObject(), "CODE", code);
                    getPresenter().sendCode(login_et_phone.getText().toString().trim(), code);
                } else {
                    showToast(getResources().getString(R.string.app_hint_inputsurephone));
                }
                break;
            case R.id.login_framelayout_usepwdtologin:
                showLoginType(false);
                break;
            case R.id.login_framelayout_usecodetologin:
            // The forgot-password link also switches to code mode, so the user logs in with a code
            // instead of the password.
            case R.id.login_framelayout_forgetpwd:
                showLoginType(true);
                break;
            case R.id.login_framelayout_useragreement:
                // Tapping the agreement row toggles the checkbox, not just the box itself.
                login_checkbox_useragreement.setChecked(!login_checkbox_useragreement.isChecked());
                break;
            case R.id.login_linearlayout_userxieyi:
                Intent login_linearlayout_userxieyi = new Intent(getActivity(), UserAgreementActivity.class);
                // Both links open UserAgreementActivity; the "userAgreementCode" extra tells them
                // apart, "1" for this row and "2" for useryinsi.
                login_linearlayout_userxieyi.putExtra("userAgreementCode", "1");
                startActivity(login_linearlayout_userxieyi);
                break;
            case R.id.login_linearlayout_useryinsi:
                Intent login_linearlayout_useryinsi = new Intent(getActivity(), UserAgreementActivity.class);
                login_linearlayout_useryinsi.putExtra("userAgreementCode", "2");
                startActivity(login_linearlayout_useryinsi);
                break;
            case R.id.login_btn_tologin:
                toLogin();
                break;
            default:break;
        }
    }

    private void toLogin() {
        String phone = Objects.requireNonNull(login_et_phone.getText()).toString().trim();
        String secret;
        // Checks run in order (agreement checked, phone non-empty, phone format), and the first
        // failure shows its toast and stops the login.
        if (!login_checkbox_useragreement.isChecked()) {
            showToast(getResources().getString(R.string.xiaowang_agreeuseragreement));
            return;
        } else if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.xiaowang_printphone));
            return;
        } else if (!JudgePhoneNumberUtils.showPhoneNumber(phone)) {
            showToast(getResources().getString(R.string.app_hint_inputsurephone));
            return;
        }
        if (useCodeLogin) {
            secret = Objects.requireNonNull(login_et_code.getText()).toString().trim();
            if (TextUtils.isEmpty(secret)) {
                showToast(getResources().getString(R.string.xiaowang_input_printcode));
                return;
            } else if (!String.valueOf(SPUtils.get(InitApp.getContextObject(), "CODE", "")).equals(secret)) {
                showToast(getResources().getString(R.string.xiaowang_printtruecode));
                return;
            }
        } else {
            secret = Objects.requireNonNull(login_et_password.getText()).toString().trim();
            if (TextUtils.isEmpty(secret)) {
                showToast(getResources().getString(R.string.xiaowang_input_password));
                return;
            }
        }
        // The mode string, "codeMo" or "pwsdMo", tells which kind of secret follows. The remaining
        // arguments are the client id, device type, brand and system, and the current time.
        getPresenter().userLogin(phone,
                useCodeLogin ? "codeMo" : "pwsdMo",
                secret,
                UnifyUtils.showUserClientId(),
                UnifyUtils.showPhoneType(),
                UnifyUtils.showPhoneBrand(),
                UnifyUtils.showPhoneSystem(),
                NowTimeUtils.getTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper exists only if a code was sent successfully, so it may still be null here.
        if (mCountDownHelper != null) {
            mCountDownHelper.destory();// 销毁倒计时
        }
    }
}
