/*
 * Turns actions on a video detail screen into API requests and reports each result back to the
 * view. The actions are liking and unliking posts and comments, loading and posting comments,
 * changing a post's permission, deleting posts or comments, and adding or removing a collection.
 * Every method gets an observable from getApiService() and passes it to addDisposable with an
 * anonymous DisposableObserver. Each observer reduces the outcome to one view callback: the bean
 * when its state code is non-empty and contained in UnifyUtils.showRequestSuccessCode(), otherwise
 * null, and null again on any error. Arguments such as a list position or the current permission
 * are captured by the observer and echoed back so the view knows which item the result belongs to.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.observers.DisposableObserver;

/**
 * Declares no fields, so each request's context lives only in the parameters its observer
 * captures; one call's position or widgets can never end up in another call's callback.
 */
public class VideoDetailsPresenter extends VideoDetailsContract.Presenter {
    @Override
    public void loveDongTai(String token, String userId, String circleId, String dongTaiId, String types, String ownerId, String ownerPhone, int position) {
        // position is not sent to the server; it is kept only for the callback so the view can
        // update the row at that index once the like request finishes.
        addDisposable(getApiService().toLoveDongTaiMessage(token,userId, circleId, dongTaiId, types, ownerId, ownerPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                // TextUtils.isEmpty is true for both null and "", so a response missing its state
                // code is treated as a failure and the view receives null, never a bean with no
                // code.
                if(TextUtils.isEmpty(bean.getStateCode())){
                    getView().loveDongTaiSuccess(null,position);
                }else{
                    // A non-empty code still counts as success only if it is contained in the
                    // success-code collection; a response whose code is not in it, such as an
                    // error code, also yields null, so the view cannot tell a rejected request
                    // from a failed one.
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().loveDongTaiSuccess(bean,position);
                    }else{
                        getView().loveDongTaiSuccess(null,position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any exception from the request or response parsing ends in the same null
                // callback with the original position, so the view gets exactly one callback per
                // request whether it succeeds, is rejected or throws.
                getView().loveDongTaiSuccess(null,position);
            }

            // Nothing is left to do on completion: the single response has already been delivered
            // to the view in onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String token, String userId, String circleId, String dongTaiId, String ownerId, int position) {
        // Unlike the like request, the cancel request sends neither types nor ownerPhone; the post
        // is identified by circleId and dongTaiId, with ownerId alongside.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(token, userId, circleId, dongTaiId, ownerId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean bean) {
                        if(TextUtils.isEmpty(bean.getStateCode())){
                            getView().loveCancelDongTaiSuccess(null,position);
                        }else{
                            if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                                getView().loveCancelDongTaiSuccess(bean,position);
                            }else{
                                getView().loveCancelDongTaiSuccess(null,position);
                            }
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
     * The five dialog widgets are never read or changed here; they ride along in the observer and
     * are handed back unchanged, so the view fills the same dialog that started this page load.
     * pageNum is sent to the server as the given string.
     */
    @Override
    public void showCommentMessageInfo(String token, String circle_id, String readUserPhone, String pageNum,int position,
                                       LinearLayout dialog_discover_video_comment_show_linearlayout_comment_show,
                                       TextView dialog_discover_video_comment_show_tv_comment_number,
                                       SmartRefreshLayout dialog_discover_video_comment_show_smartrefreshlayout,
                                       RecyclerView dialog_discover_video_comment_show_recyclerview,
                                       TextInputEditText dialog_discover_video_comment_show_edt_input) {
        addDisposable(getApiService().toShowAllCommentInfos(token, circle_id, readUserPhone, pageNum),
                new DisposableObserver<AllCommentInfosBean>() {
                    @Override
                    public void onNext(AllCommentInfosBean bean) {
                        // circle_id and readUserPhone are echoed even on failure, together with
                        // position and the widgets, so the callback always receives the context it
                        // needs to update that dialog.
                        if(TextUtils.isEmpty(bean.getStateCode())){
                            getView().showCommentMessageInfoSuccess(null,circle_id,readUserPhone,position,
                                    dialog_discover_video_comment_show_linearlayout_comment_show,
                                    dialog_discover_video_comment_show_tv_comment_number,
                                    dialog_discover_video_comment_show_smartrefreshlayout,
                                    dialog_discover_video_comment_show_recyclerview,
                                    dialog_discover_video_comment_show_edt_input);
                        }else{
                            // Success depends on the same test as the other requests: e.g. a bean
                            // whose code is in the success collection is passed through, while the
                            // same bean with an unlisted code arrives as null.
                            if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                                getView().showCommentMessageInfoSuccess(bean,circle_id,readUserPhone,position,
                                        dialog_discover_video_comment_show_linearlayout_comment_show,
                                        dialog_discover_video_comment_show_tv_comment_number,
                                        dialog_discover_video_comment_show_smartrefreshlayout,
                                        dialog_discover_video_comment_show_recyclerview,
                                        dialog_discover_video_comment_show_edt_input);
                            }else{
                                getView().showCommentMessageInfoSuccess(null,circle_id,readUserPhone,position,
                                        dialog_discover_video_comment_show_linearlayout_comment_show,
                                        dialog_discover_video_comment_show_tv_comment_number,
                                        dialog_discover_video_comment_show_smartrefreshlayout,
                                        dialog_discover_video_comment_show_recyclerview,
                                        dialog_discover_video_comment_show_edt_input);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the widgets are still returned with a null bean, so the view
                        // can update the dialog whether the load succeeded or not.
                        getView().showCommentMessageInfoSuccess(null,circle_id,readUserPhone,position,
                                dialog_discover_video_comment_show_linearlayout_comment_show,
                                dialog_discover_video_comment_show_tv_comment_number,
                                dialog_discover_video_comment_show_smartrefreshlayout,
                                dialog_discover_video_comment_show_recyclerview,
                                dialog_discover_video_comment_show_edt_input);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loveCommentMessage(String token, String userId, String circleId, String dongTaiId, String commentId, String ownerId, String type, int position) {
        // Calls the same seven-argument toLoveDongTaiMessage as loveDongTai: commentId goes in the
        // fifth slot and type in the seventh, where loveDongTai passes types and ownerPhone;
        // ownerId keeps the sixth slot.
        addDisposable(getApiService().toLoveDongTaiMessage(token,userId, circleId, dongTaiId, commentId, ownerId, type), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if(TextUtils.isEmpty(bean.getStateCode())){
                    // The result goes to loveCommentMessageSuccess rather than loveDongTaiSuccess,
                    // which is the only thing that keeps a comment like apart from a post like on
                    // the view side.
                    getView().loveCommentMessageSuccess(null,position);
                }else{
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().loveCommentMessageSuccess(bean,position);
                    }else{
                        getView().loveCommentMessageSuccess(null,position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCommentMessageSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelCommentMessage(String token, String userId, String circleId, String dongTaiId, String commentId,int position) {
        // Calls the same five-argument toLoveCancelDongTaiMessage as loveCancelDongTai, with
        // commentId in the fifth slot, where loveCancelDongTai passes ownerId.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(token, userId, circleId, dongTaiId, commentId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean bean) {
                        if(TextUtils.isEmpty(bean.getStateCode())){
                            // position comes back with the result so the view can update that
                            // comment's row.
                            getView().loveCancelCommentMessageSuccess(null,position);
                        }else{
                            if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                                getView().loveCancelCommentMessageSuccess(bean,position);
                            }else{
                                getView().loveCancelCommentMessageSuccess(null,position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loveCancelCommentMessageSuccess(null,position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void commentMessage(String token, String userId, String circleId, String dongTaiId, String commentId, String replyId, String content, String atuserId, String ownerId) {
        // Sends exactly the same request as commentDongTai with the same arguments; the two differ
        // only in which view callback receives the result. Empty commentId, replyId or atuserId
        // values are sent as given, with no checks here.
        addDisposable(getApiService().toCommentMessage(token,  userId, circleId, dongTaiId, commentId, replyId, content, atuserId, ownerId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean bean) {
                        if(TextUtils.isEmpty(bean.getStateCode())){
                            // No position or id is echoed: the callback receives only the bean or
                            // null.
                            getView().commentMessageSuccess(null);
                        }else{
                            if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                                getView().commentMessageSuccess(bean);
                            }else{
                                getView().commentMessageSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().commentMessageSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void commentDongTai(String token, String userId, String circleId, String dongTaiId, String commentId, String replyId, String content, String atuserId, String ownerId) {
        // Same toCommentMessage request as commentMessage; the result goes to
        // commentDongTaiSuccess instead of commentMessageSuccess.
        addDisposable(getApiService().toCommentMessage(token,  userId, circleId, dongTaiId, commentId, replyId, content, atuserId, ownerId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean bean) {
                        if(TextUtils.isEmpty(bean.getStateCode())){
                            getView().commentDongTaiSuccess(null);
                        }else{
                            if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                                getView().commentDongTaiSuccess(bean);
                            }else{
                                getView().commentDongTaiSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().commentDongTaiSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void modifySelfDongTaiPermission(String token, String userPhone, String current_permission, String changePermission, String messageId) {
        // Both the current and the requested permission are sent, but only current_permission is
        // echoed, in every outcome, so the view receives the old value with both the success bean
        // and null.
        addDisposable(getApiService().toModifySelfDongTaiPermission(token, userPhone, current_permission,changePermission, messageId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if(TextUtils.isEmpty(bean.getStateCode())){
                    // A failure returns the unchanged current_permission, so the view can keep or
                    // restore the permission it showed before the request.
                    getView().modifySelfDongTaiPermissionSuccess(null,current_permission);
                }else{
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().modifySelfDongTaiPermissionSuccess(bean,current_permission);
                    }else{
                        getView().modifySelfDongTaiPermissionSuccess(null,current_permission);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().modifySelfDongTaiPermissionSuccess(null,current_permission);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String token, String messageId) {
        // Only token and messageId are sent; messageId is not echoed, so the callback carries the
        // bean or null and nothing that identifies the post.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(token, messageId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if(TextUtils.isEmpty(bean.getStateCode())){
                    getView().deleteSelfDongTaiInfoSuccess(null);
                }else{
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().deleteSelfDongTaiInfoSuccess(bean);
                    }else{
                        getView().deleteSelfDongTaiInfoSuccess(null);
                    }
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
    public void deleteCommentMessage(String token, String userId, String dongTaiId, String commentId,int position) {
        // The comment is identified by userId, dongTaiId and commentId, while position is kept
        // only so the view can remove or keep that row once the outcome is known.
        addDisposable(getApiService().toDelateCommentMessage(token, userId, dongTaiId,  commentId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if(TextUtils.isEmpty(bean.getStateCode())){
                    getView().deleteCommentMessageSuccess(null,position);
                }else{
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        // The bean is passed through only for a listed success code; otherwise
                        // null is returned with the same position.
                        getView().deleteCommentMessageSuccess(bean,position);
                    }else{
                        getView().deleteCommentMessageSuccess(null,position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteCommentMessageSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCommentMessage(String token, String userId, String dongTaiId, String commentId) {
        // Collecting a comment echoes no position or id; the view receives only the bean or null.
        addDisposable(getApiService().toCollectCommentMessage(token, userId, dongTaiId, commentId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if(TextUtils.isEmpty(bean.getStateCode())){
                    getView().collectCommentMessageSuccess(null);
                }else{
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        getView().collectCommentMessageSuccess(bean);
                    }else{
                        getView().collectCommentMessageSuccess(null);
                    }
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
    public void delOneCollect(String token, String collectId) {
        // A collection entry is removed by collectId alone, with no user or post id sent besides
        // the token.
        addDisposable(getApiService().toDelOneCollect(token, collectId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                if(TextUtils.isEmpty(bean.getStateCode())){
                    getView().delOneCollectSuccess(null);
                }else{
                    if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                        // Success is judged by the shared state-code test: a code in the success
                        // collection passes the bean on, anything else gives null.
                        getView().delOneCollectSuccess(bean);
                    }else{
                        getView().delOneCollectSuccess(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().delOneCollectSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadLastCommentMessage(String token, String userId, String pageNum, String pageSize, String pageTotel) {
        // The paging values pageNum, pageSize and pageTotel are passed to the server as strings
        // with no parsing or range check here. The response uses the same AllCommentInfosBean as
        // showCommentMessageInfo, but no dialog widgets are carried, so the view receives only the
        // bean.
        addDisposable(getApiService().toUploadLastCommentMessage(token, userId, pageNum, pageSize,pageTotel),
                new DisposableObserver<AllCommentInfosBean>() {
                    @Override
                    public void onNext(AllCommentInfosBean bean) {
                        // An empty state code on a comment page is treated like any failure and
                        // gives null, so the view cannot tell an empty or unreadable page from a
                        // network error.
                        if(TextUtils.isEmpty(bean.getStateCode())){
                            getView().uploadLastCommentMessageSuccess(null);
                        }else{
                            if(UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())){
                                getView().uploadLastCommentMessageSuccess(bean);
                            }else{
                                getView().uploadLastCommentMessageSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from loading this page also give null, keeping to the
                        // one-callback-per-request rule every observer here follows.
                        getView().uploadLastCommentMessageSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
