/*
 * Sends the phone to the follower-list API and turns the outcome into a view code. Code 0 means a
 * recognised state code and carries the bean. Code 1, with null data, means an empty or
 * unrecognised state code or a DataResultException. Code 2 means any other error.
 */
package com.belbefen.H5D279696.view.personaldata.attentionmenum;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class AttentionMeNumPresenter extends AttentionMeNumContract.Presenter {
    @Override
    public void readAllAttentionToMeForOneUserByUserPhone(String userPhone) {
        addDisposable(getApiService().toReadAllAttenToMeForOneUserByUserPhone(userPhone), new DisposableObserver<AddFriendListBean>() {
            @Override
            public void onNext(AddFriendListBean addFriendListBean) {
                // An empty or null state code is reported as code 1, like a failed request, so the
                // fragment shows its no-data page.
                if (TextUtils.isEmpty(addFriendListBean.getStateCode())) {
                    getView().readAllAttentionToMeForOneUserByUserPhoneSuccess(null, 1);
                } else {
                    // Success means the state code appears in the collection from
                    // showRequestSuccessCode(). Only then does the bean reach the view.
                    if (UnifyUtils.showRequestSuccessCode().contains(addFriendListBean.getStateCode())) {
                        getView().readAllAttentionToMeForOneUserByUserPhoneSuccess(addFriendListBean, 0);
                    } else {
                        getView().readAllAttentionToMeForOneUserByUserPhoneSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException maps to 1, the no-data text. Any other throwable maps to 2,
                // which the fragment shows as a network error.
                if (e instanceof DataResultException) {
                    getView().readAllAttentionToMeForOneUserByUserPhoneSuccess(null, 1);
                } else {
                    getView().readAllAttentionToMeForOneUserByUserPhoneSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
