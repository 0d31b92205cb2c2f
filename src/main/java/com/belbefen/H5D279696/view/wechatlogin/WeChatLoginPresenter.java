/*
 * Sends the phone and the entered text through the API service and turns the response into a
 * result code for the view. The view gets 0 with the bean when the state code is in UnifyUtils'
 * success set, and 1 otherwise. On failure it gets 1 for a DataResultException and 2 for any other
 * error.
 */
package com.belbefen.H5D279696.view.wechatlogin;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class WeChatLoginPresenter extends WeChatLoginContract.Presenter {

    @Override
    public void setSelfWeChat(String phone, String wechat) {
        addDisposable(getApiService().toSetSelfWeChat(phone,wechat), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                // A null or empty state code counts as failure before the success set is checked.
                if (TextUtils.isEmpty(bean.getStateCode())){
                    getView().setSelfWeChatSuccess(null, 1);
                }else {
                    if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().setSelfWeChatSuccess(bean, 0);
                    }else {
                        getView().setSelfWeChatSuccess(null, 1);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().setSelfWeChatSuccess(null,1);
                } else {
                    getView().setSelfWeChatSuccess(null,2);
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }
}
