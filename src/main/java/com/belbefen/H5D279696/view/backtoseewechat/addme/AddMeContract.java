/*
 * Declares the presenter requests and view callbacks for the list of users who added the current
 * user's WeChat. Each request answers through a matching Success callback. Its int flag is 0 on
 * success, 1 on a data failure and 2 on any other error.
 */
package com.belbefen.H5D279696.view.backtoseewechat.addme;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

/**
 * 谁加过我微信契约类
 */

public class AddMeContract {

    /**
     * Implemented by AddMePresenter. Both requests take the current user's phone, and the WeChat
     * request also takes the target phone and a time string.
     */
    abstract static class Presenter extends BasePresenter<View> {

        /**
         * 读取加过我微信列表
         */
        public abstract void readUserListForSeeMyWechat(String UserPhone);

        /***
         * 看加过我微信
         */
        public abstract void seeWeChatOfOneUser(String UserPhoneToSeeWechat, String UserPhone, String UserPhoneSeeWechatTimeMsg, String userWeChat);
    }


    /**
     * Implemented by AddMeFragment. The bean argument is non-null only when flag is 0.
     */
    interface View extends BaseView {

        /**
         * 读取加过我微信列表
         */
        void readUserListForSeeMyWechatSuccess(BackToSeeWechatBean backToSeeWechatBean, int flag);

        /***
         * 看加过我微信
         */
        void seeWeChatOfOneUserSuccess(XiaoWangBean xiaoWangBean, int flag, String userWeChat);


    }
}
