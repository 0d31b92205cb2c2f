/*
 * Presenter for the personal post and collection lists. Each method makes one API call through
 * getApiService, subscribes with a DisposableObserver registered by addDisposable, and forwards
 * the outcome to a matching view callback. The four list loaders share status codes: 0 with the
 * bean when stateCode is rightData, 1 with null for any other stateCode or a DataResultException,
 * and 2 with null for any other error. The five row actions pass on the raw response, or null
 * after an error, together with the row position the caller supplied so the view can update that
 * row.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class PublicPresenter extends PublicContract.Presenter {

    @Override
    public void showSelfInfo(String pathName, String userPhone) {
        // Loads the first page of the user's own posts for module pathName; results go to
        // showDongTaiInfoSuccess.
        addDisposable(getApiService().toReadSelfCommentMessage(pathName, userPhone), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // Only rightData carries usable rows; any other state code is reported as status 1
                // without the bean.
                if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().showDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException reports 1, the same as a bad state code, while any other
                // throwable reports 2, so the view can tell the two apart.
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null, 1);
                } else {
                    getView().showDongTaiInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLastSelfInfo(String pathName, String userPhone, String minCirCleIdOfClient) {
        // Loads the page after minCirCleIdOfClient, the cursor the view keeps from its last row;
        // results go to uploadLastDongTaiInfoSuccess with the same 0, 1 and 2 codes.
        addDisposable(getApiService().toReadLastSelfInfo(pathName, userPhone, minCirCleIdOfClient), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showSelfCollectInfo(String pathName, String userPhone) {
        // Collections use the same first-page callback as own posts, so the view handles both
        // lists the same way.
        addDisposable(getApiService().toReadSelfCollectInfo(pathName, userPhone), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().showDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null, 1);
                } else {
                    getView().showDongTaiInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLastSelfCollectInfo(String pathName, String userPhone, String minCollectTimeOfClient) {
        // Collections page by minCollectTimeOfClient instead of by circle id.
        addDisposable(getApiService().toReadLastSelfCollectInfo(pathName, userPhone, minCollectTimeOfClient), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveDongTai(String pathName, String whichCollectPosition,
                            String dongTaiStatus, String dongTaiContent, String userPhone,
                            String dongTaiPhone, String loveTime, final int previousItemLovePosition) {
        // The response is passed on unchecked; the view decides success from its stateCode.
        addDisposable(getApiService().toLoveDongTaiMessage(pathName, whichCollectPosition, dongTaiStatus, dongTaiContent, userPhone, dongTaiPhone, loveTime), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().loveDongTaiSuccess(xiaoWangBean, previousItemLovePosition);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "点赞动态===" + e.toString());
                // The position is captured as final so the error path can still report which row
                // the request was for.
                getView().loveDongTaiSuccess(null, previousItemLovePosition);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String pathName, String whichCollectPosition,
                                  String mCancelLoveState, String dongTaiContent, String userPhone, final int previousItemLovePosition) {
        addDisposable(getApiService().toLoveCancelDongTaiMessage(pathName, whichCollectPosition, mCancelLoveState, dongTaiContent, userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().loveCancelDongTaiSuccess(xiaoWangBean, previousItemLovePosition);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消点赞动态===" + e.toString());
                getView().loveCancelDongTaiSuccess(null, previousItemLovePosition);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void modifySelfDongTaiPermission(String pathName, String circleId,
                                            final String permissionItem, String modifySex, String modifyReligion,
                                            final int previousModifyPermissionItem) {
        // permissionItem is passed back so the view can store the new permission on that row when
        // the change succeeds.
        addDisposable(getApiService().toModifySelfDongTaiPermission(pathName, circleId, permissionItem, modifySex, modifyReligion), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean, permissionItem, previousModifyPermissionItem);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改动态可见权限===" + e.toString());
                getView().modifySelfDongTaiPermissionSuccess(null, permissionItem, previousModifyPermissionItem);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String pathName, String circleId, final int previousDeleteItem) {
        // The row index travels with the request so the view can remove that row from its list.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(pathName, circleId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean, previousDeleteItem);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "删除自己发布的动态===" + e.toString());
                getView().deleteSelfDongTaiInfoSuccess(null, previousDeleteItem);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delOneCollect(String userPhone, String whichCollectPosition, final int previousCancelCollectItem) {
        // Unlike the other calls in this class, it takes no module name.
        addDisposable(getApiService().toDelOneCollect(userPhone, whichCollectPosition), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().delOneCollectSuccess(xiaoWangBean, previousCancelCollectItem);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消一条收藏===" + e.toString());
                getView().delOneCollectSuccess(null, previousCancelCollectItem);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
