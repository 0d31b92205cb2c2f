/*
 * Pairs this screen's presenter and view: the presenter reads the document using a time string,
 * and the view receives the bean.
 */
package com.belbefen.H5D279696.view.useryinsishow;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserAgreementBean;

public class UserYinSiShowContract {
    abstract static class Presenter extends BasePresenter<View> {
        /**
         * UserYinSiShowActivity passes NowTimeUtils.getTime() here; the implementation calls the
         * parameter timeStr.
         */
        public abstract void readYinsi(String username);
    }
    interface View extends BaseView {
        void readYinsiSuccess(UserAgreementBean userAgreementBean);
    }
}
