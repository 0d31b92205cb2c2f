/*
 * Sends one alert setting to the API and hands the reply back to the view, along with the
 * changeValue and type it was called with.
 */
package com.belbefen.H5D279696.view.messagemind;

import android.util.Log;

import com.belbefen.H5D279696.bean.SettingMessageMindBean;

import io.reactivex.observers.DisposableObserver;

public class MessageMindPresenter extends MessageMindContract.Presenter {
    @Override
    public void settingMessageMind(String userPhone, String settingType, final String changeValue, final int type) {
        // addDisposable tracks the subscription. onError passes a null bean, so the view rolls the
        // switch back exactly as for a failed reply.
        addDisposable(getApiService().toSettingMessageMind(userPhone, settingType, changeValue), new DisposableObserver<SettingMessageMindBean>() {
            @Override
            public void onNext(SettingMessageMindBean bean) {
                getView().settingMessageMindSuccess(bean,changeValue,type);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "设置新消息提醒设置===="+e.toString());
                getView().settingMessageMindSuccess(null,changeValue,type);

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
