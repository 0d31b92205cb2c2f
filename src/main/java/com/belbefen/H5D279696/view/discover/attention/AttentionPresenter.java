/*
 * Runs the attention feed's network calls and turns each reply into a status for the view. Every
 * method subscribes an API observable through addDisposable and, in onNext, checks the bean's
 * state code against UnifyUtils.showRequestSuccessCode; only a listed code passes the bean on.
 * Feed calls report 0 for success, 1 for an empty or unlisted code or a DataResultException, and 2
 * for any other error, which the fragment turns into empty-page or toast text. Like and unlike
 * report any failure as a null bean, along with the position they were given.
 */
package com.belbefen.H5D279696.view.discover.attention;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class AttentionPresenter extends AttentionContract.Presenter {
    /**
     * from is handed back unchanged to the view with every outcome.
     */
    @Override
    public void showDongTaiInfo(String fromPath, String discoverType, String schoolID, String userPhone, String dongTaiType, String dongTaiFilter, String dongTaiData, String dongTaiLimitID, int from) {
        addDisposable(getApiService().toShowDongTaiInfo(fromPath,discoverType,schoolID,userPhone,dongTaiType,dongTaiFilter,dongTaiData,dongTaiLimitID), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean bean) {
                // An empty state code counts as failure before the success set is checked, so a
                // reply without a code never reaches the view as data.
                if (TextUtils.isEmpty(bean.getStateCode())){
                    getView().showDongTaiInfoSuccess(null,1,from);
                }else {
                    if (!UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().showDongTaiInfoSuccess(null,1,from);
                    }else {
                        getView().showDongTaiInfoSuccess(bean,0,from);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is reported as a content failure (1), and any other error as
                // a network failure (2).
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null, 1,from);
                } else {
                    getView().showDongTaiInfoSuccess(null, 2,from);
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Load-more takes the limit ID before the type arguments, the reverse of showDongTaiInfo's
     * order; it uses the same 0, 1, 2 codes, and the view treats 1 as the end of paging.
     */
    @Override
    public void uploadTenCircles(String fromPath, String discoverType, String schoolID, String userPhone, String dongTaiLimitID, String dongTaiType, String dongTaiFilter, String dongTaiData) {
        addDisposable(getApiService().toUploadLastDongTaiInfo(fromPath,discoverType,schoolID,userPhone,dongTaiLimitID,dongTaiType,dongTaiFilter,dongTaiData), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())){
                    getView().uploadTenCirclesSuccess(null,1);
                }else {
                    if (!UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().uploadTenCirclesSuccess(null,1);
                    }else {
                        getView().uploadTenCirclesSuccess(bean,0);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadTenCirclesSuccess(null, 1);
                } else {
                    getView().uploadTenCirclesSuccess(null, 2);
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Each failure, whether a rejected code or an error, yields a null bean, and the view
     * re-enables taps on either result.
     */
    @Override
    public void loveDongTai(String fromPath, String dongTaiID, String actionType, String commentDongTaiID, String commentUserPhone, String beCommentUserPhone, String commentTime, int position) {
        addDisposable(getApiService().toLoveDongTaiMessage(fromPath,dongTaiID,actionType,commentDongTaiID,commentUserPhone,beCommentUserPhone,commentTime), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())){
                    getView().loveDongTaiSuccess(null,position);
                }else {
                    if (!UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().loveDongTaiSuccess(null,position);
                    }else {
                        getView().loveDongTaiSuccess(bean,position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors of every type end in the same null-bean failure.
                getView().loveDongTaiSuccess(null,position);
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same success test as loveDongTai, reported through loveCancelDongTaiSuccess with the
     * original position.
     */
    @Override
    public void loveCancelDongTai(String fromPath, String dongTaiID, String actionType, String commentDongTaiID, String commentUserPhone, int position) {
        addDisposable(getApiService().toLoveCancelDongTaiMessage(fromPath,dongTaiID,actionType,commentDongTaiID,commentUserPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())){
                    getView().loveCancelDongTaiSuccess(null,position);
                }else {
                    if (!UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().loveCancelDongTaiSuccess(null,position);
                    }else {
                        getView().loveCancelDongTaiSuccess(bean,position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCancelDongTaiSuccess(null,position);
            }
            @Override
            public void onComplete() {
            }
        });
    }
}
