/*
 * Fetches the user agreement or the privacy policy from the API service and hands the outcome to
 * the view as one of three states. The two methods differ only in the service call. Both register
 * their observer through addDisposable and report through readUserAgreementSuccess.
 */
package com.belbefen.H5D279696.view.useragreement;

import com.belbefen.H5D279696.bean.UserAgreementBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class UserAgreementPresenter extends UserAgreementContract.Presenter {

    @Override
    public void readXieYi(String dbjt) {
        addDisposable(getApiService().toReadXieYi(dbjt),
                new DisposableObserver<UserAgreementBean>() {
                    @Override
                    public void onNext(UserAgreementBean userAgreementBean) {
                        // A state code in the shared success set gives state 0 with the bean. Any
                        // other code gives state 1 and a null bean, so the view reads content only
                        // from a successful reply.
                        if (UnifyUtils.showRequestSuccessCode().contains(userAgreementBean.getStateCode())) {
                            getView().readUserAgreementSuccess(userAgreementBean, 0);
                        } else {
                            getView().readUserAgreementSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request error becomes state 2, which the view shows as the
                        // network-error message.
                        getView().readUserAgreementSuccess(null, 2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void readYinSi(String dbjt) {
        // Handled exactly as in readXieYi, but against the privacy-policy call.
        addDisposable(getApiService().toReadYinSi(dbjt),
                new DisposableObserver<UserAgreementBean>() {
                    @Override
                    public void onNext(UserAgreementBean userAgreementBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(userAgreementBean.getStateCode())) {
                            getView().readUserAgreementSuccess(userAgreementBean, 0);
                        } else {
                            getView().readUserAgreementSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().readUserAgreementSuccess(null, 2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
