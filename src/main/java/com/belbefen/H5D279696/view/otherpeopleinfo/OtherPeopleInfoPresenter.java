/*
 * Presenter for another user's profile page: each method sends one request through
 * getApiService(), registers it with addDisposable, and turns the reply into a single call on the
 * view. Replies count as successful only when their state code appears in
 * UnifyUtils.showRequestSuccessCode(). Most callbacks receive an int status: 0 for success with
 * the bean, 1 for a failed or rejected reply with null, and 2 for any other error with null. The
 * like, unlike and collect callbacks instead pass null to signal failure, and setUserSee ignores
 * every outcome.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

/**
 * Bound to OtherPeopleInfoContract.Presenter, so getView() must return a view that has every
 * result callback called here.
 */
public class OtherPeopleInfoPresenter extends OtherPeopleInfoContract.Presenter {

    @Override
    public void readOtherPeopleInfo(String ohterPeoplePhone, String schoolId, String userPhone) {
        // The same status rules apply to both the profile reply and the post list reply below: 0
        // with the bean, 1 when the state code is not a success code, 2 for transport errors.
        addDisposable(getApiService().toReadOtherPeopleInfo(ohterPeoplePhone, schoolId, userPhone),
                new DisposableObserver<XiaoWangListBean>() {
                    @Override
                    public void onNext(@NonNull XiaoWangListBean xiaoWangBean) {
                        // A null state code fails the contains check and falls into the status 1
                        // branch.
                        if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                            getView().readOtherPeopleInfoSuccess(xiaoWangBean, 0);
                        else
                            getView().readOtherPeopleInfoSuccess(null, 1);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A DataResultException is grouped with a rejected reply as status 1, so
                        // the view shows a content failure and not a network failure.
                        if (e instanceof DataResultException) {
                            getView().readOtherPeopleInfoSuccess(null, 1);
                        } else {
                            getView().readOtherPeopleInfoSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void setUserSee(String otherPeoplePhone, String schoolId, String userPhone) {
        // Fire-and-forget: the reply, any error and completion are all ignored, so the view is
        // never told the outcome.
        addDisposable(getApiService().toSetUserSee(otherPeoplePhone, schoolId, userPhone),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(@NonNull XiaoWangBean xiaoWangBean) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void setUserAttention(String otherPeoplePhone, String schoolId, String userPhone, String state) {
        // Status 3 is added here on top of the usual 0, 1 and 2, for replies whose state code is
        // "over"; in that case the bean is still passed to the view.
        addDisposable(getApiService().toSetUserAttention(otherPeoplePhone, schoolId, userPhone, state),
                new DisposableObserver<ATestBean>() {
                    @Override
                    public void onNext(@NonNull ATestBean xiaoWangBean) {
                        // The empty check runs first because TextUtils.isEmpty is also true for
                        // null, so the getStateCode().equals("over") call further down never runs
                        // on a null code.
                        if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                            getView().setUserAttentionSuccess(null, 1);
                        } else {
                            if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                                getView().setUserAttentionSuccess(xiaoWangBean, 0);
                            } else if (xiaoWangBean.getStateCode().equals("over")) {
                                getView().setUserAttentionSuccess(xiaoWangBean, 3);
                            } else {
                                getView().setUserAttentionSuccess(null, 1);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().setUserAttentionSuccess(null, 1);
                        } else {
                            getView().setUserAttentionSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void setCancelUserAttention(String otherPeoplePhone, String schoolId, String userPhone, String state) {
        // Sends the same toSetUserAttention request as setUserAttention and forwards the caller's
        // state unchanged; only the callback and the status mapping differ.
        addDisposable(getApiService().toSetUserAttention(otherPeoplePhone, schoolId, userPhone, state),
                new DisposableObserver<ATestBean>() {
                    @Override
                    public void onNext(@NonNull ATestBean xiaoWangBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                            getView().setCancelUserAttentionSuccess(xiaoWangBean, 0);
                        else
                            getView().setCancelUserAttentionSuccess(null, 1);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every error here, including DataResultException, is reported as status
                        // 2.
                        getView().setCancelUserAttentionSuccess(null, 2);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void readOtherPeopleCommentMessageInfo(String otherPeoplePhone, String schoolId, String userPhone) {
        // Loads the first page of the other user's posts. The view reads status 0 as a list to
        // show and 1 or 2 as an empty-page message.
        addDisposable(getApiService().toReadOtherPeopleCommentMessageInfo(otherPeoplePhone, schoolId, userPhone),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(@NonNull DongTaiInfoBean dongTaiInfoBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                            getView().readOtherPeopleCommentMessageInfoSuccess(dongTaiInfoBean, 0);
                        } else {
                            getView().readOtherPeopleCommentMessageInfoSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().readOtherPeopleCommentMessageInfoSuccess(null, 1);
                        } else {
                            getView().readOtherPeopleCommentMessageInfoSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void loveDongTai(String module, String circleId, String action, String targetId, String userPhone, String circleUserPhone, String time, int position) {
        // The list position is passed back untouched so the view can update the item that was
        // tapped. A null bean means failure, whether from a non-success code or from an error.
        addDisposable(getApiService().toLoveDongTaiMessage(module, circleId, action, targetId, userPhone, circleUserPhone, time),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(@NonNull XiaoWangBean xiaoWangBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                            getView().loveDongTaiSuccess(xiaoWangBean, position);
                        } else {
                            getView().loveDongTaiSuccess(null, position);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().loveDongTaiSuccess(null, position);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void loveCancelDongTai(String module, String circleId, String action, String targetId, String userPhone, int position) {
        // Like loveDongTai, but there is no time argument and it uses the cancel request; null
        // again means failure.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(module, circleId, action, targetId, userPhone),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(@NonNull XiaoWangBean xiaoWangBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                            getView().loveCancelDongTaiSuccess(xiaoWangBean, position);
                        } else {
                            getView().loveCancelDongTaiSuccess(null, position);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().loveCancelDongTaiSuccess(null, position);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void uploadLastMessages(String otherPeoplePhone, String schoolId, String userPhone, String minCircleId) {
        // Requests the page that follows minCircleId. The status uses the same 0, 1 and 2 scheme,
        // which the view maps to append, no more data, or a network toast.
        addDisposable(getApiService().toUploadLastMessage(otherPeoplePhone, schoolId, userPhone, minCircleId),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(@NonNull DongTaiInfoBean dongTaiInfoBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                            getView().uploadLastMessageSuccess(dongTaiInfoBean, 0);
                        } else {
                            getView().uploadLastMessageSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().uploadLastMessageSuccess(null, 1);
                        } else {
                            getView().uploadLastMessageSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void collectCommentMessage(String userPhone, String schoolId, String dongTaiPhone, String circleId) {
        // Has no status or position: a non-null bean means the collect succeeded and null means it
        // failed for any reason.
        addDisposable(getApiService().toCollectCommentMessage(userPhone, schoolId, dongTaiPhone, circleId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(@NonNull XiaoWangBean xiaoWangBean) {
                        if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                            getView().collectCommentMessageSuccess(xiaoWangBean);
                        } else {
                            getView().collectCommentMessageSuccess(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().collectCommentMessageSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
}
