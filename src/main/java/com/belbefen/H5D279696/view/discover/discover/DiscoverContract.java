/*
 * Defines the two sides of the discover feed screen: a presenter that sends list, next-page, like
 * and unlike requests, and a view that receives each result. Every request method has one matching
 * view callback. The presenter echoes back values the caller passed in, such as the row position
 * or the category code, so the view can apply each answer to the right state.
 */
package com.belbefen.H5D279696.view.discover.discover;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class DiscoverContract {

    interface View extends BaseView {

        /**
         * Code is 0 with a bean on success and 1 or 2 with a null bean on failure;
         * categoryJudgeCode comes back unchanged from the request.
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean bean,int code,int categoryJudgeCode);

        void uploadTenCirclesSuccess(DongTaiInfoBean bean,int code);

        void loveDongTaiSuccess(XiaoWangBean bean,int position);

        void loveCancelDongTaiSuccess(XiaoWangBean bean,int position);

    }

    abstract static class Presenter extends BasePresenter<View> {

        public abstract void showDongTaiInfo(String requestFlag,String findPageFlag,String schoolID,
                                             String phoneNumber,String conditionFlag,String channelFlag,
                                             String channeID,String material,int categoryJudgeCode);

        public abstract void uploadTenCircles(String requestFlag,String findPageFlag,String schoolID,
                                              String phoneNumber,String material,String conditionFlag,String channelFlag,
                                              String channeID,String randFlag);

        public abstract void loveDongTai(String requestFlag, String dongTaiID, String loveCondition,String circleID,
                                         String loveNumberPhone,String personPhone,String loveTime,int position);

        public abstract void loveCancelDongTai(String requestFlag, String dongTaiID, String loveCondition,String circleID,
                                               String loveNumberPhone,int position);

    }
}
