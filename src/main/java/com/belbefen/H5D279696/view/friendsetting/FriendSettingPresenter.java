/*
 * Turns each settings request into one API call from getApiService and registers its
 * DisposableObserver with addDisposable. Each response becomes a single view callback: the bean
 * when its state code is in UnifyUtils.showRequestSuccessCode(), otherwise null, and null as well
 * when the call errors. The setters keep their state argument in the observer, not in the request,
 * and pass it back so the activity can undo a switch change.
 */
package com.belbefen.H5D279696.view.friendsetting;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class FriendSettingPresenter extends FriendSettingContract.Presenter{
    @Override
    public void readFriendSetting(String userPhoneNumber, String user_phoneNumber) {
        addDisposable(getApiService().toReadFriendSetting(userPhoneNumber, user_phoneNumber), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Success means the response's state code is a member of the accepted-code
                // collection, so more than one code can count as success.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().readFriendSettingSuccess(xiaoWangBean);
                } else {
                    getView().readFriendSettingSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error in the call reaches the view the same way as a rejected code: as a null
                // bean.
                getView().readFriendSettingSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setNoDisturbToOneUser(String ownerphoneNumber, String user_ownerphoneNumber, String timecode, String user_switchID, String noDisturbState) {
        // Only the first four arguments go to the server; noDisturbState is captured by the
        // observer for the callback.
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
    public void setBlackInfo(String ownerphonenumber, String userphonenumber, String timecode, String user_switchid, String blackState) {
        // Same pattern as setNoDisturbToOneUser: blackState is kept only for the callback.
        addDisposable(getApiService().toSetBlackInfo(ownerphonenumber, userphonenumber, timecode, user_switchid), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setBlackInfoSuccess(xiaoWangBean, blackState);
                } else {
                    getView().setBlackInfoSuccess(null, blackState);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setBlackInfoSuccess(null, blackState);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void setUserBlockChat(String ownerphonenumber, String userphonenumber, String timecode, String chatRoomBlackState) {
        // Sends three values and no switch id; chatRoomBlackState is kept only for the callback.
        addDisposable(getApiService().toSetUserBlockChat(ownerphonenumber, userphonenumber, timecode), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setUserBlockChatSuccess(xiaoWangBean, chatRoomBlackState);
                } else {
                    getView().setUserBlockChatSuccess(null, chatRoomBlackState);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setUserBlockChatSuccess(null, chatRoomBlackState);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
