/*
 * Requests another user's profile through the API service and reports the outcome to the view
 * through one callback. The type argument carries the outcome: 0 with the bean on success, and 1
 * or 2 with null on failure. The request and its observer are handed together to addDisposable.
 */
package com.belbefen.H5D279696.view.otherpeopleprivateinfo;

import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 其它个人详情
 */
public class OtherPeoplePriInfoPresenter extends OtherPeoplePriInfoContract.Presenter {

  @Override
  public void readOtherPeoplePreInfo(String pUid, String pOtherUid, String pToken) {

    addDisposable(getApiService().toReadOtherPeopleInfo(pUid, pOtherUid, pToken), new DisposableObserver<XiaoWangListBean>() {
      @Override
      public void onNext(XiaoWangListBean pXiaoWangListResponse) {

        // A response counts as success only when its state code appears in the success codes from
        // UnifyUtils; any other code reports type 1 with no data.
        if (UnifyUtils.showRequestSuccessCode().contains(pXiaoWangListResponse.getStateCode())) {

          getView().readOtherPeoplePreInfoSuccess(pXiaoWangListResponse, 0);
        } else {

          getView().readOtherPeoplePreInfoSuccess(null, 1);
        }
      }

      @Override
      public void onError(Throwable e) {

        // DataResultException maps to type 1, the same as a rejected state code; any other error,
        // such as a network failure, maps to type 2.
        if (e instanceof DataResultException) {

          getView().readOtherPeoplePreInfoSuccess(null, 1);
        } else {

          getView().readOtherPeoplePreInfoSuccess(null, 2);
        }

      }

      @Override
      public void onComplete() {

      }
    });

  }
}
