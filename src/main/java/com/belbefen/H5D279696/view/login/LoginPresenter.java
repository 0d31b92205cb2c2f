/*
 * Sends the eight registration fields to the API and forwards the reply to the view's
 * registerSuccess, using null for any error so that the view can tell a network failure from a
 * rejected registration.
 */
package com.belbefen.H5D279696.view.login;

import com.belbefen.H5D279696.bean.XiaoWangBean;

import io.reactivex.observers.DisposableObserver;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void register(String userName, String userPhone, String userPwd, String schoolId, String schoolName,
                         String collegeId, String collegeName, String userClass) {
        addDisposable(getApiService().toUserRegister(userName, userPhone, userPwd, schoolId, schoolName, collegeId, collegeName, userClass), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                getView().registerSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // The view treats null as a network error and shows that toast.
                getView().registerSuccess(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
