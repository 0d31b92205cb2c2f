/*
 * Sends one privacy setting through the API service and reports every outcome to the view with the
 * type and the rollback value changeValue, never the value that was sent. A response whose state
 * code is in the success set passes its bean on. A rejected code or a stream error passes null,
 * which the view treats as failure.
 */
package com.belbefen.H5D279696.view.secret;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class SecretPresenter extends SecretContract.Presenter{

    @Override
    public void setIfAcceptFriendWhenAnonymous(String uid,String type,String value,String changeValue) {
        addDisposable(getApiService().toSetSecretInfo(uid, type, value), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean result) {
                if(UnifyUtils.showRequestSuccessCode().contains(result.getStateCode())){
                    getView().setIfAcceptFriendWhenAnonymousSuccess(result,type,changeValue);
                }else{
                    getView().setIfAcceptFriendWhenAnonymousSuccess(null,type,changeValue);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setIfAcceptFriendWhenAnonymousSuccess(null,type,changeValue);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
