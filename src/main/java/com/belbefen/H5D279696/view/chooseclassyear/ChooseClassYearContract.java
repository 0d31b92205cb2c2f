/*
 * Pairs the view callback with the presenter action for the entry-year screen. readInSchoolYear
 * reports back through readInSchoolYearSuccess with type 0 for data, 1 for an empty count or 2 for
 * a failed request, and the bean is null for 1 and 2.
 */
package com.belbefen.H5D279696.view.chooseclassyear;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;

/**
 * 选择入学年份的契约
 */
public class ChooseClassYearContract {

    interface View extends BaseView {
        void readInSchoolYearSuccess(SelectInSchoolYearBean selectInSchoolYearBean, int type);
    }

    abstract static class Presenter extends BasePresenter<ChooseClassYearContract.View> {
        public abstract void readInSchoolYear(String dateTime);
    }
}
