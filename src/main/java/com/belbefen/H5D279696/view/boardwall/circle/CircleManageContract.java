/*
 * Declares the presenter-view pair for choosing a college and changing a student's hide settings.
 * Each view callback carries a position supplied by its caller, so the results can be matched back
 * to the request that made them.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectCollegeBean;

public class CircleManageContract {
    static abstract class Presenter extends BasePresenter<View> {
        public abstract void selectCollege(String college_name);
        /**
         * The visible and hidden selections are passed as strings, and position is returned in
         * updateStudentHideSuccess.
         */
        public abstract void updateStudentHide(String user_school_id, String school_id, String student_number, String needview,String needhide,int position);
    }

    interface View extends BaseView {
        void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int position);
        void updateStudentHideSuccess(PersonalInfoBean personalInfoBean, int position);
    }
}
