/*
 * Sends permission-change and delete requests through the API service and subscribes to each via
 * addDisposable. Both requests map results to the view callback the same way. A response whose
 * stateCode is "setSuc" gives status 0 along with the bean. Any other stateCode, or a
 * DataResultException, gives status 1 with a null bean. Any other error gives status 2. The
 * position argument is passed through untouched, so the view can update the matching list entry.
 */
package com.belbefen.H5D279696.view.photowallinfo;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class PhotoWallInfoPresenter extends PhotoWallInfoContract.Presenter {

    @Override
    public void setPicturePermission(String userPhone, String permission, String file1, int position) {
        addDisposable(getApiService().toSetPicturePermission(userPhone,permission,file1), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Only the exact string "setSuc" counts as success; on failure the bean is
                // replaced by null.
                if (xiaoWangBean.getStateCode().equals("setSuc")) {
                    getView().setPicturePermissionSuccess(xiaoWangBean,position,0);
                } else {
                    getView().setPicturePermissionSuccess(null,position,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is reported like a refused request, and every other
                // Throwable as status 2, which the activity shows as a network error.
                if (e instanceof DataResultException) {
                    getView().setPicturePermissionSuccess(null,position,1);
                } else {
                    getView().setPicturePermissionSuccess(null,position,2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void deleteOneImgForUser(String useriphone, String deletepic, int position) {
        addDisposable(getApiService().toDeleteOneImgForUser(useriphone,deletepic), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Same status mapping as setPicturePermission; on status 0 the activity removes
                // the entry at position.
                if (xiaoWangBean.getStateCode().equals("setSuc")) {
                    getView().deleteOneImgForUserSuccess(xiaoWangBean,position,0);
                } else {
                    getView().deleteOneImgForUserSuccess(null,position,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure ends the stream without onComplete, so the view is told only here; it
                // also uses this call to reset its pending-click guard.
                if (e instanceof DataResultException) {
                    getView().deleteOneImgForUserSuccess(null,position,1);
                } else {
                    getView().deleteOneImgForUserSuccess(null,position,2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
