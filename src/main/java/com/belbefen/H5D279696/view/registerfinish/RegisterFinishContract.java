/*
 * Pairs this screen's view with its presenter: the view receives the login result, and the
 * presenter, typed to that view, takes the eight login fields.
 */
package com.belbefen.H5D279696.view.registerfinish;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserLoginBean;

public class RegisterFinishContract {
    interface View extends BaseView {
        void userLoginSuccess(UserLoginBean bean);
    }

    abstract static class Presenter extends BasePresenter<View> {

        /**
         * Argument order matches the activity's call and is passed through unchanged to the API.
         */
        public abstract void userLogin(String phone, String pwsd_mode, String password, String clientId,
                                       String phoneType, String phoneBrand, String phoneSys, String time);
    }
}
