/*
 * Requests province and area data and submits personal-info updates through the context-specific
 * API service, then reports each outcome to the view. selectHomeArea turns every result into a
 * status code: "0" with the bean when the state code is "rightData", "1" for any other state code
 * or a DataResultException, and "2" for any other error. updateProfessional passes the response
 * bean, or null on any error. Both subscriptions are registered through addDisposable.
 */
package com.belbefen.H5D279696.view.homearea;

import android.content.Context;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class HomeAreaPresenter extends HomeAreaContract.Presenter{

    @Override
    public void selectHomeArea(String province_id, String memberId, Context context) {
        addDisposable(getApiServiceForContext(context).toSelectAllProvinceAndSell(province_id, memberId), new DisposableObserver<SelectAllProvinceAndSellBean>() {
            @Override
            public void onNext(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean) {
                // Only the exact state code "rightData" counts as success; any other code sends
                // null with "1", the same code a DataResultException produces, so the view cannot
                // tell the two apart.
                if (selectAllProvinceAndSellBean.getStateCode().equals("rightData")){
                    getView().selectHomeAreaSuccess(selectAllProvinceAndSellBean,"0");
                }else {
                    getView().selectHomeAreaSuccess(null,"1");
                }

            }

            @Override
            public void onError(Throwable e) {
                // DataResultException maps to "1", like a non-"rightData" reply; every other
                // throwable, such as a network failure, maps to "2".
                if(e instanceof DataResultException){
                    getView().selectHomeAreaSuccess(null,"1");
                }else {
                    getView().selectHomeAreaSuccess(null,"2");
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void updateProfessional(String sellId, String userPhone, String className, String areaId, String gradeId, Context context) {
        addDisposable(getApiServiceForContext(context).toUpdatePersonalInfo(sellId, userPhone, className, areaId, gradeId),
                new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean bean) {
                // The bean is forwarded without checking its contents, so the view must judge
                // success itself.
                getView().updateProfessionalSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Failure arrives as a null bean through the same success callback, so the view
                // must handle null.
                getView().updateProfessionalSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
