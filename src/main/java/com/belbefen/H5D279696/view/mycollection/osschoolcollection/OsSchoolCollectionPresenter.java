/*
 * Implements the presenter by turning each request into an API call, registered through
 * addDisposable, and handing its result to the matching view callback. List reads forward a reply
 * only when its state code is "rightData"; for any other code they make no view call. Every
 * failure, of any kind, reaches the view as a null bean, so each callback must accept null. Row
 * actions capture the position in a final parameter and return it unchanged with the reply. The
 * class holds no fields of its own.
 */
package com.belbefen.H5D279696.view.mycollection.osschoolcollection;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class OsSchoolCollectionPresenter extends OsSchoolCollectionContract.Presenter {

    @Override
    public void showSelfCollectInfo(String userId, String token) {
        addDisposable(getApiService().toReadSelfCollectInfo(userId, token), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean readSelfCollectInfoBack) {
                // A reply whose code is not "rightData" is dropped here without reaching onError,
                // so the view sees neither data nor null.
                if (readSelfCollectInfoBack.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(readSelfCollectInfoBack);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is not logged. Apart from that, both branches give the view
                // the same null result.
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null);
                } else {
                    // Other errors, such as network failures, are logged and also reported as null.
                    Log.e("TAG", "读取10条“我收藏的动态”===" + e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            // All view calls happen in onNext or onError, so completion adds nothing.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLastSelfCollectInfo(String userId, String token, String lastId) {
        addDisposable(getApiService().toReadLastSelfCollectInfo(userId, token, lastId), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean uploadSelfCollectInfoBack) {
                if (uploadSelfCollectInfoBack.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(uploadSelfCollectInfoBack);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG", "加载10条“我收藏的动态”（上拉加载）=====" + e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveDongTai(String userId, String token, String dongTaiId, String commentId, String readUserId, String beforeOperation, String afterOperation, final int position) {
        addDisposable(getApiService().toLoveDongTaiMessage(userId, token, dongTaiId, commentId, readUserId, beforeOperation, afterOperation), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean loveDongTaiMessage) {
                getView().loveDongTaiSuccess(loveDongTaiMessage, position);
            }

            @Override
            public void onError(Throwable e) {
                // A failure reaches the screen as null; it keeps whatever state it showed.
                Log.e("TAG", "点赞动态或者动态评论****" + e.toString());
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String userId, String token, String dongTaiId, String commentId, String readUserId, final int position) {
        addDisposable(getApiService().toLoveCancelDongTaiMessage(userId, token, dongTaiId, commentId, readUserId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean loveCancelDongTaiMessage) {
                getView().loveCancelDongTaiSuccess(loveCancelDongTaiMessage, position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消点赞动态或者动态评论===" + e.toString());
                getView().loveCancelDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCommentMessage(String userId, String token, String commentId, String circle_id) {
        addDisposable(getApiService().toCollectCommentMessage(userId, token, commentId, circle_id), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean collectCommentMessage) {
                getView().collectCommentMessageSuccess(collectCommentMessage);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "收藏评论****" + e.toString());
                getView().collectCommentMessageSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delOneCollect(String userId, String collectId, final int position) {
        addDisposable(getApiService().toDelOneCollect(userId, collectId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean delOneCollect) {
                getView().delOneCollectSuccess(delOneCollect, position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消一条收藏*****" + e.toString());
                getView().delOneCollectSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showSelfInfo(String userId, String token) {
        addDisposable(getApiService().toReadSelfCommentMessage(userId, token), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean readSelfCommentMessageBack) {
                if (readSelfCommentMessageBack.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(readSelfCommentMessageBack);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG", "读取10条“我发布的黑板墙”===" + e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLastSelfInfo(String userId, String token, String lastId) {
        addDisposable(getApiService().toReadLastSelfInfo((userId), token, lastId), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean uploadSelfCommentMessageBack) {
                if (uploadSelfCommentMessageBack.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(uploadSelfCommentMessageBack);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG", "加载10条“我发布的动态”（上拉加载）=====" + e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void modifySelfDongTaiPermission(String userId, String token, final String circle_read_permission, String dongTaiId, String mainCommentId, final int position) {
        addDisposable(getApiService().toModifySelfDongTaiPermission(userId, token, circle_read_permission, dongTaiId, mainCommentId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean modifySelfDongTaiPermissionBack) {
                getView().modifySelfDongTaiPermissionSuccess(modifySelfDongTaiPermissionBack, circle_read_permission, position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改自己发布的某条动态可见权限===" + e.toString());
                getView().modifySelfDongTaiPermissionSuccess(null, circle_read_permission, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String userId, String token, final int position) {
        // Callers pass the path and the post id in the first two slots; position serves only to
        // tell the screen which row the reply belongs to.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(userId, token), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean deleteSelfCommentMessageBack) {
                getView().deleteSelfDongTaiInfoSuccess(deleteSelfCommentMessageBack, position);
            }

            @Override
            public void onError(Throwable e) {
                // As with the other row actions, a failure arrives as null together with the same
                // position.
                Log.e("TAG", "删除自己发布的某条动态====" + e.toString());
                getView().deleteSelfDongTaiInfoSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
