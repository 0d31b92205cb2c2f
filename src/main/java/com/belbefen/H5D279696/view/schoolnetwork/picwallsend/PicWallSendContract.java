/*
 * Declares the contract for posting to a picture wall. The presenter either uploads one multipart
 * image part or submits a post as positional string fields, and the view gets each result bean
 * back together with an int code.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwallsend;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import okhttp3.MultipartBody;

public class PicWallSendContract {

    interface View extends BaseView {
        void sendPicWallInfoSuccess(XiaoWangBean xiaoWangBean, int judgeCode);
        void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int judgeCode);
    }

    static abstract class Presenter extends BasePresenter<View> {
        /**
         * Every field, coordinates included, is a String, and each of the nine photo slots is its
         * own parameter, so implementations depend on argument order.
         */
        public abstract void sendPicWallInfo(String selectType, String phone, String content, String showImviteId, String userName, String photo1, String photo2, String photo3, String photo4, String photo5, String photo6, String photo7, String photo8, String photo9, String ifLocation, String longitude, String latitude, String pushPhone, String pushName, String pushPic, String address, String pushCity, String schoolUserId, String schoolId, String msgContent, String msgType, String msgTransactionId);
        public abstract void uploadPicInfo(MultipartBody.Part file);
    }
}
