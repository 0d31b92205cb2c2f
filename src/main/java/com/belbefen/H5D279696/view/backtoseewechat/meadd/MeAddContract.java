/*
 * Declares the presenter requests and view callbacks for the list of users whose WeChat the
 * current user has added. Each request answers through a matching Success callback. Its int flag
 * is 0 on success, 1 on a data failure and 2 on any other error.
 */
package com.belbefen.H5D279696.view.backtoseewechat.meadd;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

/**
 * 我加过谁微信契约类
 */

public class MeAddContract {

    /**
     * Implemented by MeAddPresenter. Both requests take the current user's phone, and the WeChat
     * request also takes the target phone and a time string.
     */
    abstract static class Presenter extends BasePresenter<View> {

        /**
         * 读取我加过谁微信列表
         */
        public abstract void readUserListForMeSeeWechat(String UserPhone);

        /***
         * 查看某个用户的微信
         */
        public abstract void seeWeChatOfOneUser(String UserPhoneToSeeWechat, String UserPhone, String UserPhoneSeeWechatTimeMsg,String userWeChat);
    }


    /**
     * Implemented by MeAddFragment. The bean argument is non-null only when flag is 0.
     */
    interface View extends BaseView {

        /**
         * 读取我加过谁微信列表
         */
        void readUserListForMeSeeWechatSuccess(BackToSeeWechatBean backToSeeWechatBean, int flag);

        /***
         * 查看某个用户的微信
         */
        void seeWeChatOfOneUserSuccess(XiaoWangBean xiaoWangBean, int flag,String userWeChat);

    }
}
