/*
 * Turns user actions on a single post's detail screen into API requests and routes each reply back
 * to the view. Every public method builds an Observable from getApiService(), pairs it with an
 * anonymous DisposableObserver, and passes both to the inherited addDisposable. Each observer
 * applies one rule: a reply whose state code is non-empty and contained in
 * UnifyUtils.showRequestSuccessCode() is forwarded as the bean, and anything else as null. The
 * four loading methods also pass an int status (0, 1 or 2), while the action methods echo selected
 * call arguments back instead.
 */
package com.belbefen.H5D279696.view.discover.details;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Declares no fields of its own; the view and the API service come from the contract's Presenter
 * base class through getView() and getApiService().
 */
public class DiscoverDetailsPresenter extends DiscoverDetailsContract.Presenter {
    @Override
    public void showDongTaiInfo(String userId, String dongTaiId,  String otherUserId) {
        // Loads one post. The callback status is 0 when the bean is passed, 1 when the reply was
        // rejected by state code or failed with DataResultException, and 2 for any other
        // Throwable; for example, a reply with an empty state code reaches the view as (null, 1).
        addDisposable(getApiService().toShowDongTaiInfoContent(userId, dongTaiId, otherUserId), new DisposableObserver<DongTaiInfoContentBean>() {
            @Override
            public void onNext(DongTaiInfoContentBean dongTaiInfoContentBean) {
                // The empty check runs before the membership test, so a null or empty state code
                // is classed as a rejection with status 1 without ever being looked up in the
                // success set.
                if (TextUtils.isEmpty(dongTaiInfoContentBean.getStateCode())) {
                    getView().showDongTaiInfoSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoContentBean.getStateCode())){
                    // This is the only branch that passes a non-null bean, and it is always paired
                    // with status 0.
                    getView().showDongTaiInfoSuccess(dongTaiInfoContentBean, 0);
                } else {
                    getView().showDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is the one error type treated like a rejected reply (status
                // 1); every other error reports status 2, which lets the view tell the two kinds
                // of failure apart.
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null, 1);
                } else {
                    getView().showDongTaiInfoSuccess(null, 2);
                }
            }

            // There is no work on completion, because every view update happens in onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showAllLikesCircle(String otherUserId, String parssedId)  {
        // Uses the same three-way status mapping as the post load, applied to the like list for
        // the given user and post ids.
        addDisposable(getApiService().toShowAllLikesCircle(otherUserId, parssedId), new DisposableObserver<AllLikesCircleBean>() {
            @Override
            public void onNext(AllLikesCircleBean allLikesCircleBean) {
                if (TextUtils.isEmpty(allLikesCircleBean.getStateCode())) {
                    getView().showAllLikesCircleSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(allLikesCircleBean.getStateCode())) {
                    getView().showAllLikesCircleSuccess(allLikesCircleBean, 0);
                } else {
                    getView().showAllLikesCircleSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().showAllLikesCircleSuccess(null, 1);
                } else {
                    getView().showAllLikesCircleSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showCommentMessageInfo(String userId, String dongTaiId, String pageNo, String pageSize) {
        // Fetches one page of comments. pageNo and pageSize go to the API unchanged as strings,
        // and no paging state is kept here, so the caller must track which page it asked for.
        addDisposable(getApiService().toShowAllCommentInfos(userId, dongTaiId, pageNo, pageSize), new DisposableObserver<AllCommentInfosBean>() {
            @Override
            public void onNext(AllCommentInfosBean allCommentInfosBean) {
                if (TextUtils.isEmpty(allCommentInfosBean.getStateCode())) {
                    getView().showCommentMessageInfoSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(allCommentInfosBean.getStateCode())) {
                    getView().showCommentMessageInfoSuccess(allCommentInfosBean, 0);
                } else {
                    getView().showCommentMessageInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().showCommentMessageInfoSuccess(null, 1);
                } else {
                    getView().showCommentMessageInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadLastCommentMessage(String userId, String dongTaiId, String pageNo, String pageSize, String otherUserId) {
        // Takes the same paging arguments as the comment fetch plus otherUserId and reports
        // through its own callback with the same 0/1/2 status values, so the view can handle this
        // reply separately from a normal page load.
        addDisposable(getApiService().toUploadLastCommentMessage(userId, dongTaiId, pageNo, pageSize, otherUserId), new DisposableObserver<AllCommentInfosBean>() {
            @Override
            public void onNext(AllCommentInfosBean allCommentInfosBean) {
                if (TextUtils.isEmpty(allCommentInfosBean.getStateCode())) {
                    getView().uploadLastCommentMessageSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(allCommentInfosBean.getStateCode())) {
                    getView().uploadLastCommentMessageSuccess(allCommentInfosBean, 0);
                } else {
                    getView().uploadLastCommentMessageSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastCommentMessageSuccess(null, 1);
                } else {
                    getView().uploadLastCommentMessageSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveDongTaiMessage(String userId, String circleId, String loveType, String loveMessage, String circlePhone, String loveTime, String otherUserId) {
        // From here on, the action methods drop the int status: the view gets the bean on an
        // accepted reply and null on a rejected one.
        addDisposable(getApiService().toLoveDongTaiMessage(userId, circleId, loveType, loveMessage, circlePhone, loveTime, otherUserId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().loveDongTaiMessageSuccess(null);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveDongTaiMessageSuccess(xiaoWangBean);
                } else {
                    getView().loveDongTaiMessageSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the loading methods, every error type collapses to the same null callback
                // here, with no distinction between DataResultException and other failures.
                getView().loveDongTaiMessageSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTaiMessage(String userId, String circleId, String loveType, String loveMessage, String circlePhone) {
        // Takes five arguments where the like call takes seven, so no time and no otherUserId are
        // sent when a like is withdrawn.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(userId, circleId, loveType, loveMessage, circlePhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().loveCancelDongTaiMessageSuccess(null);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveCancelDongTaiMessageSuccess(xiaoWangBean);
                } else {
                    getView().loveCancelDongTaiMessageSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCancelDongTaiMessageSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCommentMessage(String userId, String circleId, String collectType, String collectTitle) {
        // Reports only the bean or null and echoes none of the collect arguments, so the view must
        // already know which post it acted on.
        addDisposable(getApiService().toCollectCommentMessage(userId, circleId, collectType, collectTitle), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().collectCommentMessageSuccess(null);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().collectCommentMessageSuccess(xiaoWangBean);
                } else {
                    getView().collectCommentMessageSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().collectCommentMessageSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void modifySelfDongTaiPermission(String userId, String circleId, String circlePermission, String otherUserId, String handleType) {
        // circlePermission is captured by the anonymous observer, which works because the
        // parameter is effectively final. It is handed back on all three outcomes, so the view
        // receives the permission it requested even when the bean is null.
        addDisposable(getApiService().toModifySelfDongTaiPermission(userId, circleId, circlePermission, otherUserId, handleType), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().modifySelfDongTaiPermissionSuccess(null, circlePermission);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean, circlePermission);
                } else {
                    getView().modifySelfDongTaiPermissionSuccess(null, circlePermission);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().modifySelfDongTaiPermissionSuccess(null, circlePermission);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String userId, String circleId) {
        // Deletes the user's own post by circleId; result handling matches the other action
        // methods.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(userId, circleId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().deleteSelfDongTaiInfoSuccess(null);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean);
                } else {
                    getView().deleteSelfDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteSelfDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteCommentMessage(String userId, String circlPhone, String commentType, String circleId, int position) {
        // position is never sent to the server; it is only carried through the observer so the
        // view can match the reply to a list row. For example, deleting the comment at row 3
        // yields deleteCommentMessageSuccess(bean or null, 3).
        addDisposable(getApiService().toDelateCommentMessage(userId, circlPhone, commentType, circleId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().deleteCommentMessageSuccess(null, position);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().deleteCommentMessageSuccess(xiaoWangBean, position);
                } else {
                    getView().deleteCommentMessageSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteCommentMessageSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void commentDongTai(String userId, String circleId, String commentTitle, String commentType, String repaidPhone, String commentTime, String currentUserId, String commentContent, String hideType) {
        // Sends nine arguments to toCommentMessage and echoes commentContent and hideType to the
        // view, so the view can show the text just posted without fetching it again.
        addDisposable(getApiService().toCommentMessage(userId, circleId, commentTitle, commentType, repaidPhone, commentTime, currentUserId, commentContent, hideType), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().commentDongTaiSuccess(null, commentContent, hideType);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().commentDongTaiSuccess(xiaoWangBean, commentContent, hideType);
                } else {
                    getView().commentDongTaiSuccess(null, commentContent, hideType);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().commentDongTaiSuccess(null, commentContent, hideType);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void commentMessage(String userId, String circleId, String commentTitle, String commentType, String repaidPhone, String commentTime, String currentUserId, String commentContent, String hideType, String commentPositionContent, String commentPositionNickname) {
        // Calls the same toCommentMessage endpoint with the same nine arguments as commentDongTai.
        // commentPositionContent and commentPositionNickname are never sent; they exist only to be
        // passed back to commentMessageSuccess along with five of the request fields.
        addDisposable(getApiService().toCommentMessage(userId, circleId, commentTitle, commentType, repaidPhone, commentTime, currentUserId, commentContent, hideType), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    // All three branches send the same echoed fields; only the first argument
                    // differs between accepted and rejected replies.
                    getView().commentMessageSuccess(null, commentType, commentTitle, commentTime, commentContent, hideType, commentPositionContent, commentPositionNickname);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().commentMessageSuccess(xiaoWangBean, commentType, commentTitle, commentTime, commentContent, hideType, commentPositionContent, commentPositionNickname);
                } else {
                    getView().commentMessageSuccess(null, commentType, commentTitle, commentTime, commentContent, hideType, commentPositionContent, commentPositionNickname);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().commentMessageSuccess(null, commentType, commentTitle, commentTime, commentContent, hideType, commentPositionContent, commentPositionNickname);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCommentMessage(String userId, String commId, String commentType, String toInforId, String circleToUserPhone, String souRceType, String otherUserId, int position) {
        // Reuses the post-like endpoint for a comment by position: commId fills the circleId slot,
        // commentType the loveType slot, toInforId the loveMessage slot, circleToUserPhone the
        // circlePhone slot and souRceType the loveTime slot. Reordering toLoveDongTaiMessage's
        // parameters would change what this call sends.
        addDisposable(getApiService().toLoveDongTaiMessage(userId, commId, commentType, toInforId, circleToUserPhone, souRceType, otherUserId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().loveCommentMessageSuccess(null, position);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveCommentMessageSuccess(xiaoWangBean, position);
                } else {
                    getView().loveCommentMessageSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCommentMessageSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelCommentMessage(String userId, String commId, String commentType, String toInforId, String circleToUserPhone, int position) {
        // Likewise reuses the post-unlike endpoint, mapping commId, commentType, toInforId and
        // circleToUserPhone onto circleId, loveType, loveMessage and circlePhone; position goes
        // only to the view.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(userId, commId, commentType, toInforId, circleToUserPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode())) {
                    getView().loveCancelCommentMessageSuccess(null, position);
                } else if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveCancelCommentMessageSuccess(xiaoWangBean, position);
                } else {
                    getView().loveCancelCommentMessageSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCancelCommentMessageSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delOneCollect(String userId, String collectId) {
        addDisposable(getApiService().toDelOneCollect(userId, collectId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Unlike every other observer here, this one has no separate empty check. A null
                // or empty state code goes straight to the success-set lookup, and the outcome
                // then depends on that set's contains.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().delOneCollectSuccess(xiaoWangBean);
                } else {
                    getView().delOneCollectSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error yields a null bean, as in the other action methods.
                getView().delOneCollectSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
