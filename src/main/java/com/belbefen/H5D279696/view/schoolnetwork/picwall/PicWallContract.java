/*
 * Declares the picture-wall screen's requests (loading, loading more, liking, unliking,
 * collecting, changing a post's permission and deleting a post) and the View callbacks that report
 * each result. The like, unlike, permission and delete requests take an int position, and their
 * callbacks each carry a position back.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwall;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class PicWallContract {

    interface View extends BaseView {
        void collectCommentMessageSuccess(XiaoWangBean until);
        void deleteSelfPicWallInfoSuccess(XiaoWangBean until, int position);
        void loveCancelPicWallSuccess(XiaoWangBean until, int position);
        void lovePicWallSuccess(XiaoWangBean until, int position);
        /**
         * Besides the position, this callback carries a permissionItem string.
         */
        void modifySelfPicWallPermissionSuccess(XiaoWangBean until, String permissionItem, int position);
        /**
         * showPicWallInfo alone takes an int judgeCode, and of the two loading callbacks only
         * showPicWallInfoSuccess has a postMode argument.
         */
        void showPicWallInfoSuccess(DongTaiInfoBean resultBean, int resultCode, int postMode);
        void uploadLastPicWallInfoSuccess(DongTaiInfoBean resultBean, int resultCode);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void showPicWallInfo(String type, String startLine, String pageSize, String state, int judgeCode);
        public abstract void uploadLastPicWallInfo(String type, String primary_place, String startLine, String pageSize, String state);
        public abstract void lovePicWall(String markId, String longitude, String latitude, String type, String primary_place, String account, String state,int position);
        public abstract void loveCancelPicWall(String markId, String longitude, String latitude, String type, String state, int position);
        /**
         * Collecting takes no position, and its callback carries only the bean.
         */
        public abstract void collectCommentMessage(String markId, String primary_place, String account, String type);
        public abstract void modifySelfPicWallPermission(String markId, String account, String circle_read_permission, String toPermission, String permissionFlag, int modifyPosition);
        public abstract void deleteSelfPicWallInfo(String markId, String account, int deletePosition);
    }
}
