/*
 * Sends a personal-info update through the API service and passes the response to the view
 * unchanged, leaving state-code checks to the view. A failed call is reported as null, which the
 * view must treat as a network failure.
 */
package com.belbefen.H5D279696.view.updatesex;

import com.belbefen.H5D279696.bean.PersonalInfoBean;

import io.reactivex.observers.DisposableObserver;

public class UpdateSexPresenter extends UpdateSexContract.Presenter {
    @Override
    public void updateSex(String userPhone,String typeFile,String typeValue,String data,String data_cancel) {
        addDisposable(getApiService().toUpdatePersonalInfo(userPhone,typeFile,typeValue,data,data_cancel), new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean value) {
                getView().updateSexSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                getView().updateSexSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
