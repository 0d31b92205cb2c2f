/*
 * Implements the student-list presenter by forwarding each call's arguments unchanged to the API
 * service and turning the single emitted bean into one view callback. The two student-info calls
 * accept a bean only when its state code is "rightData", while the two same-city list calls pass
 * any emitted bean through. Every method reports null to its view callback on error, so the view
 * sees null for every error.
 */
package com.belbefen.H5D279696.view.student;

import android.util.Log;

import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

/**
 * Holds no state of its own; each call creates its own observer and hands it to addDisposable
 * together with the service's stream.
 */
public class StudentPresenter extends StudentContract.Presenter {
    @Override
    public void showStudentInfo(String studentId, String cityCode, String grade, String gender, String course, String token, String updatetime) {
        // Arguments go to the service in the same order they arrive.
        addDisposable(getApiService().toShowStudentInfo(studentId, cityCode, grade, gender, course, token, updatetime),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        // Any state code other than "rightData" turns the response into null, so
                        // the view treats it the same as a network error.
                        if (studentInfoBean.getStateCode().equals("rightData")) {
                            getView().showStudentInfoSuccess(studentInfoBean);
                        } else {
                            getView().showStudentInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors give the same null as a rejected state code.
                        getView().showStudentInfoSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void uploadLastStudentInfo(String studentId, String cityCode, String grade, String gender, String course, String token, String updatetime, String requiredSize) {
        addDisposable(getApiService().toUploadLastStudentInfo(studentId, cityCode, grade, gender, course, token, updatetime, requiredSize),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        // Uses the same "rightData" rule as showStudentInfo.
                        if (studentInfoBean.getStateCode().equals("rightData")) {
                            getView().uploadLastStudentInfoSuccess(studentInfoBean);
                        } else {
                            getView().uploadLastStudentInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().uploadLastStudentInfoSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void readSomeStudentsForSameCity(String userId, String UserToken, String cityCode, String schoolId,
                                            String grade, String classId, String gender, String course, String startTime,
                                            String endTime, String keyword, String sortType, String pageNo, String pageSize,
                                            String lastId) {
        // No state-code check is done on this path: whatever bean the service emits reaches the
        // view unchanged, so judging its contents is left to the view.
        addDisposable(getApiService().toReadSomeStudentsForSameCity(userId, UserToken, cityCode, schoolId, grade, classId, gender, course, startTime, endTime, keyword, sortType, pageNo, pageSize, lastId),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        getView().readSomeStudentsForSameCitySuccess(studentInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both branches give the view null; the only difference is that errors
                        // other than DataResultException are logged under the tag "TAG".
                        if (e instanceof DataResultException) {
                            getView().readSomeStudentsForSameCitySuccess(null);
                        } else {
                            Log.e("TAG", "同城学生列表读取接口(首次加载)===" + e.toString());
                            getView().readSomeStudentsForSameCitySuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadSomeStudentsForSameCity(String userId, String UserToken, String cityCode, String schoolId, String grade, String classId, String gender, String course, String startTime, String endTime, String keyword, String sortType, String pageNo, String pageSize, String firstId, String lastId) {
        // Pages with both firstId and lastId and otherwise mirrors readSomeStudentsForSameCity,
        // including its pass-through onNext.
        addDisposable(getApiService().toUploadSomeStudentsForSameCity(userId, UserToken, cityCode, schoolId, grade, classId, gender, course, startTime, endTime, keyword, sortType, pageNo, pageSize, firstId, lastId),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        getView().uploadSomeStudentsForSameCitySuccess(studentInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the first-load call, DataResultException is not logged and other
                        // errors are, but the view gets null either way.
                        if (e instanceof DataResultException) {
                            getView().uploadSomeStudentsForSameCitySuccess(null);
                        } else {
                            Log.e("TAG", "同城学生列表读取接口(上拉加载)====" + e.toString());
                            getView().uploadSomeStudentsForSameCitySuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
