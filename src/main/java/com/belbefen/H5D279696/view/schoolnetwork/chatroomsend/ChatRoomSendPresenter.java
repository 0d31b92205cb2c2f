/*
 * Sends chat-room posts and single picture uploads to the API service and reports each outcome to
 * the View as a bean plus judgeCode. A post succeeds (0) only when its state code is in the
 * success set; otherwise it gets 1 for a rejected code or a DataResultException and 2 for any
 * other error. An upload is judged by the returned image URL instead.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroomsend;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class ChatRoomSendPresenter extends ChatRoomSendContract.Presenter {
    @Override
    public void sendChatRoomInfo(String selectType, String phone, String content, String showImviteId, String userName,
                                String photo1, String photo2, String photo3, String photo4, String photo5, String photo6,
                                String photo7, String photo8, String photo9, String ifLocation, String longitude, String latitude,
                                String pushPhone, String pushName, String pushPic, String address, String pushCity,
                                String schoolUserId, String schoolId, String msgContent, String msgType, String msgTransactionId) {
        // All 27 arguments are passed through in declaration order; the service method takes them
        // by position, so reordering either list silently swaps fields.
        addDisposable(getApiService().toSendChatRoomInfo(selectType, phone, content, showImviteId, userName, photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9, ifLocation, longitude, latitude, pushPhone, pushName, pushPic, address, pushCity, schoolUserId, schoolId, msgContent, msgType, msgTransactionId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().sendChatRoomInfoSuccess(xiaoWangBean, 0);
                } else {
                    getView().sendChatRoomInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().sendChatRoomInfoSuccess(null, 1);
                } else {
                    getView().sendChatRoomInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void uploadPicInfo(MultipartBody.Part file) {
        addDisposable(getApiService().toUploadPicInfo(file), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Only the first entry of getMessage() is checked, so the response must hold at
                // least one; if its imgUrl is one of the failure codes from
                // showUploadPicFailCode(), the upload reports 1 and the bean is dropped.
                if (UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
                    getView().uploadPicInfoSuccess(null, 1);
                } else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike sendChatRoomInfo, every error here, a DataResultException included, maps
                // to 2.
                getView().uploadPicInfoSuccess(null, 2);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
