/*
 * Requests agreement data for a system version through the API service and reports back through
 * readYinSiSuccess; addDisposable registers the subscription with the base presenter.
 */
package com.belbefen.H5D279696.view.splash;

import com.belbefen.H5D279696.bean.UserAgreementBean;

import io.reactivex.observers.DisposableObserver;

public class SplashPresenter extends SplashContract.Presenter {
    @Override
    public void readYinSi(String systemVersion) {
        addDisposable(getApiService().toReadYinSi(systemVersion), new DisposableObserver<UserAgreementBean>() {
            @Override
            public void onNext(UserAgreementBean bean) {
                // Only a state code of "dataSuc" passes the bean on; any other code, and any
                // error, reaches the view as null.
                if (bean.getStateCode().equals("dataSuc")) {
                    getView().readYinSiSuccess(bean);
                } else {
                    getView().readYinSiSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().readYinSiSuccess(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
