/*
 * Declares the contract between the feed screen and its presenter: the presenter side lists the
 * requests the screen can make, and the view side lists the callbacks the presenter calls with
 * results. Requests take the token and user id first and pass paging values such as lastId,
 * direction and size as strings. Each request that takes an int itempos has a matching success
 * callback with an itempos parameter, so the presenter can pass the row position back for the
 * screen to update that row. Both nested types are package-private, so only classes in this
 * package can implement them.
 */
package com.belbefen.H5D279696.view.xiaowangdongtai;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

// 动态
public class DongTaiContract {
    /**
     * Callbacks invoked on the screen with results; because it extends BaseView, an implementing
     * screen must also satisfy that base interface. List, detail and publish results arrive as
     * DongTaiInfoBean, while single-item actions arrive as XiaoWangBean, plus the row position
     * and, for the permission change, the new permission string.
     */
    interface View extends BaseView{
        //刷新列表数据
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean);

        //显示对应的动态详情
        void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean);

        //点赞动态成功
        void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int itempos);

        //取消点赞动态成功
        void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int itempos);

        //收藏评论成功
        void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean);

        //发布动态成功
        void checkUploadNewInfoSuccess(DongTaiInfoBean dongTaiInfoBean);

        //删除自己发布的动态成功
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int itempos);

        //删除自己的收藏
        void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int itempos);

        //设置自己动态权限成功
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String newPermission, int itempos);
    }

    /**
     * Abstract, so a concrete presenter must implement every request listed here, and
     * BasePresenter<View> ties it to the callback interface above. Apart from itempos, all
     * parameters are strings, including direction and size, so nothing in this contract checks
     * that they hold numbers or valid values.
     */
    abstract static class Presenter extends BasePresenter<View>{
        //刷新列表数据
        public abstract void uploadLastDongTaiInfo(String token, String userId, String lastId, String direction, String size);

        //显示对应的动态详情
        public abstract void showDongTaiInfo(String token, String userId, String showDongTaiId, String dongTaiUserId);

        //点赞动态
        public abstract void loveDongTai(String token, String userId, String lovedDongTaiId, String loveUserId, String whetherDongTai, String direction, String size, int itempos);

        //取消点赞动态
        public abstract void loveCancelDongTai(String token, String userId, String lovedCancelDongTaiId, String lovedCancelUserId, String whetherDongTai, int itempos);

        //收藏评论
        public abstract void collectCommentMessage(String token, String userId, String dongTaiId, String collectCommentId);

        //发布动态
        public abstract void checkUploadNewInfo(String token, String userId, String title, String content, String imagejson);

        //校内发文
        public abstract void checkUploadNewInSideSchoolInfo(String token,
                                                            String userId,
                                                            String title,
                                                            String content,
                                                            String imagejson,
                                                            String pastschool);

        //跨校发文
        public abstract void checkUploadNewOverSchoolInfo(String token, String userId, String title, String content, String imagejson);

        //显示自己的动态
        public abstract void showSelfInfo(String token, String userId);

        //显示自己的更多历史动态
        public abstract void showLastSelfInfo(String token, String userId, String lastId);

        //显示自己收藏
        public abstract void showSelfCollectInfo(String token, String userId);

        //显示自己的更多历史收藏
        public abstract void showLastSelfCollectInfo(String token, String userId, String lastId);

        //删除自己的动态
        public abstract void deleteSelfDongTaiInfo(String token, String userId, int itempos);

        //删除自己的收藏
        public abstract void delOneCollect(String token, String userId, int itempos);

        //修改自己动态的权限
        public abstract void modifySelfDongTaiPermission(String token, String userId, String lastId, String newTitle, String newContent, int itempos);

        //显示校内的更多信息
        public abstract void showInSideSchoolInfo(String token, String userId, String schoolId, String newTitle, String newContent);

        //显示上校内的更多记录

        public abstract void uploadLastInSideSchoolInfo(String token, String userId, String lastId, String oldTitle, String oldContent, String tabTitle);

        //显示跨校的更多信息
        public abstract void showOverSchoolInfo(String token, String userId, String schoolId, String newTitle);

        //显示上跨校的更多记录
        public abstract void uploadLastOverSchoolInfo(String token, String userId, String lastId, String oldTitle, String oldContent);
    }
}
