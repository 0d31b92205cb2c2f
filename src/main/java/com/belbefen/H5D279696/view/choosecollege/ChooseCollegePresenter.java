/*
 * Requests the colleges of one school and sorts the outcome into the three type codes the view
 * understands. The call is registered through the base presenter's addDisposable with an observer.
 * That observer's onNext checks the server state code, and its onError separates data errors from
 * transport errors.
 */
package com.belbefen.H5D279696.view.choosecollege;

import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 选择学院的逻辑
 */
public class ChooseCollegePresenter extends ChooseCollegeContract.Presenter {
    @Override
    public void selectCollege(String schoolId) {
        addDisposable(getApiService().toSelectCollege(schoolId), new DisposableObserver<SelectCollegeBean>() {
            @Override
            public void onNext(SelectCollegeBean selectCollegeBean) {
                // Success is decided by membership in the collection from
                // UnifyUtils.showRequestSuccessCode(), not by a single value. Any other state code
                // becomes type 1.
                if (UnifyUtils.showRequestSuccessCode().contains(selectCollegeBean.getStateCode())){
                    getView().selectCollegeSuccess(selectCollegeBean, 0);
                } else {
                    getView().selectCollegeSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported like a rejected state code (type 1), while any
                // other throwable counts as a network problem (type 2).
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
