/*
 * Declares the splash presenter's request, which takes a system version string, and the view
 * callback that receives its UserAgreementBean result.
 */
package com.belbefen.H5D279696.view.splash;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserAgreementBean;

public class SplashContract {
    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readYinSi(String systemVersion);
    }

    interface View extends BaseView {
        void readYinSiSuccess(UserAgreementBean bean);
    }
}
