package com.belbefen.H5D279696.view.noreadmessage;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Pairs the view callbacks with the presenter requests for comment and like notices. Every request
 * takes hisPid and userToken.
 */
public class NoReadMessageContract {

    /**
     * The unread and read success callbacks may receive null when the server reports a data error,
     * so implementations must check for it.
     */
    interface View extends BaseView {
        /**
         * 读取最新的评论和点赞通知（按照点赞和评论的时间先后顺序倒序排列）(未读的)
         */
        void readNewComAndLikeNoticeSuccess(ReadNewNoticeBean readNewNoticeBean);

        /**
         * 读取已读的评论和点赞通知（按照点赞和评论的时间先后顺序倒序排列）(已读的)
         */
        void readHaveReadComAndLikeNoticeSuccess(ReadNewNoticeBean readNewNoticeBean);

        /**
         * 清空点赞和评论通知
         */
        void clearAllLikeAndCmtNoticeSuccess(XiaoWangBean xiaoWangBean);
    }

    abstract static class Presenter extends BasePresenter<NoReadMessageContract.View> {

        /**
         * 读取最新的评论和点赞通知（按照点赞和评论的时间先后顺序倒序排列）(未读的)
         */
        public abstract void readNewComAndLikeNotice(String hisPid, String userToken);

        /**
         * 读取已读的评论和点赞通知（按照点赞和评论的时间先后顺序倒序排列）(已读的)
         */
        public abstract void readHaveReadComAndLikeNotice(String hisPid, String userToken);

        /**
         * 清空点赞和评论通知
         */
        public abstract void clearAllLikeAndCmtNotice(String hisPid, String userToken);
    }
}
