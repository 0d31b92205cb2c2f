/*
 * Runs the two network requests for the who-added-me screen and turns each outcome into a flag for
 * the view. Each observable is handed with its observer to addDisposable. onNext tests the
 * response's state code against UnifyUtils.showRequestSuccessCode(), and onError separates
 * DataResultException from all other throwables. Flag 0 forwards the response bean, while flags 1
 * and 2 forward null, so the view may read the bean only on 0.
 */
package com.belbefen.H5D279696.view.backtoseewechat.addme;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

import io.reactivex.observers.DisposableObserver;

/**
 * 谁加过我微信Presenter类
 */
public class AddMePresenter extends AddMeContract.Presenter {

    @Override
    public void readUserListForSeeMyWechat(String UserPhone) {
        addDisposable(getApiService().toReadUserListForSeeMyWechat(UserPhone), new DisposableObserver<BackToSeeWechatBean>() {
            @Override
            public void onNext(BackToSeeWechatBean backToSeeWechatBean) {

                // A null or empty state code is a data failure (flag 1) and is never looked up in
                // the success collection.
                if (TextUtils.isEmpty(backToSeeWechatBean.getStateCode())) {
                    getView().readUserListForSeeMyWechatSuccess(null, 1);
                } else {
                    // A code contained in the success collection forwards the bean with flag 0;
                    // any other non-empty code gives null with flag 1.
                    if (UnifyUtils.showRequestSuccessCode().contains(backToSeeWechatBean.getStateCode())) {
                        getView().readUserListForSeeMyWechatSuccess(backToSeeWechatBean, 0);
                    } else {
                        getView().readUserListForSeeMyWechatSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                // DataResultException is treated like a rejected state code (flag 1); every other
                // throwable becomes flag 2, which the fragment shows as a network error.
                if (e instanceof DataResultException) {
                    getView().readUserListForSeeMyWechatSuccess(null, 1);
                } else {
                    getView().readUserListForSeeMyWechatSuccess(null, 2);
                }
            }

            // Nothing to do on completion, since every outcome is already reported from onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void seeWeChatOfOneUser(String UserPhoneToSeeWechat, String UserPhone, String UserPhoneSeeWechatTimeMsg, final String userWeChat) {
        addDisposable(getApiService().toSeeWeChatOfOneUser(UserPhoneToSeeWechat, UserPhone, UserPhoneSeeWechatTimeMsg), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {

                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().seeWeChatOfOneUserSuccess(null, 1, userWeChat);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                        getView().seeWeChatOfOneUserSuccess(xiaoWangBean, 0, userWeChat);
                    } else {
                        getView().seeWeChatOfOneUserSuccess(null, 1, userWeChat);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same error mapping as the list request: DataResultException gives flag 1,
                // anything else gives flag 2.
                if (e instanceof DataResultException) {
                    getView().seeWeChatOfOneUserSuccess(null, 1, userWeChat);
                } else {
                    getView().seeWeChatOfOneUserSuccess(null, 2, userWeChat);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
