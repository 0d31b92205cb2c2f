/*
 * Runs three network requests for the profile screen and reports each outcome to the view through
 * one callback per request, passing null or a status number instead of throwing. Each method gets
 * an observable from getApiService(), registers a DisposableObserver through addDisposable, and in
 * onNext checks the reply against a code list from UnifyUtils to choose between success and
 * failure. onComplete does nothing, because every result is already delivered from onNext or
 * onError.
 */
package com.belbefen.H5D279696.view.mine;

import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void readSelfInfoByUserPhone(String sessionId ,String userPhone) {
        addDisposable(getApiService().toReadSelfInfo(sessionId ,userPhone), new DisposableObserver<XiaoWangListBean>() {
            @Override
            public void onNext(XiaoWangListBean xiaoWangListBean) {
                if(UnifyUtils.showRequestSuccessCode().contains(xiaoWangListBean.getStateCode())){
                    getView().readSelfInfoByUserPhoneSuccess(xiaoWangListBean);
                }else {
                    getView().readSelfInfoByUserPhoneSuccess(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                getView().readSelfInfoByUserPhoneSuccess(null);
            }
            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void uploadPicInfo(MultipartBody.Part picInfo) {
        addDisposable(getApiService().toUploadPicInfo(picInfo), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Rejection is detected from the image URL of the first message entry, not from a
                // state code. If that URL is contained in the upload-fail list, the upload counts
                // as rejected and gets status 1.
                if(UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())){
                    getView().uploadPicInfoSuccess(null , 1);
                }else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean , 0);
                }
            }
            @Override
            public void onError(Throwable e) {
                // A DataResultException is grouped with a rejected upload as status 1; any other
                // throwable becomes status 2.
                if(e instanceof DataResultException){
                    getView().uploadPicInfoSuccess(null , 1);
                }else {
                    getView().uploadPicInfoSuccess(null , 2);
                }
            }
            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void updateBg(String imgUrl, String userPhone, String userSessionId, String personLabel, String activeState) {
        addDisposable(getApiService().toUpdatePersonalInfo(imgUrl, userPhone, userSessionId, personLabel, activeState), new DisposableObserver<PersonalInfoBean>() {
            @Override
            public void onNext(PersonalInfoBean personalInfoBean) {
                if(UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())){
                    getView().updateBgSuccess(personalInfoBean , 0);
                }else {
                    getView().updateBgSuccess(null , 1);
                }
            }
            @Override
            public void onError(Throwable e) {
                getView().updateBgSuccess(null , 2);
            }
            @Override
            public void onComplete() {}
        });
    }
}
