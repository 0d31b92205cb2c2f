/*
 * Fetches the follow list from the API service by phone and maps each outcome to a type code for
 * the view: 0 for a success state code, 1 for any other state code or a DataResultException, and 2
 * for any other error.
 */
package com.belbefen.H5D279696.view.personaldata.attentionnum;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class AttentionNumPresenter extends AttentionNumContract.Presenter {
    @Override
    public void readSelfFollowList(String userPhone) {
        addDisposable(getApiService().toReadSelfFollowList(userPhone), new DisposableObserver<AddFriendListBean>() {
            @Override
            public void onNext(AddFriendListBean value) {
                // Success is decided by whether the reply's state code is in the shared set of
                // success codes.
                if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())) {
                    getView().readSelfFollowListSuccess(value, 0);
                } else {
                    getView().readSelfFollowListSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().readSelfFollowListSuccess(null, 1);
                } else {
                    getView().readSelfFollowListSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
