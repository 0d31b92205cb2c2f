/*
 * Turns the collection screen's requests into API calls and sends each outcome to the View. Every
 * method builds an Observable from getApiService(), hands it with a DisposableObserver to
 * addDisposable from BasePresenter, and forwards the result to one View callback. The four list
 * loads cover the first and later pages of both collected posts and the user's own posts, and they
 * forward only responses whose state code is "rightData". The action requests forward whatever
 * bean arrives and hand back the position they were given.
 */
package com.belbefen.H5D279696.view.mycollection.dongtaicollection;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class DongTaiCollectionPresenter extends DongTaiCollectionContract.Presenter{

    @Override
    public void showSelfCollectInfo(String userId, String token) {
        // First page of collected posts. It reports through showDongTaiInfoSuccess, the same
        // callback showSelfInfo uses, so which list is shown depends on which load the view
        // started.
        Observable<DongTaiInfoBean> getSelfDongTaiObservable = getApiService()
                .toReadSelfCollectInfo(userId,token);
        addDisposable(getSelfDongTaiObservable, new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // Only a "rightData" state code reaches the view. A response with any other code
                // produces no callback at all.
                if(dongTaiInfoBean.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported to the view as null so it can show its empty
                // state. Every other error is logged and also reported to the view as null.
                if (e instanceof DataResultException)
                {
                    getView().showDongTaiInfoSuccess(null);
                }else
                {
                    Log.e("TAG", "读取10条“我收藏的动态”==="+e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            // onComplete is left empty, so all handling happens in onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLastSelfCollectInfo(String userId, String token, String lastId) {
        // Next page of collected posts after lastId. Results go to uploadLastDongTaiInfoSuccess,
        // kept apart from the first-page callback, and are filtered on "rightData" the same way.
        Observable<DongTaiInfoBean> getSelfDongTaiObservable = getApiService()
                .toReadLastSelfCollectInfo(userId,token,lastId);
        addDisposable(getSelfDongTaiObservable, new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException)
                {
                    getView().uploadLastDongTaiInfoSuccess(null);
                }else
                {
                    Log.e("TAG", "加载10条“我收藏的动态”（上拉加载）====="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveDongTai(String userId, String token, String whichCircle, String whichDongtaiId, String isCommentOrReply, String replyId, String replyContent, int position) {
        // whichCircle, whichDongtaiId, isCommentOrReply, replyId and replyContent go to the API
        // unchanged. position is not sent; the anonymous observer captures it and hands it back
        // with the result.
        Observable<XiaoWangBean> loveObservable = getApiService().toLoveDongTaiMessage(userId,token,whichCircle,whichDongtaiId,isCommentOrReply,replyId,replyContent);
        addDisposable(loveObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().loveDongTaiSuccess(xiaoWangBean,position);

            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view as null, which frees its request guard and tells the
                // failure.
                Log.e("TAG", "点赞动态或者动态评论****"+e.toString());
                getView().loveDongTaiSuccess(null,position);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String userId, String token, String whichCircle, String whichDongtaiId, String isCommnetOrReply, int position) {
        // Mirrors loveDongTai without the reply id and content, and returns the same captured
        // position to loveCancelDongTaiSuccess.
        Observable<XiaoWangBean> disloveObserable = getApiService().toLoveCancelDongTaiMessage(userId,token,whichCircle,whichDongtaiId,isCommnetOrReply);
        addDisposable(disloveObserable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().loveCancelDongTaiSuccess(xiaoWangBean,position);

            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消点赞动态或者动态评论==="+e.toString());
                getView().loveCancelDongTaiSuccess(null,position);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCommentMessage(String userId, String token, String circleId, String isHaveReplyMessageId) {
        // The only request here without a position, so collectCommentMessageSuccess receives just
        // the bean, or null on error.
        Observable<XiaoWangBean> collectObservable = getApiService().toCollectCommentMessage(userId,token,circleId,isHaveReplyMessageId);
        addDisposable(collectObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().collectCommentMessageSuccess(xiaoWangBean);

            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "收藏评论****"+e.toString());
                getView().collectCommentMessageSuccess(null);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delOneCollect(String userId, String token, int position) {
        // Only userId and token go to toDelOneCollect. position stays in the observer and returns
        // with the bean, or with null on error.
        Observable<XiaoWangBean> delOneDongObservable = getApiService().toDelOneCollect(userId,token);
        addDisposable(delOneDongObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().delOneCollectSuccess(xiaoWangBean,position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消一条收藏*****"+e.toString());
                getView().delOneCollectSuccess(null,position);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showSelfInfo(String userId, String token) {
        // Reads the user's own posts instead of collected ones. It still reports through
        // showDongTaiInfoSuccess with the same "rightData" filter and the same null-on-error
        // handling as showSelfCollectInfo.
        Observable<DongTaiInfoBean> basicSelfObservable = getApiService()
                .toReadSelfCommentMessage(userId,token);
        addDisposable(basicSelfObservable, new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean selfCommentMessageListBean) {

                if(selfCommentMessageListBean.getStateCode().equals("rightData")) {

                   getView().showDongTaiInfoSuccess(selfCommentMessageListBean);

                }

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException)
                {
                    getView().showDongTaiInfoSuccess(null);
                }else
                {
                    Log.e("TAG", "读取10条“我发布的黑板墙”==="+e.toString());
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
        // Next page of the user's own posts after lastId, reported through
        // uploadLastDongTaiInfoSuccess like showLastSelfCollectInfo.
        Observable<DongTaiInfoBean>lastSelfObservable = getApiService()
                .toReadLastSelfInfo(userId,token,lastId);
        addDisposable(lastSelfObservable, new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean lastSelfMessageListBean) {

                if(lastSelfMessageListBean.getStateCode().equals("rightData")) {

                    getView().uploadLastDongTaiInfoSuccess(lastSelfMessageListBean);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException)
                {
                    getView().uploadLastDongTaiInfoSuccess(null);
                }else
                {
                    Log.e("TAG", "加载10条“我发布的动态”（上拉加载）====="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void modifySelfDongTaiPermission(String userId, String token, String circleReadPermissionValue, String whichDongTaiId, String whichCircleId, int position) {
        // circleReadPermissionValue is sent to the API and also passed back on success and on
        // failure alike. This lets the view update the row at position with the requested value
        // without reading it from the response.
        Observable<XiaoWangBean> modifyPermissionObservable = getApiService().toModifySelfDongTaiPermission(userId,token,circleReadPermissionValue,whichDongTaiId,whichCircleId);
        addDisposable(modifyPermissionObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean,circleReadPermissionValue,position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改自己发布的某条动态可见权限==="+e.toString());
                getView().modifySelfDongTaiPermissionSuccess(null,circleReadPermissionValue,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String userId, String token, int position) {
        // As in delOneCollect, only userId and token go to the API. The captured position comes
        // back with the bean, or with null when the call errors.
        Observable<XiaoWangBean> deletedOneDongObservable = getApiService().toDeleteSelfDongTaiInfo(userId,token);
        addDisposable(deletedOneDongObservable, new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean,position);

            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "删除自己发布的某条动态===="+e.toString());
                getView().deleteSelfDongTaiInfoSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
