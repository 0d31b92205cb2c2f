/*
 * Sends three server requests for the address screen and turns each response into a view callback.
 * A response counts as successful only when its state code is non-empty and in
 * UnifyUtils.showRequestSuccessCode(). Every request is registered through addDisposable, and
 * results reach the view only through the contract callbacks. Province loading and the address
 * update report an int code. The visibility change reports a bean or null, together with the value
 * that was sent.
 */
package com.belbefen.H5D279696.view.updateaddress;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class UpdateAddressPresenter extends UpdateAddressContract.Presenter {

    @Override
    public void selectHomeArea(String time_data, String signatrue) {
        addDisposable(getApiService().toSelectAllProvinceAndSell(time_data, signatrue), new DisposableObserver<SelectAllProvinceAndSellBean>() {

            @Override
            public void onNext(SelectAllProvinceAndSellBean allProvinceAndSellBean) {
                // An empty state code is treated like an unaccepted one and reported as code 1
                // with no data.
                if (TextUtils.isEmpty(allProvinceAndSellBean.getStateCode())) {
                    getView().selectHomeAreaSuccess(null, 1);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(allProvinceAndSellBean.getStateCode())) {
                        getView().selectHomeAreaSuccess(allProvinceAndSellBean, 0);
                    } else {
                        getView().selectHomeAreaSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported as code 1, the same as no data; any other
                // error is code 2, shown as a network failure.
                if (e instanceof DataResultException) {
                    getView().selectHomeAreaSuccess(null, 1);
                } else {
                    getView().selectHomeAreaSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void updateProfessional(String userPhone, String infoType, String infoProvince, String infoCity, String infoDuty) {
        addDisposable(getApiService().toUpdatePersonalInfo(userPhone, infoType, infoProvince, infoCity, infoDuty), new DisposableObserver<PersonalInfoBean>() {

            @Override
            public void onNext(PersonalInfoBean personalInfoBean) {
                // Code 0 only for an accepted state code; an empty or unaccepted code gives 1.
                if (TextUtils.isEmpty(personalInfoBean.getStateCode())) {
                    getView().updateProfessionalSuccess(null, 1);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())) {
                        getView().updateProfessionalSuccess(personalInfoBean, 0);
                    } else {
                        getView().updateProfessionalSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error, whatever its type, is reported as code 2.
                getView().updateProfessionalSuccess(null, 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void changePersonalInfoIfShow(String userPhone, String changeType, String changeValue) {
        addDisposable(getApiService().toChhangePersonalInfoIfShow(userPhone, changeType, changeValue), new DisposableObserver<XiaoWangBean>() {

            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    // changeValue is passed on every path so the view can store exactly the value
                    // that was sent; a null bean marks failure.
                    getView().changePersonalInfoIfShowSuccess(null, changeValue);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                        getView().changePersonalInfoIfShowSuccess(xiaoWangBean, changeValue);
                    } else {
                        getView().changePersonalInfoIfShowSuccess(null, changeValue);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors use the same null-bean signal as a rejected state code.
                getView().changePersonalInfoIfShowSuccess(null, changeValue);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
