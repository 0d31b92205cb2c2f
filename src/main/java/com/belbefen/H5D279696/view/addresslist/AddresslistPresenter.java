/*
 * Fetches a user's friend list and passes it to the view. The view receives null when the state
 * code does not match or a DataResultException arrives.
 */
package com.belbefen.H5D279696.view.addresslist;

import android.util.Log;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class AddresslistPresenter extends AddresslistContract.Presenter {
    @Override
    public void showAllFriendsInfo(String userphone) {
        addDisposable(getApiService().toShowFriendsInfo(userphone), new DisposableObserver<AddFriendListBean>() {
            @Override
            public void onNext(AddFriendListBean addFriendListBean) {
                // Success requires an exact match with the literal "rightData"; no success-code
                // set is consulted.
                if (addFriendListBean.getStateCode().equals("rightData")) {
                    getView().showAllFriendsInfo(addFriendListBean);
                } else {
                    getView().showAllFriendsInfo(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only DataResultException reaches the view, as null. Any other error is written
                // to the log under tag "TAG" and nothing is called on the view.
                if (e instanceof DataResultException) {
                    getView().showAllFriendsInfo(null);
                } else {
                    Log.e("TAG", "读取好友列表===" + e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
