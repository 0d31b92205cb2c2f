/*
 * Sends the two friend-request calls and reports each outcome to the view as a type code. The code
 * is 0 when the response's state code is non-empty and found in
 * UnifyUtils.showRequestSuccessCode(). It is 1 for any other response or for a
 * DataResultException, and 2 for any other Throwable. Only the success case hands the bean on;
 * every failure passes null.
 */
package com.belbefen.H5D279696.view.newfriendaddme;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class NewFriendAddMePresenter extends NewFriendAddMeContract.Presenter {

    @Override
    public void changeAddMeReadState(String fa_id) {
        addDisposable(getApiService().toChangeAddMeReadState(fa_id), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // isEmpty runs first, so a null or empty state code counts as failure without the
                // success set being queried. For example, a state code of "" gives type 1.
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().changeAddMeReadStateSuccess(xiaoWangBean, 0);
                } else {
                    getView().changeAddMeReadStateSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Note that a DataResultException yields 1, the same as a non-success response,
                // while every other error type yields 2.
                if (e instanceof DataResultException) {
                    getView().changeAddMeReadStateSuccess(null, 1);
                } else {
                    getView().changeAddMeReadStateSuccess(null, 2);
                }
            }

            // Nothing happens on completion; all reporting is done in onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setFriendApplyState(String fa_id, String userPhone, String handle) {
        // handle is sent to the server and also passed back unchanged in every callback. This
        // tells the view which action the result belongs to.
        addDisposable(getApiService().toSetFriendApplyState(fa_id, userPhone, handle), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setFriendApplyStateSuccess(xiaoWangBean, handle, 0);
                } else {
                    getView().setFriendApplyStateSuccess(null, handle, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().setFriendApplyStateSuccess(null, handle, 1);
                } else {
                    getView().setFriendApplyStateSuccess(null, handle, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
