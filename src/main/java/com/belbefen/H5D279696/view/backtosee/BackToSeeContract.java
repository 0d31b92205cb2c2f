/*
 * Pairs the view callback and the presenter for loading one user's records by phone number;
 * results arrive as a bean and a result code.
 */
package com.belbefen.H5D279696.view.backtosee;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class BackToSeeContract {


    interface View extends BaseView {

        void readMeToSeeForOneUserByUserPhoneSuccess(BackToSeeBean data, int code);

    }

    abstract static class Presenter extends BasePresenter<View> {

        public abstract void readMeToSeeForOneUserByUserPhone(String fa_set_user_phone);

    }
}
