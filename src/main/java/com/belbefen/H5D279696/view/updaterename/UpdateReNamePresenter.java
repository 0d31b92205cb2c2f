/*
 * Sends the rename request through the API service and turns its outcome into a status for the
 * view. If the state code is among the success codes, it passes status 0 with the response. Any
 * other code gives status 1 with null, and a failed call gives status 2 with null, so only status
 * 0 carries a bean.
 */
package com.belbefen.H5D279696.view.updaterename;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class UpdateReNamePresenter extends UpdateReNameContract.Presenter {
    @Override
    public void setRename(String readToPhone, String myPhone, String rename,String updateTime) {
        addDisposable(getApiService().toSetRename(readToPhone,myPhone,rename,updateTime), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean value) {
                if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                    getView().setRenameSuccess(value,0);
                }else {
                    getView().setRenameSuccess(null,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setRenameSuccess(null,2);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
