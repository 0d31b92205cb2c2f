package com.belbefen.H5D279696.view.login;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Declares the registration callback of the login screen and the presenter's register request,
 * which takes the account fields and the chosen school, college and class as strings.
 */
public class LoginContract {

    interface View extends BaseView {
        void registerSuccess(XiaoWangBean bean);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void register(String userName, String userPhone, String userPwd, String schoolId, String schoolName,
                                      String collegeId, String collegeName, String userClass);
    }
}
