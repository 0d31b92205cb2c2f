/*
 * Fetches the user agreement through the API service for the given context and forwards every
 * result to readXieyiSuccess. A parsed response is passed as it is, and any error arrives as null.
 */
package com.belbefen.H5D279696.view.userxieyi;

import android.content.Context;

import com.belbefen.H5D279696.bean.UserAgreementBean;

import io.reactivex.observers.DisposableObserver;

public class UserXieYiPresenter extends UserXieYiContract.Presenter{
    @Override
    public void readXieyi(String times,Context context) {
        addDisposable(getApiServiceForContext(context).toReadXieYi(times), new DisposableObserver<UserAgreementBean>() {
            @Override
            public void onNext(UserAgreementBean userAgreementBean) {
                getView().readXieyiSuccess(userAgreementBean);
            }

            @Override
            public void onError(Throwable e) {
                // Null switches the activity to its network error state; the error itself is not
                // kept.
                getView().readXieyiSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
