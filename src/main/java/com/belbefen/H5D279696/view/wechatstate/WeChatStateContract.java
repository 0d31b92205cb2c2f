/*
 * Pairs an abstract presenter with two requests keyed by user phone and a view with one callback
 * for each; every callback gets a bean and an int status.
 */
package com.belbefen.H5D279696.view.wechatstate;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class WeChatStateContract {
    abstract static class Presenter extends BasePresenter<View> {
        public abstract void readIfLoginWeChatAndBeiDouInfo(String userPhone);//判断是否登录微信和微信钱

        public abstract void logoutWechat(String userPhone);//退出微信池


    }

    interface View extends BaseView {
        /**
         * The presenter sends status 0 with the bean, and 1 or 2 with null.
         */
        void readIfLoginWeChatAndBeiDouInfoSuccess(WalletBean msgBean, int status);

        void logoutWechatSuccess(XiaoWangBean xiaoWangBean, int status);
    }
}
