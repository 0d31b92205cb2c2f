/*
 * Fetches the friend list from the API service by phone and reports each outcome to the view as a
 * type code. It sends 0 with the bean when the state code is in the success set. It sends 1 when
 * the code is empty or not in that set, or when a DataResultException occurs, and 2 for any other
 * error.
 */
package com.belbefen.H5D279696.view.personaldata.friendnum;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class FriendNumPresenter extends FriendNumContract.Presenter {
    @Override
    public void showAllFriendsInfo(String phoneBean) {
        addDisposable(getApiService().toShowFriendsInfo(phoneBean), new DisposableObserver<AddFriendListBean>() {
            @Override
            public void onNext(AddFriendListBean value) {
                // An empty state code is rejected before the success-set check, so it always maps
                // to type 1.
                if (TextUtils.isEmpty(value.getStateCode())) {
                    getView().showAllFriendsInfoSuccess(null, 1);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())) {
                        getView().showAllFriendsInfoSuccess(value, 0);
                    } else {
                        getView().showAllFriendsInfoSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().showAllFriendsInfoSuccess(null, 1);
                } else {
                    getView().showAllFriendsInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
