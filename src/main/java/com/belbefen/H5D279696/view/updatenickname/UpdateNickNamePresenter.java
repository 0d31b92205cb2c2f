/*
 * Sends the nickname change through the API service and turns the outcome into a code that the
 * activity switches on. The code is 0 together with the bean when the state code is in the success
 * list, 1 with null when it is not, and 2 with null when the request errors.
 */
package com.belbefen.H5D279696.view.updatenickname;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * @Dec 昵称修改带P层
 */
public class UpdateNickNamePresenter extends UpdateNickNameContract.Presenter {

    @Override
    public void updateNickName(String userPhone, String changeField, String changeValue, String mExID, String mExNumber) {
        // All five arguments are forwarded exactly as given.
        Observable<PersonalInfoBean> observable = getApiService().toUpdatePersonalInfo(userPhone, changeField, changeValue, mExID, mExNumber);
        DisposableObserver<PersonalInfoBean> disposableObserver = new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean mPersonalInfoBean) {
                // Success means the state code is one of the values in showRequestSuccessCode's
                // list, not one fixed code.
                if (UnifyUtils.showRequestSuccessCode().contains(mPersonalInfoBean.getStateCode())) {
                    getView().updateNickNameSuccess(mPersonalInfoBean, 0);
                } else {
                    getView().updateNickNameSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().updateNickNameSuccess(null, 2);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(observable, disposableObserver);
    }
}
