/*
 * Fetches the user's blacklist from the API service and reports the outcome to the view as a bean
 * plus a state code. Responses whose state code is in the success set become state 0. Any other
 * response, or a DataResultException, becomes state 1 with no bean, and any other error becomes
 * state 2.
 */
package com.belbefen.H5D279696.view.blockchatlist;

import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 业务逻辑的实现
 */
public class BlockChatPresenter extends BlockChatContract.Presenter {
    //************************************************************************************************************************************************************P层重载方法

    /**
     * 获取自己的黑名单列表
     *
     * @param user_phone
     */
    @Override
    public void readSelfBlockChatList(String user_phone) {
        addDisposable(getApiService().toReadSelfBlockChatList(user_phone), new DisposableObserver<BlackInfoBean>() {
            @Override
            public void onNext(BlackInfoBean blackInfoBean) {
                // Only this branch passes the bean on; the view reads its message list only for
                // state 0.
                if (UnifyUtils.showRequestSuccessCode().contains(blackInfoBean.getStateCode())) {
                    getView().readSelfBlockChatListSuccess(blackInfoBean, 0);
                } else {
                    getView().readSelfBlockChatListSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().readSelfBlockChatListSuccess(null, 1);
                } else {
                    getView().readSelfBlockChatListSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
