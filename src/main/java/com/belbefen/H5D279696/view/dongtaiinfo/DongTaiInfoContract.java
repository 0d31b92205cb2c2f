/*
 * Pairs a view interface with an abstract presenter for one screen built around a dongTaiId: each
 * presenter method starts one request and a matching view method receives its outcome. Failure
 * reaches the view either as an int tag or as a null bean. Several callbacks also get back request
 * arguments such as position, permission or comment text, handed over unchanged next to the
 * result.
 */
package com.belbefen.H5D279696.view.dongtaiinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class DongTaiInfoContract {
    /**
     * Callbacks invoked by DongTaiInfoPresenter from its observers; in that presenter a null bean
     * always means the request failed or the server's state code was not in the accepted set.
     */
    interface View extends BaseView {

        /**
         * tag is 0 with accepted data, 1 when the state code was not accepted or a
         * DataResultException was raised, and 2 on any other error; result is null whenever tag is
         * not 0, and the next three callbacks follow the same rule.
         */
        void showDongTaiInfoSuccess(DongTaiInfoContentBean result, int tag);

        void showAllLikesCircleSuccess(AllLikesCircleBean result,int tag);

        void showCommentMessageInfoSuccess(AllCommentInfosBean result, int tag);

        void uploadLastCommentMessageSuccess(AllCommentInfosBean result, int tag);

        void loveDongTaiMessageSuccess(XiaoWangBean result);

        void loveCancelDongTaiMessageSuccess(XiaoWangBean result);

        void collectCommentMessageSuccess(XiaoWangBean result);

        void modifySelfDongTaiPermissionSuccess(XiaoWangBean result, String permission);

        void deleteSelfDongTaiInfoSuccess(XiaoWangBean result);

        void deleteCommentMessageSuccess(XiaoWangBean result, int position);

        void commentDongTaiSuccess(XiaoWangBean result, String content, String hideType);

        /**
         * toId receives the presenter's userIdentity2 argument; every string after result is the
         * caller's request data passed back unchanged, on success and failure alike.
         */
        void commentMessageSuccess(XiaoWangBean result, String toId,String type,String userPhone,String content,String hideType,String positionContent,String positionNickname);

        void loveCommentMessageSuccess(XiaoWangBean result, int position);

        void loveCancelCommentMessageSuccess(XiaoWangBean result, int position);

        void delOneCollectSuccess(XiaoWangBean result);

    }

    /**
     * Implemented by DongTaiInfoPresenter; the View type parameter makes getView() return the
     * callbacks above.
     */
    abstract static class Presenter extends BasePresenter<View> {

        public abstract void showDongTaiInfo(String userIdentity,String phoneCode,String dongTaiId);

        public abstract void showAllLikesCircle(String userIdentity, String dongTaiId);

        public abstract void showCommentMessageInfo(String userIdentity, String phoneCode,String dongTaiId,String page);

        public abstract void uploadLastCommentMessage(String userIdentity, String phoneCode,String dongTaiId,String finalCommentId,String finalUpdateTime);

        public abstract void loveDongTaiMessage(String userIdentity, String phoneCode,String loveDongTaiId,String dongTaiId,String myPhone,String type,String status);

        public abstract void loveCancelDongTaiMessage(String userIdentity, String phoneCode,String loveDongTaiId,String dongTaiId,String myPhone);

        public abstract void collectCommentMessage(String userIdentity, String phoneCode,String collectDongTaiId,String collectCommentId);

        public abstract void modifySelfDongTaiPermission(String userIdentity, String phoneCode,String permission,String dongTaiId, String userPhone);

        public abstract void deleteSelfDongTaiInfo(String userIdentity,String dongTaiId);

        /**
         * position is never sent with the request; it is only handed back to
         * deleteCommentMessageSuccess.
         */
        public abstract void deleteCommentMessage(String userIdentity,String phoneCode,String dongTaiId,String commentId,int position);

        public abstract void commentDongTai(String userIdentity, String phoneCode,String type,String userIdentity2,String dongTaiId,String userPhone,String commentId,String content,String hideType);

        /**
         * Takes the same first nine arguments as commentDongTai; the two extra position strings
         * are only echoed to commentMessageSuccess.
         */
        public abstract void commentMessage(String userIdentity, String phoneCode,String type,String userIdentity2,String dongTaiId,String userPhone,String commentId,String content,String hideType,String commentPositionContent, String commentPositionNickname);

        public abstract void loveCommentMessage(String userIdentity, String phoneCode,String dongTaiId,String dongTaiUserId,String loveDongTaiId,String loveCommentId,String commentPosition,int position);

        public abstract void loveCancelCommentMessage(String userIdentity, String phoneCode,String dongTaiId,String dongTaiUserId,String loveDongTaiId,int position);

        public abstract void delOneCollect(String userIdentity, String phoneCode);

    }
}
