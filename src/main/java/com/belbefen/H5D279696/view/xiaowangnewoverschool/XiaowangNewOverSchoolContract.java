/*
 * Declares the pairing between a presenter that sends the cross-school list, like, unlike,
 * permission, delete, collect and publish requests, and a view that gets one callback per request.
 * The presenter is typed to this file's View, so getView() in an implementation returns these
 * callbacks. Requests that act on one list row take an int position, and the matching callbacks
 * carry a position back. This lets the view update that row without searching for it.
 */
package com.belbefen.H5D279696.view.xiaowangnewoverschool;

import android.content.Context;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Serves only as a namespace for the two nested types; it declares no members of its own.
 */
public class XiaowangNewOverSchoolContract {

    /**
     * Abstract and package-private, so an implementation in this package must supply every request
     * method. Helpers such as addDisposable and getView come from BasePresenter and are not
     * declared here.
     */
    abstract static class Presenter extends BasePresenter<View> {//这里p中View泛型只能是此类中的view的子类

        /**
         * 获取新的跨校的消息信息，按照条件进行加载
         */
        public abstract void showOverSchoolInfo(String user_id, String login_token, String start, String end, Context context);

        /**
         * 点赞动态或者动态评论
         */
        public abstract void loveDongTai(String user_id, String login_token, String circle_id, String circle_comment_id,
                                         String type, String createload_id, String circle_comment_time, int position);


        /**
         * 取消点赞动态或者动态评论
         */
        public abstract void loveCancelDongTai(String user_id, String login_token, String circle_id, String circle_comment_id,
                                               String type, int position);


        /**
         * 更改自己发布的某条动态的可见权限
         */
        abstract public void modifySelfDongTaiPermission(String user_id, String login_token,
                                                         String circle_read_permission, String circle_id,
                                                         String delete_status, int position);

        /**
         * 删除自己发布的某条动态
         */
        abstract public void deleteSelfDongTaiInfo(String user_id, String login_token, int position);


        /**
         * 收藏评论
         */
        abstract public void collectCommentMessage(String user_id, String login_token, String circle_id, String collect_id);

        /**
         * 校验发布的跨校寻物信息
         */
        abstract public void checkUploadNewOverSchoolInfo(String user_id, String login_token,
                                                          String title, String circle_content, String picture_address);


        /**
         * 校验之后发布的跨校寻物信息
         */
        abstract public void uploadLastOverSchoolInfo(String user_id, String login_token,
                                                      String page_number, String half_page_count, String lastID);

    }

    /**
     * Package-private callback set. The callbacks named ...Success are also called on failure,
     * with a null bean or, for the list callback, a nonzero flag, so implementations must handle
     * null data.
     */
    interface View extends BaseView {
        /**
         * 获取新的跨校的消息信息
         */
        void showOverSchoolInfoSuccess(DongTaiInfoBean data, int flag);

        /**
         * 点赞成功
         */
        void loveDongTaiSuccess(XiaoWangBean data, int position);

        /**
         * 取消点赞
         */
        void loveCancelDongTaiSuccess(XiaoWangBean data, int position);

        /**
         * 修改自己发布的某条动态可见权限
         */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean data, String circle_read_permission, int position);


        /**
         * 删除自己发布的某条动态
         */
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean data, int position);


        /**
         * 收藏评论
         */
        void collectCommentMessageSuccess(XiaoWangBean data);


        /**
         * 检查用户发布跨校的寻物信息之后
         */
        void checkUploadNewInfoSuccess(DongTaiInfoBean data);

        /**
         * 检查用户发布跨校的寻物信息之后
         */
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean data);

    }
}
