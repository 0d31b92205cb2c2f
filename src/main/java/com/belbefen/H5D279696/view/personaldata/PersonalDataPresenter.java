/*
 * Requests the user's certification and VIP info by phone number and turns every outcome into one
 * view callback: type 0 with the response bean, or type 1 with null. The request observable and
 * the observer below are registered together through addDisposable.
 */
package com.belbefen.H5D279696.view.personaldata;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 个人信息Presenter类
 */
public class PersonalDataPresenter extends PersonalDataContract.Presenter {


    /**
     * 获取该用户的认证信息和VIP信息
     *
     * @param numberPhone 手机号
     */
    @Override
    public void readCertAndVipInfo(String numberPhone) {
        addDisposable(getApiService().toReadCertAndVipInfo(numberPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // An empty state code counts as a failure and is checked first, so the
                // success-code lookup never sees an empty code.
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().readCertAndVipInfoSuccess(null, 1);
                } else {
                    // The response counts as a success only when its code is in the set from
                    // UnifyUtils.showRequestSuccessCode().
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                        getView().readCertAndVipInfoSuccess(xiaoWangBean, 0);
                    } else {
                        getView().readCertAndVipInfoSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request also ends as type 1, so the view writes its default
                // VIP values.
                getView().readCertAndVipInfoSuccess(null, 1);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
