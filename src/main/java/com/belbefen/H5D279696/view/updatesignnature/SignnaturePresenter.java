/*
 * Sends a personal-info update through the API service for the given context and reports the
 * outcome to the view. Every outcome reaches the same callback: a parsed response goes through as
 * it is, and any error arrives as null.
 */
package com.belbefen.H5D279696.view.updatesignnature;

import android.content.Context;

import com.belbefen.H5D279696.bean.PersonalInfoBean;

import io.reactivex.observers.DisposableObserver;

public class SignnaturePresenter extends SignnatureContract.Presenter{
    @Override
    public void updateSignnature(String phone,String updateItem,String signnature,String identityCard,String sex,Context context) {
        addDisposable(getApiServiceForContext(context).toUpdatePersonalInfo(phone,updateItem,signnature,identityCard,sex), new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean personalInfoBean) {
                getView().updateSignnatureSuccess(personalInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                // Null tells the activity to show its network error toast; the error itself is
                // dropped.
                getView().updateSignnatureSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
