/*
 * Declares the chat-room posting screen's two requests, sending a post and uploading one picture,
 * and the View callbacks that answer each with a bean and a judgeCode.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroomsend;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

public class ChatRoomSendContract {
    interface View extends BaseView {
        void sendChatRoomInfoSuccess(XiaoWangBean value, int judgeCode);

        void uploadPicInfoSuccess(UploadPicInfoBean value, int judgeCode);
    }

    static abstract class Presenter extends BasePresenter<View> {
        /**
         * Every value travels as a string, including the nine photo slots, the location flag and
         * the coordinates; the presenter forwards them by position, so their order must match the
         * API call.
         */
        public abstract void sendChatRoomInfo(String selectType, String phone, String content, String showImviteId, String userName,
                                              String photo1, String photo2, String photo3, String photo4, String photo5, String photo6,
                                              String photo7, String photo8, String photo9, String ifLocation, String longitude, String latitude,
                                              String pushPhone, String pushName, String pushPic, String address, String pushCity,
                                              String schoolUserId, String schoolId, String msgContent, String msgType, String msgTransactionId);

        public abstract void uploadPicInfo(MultipartBody.Part file);
    }
}
