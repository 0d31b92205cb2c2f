/*
 * Declares the view callbacks and presenter calls for a filtered student list. Both calls take the
 * same location, school and profile filters as Strings, and each has a matching view callback that
 * receives a StudentInfoBean plus an int code.
 */
package com.belbefen.H5D279696.view.schoolnetwork.student;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.StudentInfoBean;

public class StudentContract {

    interface View extends BaseView {
        void readSomeStudentsForSameCityNewSuccess(StudentInfoBean msg, int resultCode);
        void uploadSomeStudentsForSameCityNewSuccess(StudentInfoBean msg, int resultCode);
    }

    static abstract class presenter extends BasePresenter<View> {
        public abstract void readSomeStudentsForSameCityNew(String selectType, String phone, String longitude, String latitude, String provinceLocation, String cityLocation, String searchProvince, String searchCity, String searchSchoolId, String userHomeProvince, String userHomeCity, String collegeId, String classYear, String education, String sex, String schoolId);
        /**
         * Takes the same filters in the same order as readSomeStudentsForSameCityNew, shifted one
         * place right by the leading maxSchoolUserId.
         */
        public abstract void uploadSomeStudentsForSameCityNew(String maxSchoolUserId, String selectType, String phone, String longitude, String latitude, String provinceLocation, String cityLocation, String searchProvince, String searchCity, String searchSchoolId, String userHomeProvince, String userHomeCity, String collegeId, String classYear, String education, String sex, String schoolId);
    }
}
