/*
 * Declares the contract between the personal home screen and its presenter. The presenter exposes
 * requests to read and show the user's posts, upload a picture and change the background. It also
 * exposes requests to like, unlike, re-permission or delete a post. The view receives one success
 * callback per outcome. Presenter is typed on this View, so it reports back only through these
 * callbacks.
 */
package com.belbefen.H5D279696.view.myhome;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import okhttp3.MultipartBody;

public class MyHomeContract {

    interface View extends BaseView {
        /**
         * Per-item callbacks carry the result bean plus a position int, matching the position
         * parameter of the like, unlike, permission and delete requests.
         */
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean result, int position);
        void loveCancelDongTaiSuccess(XiaoWangBean result, int position);
        void loveDongTaiSuccess(XiaoWangBean result, int position);
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean result, String permissionState, int position);
        /**
         * Load and upload callbacks carry a responseType int alongside the bean instead of a
         * position.
         */
        void readSelfInfoByUserPhoneSuccess(XiaoWangListBean result, int responseType);
        void showDongTaiInfoSuccess(DongTaiInfoBean result, int responseType);
        void updateBgSuccess(PersonalInfoBean result, int responseType);
        void uploadLastDongTaiInfoSuccess(DongTaiInfoBean result, int responseType);
        void uploadPicInfoSuccess(UploadPicInfoBean result, int responseType);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readSelfInfoByUserPhone(String userPhone, String showHowMany);
        /**
         * Takes an OkHttp multipart part, so the caller builds the image body before calling.
         */
        public abstract void uploadPicInfo(MultipartBody.Part image);
        public abstract void updateBg(String userPhone, String type, String value, String extra1, String extra2);
        public abstract void showSelfInfo(String userPhone, String showMethod);
        public abstract void showLastSelfInfo(String userPhone, String showHowMany, String dongTaiId);
        public abstract void loveDongTai(String userPhone, String firstPageDongTaiId, String dongTaiId, String messageUserPhone, String messageDongtaiId, String messageDongtaiName, String messageTime, int position);
        public abstract void loveCancelDongTai(String userPhone, String firstPageDongtaiId, String dongtaiId, String dongtaiUserPhone, String dongtaiDongtaiId, int position);
        public abstract void modifySelfDongTaiPermission(String userPhone, String showMethod, String circleReadPermission, String dongTaiId, String time, int position);
        public abstract void deleteSelfDongTaiInfo(String userPhone, String dongTaiId, int position);
    }
}
