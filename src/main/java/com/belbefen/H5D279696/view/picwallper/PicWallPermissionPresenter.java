/*
 * Sends the chosen picture-wall permission through the API service and routes the reply to the
 * view by its state code.
 */
package com.belbefen.H5D279696.view.picwallper;

import android.util.Log;

import com.belbefen.H5D279696.bean.XiaoWangBean;

import io.reactivex.observers.DisposableObserver;

public class PicWallPermissionPresenter extends PicWallPermissionContract.Presenter {
    @Override
    public void setPicWallPermission(String userPhone, String wallPermission) {
        addDisposable(getApiService().toSetPicWallPermission(userPhone, wallPermission), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // "setSuc" reaches the view's success callback and "setFail" shows a toast; any
                // other code leaves the screen open and unchanged.
                if (xiaoWangBean.getStateCode().equals("setSuc")) {
                    getView().setPicWallPermissionSuccess(xiaoWangBean);
                } else if (xiaoWangBean.getStateCode().equals("setFail")) {
                    getView().showToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the view is not notified and stays open.
                Log.e("TAG", "====" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
