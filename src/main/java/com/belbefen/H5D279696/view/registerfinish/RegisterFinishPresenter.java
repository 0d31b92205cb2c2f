/*
 * Sends the login request through the API service and forwards the outcome to the view. Each
 * emitted UserLoginBean goes to userLoginSuccess, and any error becomes a call with null, which
 * the view treats as a network failure.
 */
package com.belbefen.H5D279696.view.registerfinish;

import com.belbefen.H5D279696.bean.UserLoginBean;

import io.reactivex.observers.DisposableObserver;

public class RegisterFinishPresenter extends RegisterFinishContract.Presenter {
    @Override
    public void userLogin(String phone, String pwsd_mode, String password, String clientId,
                          String phoneType, String phoneBrand, String phoneSys, String time) {
        // The request observable and its observer are handed to the base presenter's
        // addDisposable.
        addDisposable(getApiService().toUserLogin(phone, pwsd_mode, password, clientId, phoneType, phoneBrand, phoneSys, time), new DisposableObserver<UserLoginBean>() {
            @Override
            public void onNext(UserLoginBean value) {
                getView().userLoginSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                getView().userLoginSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
