/*
 * Runs the two profile requests for the occupation screen. updateProfessional hands the raw
 * response to the view, or null on error, and leaves the state-code check to the activity.
 * chhangePersonalInfoIfShow checks the state code against the success list itself and passes null
 * when the code is rejected or the request errors. It always echoes back the changeValue that was
 * sent.
 */
package com.belbefen.H5D279696.view.updateprofessional;

import android.content.Context;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * @Dec 职业 请求
 */
public class UpdateProfessionalPresenter extends UpdateProfessionalContract.Presenter {
    //个人信息更新
    @Override
    public void updateProfessional(String userPhone, String changeField, String changeValue, String mExID, String mExNumber, Context mContext) {
        // The arguments are forwarded to the same API call that the nickname presenter uses; only
        // changeField and changeValue differ.
        Observable<PersonalInfoBean> observable = getApiService().toUpdatePersonalInfo(userPhone, changeField, changeValue, mExID, mExNumber);
        DisposableObserver<PersonalInfoBean> disposableObserver = new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean mPersonalInfoBean) {
                // The bean is passed through unchecked; the activity compares its state code with
                // "setSuc".
                getView().updateProfessionalSuccess(mPersonalInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().updateProfessionalSuccess(null);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(observable, disposableObserver);
    }

    /**
     * @Dec 职业信息兴趣是否公开
     */
    @Override
    public void chhangePersonalInfoIfShow(String userPhone, String field, String changeValue) {
        // The observer captures changeValue. Each callback therefore reports the value of its own
        // request, even if the switch was toggled again before the reply arrived.
        Observable<XiaoWangBean> observable = getApiService().toChhangePersonalInfoIfShow(userPhone, field, changeValue);
        DisposableObserver<XiaoWangBean> disposableObserver = new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean mAccessCode) {
                // Success means the state code is in showRequestSuccessCode's list.
                if (UnifyUtils.showRequestSuccessCode().contains(mAccessCode.getStateCode())) {
                    getView().chhangePersonalInfoIfShowSuccess(mAccessCode, changeValue);
                } else {
                    getView().chhangePersonalInfoIfShowSuccess(null, changeValue);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error is reported the same way as a rejected code, so the view leaves the
                // stored flag unchanged in both cases.
                getView().chhangePersonalInfoIfShowSuccess(null, changeValue);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(observable, disposableObserver);
    }
}
