/*
 * Sends each permission or delete request through the API service and passes the XiaoWangBean
 * reply from onNext to the matching view callback. Each subscription is registered with
 * addDisposable.
 */
package com.belbefen.H5D279696.view.picwallinfo;

import android.util.Log;

import com.belbefen.H5D279696.bean.XiaoWangBean;

import io.reactivex.observers.DisposableObserver;

public class PicWallInfoPresenter extends PicWallInfoContract.Presenter {

    @Override
    public void setPicturePermission(String userPhone, String number, String per) {
        addDisposable(getApiService().toSetPicturePermission(userPhone,number,per), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().setPicturePermissionSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view as null, which re-enables the buttons and tells the failure.
                Log.e("TAG","设置单张照片可见信息****"+e.toString());
                getView().setPicturePermissionSuccess(null);
            }

            // Completion needs no handling, because the view is updated only from onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteOneImgForUser(String userPhone, String number) {
        // Errors are logged and passed on as null, so the view's failure branch re-enables the
        // delete row and shows a toast.
        addDisposable(getApiService().toDeleteOneImgForUser(userPhone,number), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().deleteOneImgForUserSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG","删除单张照片墙照片****"+e.toString());
                getView().deleteOneImgForUserSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
