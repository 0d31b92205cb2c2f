/*
 * Sends the login request for the registration-finished screen and routes the reply by its state
 * code, reaching the screen through getView.
 */
package com.belbefen.H5D279696.view.finishregister;

import android.util.Log;

import com.belbefen.H5D279696.bean.UserLoginSuccessBean;

import io.reactivex.observers.DisposableObserver;

public class FinishRegisterPresenter extends FinishRegisterContract.Presenter {

    @Override
    public void userLogin(String userPhone, String tokenType, String userPwd, String phoneId, String loginTime, String phoneModelInfo, String phoneBrand, String phoneType, String pushTime) {
        addDisposable(getApiService().toUserLogin(userPhone, tokenType, userPwd, phoneId, loginTime, phoneModelInfo, phoneBrand, phoneType, pushTime), new DisposableObserver<UserLoginSuccessBean>() {
            @Override
            public void onNext(UserLoginSuccessBean userLoginSuccessBean) {
                // Both pushErro and loginSuc count as a logged-in user and reach userLoginSuccess,
                // differing only in the log line. pwsdErro and unregisted show a toast, and any
                // other code produces no feedback at all.
                if (userLoginSuccessBean.getStateCode().equals("pushErro")){
                    Log.e("TAG", "***登陆成功,但推送信息注入失败");
                    getView().userLoginSuccess(userLoginSuccessBean);
                } else if (userLoginSuccessBean.getStateCode().equals("loginSuc")){
                    Log.e("TAG", "***登陆成功，推送信息注入成功");
                    getView().userLoginSuccess(userLoginSuccessBean);
                } else if (userLoginSuccessBean.getStateCode().equals("pwsdErro")){
                    getView().showToast("密码错误");
                } else if (userLoginSuccessBean.getStateCode().equals("unregisted")){
                    getView().showToast("手机号未注册，登陆失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged, so the user sees no message and stays on this
                // screen.
                Log.e("TAG", "登录接口****" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
