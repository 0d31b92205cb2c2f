package com.belbefen.H5D279696.view.otherpeopleinfo.send;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Contract between the discover fragment on another user's page and its presenter. It uses the
 * same 0/1/2 state codes as OtherPeopleInfoPresenter.
 */
public class OtherPeopleDiscoverContract {

    /**
     * Every callback runs once per request, including on failure. Failures pass a null bean, so
     * implementations must handle null.
     */
    interface View extends BaseView {
        /**
         * 读取好友动态信息结果
         *
         * @param dongTaiInfoBean 好友动态信息
         * @param state           状态：0读取成功；1读取失败；2请求连接异常
         */
        void readOtherPeopleCommentMessageInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int state);

        /**
         * 喜欢动态信息结果
         *
         * @param xiaoWangBean 小王返回基类
         * @param position     点击item的位置
         */
        void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);

        /**
         * 取消喜欢动态信息结果
         *
         * @param xiaoWangBean 小王返回基类
         * @param position     点击item的位置
         */
        void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);

        /**
         * 上拉加载结果
         *
         * @param dongTaiInfoBean 动态信息
         * @param state           状态：0读取成功；1读取失败；2请求连接异常
         */
        void uploadLastMessageSuccess(DongTaiInfoBean dongTaiInfoBean, int state);
    }

    /**
     * Implementations must call back through View exactly once per request. The fragment's
     * clickable flag is only re-enabled by the love callbacks.
     */
    static abstract class Presenter extends BasePresenter<OtherPeopleDiscoverContract.View> {

        /**
         * 读取好友动态信息
         *
         * @param otherPeoplePhone 好友手机号
         * @param schoolId         当前用户学校id
         * @param userPhone        当前用户手机号
         */
        public abstract void readOtherPeopleCommentMessageInfo(String otherPeoplePhone, String schoolId, String userPhone);

        /**
         * 喜欢动态信息
         *
         * @param module          模块名称
         * @param dongTaiId       动态id
         * @param action          行为
         * @param targetId        行为的目标id
         * @param myPhone         我的手机号
         * @param dongTaiPhone    动态者手机号
         * @param dongTaiUserTime 喜欢时间
         * @param position        点击喜欢的item位置
         */
        public abstract void loveDongTai(String module, String dongTaiId, String action, String targetId, String myPhone, String dongTaiPhone, String dongTaiUserTime, int position);

        /**
         * 取消喜欢动态信息
         *
         * @param module    模块名称
         * @param dongTaiId 动态id
         * @param action    行为
         * @param targetId  行为的目标id
         * @param myPhone   我的手机号
         * @param position  点击的item位置
         */
        public abstract void loveCancelDongTai(String module, String dongTaiId, String action, String targetId, String myPhone, int position);

        /**
         * 上拉加载
         *
         * @param otherPeoplePhone 好友手机号
         * @param schoolId         当前用户学校id
         * @param userPhone        当前用户手机号
         * @param minCirCleId      动态的最小id
         */
        public abstract void uploadLastMessages(String otherPeoplePhone, String schoolId, String userPhone, String minCirCleId);
    }
}
