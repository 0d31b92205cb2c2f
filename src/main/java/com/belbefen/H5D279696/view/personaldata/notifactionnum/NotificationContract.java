package com.belbefen.H5D279696.view.personaldata.notifactionnum;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Groups the View and Presenter for the friend-request notification screen.
 */
public class NotificationContract {

    /**
     * Package-private, so only classes in this package can implement it;
     * readFriendApplyListSuccess reports a page number that the list request itself does not take.
     */
    interface View extends BaseView {

        /**
         * 已读-请求成功
         *
         * @param xiaoWangBean
         * @param readState 已读状态
         */
        void changeAddMeReadStateSuccess(XiaoWangBean xiaoWangBean, int readState);

        /**
         * 删除好友申请-请求成功
         *
         * @param xiaoWangBean 标准json格式
         * @param position 删除某一条对于哪一条在列表中
         * @param applyId 审批动作对于哪一条
         * @param applyResult 删除好友申请的审批结果为通过或拒绝 0:拒绝 ；1：通过
         */
        void delOneFriendApplySuccess(XiaoWangBean xiaoWangBean, int position, int applyId, String applyResult);

        /**
         * 加好友列表-请求成功
         *
         * @param addFriendListBean
         * @param pageCurrent 页码
         */
        void readFriendApplyListSuccess(AddFriendListBean addFriendListBean, int pageCurrent);

    }

    /**
     * The presenter takes every id as a String and applyResult as an int, while the View callbacks
     * get applyId as an int and applyResult as a String, so any change to either side's parameter
     * types must be converted at the point where the presenter calls the view.
     */
    abstract static class Presenter extends BasePresenter<View> {

        /**
         * 已读
         *
         * @param userId
         * @param readState 已读状态
         */
        public abstract void changeAddMeReadState(String userId, int readState);

        /**
         * 删除好友申请
         *
         * @param userId 操作人id
         * @param applyId 对方id
         * @param modifyId 审批动作对于哪一条
         * @param applyResult 删除好友申请的审批结果为通过或拒绝 0:拒绝 ；1：通过
         * @param position 删除某一条对于哪一条在列表中
         */
        public abstract void delOneFriendApply(String userId, String applyId, String modifyId, int applyResult,
                                               int position, String searchStr);

        /**
         * 加好友列表
         *
         * @param userId
         */
        public abstract void readFriendApplyList(String userId);

    }
}
