/*
 * Runs StudentFragment's first-load and load-more student requests and turns each outcome into a
 * result code for the view. Both methods build the request from getApiService with the same
 * filters and register its observer through addDisposable; load-more also sends the
 * maxSchoolUserId cursor first. A response whose state code is in
 * UnifyUtils.showRequestSuccessCode gives 0 with the bean, any other state code gives 1, a
 * DataResultException gives 1, and any other error gives 2. Every nonzero code reaches the view
 * with a null bean.
 */
package com.belbefen.H5D279696.view.schoolnetwork.student;

import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class StudentPresenter extends StudentContract.presenter {
    @Override
    public void readSomeStudentsForSameCityNew(String selectType, String phone, String longitude, String latitude, String provinceLocation,
                                               String cityLocation, String searchProvince, String searchCity, String searchSchoolId, String userHomeProvince,
                                               String userHomeCity, String collegeId, String classYear, String education, String sex, String schoolId) {
        addDisposable(getApiService().toReadSomeStudentsForSameCity(selectType, phone, longitude, latitude, provinceLocation,
                cityLocation, searchProvince, searchCity, searchSchoolId, userHomeProvince, userHomeCity,
                collegeId, classYear, education, sex, schoolId), new DisposableObserver<StudentInfoBean>() {
            @Override
            public void onNext(StudentInfoBean studentInfoBean) {
                // Success is decided by the state code in the body, not by the transport, so an
                // HTTP success with a failing code still reports 1.
                if (UnifyUtils.showRequestSuccessCode().contains(studentInfoBean.getStateCode())) {
                    getView().readSomeStudentsForSameCityNewSuccess(studentInfoBean, 0);
                } else {
                    getView().readSomeStudentsForSameCityNewSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is reported like a failing state code; every other error,
                // such as a network failure, becomes 2.
                if (e instanceof DataResultException) {
                    getView().readSomeStudentsForSameCityNewSuccess(null, 1);
                } else {
                    getView().readSomeStudentsForSameCityNewSuccess(null, 2);
                }
            }

            // Nothing is done on completion, since onNext has already reported the single result.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void uploadSomeStudentsForSameCityNew(String maxSchoolUserId, String selectType, String phone, String longitude, String latitude, String provinceLocation,
                                                 String cityLocation, String searchProvince, String searchCity, String searchSchoolId, String userHomeProvince,
                                                 String userHomeCity, String collegeId, String classYear, String education, String sex, String schoolId) {
        // Same mapping as the first load, but the view handles code 1 here as the end of the data
        // rather than as an empty page.
        addDisposable(getApiService().toUploadSomeStudentsForSameCity(maxSchoolUserId, selectType, phone, longitude, latitude, provinceLocation,
                cityLocation, searchProvince, searchCity, searchSchoolId, userHomeProvince, userHomeCity,
                collegeId, classYear, education, sex, schoolId), new DisposableObserver<StudentInfoBean>() {
            @Override
            public void onNext(StudentInfoBean studentInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(studentInfoBean.getStateCode())) {
                    getView().uploadSomeStudentsForSameCityNewSuccess(studentInfoBean, 0);
                } else {
                    getView().uploadSomeStudentsForSameCityNewSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadSomeStudentsForSameCityNewSuccess(null, 1);
                } else {
                    getView().uploadSomeStudentsForSameCityNewSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
