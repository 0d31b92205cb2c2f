/*
 * Defines the two sides of an MVP pairing for the collection screen: a View that receives server
 * replies and a Presenter, tied to that View through BasePresenter, whose calls start those
 * requests. Each presenter method has one matching View callback. The one exception is that the
 * loads for collected posts and for the user's own posts share showDongTaiInfoSuccess and
 * uploadLastDongTaiInfoSuccess.
 */
package com.belbefen.H5D279696.view.mycollection.inschoolcollection;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class InSchoolCollectionContract {
    /**
     * Package-private. Each callback gets the reply bean, or null when the request failed. The
     * per-item callbacks also get the position that the request was started with.
     */
    interface View extends BaseView{
        void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean);
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean);
        void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);
        void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position);
        void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean);
        void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int position);
        /**
         * Also receives the permission value that was requested, because the reply bean is
         * delivered without it.
         */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String circle_read_permission, int position);
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position);
    }

    /**
     * Every method takes user_id and header first. Methods that take a position hand it back
     * unchanged in the matching View callback, so the view knows which item the reply concerns.
     */
    abstract static class Presenter extends BasePresenter<View>{
        //显示“我收藏的动态”
        public abstract void showSelfCollectInfo(String user_id, String header);
        //加载更多“我收藏的动态”
        public abstract void showLastSelfCollectInfo(String user_id, String header, String lastCollectId);
        //点赞动态或者动态评论
        public abstract void loveDongTai(String user_id, String header, String post_id,
                                         String comment_id, String reply_id, String reply_name,
                                         String circle_info, int position);
        //取消点赞动态或者动态评论
        public abstract void loveCancelDongTai(String user_id, String header, String post_id,
                                         String comment_id, String reply_id, int position);
        //收藏评论
        public abstract void collectCommentMessage(String user_id, String header, String post_id, String collect_info);
        //删除一条“我的收藏”
        public abstract void delOneCollect(String user_id, String header, int position);
        //显示“我发布的”
        public abstract void showSelfInfo(String user_id, String header);
        //加载更多“我发布的”
        public abstract void showLastSelfInfo(String user_id, String header, String lastPostID);
        //修改自己发布的某条动态可见权限
        public abstract void modifySelfDongTaiPermission(String user_id, String header, String circle_read_permission, String post_id, String post_circle, int position);
        //删除自己发布的某条动态
        public abstract void deleteSelfDongTaiInfo(String user_id, String header, int position);
    }
}
