/*
 * Pairs this screen's presenter and view: the presenter fetches the document for a given context,
 * and the view receives the resulting bean, or null on failure.
 */
package com.belbefen.H5D279696.view.useryinsi;

import android.content.Context;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserAgreementBean;

public class UserYinSiContract {
    abstract static class Presenter extends BasePresenter<View> {
        /**
         * UserYinSiActivity passes the value of NowTimeUtils.getTime() as this argument.
         */
        public abstract void readYinsi(String username,Context mContext);
    }
    interface View extends BaseView {
        void readYinsiSuccess(UserAgreementBean userAgreementBean);
    }
}
