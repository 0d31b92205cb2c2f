/*
 * Declares the attention feed's view callbacks and the presenter requests that feed them. Each of
 * the four presenter calls ends in the matching View method, which gets either a response bean or
 * null plus a status, and the like calls carry the list position back so the view updates that
 * row.
 */
package com.belbefen.H5D279696.view.discover.attention;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class AttentionContract {
    public interface View extends BaseView {
        /**
         * code is 0 on success, 1 for a missing or unlisted state code or a DataResultException,
         * and 2 for other errors; from comes back as the caller passed it.
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean bean,int code,int from);
        void uploadTenCirclesSuccess(DongTaiInfoBean bean,int code);
        void loveDongTaiSuccess(XiaoWangBean bean, int position);
        void loveCancelDongTaiSuccess(XiaoWangBean bean, int position);
    }
    abstract static class Presenter extends BasePresenter<View> {
        public abstract void showDongTaiInfo(String fromPath, String discoverType, String schoolID, String userPhone, String dongTaiType, String dongTaiFilter, String dongTaiData, String dongTaiLimitID, int from);
        public abstract void uploadTenCircles(String fromPath, String discoverType, String schoolID, String userPhone, String dongTaiLimitID, String dongTaiType, String dongTaiFilter, String dongTaiData);
        public abstract void loveDongTai(String fromPath,String dongTaiID, String actionType, String commentDongTaiID, String commentUserPhone,String beCommentUserPhone, String commentTime, int position);
        public abstract void loveCancelDongTai(String fromPath,String dongTaiID, String actionType, String commentDongTaiID, String commentUserPhone, int position);
    }
}
