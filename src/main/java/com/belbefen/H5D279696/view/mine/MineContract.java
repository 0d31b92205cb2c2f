/*
 * Declares the personal-page contract. The presenter reads the user's own info, uploads a picture
 * as a multipart part and updates the background. The view receives each result, with an int type
 * passed alongside the upload and background replies.
 */
package com.belbefen.H5D279696.view.mine;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;

import okhttp3.MultipartBody;

public class MineContract {

    interface View extends BaseView {

        void readSelfInfoByUserPhoneSuccess(XiaoWangListBean bean);
        void uploadPicInfoSuccess(UploadPicInfoBean bean, int type);
        void updateBgSuccess(PersonalInfoBean bean, int type);

    }

    static abstract class Presenter extends BasePresenter<View> {
        //查詢自己的信息
        public abstract void readSelfInfoByUserPhone(String bgUrl, String userPhone);
        public abstract void updateBg(String userPhone, String fileName, String fileType, String filePath, String bgType);
        public abstract void uploadPicInfo(MultipartBody.Part file);
    }

}
