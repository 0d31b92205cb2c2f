package com.belbefen.H5D279696.view.updateuserhead;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;

import okhttp3.MultipartBody;

public class UpdateUserHeadContract {
    interface View extends BaseView {
        /**
         * A null bean means the upload was answered with a failure.
         */
        void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean);

        void updateUserHeadIconSuccess(PersonalInfoBean personalInfoBean);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void uploadPicInfo(MultipartBody.Part part);

        public abstract void updateUserHeadIcon(String phone, String updateItem, String uerIcon, String identityCard, String sex);
    }
}
