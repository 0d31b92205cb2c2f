/*
 * Fetches the current user's blacklist and reports it to BlacklistContract.View with a status
 * code. A response whose state code is in UnifyUtils.showRequestSuccessCode is passed on with 0,
 * and any other response gives null with 1. onError gives null with 1 for a DataResultException
 * and null with 2 for any other error.
 */
package com.belbefen.H5D279696.view.blacklist;

import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 业务操作类
 */
public class BlacklistPresenter extends BlacklistContract.Presenter {

    /**
     * 读取黑名单列表
     * @param selfphone    自己的手机号
     */
    @Override
    public void readSelfBlockList(String selfphone) {
        addDisposable(getApiService().toReadSelfBlockList(selfphone), new DisposableObserver<BlackInfoBean>() {
            @Override
            public void onNext(BlackInfoBean blackInfoBean) {
                // No empty-code check comes first here; the state code goes straight to the
                // success-code lookup.
                if (UnifyUtils.showRequestSuccessCode().contains(blackInfoBean.getStateCode())) {
                    getView().readSelfBlockListSuccess(blackInfoBean, 0);
                }else {
                    getView().readSelfBlockListSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().readSelfBlockListSuccess(null, 1);
                }else {
                    getView().readSelfBlockListSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }



}
