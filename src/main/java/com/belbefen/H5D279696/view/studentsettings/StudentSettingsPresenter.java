/*
 * Sends three student-settings requests through the API service and routes each outcome to the
 * View. Each request is registered with addDisposable together with an anonymous observer. A reply
 * counts as success only when its state code is in UnifyUtils.showRequestSuccessCode(). Otherwise,
 * and on any error, the view receives null. blackState and noDisturbState are not sent to the
 * server; they are handed back so the view knows which state it asked for.
 */
package com.belbefen.H5D279696.view.studentsettings;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class StudentSettingsPresenter extends StudentSettingsContract.Presenter {
    @Override
    public void setBlackInfo(String ownerphonenumber, String userphonenumber, String timecode, String user_switchid, String blackState) {
        // blackState is captured by the observer and is not part of the API call.
        addDisposable(getApiService().toSetBlackInfo(ownerphonenumber, userphonenumber, timecode, user_switchid), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Any state code outside the success list reaches the view as null, the same as a
                // failed request, so the view cannot tell the two apart here.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setBlackInfoSuccess(xiaoWangBean, blackState);
                } else {
                    getView().setBlackInfoSuccess(null, blackState);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error is reported as null with the requested state, just like a rejected
                // reply.
                getView().setBlackInfoSuccess(null, blackState);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setNoDisturbToOneUser(String ownerphoneNumber, String user_ownerphoneNumber, String timecode, String user_switchID, String noDisturbState) {
        // Same flow as setBlackInfo: noDisturbState is only echoed back to the view.
        addDisposable(getApiService().toSetNoDisturbToOneUser(ownerphoneNumber, user_ownerphoneNumber, timecode, user_switchID), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setNoDisturbToOneUserSuccess(xiaoWangBean, noDisturbState);
                } else {
                    getView().setNoDisturbToOneUserSuccess(null, noDisturbState);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setNoDisturbToOneUserSuccess(null, noDisturbState);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteFriend(String friendPhone, String userPhone) {
        addDisposable(getApiService().toDeleteFriend(friendPhone, userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    // Result codes follow the contract: 0 when the state code is in the success
                    // list, 1 for any other state code.
                    getView().deleteFriendSuccess(xiaoWangBean, 0);
                } else {
                    getView().deleteFriendSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported as 1, like a rejected reply; any other
                // throwable is reported as 2, the network-error code.
                if (e instanceof DataResultException) {
                    getView().deleteFriendSuccess(null, 1);
                } else {
                    getView().deleteFriendSuccess(null, 2);
                }
            }

            // All results are delivered in onNext or onError, so completion needs no handling.
            @Override
            public void onComplete() {

            }
        });
    }
}
