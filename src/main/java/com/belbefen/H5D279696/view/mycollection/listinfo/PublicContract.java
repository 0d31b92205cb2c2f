/*
 * Pairs the list page's view callbacks with the presenter requests that feed them. The fragment
 * sends requests through Presenter and expects answers on the matching View method. Each request
 * that takes a list position expects that same position back in the callback's previous-item
 * parameter, so the right row gets updated or removed. For list loads, the fragment reads a flag
 * of 0 as success and 2 as a network error. For single actions, it reads a null bean as failure.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class PublicContract {

    /**
     * Implemented by the fragment; every method updates its list, dialog or clickable flag.
     */
    public interface View extends BaseView {
        //动态列表信息
        void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean,int flag);

        /**
         * Answers showLastSelfInfo and showLastSelfCollectInfo, and appends a page after the
         * cursor.
         */
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean,int flag);

        void loveDongTaiSuccess(XiaoWangBean xiaoWangBean,int previousItemLovePosition);
        void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean,int previousItemLovePosition);

        void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean,String permissionItem,int previousModifyPermissionItem);
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean,int previousDeleteItem);

        void delOneCollectSuccess(XiaoWangBean xiaoWangBean,int previousCancelCollectItem);
    }

    /**
     * Package-private and abstract, so a concrete presenter in this package supplies the requests.
     */
    abstract static class Presenter extends BasePresenter<View> {
        //首次加载
        public abstract void showSelfInfo(String pathName, String userPhone);
        //上拉获取最新的数据
        public abstract void showLastSelfInfo(String pathName, String userPhone, String minCirCleIdOfClient);

        public abstract void showSelfCollectInfo(String pathName, String userPhone);
        /**
         * The cursor is the collect time of the last entry in the list.
         */
        public abstract void showLastSelfCollectInfo(String pathName, String userPhone, String minCollectTimeOfClient);


        /**
         * The fragment passes the circle id as both whichCollectPosition and dongTaiContent, and
         * the current time as loveTime.
         */
        public abstract void loveDongTai(String pathName, String whichCollectPosition,
                                         String dongTaiStatus, String dongTaiContent, String userPhone,
                                         String dongTaiPhone, String loveTime, int previousItemLovePosition);
        public abstract void loveCancelDongTai(String pathName, String whichCollectPosition,
                                               String mCancelLoveState, String dongTaiContent, String userPhone, int previousItemLovePosition);

        /**
         * The fragment passes null for modifySex and modifyReligion, and one of four permission
         * values.
         */
        public abstract void modifySelfDongTaiPermission(String pathName, String circleId,
                                                         String permissionItem, String modifySex, String modifyReligion,
                                                         int previousModifyPermissionItem);


        public abstract void deleteSelfDongTaiInfo(String pathName, String circleId, int previousDeleteItem);

        /**
         * Removes one collected entry for the user identified by userPhone.
         */
        public abstract void delOneCollect(String userPhone, String whichCollectPosition, int previousCancelCollectItem);

    }

}
