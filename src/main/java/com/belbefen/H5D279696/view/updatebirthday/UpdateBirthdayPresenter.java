/*
 * Sends the personal-info update and forwards the server's answer, or null on error, to the view
 * together with the caller's show flag.
 */
package com.belbefen.H5D279696.view.updatebirthday;

import com.belbefen.H5D279696.bean.PersonalInfoBean;

import io.reactivex.observers.DisposableObserver;

public class UpdateBirthdayPresenter extends UpdateBirthdayContract.Presenter {

    @Override
    public void updateBirthday(String userPhone, String mode, String userName, String userSex, String if_name, int if_birthday) {
        // if_birthday is not sent to the API; it is echoed back to the view so the view can cache
        // it. The request's observer is handed to addDisposable.
        addDisposable(getApiService().toUpdatePersonalInfo(userPhone, mode, userName, userSex, if_name), new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(final PersonalInfoBean personalInfoBean) {
                getView().updateBirthdaySuccess(personalInfoBean, if_birthday);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request reaches the view as a null bean, which makes the view show its
                // error toast.
                getView().updateBirthdaySuccess(null, if_birthday);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
