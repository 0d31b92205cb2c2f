/*
 * Sends the chosen permission through the API service and turns the reply into the view callback's
 * type code. The bean is passed only on success; the other cases pass null.
 */
package com.belbefen.H5D279696.view.photowallper;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class PhotoWallPermissionPresenter extends PhotoWallPermissionContract.Presenter {
    /**
     * 设置朋友圈权限
     *
     * @param userId           用户Id
     * @param picWallPermission 朋友圈权限
     */
    @Override
    public void setPicWallPermission(String userId, String picWallPermission) {
        DisposableObserver<XiaoWangBean> disposableObserver = new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // A state code in UnifyUtils's success set gives type 0, and any other code gives
                // type 1.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setPicWallPermissionSuccess(xiaoWangBean, 0);
                } else {
                    getView().setPicWallPermissionSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any request error becomes type 2, which the activity shows as a network failure.
                getView().setPicWallPermissionSuccess(null, 2);
            }

            // Needs no action, since the view already got its result in onNext or onError.
            @Override
            public void onComplete() {

            }
        };
        addDisposable(getApiService().toSetPicWallPermission(userId, picWallPermission), disposableObserver);
    }
}
