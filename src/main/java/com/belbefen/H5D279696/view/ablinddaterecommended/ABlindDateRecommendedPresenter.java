/*
 * Runs the three network requests for the recommended-preferences screen and turns each response
 * into one view callback with a result code. Each request observable is registered through
 * addDisposable, and its observer maps the outcome the same way. An empty state code or a code
 * outside the shared success list gives 1, a listed code gives 0 with the bean, a
 * DataResultException gives 1, and any other error gives 2. Only the success case passes a
 * non-null bean.
 */
package com.belbefen.H5D279696.view.ablinddaterecommended;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * ABlindDateRecommendedActivity 具体实现类
 */
public class ABlindDateRecommendedPresenter extends ABlindDateRecommendedContract.Presenter {
    @Override
    public void readCertAndVipInfo(String userId) {
        // Registering through addDisposable lets the base presenter keep track of the
        // subscription.
        addDisposable(getApiService().toReadCertAndVipInfo(userId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
                        // The empty check runs first, so a blank state code is never looked up in
                        // the success list.
                        if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {//失败
                            getView().readCertAndVipInfoSuccess(null, 1);
                        } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {//成功
                            // Example: a state code found in UnifyUtils.showRequestSuccessCode()
                            // reaches here and hands over the bean with code 0.
                            getView().readCertAndVipInfoSuccess(xiaoWangBean, 0);
                        } else {
                            getView().readCertAndVipInfoSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 1 covers server-reported failures; 2 marks anything else, such as
                        // other exceptions during the request.
                        if (e instanceof DataResultException) {//错误信息交由Activity处理
                            getView().readCertAndVipInfoSuccess(null, 1);
                        } else {//其他错误
                            getView().readCertAndVipInfoSuccess(null, 2);
                        }
                    }

                    // Left empty because the result is already delivered in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void selectHomeArea(String id, String userId) {
        // Same code mapping as readCertAndVipInfo, applied to the province and city list request.
        addDisposable(getApiService().toSelectAllProvinceAndSell(id, userId),
                new DisposableObserver<SelectAllProvinceAndSellBean>() {
                    @Override
                    public void onNext(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean) {
                        if (TextUtils.isEmpty(selectAllProvinceAndSellBean.getStateCode())) {//失败
                            getView().selectHomeAreaSuccess(null, 1);
                        } else if (UnifyUtils.showRequestSuccessCode().contains(selectAllProvinceAndSellBean.getStateCode())) {//成功
                            getView().selectHomeAreaSuccess(selectAllProvinceAndSellBean, 0);
                        } else {
                            getView().selectHomeAreaSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {//错误信息交由Activity处理
                            getView().selectHomeAreaSuccess(null, 1);
                        } else {//其他错误
                            getView().selectHomeAreaSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveUserPrefer(String varOne, String varTwo,
                               String varThree, String varFour,
                               String varFive, String varSix,
                               String Seven, String varEight,
                               String varNine, String varTen,
                               String varEleven) {
        // All eleven values go to the API call unchanged and in the same order.
        addDisposable(getApiService().toSaveUserPrefer(varOne, varTwo,
                varThree, varFour,
                varFive, varSix, Seven, varEight, varNine, varTen, varEleven),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
                        if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {//失败
                            getView().saveUserPreferSuccess(null, 1);
                        } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {//成功
                            getView().saveUserPreferSuccess(xiaoWangBean, 0);
                        } else {
                            getView().saveUserPreferSuccess(null, 1);
                        }
                    }

                    // Same error split as the other requests: 1 for DataResultException, 2
                    // otherwise.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {//错误信息交由Activity处理
                            getView().saveUserPreferSuccess(null, 1);
                        } else {//其他错误
                            getView().saveUserPreferSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
