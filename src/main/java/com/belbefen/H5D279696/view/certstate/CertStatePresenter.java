/*
 * Runs three certification requests and passes the results to the view. The status read sends a
 * code with the bean. The picture upload and the certification submit report only a bean or null.
 * The picture upload judges success by the returned image URL rather than by a state code.
 */
package com.belbefen.H5D279696.view.certstate;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;
import okhttp3.MultipartBody;

public class CertStatePresenter extends CertStateContract.Presenter {

    @Override
    public void readSelfCertState(String userPhone) {
        // The status comes from toReadCertAndVipInfo, which takes only the user's phone number.
        addDisposable(getApiService().toReadCertAndVipInfo(userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // An empty state code and a code outside the success set both give (null, 1); only
                // a listed code gives (bean, 0).
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().readSelfCertStateSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().readSelfCertStateSuccess(xiaoWangBean, 0);
                } else {
                    getView().readSelfCertStateSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException gives 1, matching a rejected code; any other error gives
                // 2.
                if (e instanceof DataResultException) {
                    getView().readSelfCertStateSuccess(null, 1);
                } else {
                    getView().readSelfCertStateSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadPicInfo(MultipartBody.Part file) {
        addDisposable(getApiService().toUploadPicInfo(file), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Success is decided by the first message entry's imgUrl. If that URL is one of
                // the values in showUploadPicFailCode(), the view gets null; otherwise it gets the
                // whole bean.
                if (UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
                    getView().uploadPicInfoSuccess(null);
                } else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error becomes null, so the view cannot tell a network error from a server
                // error.
                getView().uploadPicInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 提交学生认证：字段位置同编辑资料页的认证提交（用户、学生证照片、学校、学院、年级），其余留空；
     * 那里没有真实姓名的位置，姓名只在本页检查
     */
    @Override
    public void uploadCertStateInfo(String userPhone, String certImg, String certUserName, String schoolId,
                                    String schoolName, String collegeId, String collegeName, String userClass) {
        // The 25 arguments are positional. userPhone is 1st, certImg is 19th, and schoolId,
        // schoolName, collegeId, collegeName and userClass fill 21st to 25th; every other position
        // is null.
        addDisposable(getApiService().toSetCertImg(userPhone, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, certImg, null,
                schoolId, schoolName, collegeId, collegeName, userClass), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // The same three-way check as readSelfCertState applies, but only the bean or null
                // is reported.
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().uploadCertStateInfoSuccess(null);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().uploadCertStateInfoSuccess(xiaoWangBean);
                } else {
                    getView().uploadCertStateInfoSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error type gives null, the same as a rejected or empty state code.
                getView().uploadCertStateInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
