/*
 * Runs the two network requests for the me-see screen and turns each response into a status code
 * for MeSeeContract.View. Each request's observable from getApiService goes with a
 * DisposableObserver to addDisposable. onNext checks the response's state code against
 * UnifyUtils.showRequestSuccessCode: a match passes the bean with 0, while an empty or unmatched
 * code passes null with 1. onError gives null with 1 for a DataResultException and null with 2 for
 * any other throwable.
 */
package com.belbefen.H5D279696.view.backtoseewechat.mesee;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

import io.reactivex.observers.DisposableObserver;

/**
 * 业务操作类
 */
public class MeSeePresenter extends MeSeeContract.Presenter {


    /**
     * 获取我可看微信却未看微信的列表
     * @param myphone 我的手机号码
     */
    @Override
    public void readUserListForMeSeeButNoWechat(String myphone) {
        addDisposable(getApiService().toReadUserListForMeSeeButNoWechat(myphone), new DisposableObserver<BackToSeeWechatBean>() {
            @Override
            public void onNext(BackToSeeWechatBean backToSeeWechatBean) {
                // An empty or null state code is treated as a parse failure before the
                // success-code lookup is tried.
                if (TextUtils.isEmpty(backToSeeWechatBean.getStateCode())) {
                    getView().readUserListForMeSeeButNoWechatSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(backToSeeWechatBean.getStateCode())){
                    getView().readUserListForMeSeeButNoWechatSuccess(backToSeeWechatBean, 0);
                }else {
                    getView().readUserListForMeSeeButNoWechatSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException counts as a parse failure (1); anything else, such as a
                // connection error, counts as network (2).
                if (e instanceof DataResultException) {
                    getView().readUserListForMeSeeButNoWechatSuccess(null, 1);
                }else {
                    getView().readUserListForMeSeeButNoWechatSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 查看微信
     * @param ownerphone       TA的手机号
     * @param userphone        自己手机号
     * @param mTime            当前时间
     * @param userwechat       当前要查看的微信
     */
    @Override
    public void seeWeChatOfOneUser(String ownerphone, String userphone, String mTime,String userwechat) {
        // userwechat is not sent to the server; the observer captures it so every callback path
        // can hand it back to the view.
        addDisposable(getApiService().toSeeWeChatOfOneUser(ownerphone,userphone,mTime), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean userInfoBean) {
                if (TextUtils.isEmpty(userInfoBean.getStateCode())) {
                    getView().seeWeChatOfOneUserSuccess(null, 1,userwechat);
                } else if (UnifyUtils.showRequestSuccessCode().contains(userInfoBean.getStateCode())){
                    getView().seeWeChatOfOneUserSuccess(userInfoBean, 0,userwechat);
                }else{
                    getView().seeWeChatOfOneUserSuccess(null, 1,userwechat);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().seeWeChatOfOneUserSuccess(null, 1,userwechat);
                }else {
                    getView().seeWeChatOfOneUserSuccess(null, 2,userwechat);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }



}
