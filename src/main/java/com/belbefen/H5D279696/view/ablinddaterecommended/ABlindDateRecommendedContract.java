/*
 * Declares the view callbacks and presenter operations that the recommended-preferences screen and
 * its presenter use to talk to each other.
 */
package com.belbefen.H5D279696.view.ablinddaterecommended;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * ABlindDateRecommendedActivity MVP链接类
 */
public class ABlindDateRecommendedContract {
    /**
     * Each callback gets a bean and a code; as the presenter calls them, 0 comes with data, while
     * 1 and 2 come with null.
     */
    interface View extends BaseView {
        void readCertAndVipInfoSuccess(XiaoWangBean xiaoWangBean, int code);

        void saveUserPreferSuccess(XiaoWangBean xiaoWangBean, int code);

        void selectHomeAreaSuccess(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean, int code);
    }

    /**
     * Bound to the View type, so the presenter can report results only through these callbacks.
     */
    abstract static class Presenter extends BasePresenter<View> {
        public abstract void selectHomeArea(String id, String userId);

        /**
         * Eleven string values are forwarded in this order to the save request; callers must keep
         * the order.
         */
        public abstract void saveUserPrefer(String varOne, String varTwo,
                                            String varThree, String varFour,
                                            String varFive, String varSix,
                                            String Seven, String varEight,
                                            String varNine, String varTen,
                                            String varEleven);

        /**
         * Requests the user's certification and VIP data by user id.
         */
        public abstract void readCertAndVipInfo(String userId);
    }
}
