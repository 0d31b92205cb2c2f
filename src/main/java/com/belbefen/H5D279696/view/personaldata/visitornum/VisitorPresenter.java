/*
 * Requests a user's visitors by phone number and turns the reply into a result code for the view.
 * The view gets 0 with the bean when the state code is in the success set, and otherwise null with
 * 1 or 2.
 */
package com.belbefen.H5D279696.view.personaldata.visitornum;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class VisitorPresenter extends VisitorContract.Presenter {

  @Override
  public void readSeeToMeForOneUserByUserPhone(String userPhone) {
    addDisposable(getApiService().toReadSeeToMeForOneUserByUserPhone(userPhone), new DisposableObserver<AddFriendListBean>() {
      @Override
      public void onNext(AddFriendListBean addFriendListBean) {
        // A null or empty state code is checked first and counts as a failed reply (code 1), so
        // the contains check below never sees it.
        if (TextUtils.isEmpty(addFriendListBean.getStateCode())) {
          getView().readSeeToMeForOneUserByUserPhoneSuccess(null,1);
        }else {
          if (UnifyUtils.showRequestSuccessCode().contains(addFriendListBean.getStateCode())) {
            getView().readSeeToMeForOneUserByUserPhoneSuccess(addFriendListBean,0);
          }else {
            getView().readSeeToMeForOneUserByUserPhoneSuccess(null,1);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        // A DataResultException maps to 1, like a failed reply. Any other error maps to 2, which
        // the fragment shows as a network error.
        if (e instanceof DataResultException) {
          getView().readSeeToMeForOneUserByUserPhoneSuccess(null,1);
        }else {
          getView().readSeeToMeForOneUserByUserPhoneSuccess(null,2);
        }
      }

      @Override
      public void onComplete() {
      }
    });
  }

}
