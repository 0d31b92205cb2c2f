/*
 * Implements the send-post presenter by turning each request into an Observable from getApiService
 * and subscribing through addDisposable, then reporting the outcome to the view. Every send
 * method, whichever endpoint it targets, reports through sendDongTaiInfoSuccess, with the response
 * bean or with null on error. The upload method reports through uploadPicInfoSuccess and passes
 * null for every failure it detects. No method returns a value, so the view learns each result
 * only through these callbacks.
 */
package com.belbefen.H5D279696.view.sendinfo;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class SendInfoPresenter extends SendInfoContract.Presenter {

    @Override
    public void uploadPicInfo(MultipartBody.Part body, final int position, final int zkposition) {
        Observable<UploadPicInfoBean> uploadPicInfoBeanObservable = getApiService().toUploadPicInfo(body);
        addDisposable(uploadPicInfoBeanObservable, new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Three outcomes all map to the same null callback: no message list, a first entry
                // whose image URL is the literal uploadFail, and an error in onError. For example,
                // a response whose first entry has imgUrl uploadFail still arrives here in onNext
                // but is reported as null.
                if (uploadPicInfoBean.getMessage() == null) {
                    getView().uploadPicInfoSuccess(null, position, zkposition);
                } else {
                    // Only the first entry is inspected; later entries do not affect whether the
                    // upload counts as failed.
                    if (uploadPicInfoBean.getMessage().get(0).getImgUrl().equals("uploadFail")) {
                        getView().uploadPicInfoSuccess(null, position, zkposition);
                    } else {
                        getView().uploadPicInfoSuccess(uploadPicInfoBean, position, zkposition);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing errors end here, and the view sees the same null it gets for
                // a server-side failure.
                getView().uploadPicInfoSuccess(null, position, zkposition);
            }

            // Nothing is needed on completion, because onNext has already reported the result.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendDongTaiInfo(String qid, String content, String weizhi,
                                String zktype, String type, String zone,
                                String activityName, String activityId,
                                Object imgUrls, String coverUrl, String videoUrls,
                                String viewCount, String linkUrl, String schoolInfo,
                                String topicIds, String locationCity, String locationAy,
                                String scope, String visibleSchoolInfo, String newSchoolIds, String permission) {
        Observable<XiaoWangBean> xiaoWangBeanObservable = getApiService().toSendDongTaiInfo(qid,
                content, weizhi, zktype, type,
                zone, activityName, activityId,
                imgUrls, coverUrl, videoUrls, viewCount,
                linkUrl, schoolInfo, topicIds, locationCity,
                locationAy, scope, visibleSchoolInfo, newSchoolIds, permission);
        addDisposable(xiaoWangBeanObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().sendDongTaiInfoSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                // Every error becomes sendDongTaiInfoSuccess(null), so the view cannot tell a
                // network failure from any other error.
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendBlackWallInfo(String qid, String content, String weizhi, String zktype, String niming, String type, String zone,
                                  String activityName, String activityId, Object imgUrls, String coverUrl, String videoUrls,
                                  String linkUrl, String contentIndex, String topicIds, String locationCity, String scope, String index) {
        Observable<XiaoWangBean> xiaoWangBeanObservable = getApiService().toSendBlackWallInfo(qid,
                content, weizhi, zktype, niming,
                type, zone, activityName,
                activityId, imgUrls, coverUrl, videoUrls,
                linkUrl, contentIndex, topicIds,
                locationCity, scope, index);
        addDisposable(xiaoWangBeanObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Reported through the shared callback, so the call itself does not tell the view
                // which send method produced the result.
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
    public void sendOverSchoolInfo(String qid, String content, String sendweizexi, String checkshow,
                                   String niming, String type, String zone, String activityName,
                                   String activityId, String isContentIndex, String videoUrls,
                                   String coverUrl, Object imgUrls, String linkUrl,
                                   String topicIds, String locationCity, String locationAy,
                                   String scope, String categoryType, String visibleSchoolInfo, String newSchoolIds) {
        Observable<XiaoWangBean> xiaoWangBeanObservable = getApiService().toSendOverSchoolInfo(qid, content, sendweizexi,
                checkshow, niming, type, zone, activityName, activityId, isContentIndex,
                videoUrls, coverUrl, imgUrls, linkUrl,
                topicIds, locationCity, locationAy, scope, categoryType, visibleSchoolInfo, newSchoolIds);
        addDisposable(xiaoWangBeanObservable, new DisposableObserver<XiaoWangBean>() {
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
    public void sendInsideSchoolInfo(String circleId, String qid, String content, String sendweizexi, String checkshow, String niming, String type, String zone,
                                     String activity_name,
                                     String activity_id, String isContentIndex,
                                     Object imgUrls, String videoUrls, String coverUrl,
                                     String linkUrl, String topicIds, String locationCity,
                                     String scope, String categoryType, String visibleSchoolInfo) {
        Observable<XiaoWangBean> xiaoWangBeanObservable = getApiService().toSendInsideSchoolInfo(circleId,
                qid, content, sendweizexi, checkshow, niming, type, zone, activity_name,
                activity_id, isContentIndex, imgUrls, videoUrls, coverUrl,
                linkUrl, topicIds, locationCity, scope, categoryType, visibleSchoolInfo);
        addDisposable(xiaoWangBeanObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().sendDongTaiInfoSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                // The same error path as the other sends: null goes to the shared callback.
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
