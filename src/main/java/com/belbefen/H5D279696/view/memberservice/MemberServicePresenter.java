/*
 * Implements the membership contract by building each request with getApiService and passing it,
 * together with an observer, to addDisposable. Every observer maps the outcome onto its View
 * callback with one rule. An empty or null stateCode gives (null, 1), and so does any code not
 * found in UnifyUtils.showRequestSuccessCode(). A code found there gives (bean, 0). A
 * DataResultException gives (null, 1), and any other throwable gives (null, 2). onComplete does
 * nothing, so the View hears only from onNext or onError.
 */
package com.belbefen.H5D279696.view.memberservice;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;

import io.reactivex.observers.DisposableObserver;

/**
 * 会员购买：下单时以用户手机号、商品描述、金额和会员天数请求预支付订单，支付后以订单号通知服务端
 */
public class MemberServicePresenter extends MemberServiceContract.Presenter {

    @Override
    public void readCertAndVipInfo(String userPhone) {
        addDisposable(getApiService().toReadCertAndVipInfo(userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                // Checking for empty first keeps a null or blank code away from contains and
                // treats it like an unknown code, giving type 1 rather than 2.
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    getView().readCertAndVipInfoSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                    getView().readCertAndVipInfoSuccess(bean, 0);
                } else {
                    getView().readCertAndVipInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Separating DataResultException lets the View tell type 1 from type 2; any
                // throwable that is not a DataResultException yields 2.
                if (e instanceof DataResultException) {
                    getView().readCertAndVipInfoSuccess(null, 1);
                } else {
                    getView().readCertAndVipInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void createPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                               String platform, String vipDays, String appName) {
        addDisposable(getApiService().toCreatPrePayId(userPhone, body, totalFee, vipDays), new DisposableObserver<CreatePrePayIdBean>() {
            @Override
            public void onNext(CreatePrePayIdBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    getView().createPrePayIdSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                    getView().createPrePayIdSuccess(bean, 0);
                } else {
                    getView().createPrePayIdSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().createPrePayIdSuccess(null, 1);
                } else {
                    getView().createPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void payPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                               String platform, String vipDays, String appName,
                               String orderId, String orderIdPreId, String orderRandId) {
        addDisposable(getApiService().toPayPrePayId(orderId, body, vipDays, orderIdPreId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    getView().payPrePayIdSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                    getView().payPrePayIdSuccess(bean, 0);
                } else {
                    getView().payPrePayIdSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().payPrePayIdSuccess(null, 1);
                } else {
                    getView().payPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void createZFBPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                               String platform, String vipDays, String appName) {
        addDisposable(getApiService().toCreateZFBPrePayId(userPhone, body, totalFee, vipDays), new DisposableObserver<CreatePrePayIdBean>() {
            @Override
            public void onNext(CreatePrePayIdBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    getView().createZFBPrePayIdSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                    getView().createZFBPrePayIdSuccess(bean, 0);
                } else {
                    getView().createZFBPrePayIdSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().createZFBPrePayIdSuccess(null, 1);
                } else {
                    getView().createZFBPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void payZFBPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                               String platform, String vipDays, String appName,
                               String orderId, String orderIdPreId, String orderRandId) {
        addDisposable(getApiService().toPayZFBPrePayId(orderId, body, vipDays, orderRandId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    getView().payZFBPrePayIdSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                    getView().payZFBPrePayIdSuccess(bean, 0);
                } else {
                    getView().payZFBPrePayIdSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().payZFBPrePayIdSuccess(null, 1);
                } else {
                    getView().payZFBPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
