/*
 * Pairs the school picker's two view callbacks with the two requests its presenter makes. Each
 * request reports back asynchronously through the matching Success method, with null standing for
 * failure.
 */
package com.belbefen.H5D279696.view.chooseschool;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectPartProvinceAndSellBean;
import com.belbefen.H5D279696.bean.SelectSchoolNameBean;

public class ChooseSchoolContract {
    interface View extends BaseView {
        /**
         * 有学校的省份和城市；请求失败时为null
         */
        void selectPartProvinceAndSellSuccess(SelectPartProvinceAndSellBean bean);

        /**
         * 某个城市的学校；请求失败时为null
         */
        void selectSchoolNameSuccess(SelectSchoolNameBean bean);
    }

    /**
     * Both methods return nothing; results reach the view only through the View callbacks above.
     */
    abstract static class Presenter extends BasePresenter<View> {
        public abstract void selectPartProvinceAndSell(String nowTime);

        public abstract void selectSchoolName(String provinceName, String cityName);
    }
}
