/*
 * Sends the weight update to the API service and reports to the view through updateWeightSuccess,
 * passing isWeight back unchanged. A server reply goes through with its bean, and any error is
 * reported as a null bean.
 */
package com.belbefen.H5D279696.view.updateweight;

import com.belbefen.H5D279696.bean.PersonalInfoBean;

import io.reactivex.observers.DisposableObserver;

public class UpdateWeightPresenter extends UpdateWeightContract.Presenter {

    @Override
    public void updateWeight(String phone, String infoType, String content, String pwd, String toSee, int isWeight) {
        addDisposable(getApiService().toUpdatePersonalInfo(phone, infoType, content, pwd, toSee),
                new DisposableObserver<PersonalInfoBean>() {
                    @Override
                    public void onNext(PersonalInfoBean personalInfoBean) {
                        getView().updateWeightSuccess(personalInfoBean, isWeight);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null bean makes the view show its modification-error toast.
                        getView().updateWeightSuccess(null, isWeight);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
