/*
 * Loads the block list for a phone number from the API service and reports the result to the view.
 */
package com.belbefen.H5D279696.view.blackinfo;

import android.util.Log;

import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class BlackInfoPresenter extends BlackInfoContract.Presenter {

    //读取我设置的黑名单列表
    @Override
    public void readSelfBlockList(String userphone) {
        addDisposable(getApiService().toReadSelfBlockList(userphone),
                new DisposableObserver<BlackInfoBean>() {
                    @Override
                    public void onNext(BlackInfoBean bean) {
                        // Only a "rightData" state code reaches the view; any other code leaves
                        // the screen as it was.
                        if (bean.getStateCode().equals("rightData")) {
                            getView().readSelfBlockListSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException is reported as null so the screen shows its empty
                        // state. Other errors are only logged, and the current list stays on
                        // screen.
                        if (e instanceof DataResultException) {
                            //说明获取状态失败
                            getView().readSelfBlockListSuccess(null);
                        } else {
                            Log.e("TAG", "读取本人设置的黑名单===" + e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
