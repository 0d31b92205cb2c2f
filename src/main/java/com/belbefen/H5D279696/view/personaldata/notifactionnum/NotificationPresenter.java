/*
 * Sends three friend-application requests through the API service and reports the results to the
 * view. Each request is passed to addDisposable together with an observer whose onNext or onError
 * decides which view callback, if any, runs. The list read turns each outcome into a result code:
 * 0 for a success state code, 1 for a failed state code or a DataResultException, and 2 for any
 * other error.
 */
package com.belbefen.H5D279696.view.personaldata.notifactionnum;

import android.util.Log;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class NotificationPresenter extends NotificationContract.Presenter {

  @Override
  public void readFriendApplyList(String userPhone) {
    addDisposable(getApiService().toReadFriendApplyListByquestions(userPhone), new DisposableObserver<AddFriendListBean>() {
      @Override
      public void onNext(AddFriendListBean friendListBean) {
        // Success means the reply's state code is in the set returned by
        // UnifyUtils.showRequestSuccessCode(). In that case the bean goes to the view with code 0;
        // otherwise the view gets null with code 1.
        if (UnifyUtils.showRequestSuccessCode().contains(friendListBean.getStateCode())) {
          getView().readFriendApplyListSuccess(friendListBean,0);
        }else {
          getView().readFriendApplyListSuccess(null,1);
        }
      }

      @Override
      public void onError(Throwable e) {
        // A DataResultException is treated like a failed reply (code 1), and any other throwable
        // gives code 2, so the view can tell the two cases apart.
        if (e instanceof DataResultException) {
          getView().readFriendApplyListSuccess(null,1);
        } else {
          getView().readFriendApplyListSuccess(null,2);
        }
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void changeAddMeReadState(String userPhone, int position) {
    addDisposable(getApiService().toChangeAddMeReadState(userPhone), new DisposableObserver<XiaoWangBean>() {
      @Override
      public void onNext(XiaoWangBean xiaoWangBean) {
        // Only the literal state code "setSuc" reaches the view. For any other reply, and for
        // errors, which are only logged, the view gets no callback at all. position is handed back
        // unchanged so the view can update that row.
        if (xiaoWangBean.getStateCode().equals("setSuc")) {
          getView().changeAddMeReadStateSuccess(xiaoWangBean,position);
        }
      }

      @Override
      public void onError(Throwable e) {
        Log.e("TAG", "修改好友申请已读状态====" + e.toString());
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void delOneFriendApply(String userPhone, String userAppId, String friendAppId, int code, int position, String if_read) {
    addDisposable(getApiService().toDelOneFriendApply(userPhone, userAppId, friendAppId), new DisposableObserver<XiaoWangBean>() {
      @Override
      public void onNext(XiaoWangBean xiaoWangBean) {
        // Every reply is forwarded whatever its state code. code, position and if_read are not
        // sent to the server; they are only returned so the view knows which item the deletion
        // concerned.
        getView().delOneFriendApplySuccess(xiaoWangBean,code,position,if_read);
      }

      @Override
      public void onError(Throwable e) {
        Log.e("TAG", "删除一个好友申请===" + e.toString());
      }

      @Override
      public void onComplete() {
      }
    });
  }
}
