/*
 * Implements the post-composing presenter over the API service: one method uploads an image, and
 * four others submit a post to different endpoints. Each call is registered through addDisposable
 * with an observer that hands the view either onNext's bean or, on error, null. All four send
 * calls report through sendDongTaiInfoSuccess, so the view cannot tell them apart from the
 * callback alone.
 */
package com.belbefen.H5D279696.view.senddongtai;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

/**
 * 字段位置同发布页（SendInfoPresenter）：发布人、内容、位置、匿名、模块、图片、视频、可见范围、学校；本页没有的字段传null
 */
public class SendDongTaiPresenter extends SendDongTaiContract.Presenter {

    @Override
    public void uploadPicInfo(MultipartBody.Part part) {
        addDisposable(getApiService().toUploadPicInfo(part), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // A missing message list, or a first image URL equal to "uploadFail", counts as
                // failure and reaches the view as null. The null check comes first, so get(0) is
                // never reached on a null list.
                if (uploadPicInfoBean.getMessage() == null || uploadPicInfoBean.getMessage().get(0).getImgUrl().equals("uploadFail")) {
                    getView().uploadPicInfoSuccess(null);
                } else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors also report null, so the view sees the same value
                // for every failure.
                getView().uploadPicInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendDongTaiInfo(String path, String schoolId, String schoolName, String userPhone, String content,
                                String time, String picNum, String permission, String videoUrl, String imgUrls, String platform) {
        // Arguments are positional and fill 21 slots: userPhone goes to 1, content to 2, path to
        // 5, imgUrls to 9, videoUrl to 11, schoolId to 14, schoolName to 19 and permission to 21;
        // the rest are null.
        addDisposable(getApiService().toSendDongTaiInfo(userPhone, content, null, null, path, null, null, null,
                imgUrls, null, videoUrl, null, null, schoolId, null, null, null, null, schoolName, null, permission), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // No state check is done here: any bean the service emits is passed on unchanged.
                getView().sendDongTaiInfoSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendBlackWallInfo(String path, String schoolId, String schoolName, String userPhone, String content,
                                  String time, String picNum, String permission, String hideState, String videoUrl,
                                  String imgUrls, String platform) {
        // Fills 18 slots, with hideState at 5. This shifts path to 6 and imgUrls to 10 compared
        // with sendDongTaiInfo, and permission sits at 17.
        addDisposable(getApiService().toSendBlackWallInfo(userPhone, content, null, null, hideState, path, null, null,
                null, imgUrls, null, videoUrl, null, schoolId, null, null, permission, null), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().sendDongTaiInfoSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendOverSchoolInfo(String path, String overSchoolId, String overSchoolName, String userPhone, String content,
                                   String time, String picNum, String permission, String sendWeiZhi, String schoolId,
                                   String schoolName, String hideState, String videoUrl, String imgUrls, String platform) {
        // Fills 21 slots, but videoUrl (11) now comes before imgUrls (13). sendWeiZhi fills slot
        // 3, and schoolId and overSchoolId close the list at 20 and 21.
        addDisposable(getApiService().toSendOverSchoolInfo(userPhone, content, sendWeiZhi, null, hideState, path, null, null,
                null, null, videoUrl, null, imgUrls, null, null, null, null, permission, null, schoolId, overSchoolId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().sendDongTaiInfoSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendInsideSchoolInfo(String path, String schoolId, String schoolName, String collegeId, String collegeName,
                                     String userPhone, String content, String time, String picNum, String permission,
                                     String hideState, String videoUrl, String imgUrls, String platform) {
        // Fills 20 slots with a leading null, so userPhone starts at 2. imgUrls at 12 comes before
        // videoUrl at 13, and collegeId then schoolId end the list.
        addDisposable(getApiService().toSendInsideSchoolInfo(null, userPhone, content, null, null, hideState, path, null, null,
                null, null, imgUrls, videoUrl, null, null, null, null, permission, collegeId, schoolId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().sendDongTaiInfoSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
