/*
 * Declares the campus screen's presenter requests, listing the colleges of a school and updating a
 * student-hide setting, and the View callbacks they answer with; the update takes an int position
 * that comes back in its callback so the caller can find the affected row.
 */
package com.belbefen.H5D279696.view.schoolnetwork;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectCollegeBean;

public class SchoolNetworkContract {
    static abstract class Presenter extends BasePresenter<View> {
        public abstract void selectCollege(String schoolId);

        public abstract void updateStudentHide(String userPhone, String updateType, String changeData, String changeSecondData, String changeThirdData, int position);
    }

    interface View extends BaseView {
        void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int code);

        void updateStudentHideSuccess(PersonalInfoBean personalInfoBean, int position);
    }
}
