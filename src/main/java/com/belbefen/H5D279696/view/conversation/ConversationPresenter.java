/*
 * Requests friend settings from the API service and hands the result to the view. It passes the
 * bean when its state code is in the success set, and passes null for any other code or for an
 * error.
 */
package com.belbefen.H5D279696.view.conversation;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class ConversationPresenter extends ConversationContract.Presenter {
    @Override
    public void readFriendSetting(String friendPhone, String userPhone) {
        addDisposable(getApiService().toReadFriendSetting(friendPhone,userPhone),new DisposableObserver<XiaoWangBean>() {

            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Success is membership of the response's state code in the set of accepted codes,
                // not a single fixed value.
                if(UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())){
                    getView().readFriendSettingSuccess(xiaoWangBean);
                }else {
                    getView().readFriendSettingSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().readFriendSettingSuccess(null);
            }

            // Completion needs no callback here; if the stream completed without emitting, the
            // view would receive nothing.
            @Override
            public void onComplete() {

            }
        });
    }
}
