/*
 * Sends the request for fa_set_user_phone through the API service, registers the observer with
 * addDisposable, and turns every outcome into one view callback carrying a result code.
 */
package com.belbefen.H5D279696.view.backtosee;

import android.text.TextUtils;

import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class BackToSeePresenter extends BackToSeeContract.Presenter {
    @Override
    public void readMeToSeeForOneUserByUserPhone(String fa_set_user_phone) {
        // result codes: 0 = data, 1 = no data, 2 = request error
        addDisposable(getApiService().toReadMeToSeeForOneUserByUserPhone(fa_set_user_phone), new DisposableObserver<BackToSeeBean>() {
            @Override
            public void onNext(BackToSeeBean backToSeeBean) {
                // Only a stateCode listed in showRequestSuccessCode() hands the bean to the view
                // with code 0; a null, empty or unlisted code gives (null, 1).
                if (TextUtils.isEmpty(backToSeeBean.getStateCode())) {
                    getView().readMeToSeeForOneUserByUserPhoneSuccess(null, 1);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(backToSeeBean.getStateCode())) {
                        getView().readMeToSeeForOneUserByUserPhoneSuccess(backToSeeBean, 0);
                    } else {
                        getView().readMeToSeeForOneUserByUserPhoneSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException counts as no data, code 1, like a bad state code; any
                // other failure gives code 2.
                if (e instanceof DataResultException){
                    getView().readMeToSeeForOneUserByUserPhoneSuccess(null, 1);
                } else {
                    getView().readMeToSeeForOneUserByUserPhoneSuccess(null, 2);
                }
            }

            // Nothing left to do: each outcome was already reported from onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }
}
