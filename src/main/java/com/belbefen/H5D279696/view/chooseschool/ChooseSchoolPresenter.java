/*
 * Sends the two school-picker requests through the API service and hands each reply to the view.
 * Network errors become a null argument. For the school list, a reply whose state code is not in
 * the success set also becomes null. Each subscription is registered through addDisposable.
 */
package com.belbefen.H5D279696.view.chooseschool;

import com.belbefen.H5D279696.bean.SelectPartProvinceAndSellBean;
import com.belbefen.H5D279696.bean.SelectSchoolNameBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class ChooseSchoolPresenter extends ChooseSchoolContract.Presenter {

    @Override
    public void selectPartProvinceAndSell(String nowTime) {
        addDisposable(getApiService().toSelectPartProvinceAndSell(nowTime), new DisposableObserver<SelectPartProvinceAndSellBean>() {
            @Override
            public void onNext(SelectPartProvinceAndSellBean selectPartProvinceAndSellBean) {
                // The province reply is forwarded without a state-code check; the view checks for
                // a null or empty message list instead.
                getView().selectPartProvinceAndSellSuccess(selectPartProvinceAndSellBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().selectPartProvinceAndSellSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void selectSchoolName(String provinceName, String cityName) {
        addDisposable(getApiService().toSelectSchoolName(provinceName, cityName), new DisposableObserver<SelectSchoolNameBean>() {
            @Override
            public void onNext(SelectSchoolNameBean selectSchoolNameBean) {
                // Only state codes found in the success set reach the view as data; any other code
                // is reported the same way as a network error.
                if (UnifyUtils.showRequestSuccessCode().contains(selectSchoolNameBean.getStateCode())) {
                    getView().selectSchoolNameSuccess(selectSchoolNameBean);
                } else {
                    getView().selectSchoolNameSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still calls back with null, so the view clears its school
                // column either way.
                getView().selectSchoolNameSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
