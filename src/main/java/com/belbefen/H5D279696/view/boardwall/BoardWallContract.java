/*
 * Pairs an abstract presenter for the circle feed screen with the view interface that receives its
 * results: each presenter request has a matching View callback. Feed requests carry a type or a
 * cursor circle id, so the view can tell a first load or refresh apart from a next page. Requests
 * for a single post carry its list position, which comes back in the callback so the view can
 * update that row. Actions on a single post answer with an XiaoWangBean, and AttentionFragment
 * treats a null result as failure.
 */
package com.belbefen.H5D279696.view.boardwall;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class BoardWallContract {
    /**
     * Typed with this contract's View, so the view it drives must implement these callbacks; it
     * has no access modifier, so only classes in this package can extend it.
     */
    abstract static class Presenter extends BasePresenter<View> {
        /**
         * (显示动态内容)
         */
        public abstract void showDongTaiInfo(String path, String readType, String schoolId, String userphone, String infosType,  String adswtichcode, String adstwitchstate,String dbName,int type);

        /**
         * (上传最后个item）
         */
        public abstract void uploadLastDongTaiInfo(String path, String readType, String schoolId, String userphone, String cirCleId,  String infosType, String adswitchcode, String adstwitchstate);
        /**
         * (收藏动态)
         * currentTime:收藏动态时的时间
         */
        public abstract void collectCommentMessage(String currentTime, String collectuserphone, String commentId, String userphone);
        /**
         * (赞动态)
         */
        public abstract void loveDongTai(String path, String loveMessageId, String like, String dongtaiId, String loveuserphone, String sendloveuserphone, String time,int position);

        /**
         * (取消赞动态)
         */
        public abstract void loveCancelDongTai(String path, String loveMessageId, String cancle_like, String dongtaiId, String loveuserphone,int position);

        /**
         * (删除自己发布的动态)
         */
        public abstract void deleteSelfDongTaiInfo(String path, String dongtaiId,int position);
        /**
         * (更改分享动态可见规则)
         * modifyState:更改动态可见选项状态
         * dongtaiId:动态id
         * path:路径
         */
        public abstract void modifySelfDongTaiPermission(String path, String dongtaiId, String modifyState,String dongtaiContent, String remindPhones,int position);

    }
    /**
     * Has no access modifier, so only classes in this package can implement it; AttentionFragment
     * does.
     */
    interface View extends BaseView{
        /**
         * resultCode:0  ok
         * resultCode:1  没内容
         * resultCode:2  网络错误
         * type:1 首次加载，type：2下拉刷新
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean result, int resultCode, int type);

        /**
         * （上传最后个item）
         * resultCode为0获取数据成功，
         * resultCode为2网络错误，
         * 其他为没有更多数据
         */
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean result, int resultCode);

        /**
         * 收藏
         */
        void collectCommentMessageSuccess(XiaoWangBean result);

        /**
         * 点赞和取消赞
         */
        void loveDongTaiSuccess(XiaoWangBean result,int position);
        /**
         * Answers loveCancelDongTai and returns the same position that was sent with the request.
         */
        void loveCancelDongTaiSuccess(XiaoWangBean result,int position);
        /**
         * 删除自己发布的动态信息
         */
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean result,int position);
        /**
         * 修改分享动态可见规则
         * modifyState:更改动态可见选项状态
         */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean result,String modifyState,int position);
    }
}
