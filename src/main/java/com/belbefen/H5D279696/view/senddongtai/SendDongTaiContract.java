/*
 * Defines the contract for composing a post. The presenter uploads an image part and offers four
 * send calls for different post targets. The view has one upload callback and one send callback,
 * and SendDongTaiPresenter routes all four send calls to that one send callback.
 */
package com.belbefen.H5D279696.view.senddongtai;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

public class SendDongTaiContract {
    interface View extends BaseView {
        /**
         * SendDongTaiPresenter passes null here when the upload failed, so null is the failure
         * signal.
         */
        void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean);

        /**
         * Called with null on a send error; unlike the picture-wall contract, no result code comes
         * with it.
         */
        void sendDongTaiInfoSuccess(XiaoWangBean xiaoWangBean);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void uploadPicInfo(MultipartBody.Part part);

        public abstract void sendDongTaiInfo(String path, String schoolId, String schoolName, String userPhone, String content,
                                             String time, String picNum, String permission, String videoUrl, String imgUrls, String platform);

        public abstract void sendBlackWallInfo(String path, String schoolId, String schoolName, String userPhone, String content,
                                               String time, String picNum, String permission, String hideState, String videoUrl,
                                               String imgUrls, String platform);

        /**
         * Takes both an overSchoolId/overSchoolName pair and a schoolId/schoolName pair, plus
         * sendWeiZhi, which the other send calls lack.
         */
        public abstract void sendOverSchoolInfo(String path, String overSchoolId, String overSchoolName, String userPhone, String content,
                                                String time, String picNum, String permission, String sendWeiZhi, String schoolId,
                                                String schoolName, String hideState, String videoUrl, String imgUrls, String platform);

        public abstract void sendInsideSchoolInfo(String path, String schoolId, String schoolName, String collegeId, String collegeName,
                                                  String userPhone, String content, String time, String picNum, String permission,
                                                  String hideState, String videoUrl, String imgUrls, String platform);
    }
}
