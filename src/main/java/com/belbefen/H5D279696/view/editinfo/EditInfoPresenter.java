/*
 * Runs the edit-info screen's network calls and reports each result to the view. Each method sends
 * one request through getApiService(), gives its observer to addDisposable, and ends in one view
 * callback per outcome. A response counts as success only when its state code is non-empty and in
 * UnifyUtils.showRequestSuccessCode(). Upload replies are judged instead by their first image URL
 * against UnifyUtils.showUploadPicFailCode(). The tag, code or location a caller passes is sent
 * back unchanged, so the view can match each callback to its request. Every onComplete is empty,
 * so all reporting happens in onNext or onError.
 */
package com.belbefen.H5D279696.view.editinfo;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class EditInfoPresenter extends EditInfoContract.Presenter {

    /**
     * Loads province and city data and reports a status number with the caller's tag: 0 with the
     * bean on success, 1 for an empty or non-success code or a DataResultException, 2 for any
     * other error.
     */
    @Override
    public void selectHomeArea(final String school_province, final String school_city, final int tag) {
        addDisposable(getApiService().toSelectAllProvinceAndSell(school_province, school_city), new DisposableObserver<SelectAllProvinceAndSellBean>() {
            @Override
            public void onNext(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean) {
                // TextUtils.isEmpty is true for null as well as "", so a missing code is handled
                // like an empty one and gives status 1.
                if (TextUtils.isEmpty(selectAllProvinceAndSellBean.getStateCode())) {
                    getView().selectHomeAreaSuccess(null, 1, tag);
                } else {
                    // A non-empty code outside the success set also gives 1 here, so the view
                    // cannot tell it apart from an empty code.
                    if (UnifyUtils.showRequestSuccessCode().contains(selectAllProvinceAndSellBean.getStateCode())) {
                        getView().selectHomeAreaSuccess(selectAllProvinceAndSellBean, 0, tag);
                    } else {
                        getView().selectHomeAreaSuccess(null, 1, tag);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only DataResultException shares status 1 with a rejected reply; network or
                // parsing failures give 2.
                if (e instanceof DataResultException) {
                    getView().selectHomeAreaSuccess(null, 1, tag);
                } else {
                    getView().selectHomeAreaSuccess(null, 2, tag);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The status numbers differ from selectHomeArea: 0 is success, 1 is an empty code, 3 is a
     * non-success code or a DataResultException, and 2 is any other error.
     */
    @Override
    public void readSelfCertInfo(String user_id) {
        addDisposable(getApiService().toReadSelfCertInfo(user_id), new DisposableObserver<ReadSelfCertInfoBean>() {
            @Override
            public void onNext(ReadSelfCertInfoBean readSelfCertInfoBean) {
                if (TextUtils.isEmpty(readSelfCertInfoBean.getStateCode())) {
                    getView().readSelfCertInfoSuccess(null, 1);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(readSelfCertInfoBean.getStateCode())) {
                        getView().readSelfCertInfoSuccess(readSelfCertInfoBean, 0);
                    } else {
                        // For example, a reply with a non-empty code outside the success set
                        // reaches the view as (null, 3), not (null, 1).
                        getView().readSelfCertInfoSuccess(null, 3);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().readSelfCertInfoSuccess(null, 3);
                } else {
                    getView().readSelfCertInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends one multipart image and reports through uploadPicInfoSuccess. The caller's code comes
     * back with both outcomes, so the view can tell which image slot the result belongs to.
     */
    @Override
    public void uploadPicInfo(MultipartBody.Part requestBody, int code) {
        addDisposable(getApiService().toUploadPicInfo(requestBody), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Only the first message entry's imgUrl is checked. If it matches a fail value,
                // the view gets null even though the request itself went through.
                if (UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
                    getView().uploadPicInfoSuccess(null, code);
                } else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean, code);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error, including DataResultException, ends the same way: null with the
                // original code. No status number is sent.
                getView().uploadPicInfoSuccess(null, code);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends all twenty-five certification and education strings unchanged. The view gets only the
     * bean or null, with no status number.
     */
    @Override
    public void setCertImg(final String user_id, final String cert_img, final String cert_type, final String cert_id, final String cert_user_name
            , final String cert_school_id, final String cert_school_name, final String cert_college_id, final String cert_college_name
            , final String cert_class, final String if_edu_book, final String edu_img, final String edu_school, final String edu_num, final String edu_name, final String edu_entrance
            , final String edu_graduate, final String edu_student_sex, final String edu_student_class, final String edu_major, final String edu_data_college_id, final String edu_data_college_name
            , final String edu_edu_type, final String edu_other_edu_type, final String if_enrol) {
        // The arguments are passed in the same order as the parameters are declared. Changing one
        // list without the other shifts every later value into the wrong field.
        addDisposable(getApiService().toSetCertImg(user_id, cert_img, cert_type, cert_id, cert_user_name, cert_school_id, cert_school_name, cert_college_id
                , cert_college_name, cert_class, if_edu_book, edu_img, edu_school, edu_num, edu_name, edu_entrance, edu_graduate, edu_student_sex, edu_student_class
                , edu_major, edu_data_college_id, edu_data_college_name, edu_edu_type, edu_other_edu_type, if_enrol), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // An empty code, a non-success code and an error all reach the view as the same
                // null.
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().setCertImgSuccess(null);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                        getView().setCertImgSuccess(xiaoWangBean);
                    } else {
                        getView().setCertImgSuccess(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setCertImgSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Calls the same upload endpoint as uploadPicInfo but reports through uploadPhotoInfoSuccess.
     * Location is sent back in place of code.
     */
    @Override
    public void uploadPhotoInfo(MultipartBody.Part requestBody, int location) {
        addDisposable(getApiService().toUploadPicInfo(requestBody), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // The first entry's imgUrl is tested against the fail values in the same way as in
                // uploadPicInfo.
                if (UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
                    getView().uploadPhotoInfoSuccess(null, location);
                } else {
                    getView().uploadPhotoInfoSuccess(uploadPicInfoBean, location);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().uploadPhotoInfoSuccess(null, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the image and the three show flags. Location is never sent to the server and is only
     * sent back to the view.
     */
    @Override
    public void addPicOfWall(String school_user_id, String school_user_cert_img, String first_if_show, String second_if_show, String third_if_show, int location) {
        addDisposable(getApiService().toAddPicOfWall(school_user_id, school_user_cert_img, first_if_show, second_if_show, third_if_show), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // An empty code, a non-success code and an error all reach the view as null with
                // the same location.
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().addPicOfWallSuccess(null, location);
                } else {
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                        getView().addPicOfWallSuccess(xiaoWangBean, location);
                    } else {
                        getView().addPicOfWallSuccess(null, location);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().addPicOfWallSuccess(null, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
