/*
 * Declares the college screen's view callback and presenter action. selectCollege delivers its
 * outcome through selectCollegeSuccess with type 0 for a bean, 1 for a rejected response or 2 for
 * a network failure, and the bean is null for 1 and 2.
 */
package com.belbefen.H5D279696.view.choosecollege;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectCollegeBean;

/**
 * 选择学院的契约
 */
public class ChooseCollegeContract {

    interface View extends BaseView {
        void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int type);
    }

    abstract static class Presenter extends BasePresenter<ChooseCollegeContract.View> {
        public abstract void selectCollege(String schoolId);
    }
}
