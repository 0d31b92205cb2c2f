package com.belbefen.H5D279696.view.backtoseewechat.mesee;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

/**
 * Contract pairing the view callbacks with the presenter requests; every view callback carries a
 * type code where 0 is success, 1 is a rejected or unparsable response, and 2 is a network
 * failure.
 */
public class MeSeeContract {

    /**
     * 展示页面
     */
    interface View extends BaseView {

        /**
         * 获取我可看微信却未看微信的列表成功
         * @param backToSeeWechatBean    数据
         * @param typelist               0成功 1解析失败 2网络原因
         */
        void readUserListForMeSeeButNoWechatSuccess(BackToSeeWechatBean backToSeeWechatBean,int typelist);

        /**
         * 查看微信结果
         * @param xiaoWangBean    接口响应报文数据
         * @param type            0成功 1解析失败 2网络原因
         * @param currentWechat    表示当前要查看的微信号
         */
        void seeWeChatOfOneUserSuccess(XiaoWangBean xiaoWangBean,int type,String currentWechat);


    }

    /**
     * 写入业务操作方法
     */
    abstract static class Presenter extends BasePresenter<View> {

        /**
         * 获取我可看微信却未看微信的列表
         * @param myphone     我的手机号码
         */
        public abstract void readUserListForMeSeeButNoWechat(String myphone);

        /**
         * 查看微信
         * @param otherphone    TA的手机号
         * @param myphone       自己手机号
         * @param time          当前时间
         * @param currentWechat 当前要查看的微信
         */
        public abstract void seeWeChatOfOneUser(String otherphone, String myphone, String time, String currentWechat);


    }
}
