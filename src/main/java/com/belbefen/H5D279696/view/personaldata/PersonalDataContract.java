/*
 * Pairs the personal-data screen's view callback with the presenter request that feeds it.
 */
package com.belbefen.H5D279696.view.personaldata;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * 个人信息契约类
 */
public class PersonalDataContract {
    interface View extends BaseView {

        /**
         * Type 0 comes with a bean holding VIP data; type 1 comes with null.
         */
        void readCertAndVipInfoSuccess(XiaoWangBean xiaoWangBean, int type);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void readCertAndVipInfo(String numberPhone);
    }
}
