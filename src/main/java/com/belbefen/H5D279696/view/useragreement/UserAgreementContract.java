/*
 * Declares the agreement screen's View callback and the Presenter's two request methods, one per
 * document.
 */
package com.belbefen.H5D279696.view.useragreement;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserAgreementBean;

public class UserAgreementContract {

    /**
     * isEmptyPageState is 0 for content, 1 for a non-success reply and 2 for a request error, as
     * UserAgreementPresenter sets it.
     */
    interface View extends BaseView {
        /**
         * 阅读服务协议成功
         *
         * @param userAgreementBean 服务协议JavaBean
         * @param isEmptyPageState  如果为1那么显示空页面
         */
        void readUserAgreementSuccess(UserAgreementBean userAgreementBean, int isEmptyPageState);
    }

    abstract static class Presenter extends BasePresenter<View> {
        /**
         * 阅读协议
         *
         * @param dbjt 请求参数
         */
        public abstract void readXieYi(String dbjt);

        /**
         * 阅读隐私
         *
         * @param dbjt 请求参数
         */
        public abstract void readYinSi(String dbjt);
    }
}
