/*
 * Sends four API requests and passes each result to the view, with a status code alongside the
 * bean. Each request is handed to addDisposable together with an anonymous DisposableObserver.
 * Code 0 carries the bean and means its state code is non-empty and listed in
 * UnifyUtils.showRequestSuccessCode(). Code 1 means that check failed or a DataResultException
 * arrived, and code 2 means any other error; in both cases the bean is null. The view callbacks
 * are named …Success but receive all three outcomes, so the view must branch on the code.
 */
package com.belbefen.H5D279696.view.ablinddatewechat;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 微信池Presenter类
 */
public class ABlindDateWechatPresenter extends ABlindDateWechatContract.Presenter {

    /**
     * userPhone and type go to the API unchanged; the answer reaches the view only through
     * readStudentsWithWeChatSuccess.
     */
    @Override
    public void readStudentsWithWeChat(String userPhone, String type) {
        addDisposable(getApiService().toReadStudentsWithWeChat(userPhone, type), new DisposableObserver<ReadStudensBean>() {
            @Override
            public void onNext(ReadStudensBean readStudensBean) {
                // The empty check runs first, so a null or empty state code counts as failure
                // (code 1) before the success set is consulted. A listed code gives (bean, 0).
                if (!TextUtils.isEmpty(readStudensBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(readStudensBean.getStateCode())) {
                    getView().readStudentsWithWeChatSuccess(readStudensBean, 0);
                } else {
                    getView().readStudentsWithWeChatSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException maps to 1, the same as a rejected state code, so the view
                // cannot tell which path reported the rejection. Any other Throwable maps to 2.
                if (e instanceof DataResultException) {
                    getView().readStudentsWithWeChatSuccess(null, 1);
                } else {
                    getView().readStudentsWithWeChatSuccess(null, 2);
                }
            }

            // Nothing happens on completion; every outcome is delivered from onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void seeWeChatOfOneUser(String circlePhone, String userPhone, String time, final String flag) {
        addDisposable(getApiService().toSeeWeChatOfOneUser(circlePhone, userPhone, time), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().seeWeChatOfOneUserSuccess(xiaoWangBean, 0, flag);
                } else {
                    getView().seeWeChatOfOneUserSuccess(null, 1, flag);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().seeWeChatOfOneUserSuccess(null, 1, flag);
                } else {
                    getView().seeWeChatOfOneUserSuccess(null, 2, flag);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * type is sent to the API only; unlike flag and logsType it is not echoed back to the view.
     */
    @Override
    public void setBlackInfo(String circlePhone, String userPhone, String time, String type) {
        addDisposable(getApiService().toSetBlackInfo(circlePhone, userPhone, time, type), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setBlackInfoSuccess(xiaoWangBean, 0);
                } else {
                    getView().setBlackInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().setBlackInfoSuccess(null, 1);
                } else {
                    getView().setBlackInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void falgeOneUserForHaveRead(String userPhone, String circlePhone, String templetType, final int logsType) {
        addDisposable(getApiService().toFalgeOneUserForHaveRead(userPhone, circlePhone, templetType, logsType), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().falgeOneUserForHaveReadSuccess(xiaoWangBean, 0, logsType);
                } else {
                    getView().falgeOneUserForHaveReadSuccess(null, 1, logsType);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().falgeOneUserForHaveReadSuccess(null, 1, logsType);
                } else {
                    getView().falgeOneUserForHaveReadSuccess(null, 2, logsType);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
