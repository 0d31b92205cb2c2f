/*
 * Defines the two sides of a screen that lists feed posts: a view interface that receives results
 * and an abstract presenter that issues requests. Each presenter request has one matching view
 * callback. Row actions carry a position, and the callback gets that position back so the screen
 * can update that row. List loads come in pairs: a first page, and a follow-up page keyed by
 * lastId.
 */
package com.belbefen.H5D279696.view.mycollection.osschoolcollection;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class OsSchoolCollectionContract {
    interface View extends BaseView {

        /**
         * Receives first-page results from both showSelfCollectInfo and showSelfInfo, so the
         * screen can tell the two lists apart only by which request it made.
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean bean);

        /**
         * Receives follow-up pages from both showLastSelfCollectInfo and showLastSelfInfo.
         */
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean bean);

        void loveDongTaiSuccess(XiaoWangBean bean, int position);

        void loveCancelDongTaiSuccess(XiaoWangBean bean, int position);

        void collectCommentMessageSuccess(XiaoWangBean bean);

        void delOneCollectSuccess(XiaoWangBean bean, int position);

        void deleteSelfDongTaiInfoSuccess(XiaoWangBean bean, int position);

        void modifySelfDongTaiPermissionSuccess(XiaoWangBean bean, String circle_read_permission, int position);
    }

    /**
     * BasePresenter's type parameter ties the presenter to View. Unlike every other request here,
     * delOneCollect takes no token.
     */
    abstract static class Presenter extends BasePresenter<View>{

        public abstract void showSelfCollectInfo(String userId, String token);

        public abstract void showLastSelfCollectInfo(String userId, String token, String lastId);

        public abstract void loveDongTai(String userId, String token, String dongTaiId, String commentId, String readUserId, String beforeOperation, String afterOperation, int position);

        public abstract void loveCancelDongTai(String userId, String token, String dongTaiId, String commentId, String readUserId, int position);

        public abstract void collectCommentMessage(String userId, String token, String commentId, String circle_id);

        public abstract void delOneCollect(String userId, String collectId, int position);

        public abstract void showSelfInfo(String userId, String token);

        public abstract void showLastSelfInfo(String userId, String token, String lastId);

        public abstract void modifySelfDongTaiPermission(String userId, String token, String circle_read_permission, String dongTaiId, String mainCommentId, int position);

        public abstract void deleteSelfDongTaiInfo(String userId, String token, int position);
    }
}
