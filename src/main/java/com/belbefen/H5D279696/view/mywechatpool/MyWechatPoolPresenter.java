/*
 * Requests the WeChat pool page for a phone number and turns every outcome into one view callback
 * with a type code. A reply whose state code is in UnifyUtils' success set passes the bean with
 * type 0. An empty or unknown code gives type 1 with no bean, and any error gives 1 or 2. The
 * subscription goes through addDisposable.
 */
package com.belbefen.H5D279696.view.mywechatpool;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class MyWechatPoolPresenter extends MyWechatPoolContract.Presenter{

    @Override
    public void readMyWeChatPage(String schoolUserPhone) {
        addDisposable(getApiService().toReadMyWeChatPage(schoolUserPhone),new DisposableObserver<XiaoWangBean>(){

            @Override
            public void onNext(XiaoWangBean bean) {
                // An empty state code counts as a failure before the success set is checked, e.g.
                // "" gives type 1.
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    getView().readMyWeChatPageSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                    getView().readMyWeChatPageSuccess(bean, 0);
                } else {
                    getView().readMyWeChatPageSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // DataResultException gives the same type 1 as a rejected reply; any other
                // throwable gives type 2, which the screen shows as a network error.
                if (throwable instanceof DataResultException) {
                    getView().readMyWeChatPageSuccess(null, 1);
                } else {
                    getView().readMyWeChatPageSuccess(null, 2);//网络不给力
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
