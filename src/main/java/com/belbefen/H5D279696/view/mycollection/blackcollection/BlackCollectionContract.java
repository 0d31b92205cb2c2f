package com.belbefen.H5D279696.view.mycollection.blackcollection;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * 类文件描述：黑板墙在点赞评论契约类
 */
public class BlackCollectionContract {
    /**
     * Callbacks for the collected and self-published lists. Load callbacks may receive null,
     * meaning the server reported no data; implementations must handle null.
     */
    interface View extends BaseView {

        /**
         * 加载收藏的动态信息
         * @param myCollectBean
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean myCollectBean);

        /**
         * 点赞动态或者动态评论
         * @param messageCodeBean
         */
        void loveDongTaiSuccess(XiaoWangBean messageCodeBean, int location);

        /**
         * 取消点赞动态或者动态评论
         * @param messageCodeBean
         * @param location
         */
        void loveCancelDongTaiSuccess(XiaoWangBean messageCodeBean, int location);

        /**
         * 收藏评论
         * @param messageCodeBean
         */
        void collectCommentMessageSuccess(XiaoWangBean messageCodeBean);

        /**
         * 取消收藏
         * @param messageCodeBean
         */
        void delOneCollectSuccess(XiaoWangBean messageCodeBean, int location);

        /**
         * 获取自己最新发布的动态（上拉加载）
         * @param uploadLastDongTaiBean
         */
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean uploadLastDongTaiBean);

        /**
         * 更改某条动态的可见权限
         * @param changeSomeDongTaiLimitBean
         */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean changeSomeDongTaiLimitBean, String circleReadPermission, int location);

        /**
         * 删除某条自己发的动态信息
         * @param delSomeSelfDongTaiInfoBean
         */
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean delSomeSelfDongTaiInfoBean, int location);
    }

    /**
     * Two pairs of loaders share the same callbacks: collections and self-published items both
     * report through showDongTaiInfoSuccess and uploadLastDongTaiInfoSuccess.
     */
    abstract static class Presenter extends BasePresenter<BlackCollectionContract.View> {
        /**
         * 加载自己的10条收藏
         * @param stateCode
         */
        public abstract void showSelfCollectInfo(String stateCode, String showType);

        /**
         * 加载自己的最新10条收藏
         * @param stateCode
         * @param time
         */
        public abstract void showLastSelfCollectInfo(String stateCode, String time, String showType);

        /**
         * 点赞动态或者动态评论
         * @param httpDongTai
         * @param localPath
         * @param circle_dt_id
         * @param circle_dt_loveidentity
         */
        public abstract void loveDongTai(String httpDongTai, String localPath, String circle_dt_id,
                                         String circle_dt_loveidentity, String circle_dt_isloveperson,
                                         String circle_dtmess_id, String circle_dtmess_createuser, int location);

        /**
         * 取消点赞动态或者动态评论
         * @param httpDongTai
         * @param localPath
         */
        public abstract void loveCancelDongTai(String httpDongTai, String localPath, String circle_dt_loveidentity,
                                               String circle_dtmess_id, String circle_dtmess_createuser, int location);

        /**
         * 收藏评论
         * @param httpDongTaiMessage
         * @param localPath
         * @param circle_dt_id
         * @param circle_dtmess_id
         */
        public abstract void collectCommentMessage(String httpDongTaiMessage, String localPath, String circle_dt_id,
                                                   String circle_dtmess_id);

        /**
         * 取消收藏
         * @param httpPersonCenter
         * @param circle_dtcol_id
         */
        public abstract void delOneCollect(String httpPersonCenter, String circle_dtcol_id, int location);

        /**
         * 加载自己的10条消息
         * @param stateCode
         */
        public abstract void showSelfInfo(String stateCode, String showType);

        /**
         * 加载自己的最新10条消息
         * @param stateCode
         * @param time
         */
        public abstract void showLastSelfInfo(String stateCode, String time, String showType);

        /**
         * 修改自己发说说的可见权限
         * @param httpPersonCenter
         * @param localPath
         * @param circle_dt_code
         * @param canReadPermission
         */
        public abstract void modifySelfDongTaiPermission(String httpPersonCenter, String localPath, String circle_dt_code,
                                                       String canReadPermission, String circle_dt_loveidentity, int location);

        /**
         * 删除自己的某条动态
         * @param httpPersonCenter
         * @param localPath
         */
        public abstract void deleteSelfDongTaiInfo(String httpPersonCenter, String localPath, int location);
    }
}
