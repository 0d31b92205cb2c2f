/*
 * Defines the calls between the certification screen and its presenter: three requests, each
 * answered by one View callback. The first callback carries a status code. The other two signal
 * failure only through a null bean.
 */
package com.belbefen.H5D279696.view.certstate;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

public class CertStateContract {
    interface View extends BaseView {
        /**
         * resultCode is 0 with a non-null data, or 1 or 2 with null data. CertStatePresenter uses
         * 1 for a rejected or empty state code or a DataResultException, and 2 for any other
         * error.
         */
        void readSelfCertStateSuccess(XiaoWangBean data, int resultCode);

        /**
         * null means the upload failed or its returned image URL was one of the failure values.
         */
        void uploadPicInfoSuccess(UploadPicInfoBean data);

        void uploadCertStateInfoSuccess(XiaoWangBean data);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readSelfCertState(String userPhone);

        /**
         * The picture is sent as a single multipart part; the resulting image URL comes back
         * inside the callback bean.
         */
        public abstract void uploadPicInfo(MultipartBody.Part file);

        /**
         * The order here fixes how values reach the presenter, which maps each to a fixed position
         * in the API call.
         */
        public abstract void uploadCertStateInfo(String userPhone, String certImg, String certUserName, String schoolId,
                                                 String schoolName, String collegeId, String collegeName, String userClass);
    }
}
