/*
 * Defines the contract between the collection screen and its presenter: a View interface of result
 * callbacks and an abstract Presenter bound to that View through BasePresenter. The view calls a
 * presenter request, and the answer, if one comes, arrives through a single View method. A null
 * bean in that callback stands for a failed call.
 */
package com.belbefen.H5D279696.view.mycollection.dongtaicollection;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class DongTaiCollectionContract {

    /**
     * A null bean in any of these callbacks means the request failed or the server reported no
     * data. For the list loads, a response whose state code is not "rightData" never reaches the
     * view.
     */
    interface View extends BaseView {

        void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean);
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean);
        void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);
        void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);
        void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean);
        void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int position);
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String circleReadPermissionValue, int position);
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position);
    }

    /**
     * The lastId argument pages past the last item already loaded. The position argument is never
     * sent to the server; it is passed back unchanged so the view can find the row.
     * circleReadPermissionValue is likewise passed back to the view.
     */
    static abstract class Presenter extends BasePresenter<DongTaiCollectionContract.View> {

        public abstract void showSelfCollectInfo(String userId, String token);
        public abstract void showLastSelfCollectInfo(String userId, String token, String lastId);
        public abstract void loveDongTai(String userId,String token,String whichCircle,String whichDongtaiId,String isCommentOrReply,String replyId,String replyContent,int position);
        public abstract void loveCancelDongTai(String userId,String token,String whichCircle,String whichDongtaiId,String isCommnetOrReply,int position);
        public abstract void collectCommentMessage(String userId, String token, String circleId, String isHaveReplyMessageId);
        public abstract void delOneCollect(String userId, String token, int position);
        public abstract void showSelfInfo(String userId, String token);
        public abstract void showLastSelfInfo(String userId, String token, String lastId);
        public abstract void modifySelfDongTaiPermission(String userId,String token,String circleReadPermissionValue,String whichDongTaiId,String whichCircleId,int position);
        public abstract void deleteSelfDongTaiInfo(String userId, String token, int position);
    }
}
