/*
 * Pairs each presenter request with the view callback that answers it. showPicWallInfo answers
 * through showPicWallInfoSuccess, uploadPicInfo through uploadPicInfoSuccess with the same
 * position, and addPicOfWall through addPicOfWallSuccess with the same imgUrl.
 */
package com.belbefen.H5D279696.view.picwall;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

public class PicWallContract {
    interface View extends BaseView {
        void showPicWallInfoSuccess(XiaoWangBean xiaoWangBean);

        void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int position);

        void addPicOfWallSuccess(XiaoWangBean xiaoWangBean, String imgUrl);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void showPicWallInfo(String userPhone);

        public abstract void uploadPicInfo(MultipartBody.Part imgPart, int position);

        /**
         * imgSequence is a number in text form; the activity passes null for private_yes_no.
         */
        public abstract void addPicOfWall(String userPhone, String imgSequence, String private_yes_no, String imgUrl, String userTerminal);
    }
}
