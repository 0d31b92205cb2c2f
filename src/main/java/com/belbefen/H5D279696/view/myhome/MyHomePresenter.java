/*
 * Issues the profile page's network requests and turns each response into one view callback. Every
 * method subscribes an observer to an API call through addDisposable, and every onComplete is
 * empty. Most onNext handlers compare the response's state code with UnifyUtils' success codes,
 * while the upload handler checks the returned image URL against a fail list instead. Loading
 * calls report a status int with the bean: 0 is success, 1 is a rejected response (and in most of
 * them a DataResultException), and 2 is any other error, with a null bean for both failures. Row
 * actions (like, unlike, permission change, delete) instead pass null on any failure and echo the
 * list position back so the view can update that row.
 */
package com.belbefen.H5D279696.view.myhome;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class MyHomePresenter extends MyHomeContract.Presenter {

    /**
     * Loads the user's own info list for the given phone and count. The view gets the bean with
     * status 0 only when its state code is in the success set, and null with status 1 otherwise.
     */
    @Override
    public void readSelfInfoByUserPhone(String userPhone, String showHowMany) {

        addDisposable(getApiService().toReadSelfInfo(userPhone, showHowMany), new DisposableObserver<XiaoWangListBean>() {

            @Override
            public void onNext(XiaoWangListBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().readSelfInfoByUserPhoneSuccess(xiaoWangBean, 0);
                } else {
                    getView().readSelfInfoByUserPhoneSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported like a server rejection (status 1), while any
                // other throwable, such as a transport error, yields status 2.
                if (e instanceof DataResultException) {
                    getView().readSelfInfoByUserPhoneSuccess(null, 1);
                } else {
                    getView().readSelfInfoByUserPhoneSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadPicInfo(MultipartBody.Part image) {

        addDisposable(getApiService().toUploadPicInfo(image), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Success is judged by the first returned entry's image URL rather than a state
                // code, so the message list is expected to hold at least one entry. If that URL is
                // one of the known fail codes, the upload counts as failed with status 1.
                if (UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
                    getView().uploadPicInfoSuccess(null, 1);
                } else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadPicInfoSuccess(null, 1);
                } else {
                    getView().uploadPicInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends one personal-info change, made of a type and a value plus two extra fields. It reports
     * the returned bean with status 0 when the state code is accepted, and null with status 1 when
     * it is not.
     */
    @Override
    public void updateBg(String userPhone, String type, String value, String extra1, String extra2) {
        addDisposable(getApiService().toUpdatePersonalInfo(userPhone, type, value, extra1, extra2), new DisposableObserver<PersonalInfoBean>() {

            @Override
            public void onNext(PersonalInfoBean personalInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())) {
                    getView().updateBgSuccess(personalInfoBean, 0);
                } else {
                    getView().updateBgSuccess(null, 1);
                }
            }

            // Unlike the other loaders, every error here maps to status 2, including a
            // DataResultException.
            @Override
            public void onError(Throwable e) {
                getView().updateBgSuccess(null, 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the user's posts for the given display method and reports them through
     * showDongTaiInfoSuccess with the same 0/1/2 status scheme.
     */
    @Override
    public void showSelfInfo(String userPhone, String showMethod) {
        addDisposable(getApiService().toReadSelfCommentMessage(userPhone, showMethod), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().showDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null, 1);
                } else {
                    getView().showDongTaiInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the next batch of the user's posts after dongTaiId. Results go to
     * uploadLastDongTaiInfoSuccess with the same status scheme as the first page.
     */
    @Override
    public void showLastSelfInfo(String userPhone, String showHowMany, String dongTaiId) {
        addDisposable(getApiService().toReadLastSelfInfo(userPhone, showHowMany, dongTaiId), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Likes a post. position is not sent to the server; the observer captures it so the view can
     * refresh that row. A non-null bean means success, and null means either a rejected state code
     * or any error.
     */
    @Override
    public void loveDongTai(String userPhone, String firstPageDongTaiId, String dongTaiId, String messageUserPhone, String messageDongtaiId, String messageDongtaiName, String messageTime, int position) {
        addDisposable(getApiService().toLoveDongTaiMessage(userPhone, firstPageDongTaiId, dongTaiId, messageUserPhone, messageDongtaiId, messageDongtaiName, messageTime), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveDongTaiSuccess(xiaoWangBean, position);
                } else {
                    getView().loveDongTaiSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Removes a like and reports like loveDongTai does: the bean on success, null on rejection or
     * error, each time with the row position.
     */
    @Override
    public void loveCancelDongTai(String userPhone, String firstPageDongtaiId, String dongtaiId, String dongtaiUserPhone, String dongtaiDongtaiId, int position) {
        addDisposable(getApiService().toLoveCancelDongTaiMessage(userPhone, firstPageDongtaiId, dongtaiId, dongtaiUserPhone, dongtaiDongtaiId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveCancelDongTaiSuccess(xiaoWangBean,position);
                } else {
                    getView().loveCancelDongTaiSuccess(null,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCancelDongTaiSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Changes who may read a post. circleReadPermission is handed back on success and failure
     * alike, so the view knows which value was requested without storing it.
     */
    @Override
    public void modifySelfDongTaiPermission(String userPhone, String showMethod, String circleReadPermission, String dongTaiId, String time, int position) {
        addDisposable(getApiService().toModifySelfDongTaiPermission(userPhone, showMethod, circleReadPermission, dongTaiId, time), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {

                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean,circleReadPermission,position);
                } else {
                    getView().modifySelfDongTaiPermissionSuccess(null,circleReadPermission,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().modifySelfDongTaiPermissionSuccess(null,circleReadPermission,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes a post and reports the bean or null together with the row position, so the view can
     * tell whether to drop that row.
     */
    @Override
    public void deleteSelfDongTaiInfo(String userPhone, String dongTaiId, int position) {
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(userPhone, dongTaiId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean,position);
                } else {
                    getView().deleteSelfDongTaiInfoSuccess(null,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteSelfDongTaiInfoSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
