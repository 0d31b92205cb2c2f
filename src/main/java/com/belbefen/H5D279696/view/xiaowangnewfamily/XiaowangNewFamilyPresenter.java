/*
 * Loads and pages student lists for the family screen through the API service and reports each
 * outcome to the view. Each public method hands a request observable and an anonymous
 * DisposableObserver to addDisposable. When a value or an error arrives, the observer's onNext or
 * onError calls the one view callback that matches the method. Failures are never rethrown: they
 * reach the view as a null bean, and the first-load call adds an int flag. Two methods get the
 * service with getApiServiceForContext(context) and two with getApiService(), so the context
 * argument matters only for the first pair.
 */
package com.belbefen.H5D279696.view.xiaowangnewfamily;

import android.content.Context;
import android.util.Log;

import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

/**
 * Implements the contract's abstract presenter; getView, getApiService, getApiServiceForContext
 * and addDisposable are inherited from its parent types.
 */
public class XiaowangNewFamilyPresenter extends XiaowangNewFamilyContract.Presenter {
    @Override
    public void showStudentInfo(String studentId, String cityCode, String grade, String gender, String course, String token, String updatetime, Context context) {
        // The int passed to the view is 0 when the reply's state code equals "rightData". It is 1
        // when the state code differs or the error is a DataResultException, and 2 for any other
        // Throwable, so the view can tell a rejected reply from other failures.
        addDisposable(getApiServiceForContext(context).toShowStudentInfo(studentId, cityCode, grade, gender, course, token, updatetime),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        // The comparison is exact and case-sensitive, so the bean reaches the view
                        // only when its state code is exactly "rightData".
                        if (studentInfoBean.getStateCode().equals("rightData")) {
                            getView().showStudentInfoSuccess(studentInfoBean, 0);
                        } else {
                            getView().showStudentInfoSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().showStudentInfoSuccess(null, 1);
                        } else {
                            getView().showStudentInfoSuccess(null, 2);
                        }
                    }

                    // Nothing happens on completion; any result has already been delivered from
                    // onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void uploadLastStudentInfo(String studentId, String cityCode, String grade, String gender, String course, String token, String updatetime, String requiredSize, Context context) {
        // Paging call that forwards requiredSize unchanged after the other filters. Unlike
        // showStudentInfo there is no flag: a reply without "rightData" and every kind of error
        // both arrive as null, so this callback cannot tell them apart.
        addDisposable(getApiServiceForContext(context).toUploadLastStudentInfo(studentId, cityCode, grade, gender, course, token, updatetime, requiredSize),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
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
        // First load of same-city students. The bean is passed on without any state-code check, so
        // judging the reply is left to the view. lastId goes last, after the paging values.
        addDisposable(getApiService().toReadSomeStudentsForSameCity(userId, UserToken, cityCode, schoolId, grade, classId, gender, course, startTime, endTime, keyword, sortType, pageNo, pageSize, lastId),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        getView().readSomeStudentsForSameCitySuccess(studentInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().readSomeStudentsForSameCitySuccess(null);
                        } else {
                            // Errors other than DataResultException are logged and then reach
                            // the view as null.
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
        // Pull-up load with the same filters as the first load plus firstId, which is placed
        // before lastId. Every argument is a String, so swapping two of them still compiles; the
        // order must match toUploadSomeStudentsForSameCity exactly.
        addDisposable(getApiService().toUploadSomeStudentsForSameCity(userId, UserToken, cityCode, schoolId, grade, classId, gender, course, startTime, endTime, keyword, sortType, pageNo, pageSize, firstId, lastId),
                new DisposableObserver<StudentInfoBean>() {
                    @Override
                    public void onNext(StudentInfoBean studentInfoBean) {
                        getView().uploadSomeStudentsForSameCitySuccess(studentInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().uploadSomeStudentsForSameCitySuccess(null);
                        } else {
                            // As with the first load, other errors are logged and then reach
                            // the view as null.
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
