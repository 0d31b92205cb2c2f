/*
 * Declares the view callbacks and abstract presenter methods for the in-school feed screen. The
 * presenter answers each request by calling one View method with a bean, or with null when the
 * request failed.
 */
package com.belbefen.H5D279696.view.xiaowangnewinschool;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class XiaowangNewInSchoolContract {
    /**
     * Each callback gets the reply bean or null. An int position argument is the list position
     * given to the matching presenter call, returned unchanged.
     */
    interface View extends BaseView {

        /**
         * flag follows the presenter: 0 for a "rightData" reply, 1 for another state code or a
         * DataResultException, and 2 for any other error.
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean bean, int flag);

        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean bean);

        void checkUploadNewInfoSuccess(DongTaiInfoBean bean);

        void modifySelfDongTaiPermissionSuccess(XiaoWangBean bean);

        void deleteSelfDongTaiInfoSuccess(XiaoWangBean bean, int position);

        void collectCommentMessageSuccess(XiaoWangBean bean);

        void loveDongTaiSuccess(XiaoWangBean bean, int position);

        void loveCancelDongTaiSuccess(XiaoWangBean bean, int position);

        /**
         * permission is the value that was sent, returned so the view can apply it without reading
         * it from the bean.
         */
        void modefySelfInSchoolPermissionSuccess(XiaoWangBean bean, String permission, int position);
    }

    /**
     * Every argument except position is a String, so values passed in the wrong order still
     * compile. Callers and implementations must agree on the order.
     */
    abstract static class Presenter extends BasePresenter<View> {

        public abstract void showInSideSchoolInfo(String userId, String schoolId, String grade, String classId, String token);

        public abstract void uploadLastInSideSchoolInfo(String userId, String schoolId, String grade, String classId, String token, String lastId);

        public abstract void checkUploadNewInSideSchoolInfo(String userId, String schoolId, String grade, String classId, String token, String firstId);

        public abstract void modifySelfDongTaiPermission(String userId, String dongtaiId, String gender, String grade, String class_read_permission);

        public abstract void deleteSelfDongTaiInfo(String userId, String dongTaiId, int position);

        public abstract void collectCommentMessage(String userId, String dongTaiId, String schoolId, String commentId);

        public abstract void loveDongTai(String userId, String dongTaiId, String schoolId, String commentId, String dongTaiReply, String content, String type, int position);

        public abstract void loveCancelDongTai(String userId, String dongTaiId, String schoolId, String commentId, String dongTaiReply, int position);

        public abstract void modefySelfInSchoolPermission(String userId, String token, String circle_read_permission, int position);

    }
}
