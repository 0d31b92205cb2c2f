/*
 * Declares the presenter–view pair for editing a profile. The abstract Presenter, typed on this
 * View, exposes the operations the screen can start: reading the user's cert info, loading home
 * areas, saving cert and profile fields, adding wall pictures, and uploading files. Each operation
 * is matched by a View callback that receives its result bean on success.
 */
package com.belbefen.H5D279696.view.editinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

/**
 * <p>修改资料</p>
 **/

public class EditInfoContract {

    /**
     * Concrete presenters extend this and fill in each request; the View type parameter ties them
     * to the callbacks below.
     */
    abstract static class Presenter extends BasePresenter<View> {

        public abstract void readSelfCertInfo(String userId);

        public abstract void selectHomeArea(String levelkey, String cityCode, int selectAll);

        /**
         * Takes every profile and certification value as a separate String in one call, so the
         * caller must pass them in this exact order.
         */
        public abstract void setCertImg(String userId, String cimage, String scimage, String eimage, String seimage, String sex,
                                        String nickname, String headimage, String cardnumber, String workaddress,
                                        String company, String dprtmnt, String post, String companyname,
                                        String lat, String lng, String unitname, String admcode, String provincename,
                                        String academyname, String cityname, String areaname, String specialty,
                                        String starttime, String endtime);

        public abstract void addPicOfWall(String userId, String headpic, String pic1, String pic2, String pic3, int addPicType);

        /**
         * Both uploads send a multipart part. The extra int is named type here and position in
         * uploadPhotoInfo, and the matching success callbacks receive an int with the same name.
         */
        public abstract void uploadPicInfo(MultipartBody.Part part, int type);

        public abstract void uploadPhotoInfo(MultipartBody.Part photoPart, int position);
    }

    /**
     * Extends BaseView with one success callback per presenter request. The extra int parameters
     * let the screen act on the right case or list position.
     */
    interface View extends BaseView {

        void readSelfCertInfoSuccess(ReadSelfCertInfoBean readSelfCertInfoBean, int selectAll);

        void selectHomeAreaSuccess(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean, int selectAll, int pid);

        void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int type);

        void uploadPhotoInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int position);

        void setCertImgSuccess(XiaoWangBean xiaoWangBean);

        void addPicOfWallSuccess(XiaoWangBean xiaoWangBean, int addPicType);
    }
}
