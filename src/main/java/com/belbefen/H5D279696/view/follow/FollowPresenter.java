/*
 * Loads the follow list for a phone number from the API service, in the block list bean's shape,
 * and hands it to the view.
 */
package com.belbefen.H5D279696.view.follow;

import android.util.Log;

import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class FollowPresenter extends FollowContract.Presenter {

    //读取我关注列表
    @Override
    public void readSelfFollowList(String userphone) {
        addDisposable(getApiService().toReadSelfFollowListAsBlackInfo(userphone),
                new DisposableObserver<BlackInfoBean>() {
                    @Override
                    public void onNext(BlackInfoBean bean) {
                        // Only a "rightData" state code reaches the view; other codes leave the
                        // current list on screen.
                        if (bean.getStateCode().equals("rightData")) {
                            getView().readSelfFollowListSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException becomes a null result so the screen shows its
                        // empty state. Any other error is only logged.
                        if (e instanceof DataResultException) {
                            //说明获取状态失败
                            getView().readSelfFollowListSuccess(null);
                        } else {
                            Log.e("TAG", "读取用户所有的关注列表====" + e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
