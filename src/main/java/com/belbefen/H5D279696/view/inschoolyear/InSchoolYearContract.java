/*
 * Pairs the enrollment-year screen with its presenter: the presenter's readInSchoolYear fetches
 * the year range, and the result is delivered through the view's readInSchoolYearSuccess.
 */
package com.belbefen.H5D279696.view.inschoolyear;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;

public class InSchoolYearContract {

    interface View extends BaseView {
        /**
         * Called only with a bean whose areaNum is non-null.
         */
        void readInSchoolYearSuccess(SelectInSchoolYearBean bean);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readInSchoolYear(String time);
    }
}
