/*
 * Fetches the document through the default API service and forwards each emitted bean to the view.
 * On failure it only logs the exception under tag "TAG", so the view gets no callback and shows no
 * error.
 */
package com.belbefen.H5D279696.view.useryinsishow;

import android.util.Log;

import com.belbefen.H5D279696.bean.UserAgreementBean;

import io.reactivex.observers.DisposableObserver;

public class UserYinSiShowPresenter extends UserYinSiShowContract.Presenter {
    @Override
    public void readYinsi(String timeStr) {
        // Unlike UserYinSiPresenter, no context is used to pick the API service.
        addDisposable(getApiService().toReadYinSi(timeStr), new DisposableObserver<UserAgreementBean>() {
            @Override
            public void onNext(UserAgreementBean userAgreementBean) {
                getView().readYinsiSuccess(userAgreementBean);
            }
            @Override
            public void onError(Throwable e) {Log.e("TAG","读取单独隐私政策====="+e.toString());}
            @Override
            public void onComplete() {

            }
        });
    }
}
