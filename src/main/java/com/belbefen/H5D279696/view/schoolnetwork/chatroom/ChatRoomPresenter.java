/*
 * Sends each chat-room request to the API service and turns its result into a callback on the
 * view. Every method hands an observable from getApiService() to addDisposable, together with an
 * anonymous DisposableObserver. In that observer, onNext checks the response's state code against
 * UnifyUtils.showRequestSuccessCode(), onError reports a failure, and onComplete does nothing. The
 * info and upload calls give the view a status of 0, 1 or 2. The collect, delete and permission
 * calls give only a bean or null. Arguments such as judgeCode, position and circleReadPermission
 * are captured by the observer and passed back, so the view can match each reply to the request
 * that caused it.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroom;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class ChatRoomPresenter extends ChatRoomContract.Presenter {
    @Override
    public void showChatRoomInfo(String userPhone, String xiaoWangHao, String xiaoWangCity, String firstCommentId, int judgeCode) {
        // The view gets status 0 and the bean when the state code is in the success set. It gets 1
        // and null when the state code is not in that set, or when the error is a
        // DataResultException. Any other error gives 2 and null; for example, an IOException ends
        // in status 2. judgeCode is passed back unchanged in every case.
        addDisposable(getApiService().toReadOverSchool(userPhone,xiaoWangHao,xiaoWangCity,firstCommentId), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean value) {
                if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())) {
                    getView().showChatRoomInfoSuccess(value, 0, judgeCode);
                } else {
                    getView().showChatRoomInfoSuccess(null, 1, judgeCode);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException reaches the view with the same code 1 as a rejected state
                // code, so the view cannot tell these two cases apart.
                if (e instanceof DataResultException) {
                    getView().showChatRoomInfoSuccess(null, 1, judgeCode);
                } else {
                    getView().showChatRoomInfoSuccess(null, 2, judgeCode);
                }
            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadLastChatRoomInfo(String type, String userPhone, String xiaoWangHao, String xiaoWangCity, String firstCommentId) {
        // Uses the same 0/1/2 scheme as showChatRoomInfo, but has no judgeCode to pass back.
        addDisposable(getApiService().toUploadLastChatRoomInfo(type,userPhone,xiaoWangHao,xiaoWangCity,firstCommentId), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean value) {
                if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())) {
                    getView().uploadLastChatRoomInfoSuccess(value, 0);
                } else {
                    getView().uploadLastChatRoomInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastChatRoomInfoSuccess(null, 1);
                } else {
                    getView().uploadLastChatRoomInfoSuccess(null, 2);
                }
            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectChatRoom(String type, String userPhone, String sourceId, String title) {
        // The view gets the bean only when the state code means success. A rejected code and any
        // error both give null, so a network failure looks the same as a refusal.
        addDisposable(getApiService().toCollectCommentMessage(type,userPhone,sourceId,title), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().collectChatRoomSuccess(xiaoWangBean);
                } else {
                    getView().collectChatRoomSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().collectChatRoomSuccess(null);
            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfChatRoomInfo(String type, String id, int position) {
        // position is passed back on success and on failure alike, so the view can find the list
        // item the deletion was for. A null bean means the deletion was not confirmed.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(type,id), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().deleteSelfChatRoomInfoSuccess(xiaoWangBean,position);
                }else {
                    getView().deleteSelfChatRoomInfoSuccess(null,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteSelfChatRoomInfoSuccess(null,position);
            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void modifySelfChatRoomPermission(String userPhone, String chatRoomId, String circleReadPermission, String xiaoWangHao, String xiaoWangCity, int position) {
        // circleReadPermission is passed back even when the bean is null, so the view knows which
        // permission value the failed request tried to set.
        addDisposable(getApiService().toModifySelfDongTaiPermission(userPhone,chatRoomId,circleReadPermission,xiaoWangHao,xiaoWangCity), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean value) {
                if (UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())) {
                    getView().modifySelfChatRoomPermissionSuccess(value,circleReadPermission,position);
                } else {
                    getView().modifySelfChatRoomPermissionSuccess(null,circleReadPermission,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().modifySelfChatRoomPermissionSuccess(null,circleReadPermission,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
