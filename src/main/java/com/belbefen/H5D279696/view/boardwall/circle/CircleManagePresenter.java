/*
 * Sends two requests through the api service and reports each outcome to the view, registering
 * every observer with addDisposable. updateStudentHide signals failure by passing a null bean and
 * returns hideState unchanged on both paths. selectCollege reports a code instead: 0 for success,
 * 1 when the server answered with a state code outside the success set or failed with
 * DataResultException, and 2 for any other error.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class CircleManagePresenter extends CircleManageContract.Presenter {

    @Override
    public void updateStudentHide(String schoolId, String schoolName, String academyId, String academyName, String studentHideState, int hideState) {
        addDisposable(getApiService().toUpdatePersonalInfo(schoolId, schoolName, academyId, academyName, studentHideState),
                new DisposableObserver<PersonalInfoBean>() {
                    @Override
                    public void onNext(PersonalInfoBean data) {
                        // hideState is never sent to the server; it is only handed back to the
                        // view together with the result.
                        getView().updateStudentHideSuccess(data, hideState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors call the same view method as success, with a null bean as the
                        // failure marker.
                        getView().updateStudentHideSuccess(null, hideState);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void selectCollege(String academyId) {
        addDisposable(getApiService().toSelectCollege(academyId),
                new DisposableObserver<SelectCollegeBean>() {
                    @Override
                    public void onNext(SelectCollegeBean data) {
                        // Success means the returned state code is in the collection from
                        // UnifyUtils.showRequestSuccessCode(); for example, a code missing from
                        // that collection yields (null, 1).
                        if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())) {
                            getView().selectCollegeSuccess(data, 0);
                        } else {
                            getView().selectCollegeSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException maps to 1, the same as a rejected state code,
                        // while a network or parsing error maps to 2.
                        if (e instanceof DataResultException) {
                            getView().selectCollegeSuccess(null, 1);
                        } else {
                            getView().selectCollegeSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
