/*
 * Fetches the document through the API service built for the given context and forwards each
 * emitted bean to the view.
 */
package com.belbefen.H5D279696.view.useryinsi;

import android.content.Context;

import com.belbefen.H5D279696.bean.UserAgreementBean;

import io.reactivex.observers.DisposableObserver;

public class UserYinSiPresenter extends UserYinSiContract.Presenter{
    @Override
    public void readYinsi(String username,Context mContext) {
        // The observable and its observer are handed together to addDisposable from BasePresenter.
        addDisposable(getApiServiceForContext(mContext).toReadYinSi(username), new DisposableObserver<UserAgreementBean>() {
            @Override
            public void onNext(UserAgreementBean userAgreementBean) {
                getView().readYinsiSuccess(userAgreementBean);
            }
            @Override
            public void onError(Throwable e) {
                // An error is reported as a null bean, which the view renders as its error tip
                // instead of leaving the screen unchanged.
                getView().readYinsiSuccess(null);
            }
            @Override
            public void onComplete() {

            }
        });
    }
}
