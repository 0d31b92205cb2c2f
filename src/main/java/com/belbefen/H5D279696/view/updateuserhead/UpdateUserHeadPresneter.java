/*
 * Handles two profile requests for the head icon screen: uploading an image as a multipart part,
 * and updating the head icon field of the personal info. Results go to the view's callbacks, but
 * errors are handled differently. A failed upload reaches the view only when it is a
 * DataResultException, and a failed info update is only logged. The class makes no call from one
 * request to the other.
 */
package com.belbefen.H5D279696.view.updateuserhead;

import android.util.Log;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class UpdateUserHeadPresneter extends UpdateUserHeadContract.Presenter{
    @Override
    public void uploadPicInfo(MultipartBody.Part part) {
        addDisposable(getApiService().toUploadPicInfo(part), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                getView().uploadPicInfoSuccess(uploadPicInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                // Only this error type gives the view a null to react to; any other error is
                // logged and the view gets no callback.
                if (e instanceof DataResultException) {
                    getView().uploadPicInfoSuccess(null);
                }else {
                    Log.e("TAG","上传图片======"+e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void updateUserHeadIcon(String phone, String updateItem, String uerIcon, String identityCard, String sex) {
        addDisposable(getApiService().toUpdatePersonalInfo(phone,updateItem,uerIcon,identityCard,sex), new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean personalInfoBean) {
                // Each state code is checked in turn; a code other than these three produces no
                // callback and no toast.
                if (personalInfoBean.getStateCode().equals("setSuc")) {
                    getView().updateUserHeadIconSuccess(personalInfoBean);
                }else if (personalInfoBean.getStateCode().equals("setFail")) {
                    getView().showToast("设置失败");
                }else if (personalInfoBean.getStateCode().equals("overTimes")) {
                    getView().showToast("超过修改次数");
                }
            }

            @Override
            public void onError(Throwable e) {
                // There is no view callback here, so the screen is not told the request failed.
                Log.e("TAG","修改个人信息==="+e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
