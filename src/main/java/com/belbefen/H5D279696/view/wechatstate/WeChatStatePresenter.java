/*
 * Sends both requests through getApiService, registering each subscription with addDisposable, and
 * turns every outcome into a status for the view. Status is 0 when the response's state code is in
 * UnifyUtils' success set, 1 when it is empty or unknown or the error is a DataResultException,
 * and 2 for any other error. Only status 0 passes the bean on; the view gets null otherwise.
 */
package com.belbefen.H5D279696.view.wechatstate;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class WeChatStatePresenter extends WeChatStateContract.Presenter {
    @Override
    public void readIfLoginWeChatAndBeiDouInfo(String userPhone) {
        addDisposable(getApiService().toReadIfLoginWeChatAndBeiDouInfo(userPhone), new DisposableObserver<WalletBean>() {
            @Override
            public void onNext(WalletBean walletBean) {
                // An empty or null state code counts as failure before the success-set lookup
                // runs.
                if (TextUtils.isEmpty(walletBean.getStateCode())){
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                }else {
                    // A code found in the success set gives status 0; a non-empty code that is not
                    // in it gives 1.
                    if (UnifyUtils.showRequestSuccessCode().contains(walletBean.getStateCode())){
                        getView().readIfLoginWeChatAndBeiDouInfoSuccess(walletBean, 0);
                    }else {
                        getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException counts as a server-side failure (1); any other throwable is
                // treated as a network problem (2).
                if (e instanceof DataResultException) {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                } else {//网络异常
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void logoutWechat(String userPhone) {
        addDisposable(getApiService().toLogoutWechat(userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Uses the same status mapping as the read request.
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())){
                    getView().logoutWechatSuccess(null, 1);
                }else {
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())){
                        getView().logoutWechatSuccess(xiaoWangBean, 0);
                    }else {
                        getView().logoutWechatSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().logoutWechatSuccess(null, 1);
                } else {//网络异常
                    getView().logoutWechatSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
