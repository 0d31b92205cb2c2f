/*
 * Runs the campus screen's two API requests and hands their results to the View. selectCollege
 * checks the response's state code and reports 0, 1 or 2 as the other presenters do, while
 * updateStudentHide reports the raw bean without any code check and uses null to signal an error.
 */
package com.belbefen.H5D279696.view.schoolnetwork;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class SchoolNetworkPresenter extends SchoolNetworkContract.Presenter {

    @Override
    public void updateStudentHide(String userPhone, String updateType, String changeData, String changeSecondData, String changeThirdData, final int position) {
        addDisposable(getApiService().toUpdatePersonalInfo(userPhone, updateType, changeData, changeSecondData, changeThirdData),
                new DisposableObserver<PersonalInfoBean>() {
                    @Override
                    public void onNext(PersonalInfoBean data) {
                        // Any delivered bean counts as a result here, whatever its state code; the
                        // View has to inspect the bean itself.
                        getView().updateStudentHideSuccess(data, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().updateStudentHideSuccess(null, position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void selectCollege(String schoolId) {
        addDisposable(getApiService().toSelectCollege(schoolId),
                new DisposableObserver<SelectCollegeBean>() {
                    @Override
                    public void onNext(SelectCollegeBean data) {
                        if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())) {
                            getView().selectCollegeSuccess(data, 0);
                        } else {
                            getView().selectCollegeSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException is treated like a rejected state code (1); every
                        // other error becomes 2.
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
