/*
 * Pairs the registration-finished screen with its presenter: userLogin sends the login request,
 * and a successful reply is handed to the view's userLoginSuccess.
 */
package com.belbefen.H5D279696.view.finishregister;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserLoginSuccessBean;

public class FinishRegisterContract {

    interface View extends BaseView {
        void userLoginSuccess(UserLoginSuccessBean userLoginSuccessBean);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void userLogin(String userPhone, String tokenType, String userPwd, String phoneId, String loginTime, String phoneModelInfo, String phoneBrand, String phoneType, String pushTime);
    }
}
