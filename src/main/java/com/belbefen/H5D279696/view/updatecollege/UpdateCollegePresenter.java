/*
 * Sends a visibility change to the API and reports every outcome to the view through one callback,
 * passing a null bean for any failure.
 */
package com.belbefen.H5D279696.view.updatecollege;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 更改学院
 */

public class UpdateCollegePresenter extends UpdateCollegeContract.Presenter {

    @Override
    public void changePersonalInfoIfShow(String telPhone, String infoShow, final String changeState) {
        // changeState is captured by the observer and handed back unchanged on every path, so the
        // view saves exactly the value it asked for.
        addDisposable(getApiService().toChhangePersonalInfoIfShow(telPhone, infoShow, changeState), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean value) {
                // Only a state code found in showRequestSuccessCode() passes the bean on; an empty
                // code or any other code is reported as null.
                if (TextUtils.isEmpty(value.getStateCode())) {
                    // 数据请求错误
                    getView().changePersonalInfoIfShowSuccess(null, changeState);
                } else if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())) {
                    getView().changePersonalInfoIfShowSuccess(value, changeState);
                } else {
                    getView().changePersonalInfoIfShowSuccess(null, changeState);
                    // 请求失败
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request reach the view the same way as a rejected state code.
                getView().changePersonalInfoIfShowSuccess(null, changeState);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
