/*
 * Sends four network requests about another user's discover feed and reports each outcome to the
 * view. Each method passes the request from getApiService() to addDisposable with an observer. The
 * observer checks the response state code against UnifyUtils.showRequestSuccessCode() and calls
 * the matching view callback. The read and upload methods report result 0 on success, 1 on a
 * non-success code or a DataResultException, and 2 on any other error. The like and unlike methods
 * report a null bean on failure and always echo the list position.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo.send;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class OtherPeopleDiscoverPresenter extends OtherPeopleDiscoverContract.Presenter {

    @Override
    public void readOtherPeopleCommentMessageInfo(String userId, String selfUserId, String token) {
        // The bean is passed on only when its state code is in the success set. For example, a
        // code outside that set yields (null, 1).
        addDisposable(getApiService().toReadOtherPeopleDiscoverMessageInfo(userId, selfUserId, token), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())){
                    getView().readOtherPeopleCommentMessageInfoSuccess(dongTaiInfoBean, 0);
                }else {
                    getView().readOtherPeopleCommentMessageInfoSuccess(null,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is kept apart from other errors so the view can tell it (1)
                // from any other failure, such as a network error (2).
                if (e instanceof DataResultException){
                    getView().readOtherPeopleCommentMessageInfoSuccess(null,1);
                }else {
                    getView().readOtherPeopleCommentMessageInfoSuccess(null,2);
                }
            }

            // Nothing happens on completion, because every outcome is already reported from onNext
            // or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveDongTai(String userId, String selfUserId, String otherUserId, String othUserCode, String otherUserToken, String token, String dongTaiId, int position) {
        // The observer captures position so the view knows which list item the result belongs to,
        // even on failure when the bean is null.
        addDisposable(getApiService().toLoveDongTaiMessage(userId, selfUserId, otherUserId, othUserCode, otherUserToken, token, dongTaiId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())){
                    getView().loveDongTaiSuccess(xiaoWangBean, position);
                }else {
                    getView().loveDongTaiSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error type is reported the same way as a non-success state code: a null
                // bean with the original position.
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String userId, String selfUserId, String otherUserId, String othUserCode, String token, int position) {
        // Same flow as loveDongTai, but the request carries no other-user token and no dongTaiId.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(userId, selfUserId, otherUserId, othUserCode, token), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())){
                    getView().loveCancelDongTaiSuccess(xiaoWangBean, position);
                }else {
                    getView().loveCancelDongTaiSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCancelDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadLastMessages(String userId, String selfUserId, String message, String token) {
        // Uses the same 0/1/2 result scheme as readOtherPeopleCommentMessageInfo. message is
        // handed to the API as given.
        addDisposable(getApiService().toUploadLastDiscoverMessage(userId, selfUserId, message, token), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())){
                    getView().uploadLastMessageSuccess(dongTaiInfoBean, 0);
                }else {
                    getView().uploadLastMessageSuccess(null,1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException){
                    getView().uploadLastMessageSuccess(null,1);
                }else {
                    getView().uploadLastMessageSuccess(null,2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
