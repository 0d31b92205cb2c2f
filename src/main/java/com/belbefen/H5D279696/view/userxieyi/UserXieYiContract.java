/*
 * Pairs the agreement screen's view and presenter: the presenter fetches the agreement, and the
 * view receives it in readXieyiSuccess.
 */
package com.belbefen.H5D279696.view.userxieyi;

import android.content.Context;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserAgreementBean;

public class UserXieYiContract {
    interface  View extends BaseView {
        void readXieyiSuccess(UserAgreementBean userAgreementBean);
    }

    static abstract class Presenter extends BasePresenter<View> {
        /**
         * times is a time value sent with the request; the activity passes NowTimeUtils.getTime().
         */
        public abstract void readXieyi(String times,Context context);
    }
}
