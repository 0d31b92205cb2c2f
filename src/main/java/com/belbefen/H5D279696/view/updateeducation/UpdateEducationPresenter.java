/*
 * Sends the education update through the API service and passes the outcome to the view. A
 * response bean goes to updateEducationSuccess as received. Any error becomes a null bean, so the
 * activity shows its error toast. The switch status is carried through to the callback.
 */
package com.belbefen.H5D279696.view.updateeducation;

import com.belbefen.H5D279696.bean.PersonalInfoBean;

import io.reactivex.observers.DisposableObserver;

public class UpdateEducationPresenter extends UpdateEducationContract.Presenter {
    @Override
    public void updateEducation(String userPhone, String tag, String userInfo, String what, String visibility, final int ifToSee) {
        // ifToSee is not part of the request; it is final so the anonymous observer can hand it
        // back to the view.
        addDisposable(getApiService().toUpdatePersonalInfo(userPhone, tag, userInfo, what, visibility), new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean personalInfoBean) {
                getView().updateEducationSuccess(personalInfoBean, ifToSee);
            }

            @Override
            public void onError(Throwable e) {
                getView().updateEducationSuccess(null, ifToSee);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
