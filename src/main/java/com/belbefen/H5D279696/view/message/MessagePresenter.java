/*
 * Issues the message screen's four server requests and turns each outcome into a view callback
 * with a load mode. Each request's observable is subscribed through addDisposable with a
 * DisposableObserver: onNext checks the response's state and onError sorts failures. Mode 0 passes
 * the bean on; modes 1 and 2 pass null, 1 for a rejected response or DataResultException and 2 for
 * any other error. The checks differ: the friend list matches stateCode against "rightData", the
 * version check matches state instead and reports every error as 2, and the profile and VIP
 * requests accept any code that showRequestSuccessCode contains.
 */
package com.belbefen.H5D279696.view.message;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void showAllFriendsInfo(String user_phone) {
        addDisposable(getApiService().toShowFriendsInfo(user_phone), new DisposableObserver<AddFriendListBean>() {
            @Override
            public void onNext(AddFriendListBean addFriendListBean) {
                // Compared with equals, so only the exact string "rightData" passes as success.
                if (addFriendListBean.getStateCode().equals("rightData"))
                {
                    getView().showAllFriendsInfo(addFriendListBean,0);
                }else {
                    getView().showAllFriendsInfo(null,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is reported as mode 1, the same as a rejected response,
                // while network and other errors become mode 2.
                if (e instanceof DataResultException)
                {
                    getView().showAllFriendsInfo(null,1);
                }else {
                    getView().showAllFriendsInfo(null,2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void readAppVersion(String user_phone) {
        addDisposable(getApiService().toReadAppVersion(user_phone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                // Checks getState, not getStateCode as the other requests do.
                if (bean.getState().equals("rightData"))
                {
                    getView().readAppVersion(bean,0);
                }else {
                    getView().readAppVersion(null,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error maps to mode 2 here; the fragment acts only on mode 0.
                getView().readAppVersion(null,2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void readPersonalData(String user_phone) {
        addDisposable(getApiService().toReadPersonalData(user_phone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean wangBean) {
                // An empty or null state code counts as a rejection before the success-code
                // collection is consulted.
                if (TextUtils.isEmpty(wangBean.getStateCode()))
                {
                    getView().readPersonalDataSuccess(null,1);
                }else {
                    // Success means showRequestSuccessCode() contains the received code; anything
                    // else is mode 1.
                    if (UnifyUtils.showRequestSuccessCode().contains(wangBean.getStateCode()))
                    {
                        getView().readPersonalDataSuccess(wangBean,0);
                    }else {
                        getView().readPersonalDataSuccess(null,1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException)
                {
                    getView().readPersonalDataSuccess(null,1);
                }else {
                    getView().readPersonalDataSuccess(null,2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void readCertAndVipInfo(String user_phone) {
        addDisposable(getApiService().toReadCertAndVipInfo(user_phone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean wangBean) {
                // Same classification as readPersonalData: an empty code, or one the success
                // collection doesn't contain, gives mode 1.
                if (TextUtils.isEmpty(wangBean.getStateCode()))
                {
                    getView().readCertAndVipInfoSuccess(null,1);
                }else {
                    if (UnifyUtils.showRequestSuccessCode().contains(wangBean.getStateCode()))
                    {
                        getView().readCertAndVipInfoSuccess(wangBean,0);
                    }else {
                        getView().readCertAndVipInfoSuccess(null,1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException)
                {
                    getView().readCertAndVipInfoSuccess(null,1);
                }else {
                    getView().readCertAndVipInfoSuccess(null,2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
