/*
 * Declares the contract between the other-user feed screen and its presenter. The presenter issues
 * requests, and the view receives their outcomes through the callbacks. BasePresenter<View> ties
 * each presenter to this View type. Callbacks with a position let the view update a single list
 * row. Those with a result int receive a status code instead.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo.send;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class OtherPeopleDongTaiContract {

    interface View extends BaseView{
        /**
         * In OtherPeopleDiscoverPresenter, a callback of this name gets 0 with a bean on success.
         * It gets 1 with null on a non-success code or DataResultException, and 2 with null on any
         * other error.
         */
        void readOtherPeopleCommentMessageInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int result);
        /**
         * A null bean means the like failed. position identifies the affected list item.
         */
        void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);
        void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);
        void uploadLastMessageSuccess(DongTaiInfoBean dongTaiInfoBean, int result);
        /**
         * Receives the permission value together with the item position.
         */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permission, int position);
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position);
        void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean);
    }

    /**
     * Package-private, so implementations must live in this package.
     */
    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readOtherPeopleCommentMessageInfo(String userId, String selfUserId, String token);
        public abstract void loveDongTai(String userId, String selfUserId, String otherUserId, String othUserCode, String otherUserToken, String token, String dongTaiId, int position);
        public abstract void loveCancelDongTai(String userId, String selfUserId, String otherUserId, String othUserCode, String token, int position);
        public abstract void uploadLastMessages(String userId, String selfUserId, String message, String token);
        public abstract void modifySelfDongTaiPermission(String userId, String selfUserId, String status, String token, String dongTaiId, int position);
        /**
         * Unlike the other requests, this one takes no token.
         */
        public abstract void deleteSelfDongTaiInfo(String userId, String dongTaiId, int position);
        public abstract void collectCommentMessage(String userId, String selfUserId, String otherUserId, String token);
    }
}
