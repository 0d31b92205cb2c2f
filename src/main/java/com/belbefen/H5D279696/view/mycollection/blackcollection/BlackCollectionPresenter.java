/*
 * Serves the collection screen's view by turning each request into an API call. Each method takes
 * an observable from getApiService(), passes it to addDisposable with a DisposableObserver, and
 * reports the outcome through a matching View callback. The collection loads and the own-post
 * loads share showDongTaiInfoSuccess and uploadLastDongTaiInfoSuccess, so those callbacks alone do
 * not show which list answered. Row actions carry the caller's location back to the view. Every
 * onError reports a null bean to the view instead of passing the Throwable on.
 */
package com.belbefen.H5D279696.view.mycollection.blackcollection;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

/**
 * 类文件描述：动态界面presenter层
 */
public class BlackCollectionPresenter extends BlackCollectionContract.Presenter {

    @Override
    public void showSelfCollectInfo(String stateCode, String showType) {
        // Loads the first page of collected items for showType. The result reaches the view only
        // through showDongTaiInfoSuccess.
        addDisposable(getApiService().toReadSelfCollectInfo(stateCode, showType),
                new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean myCollectBean) {
                // Only a bean whose state code equals "rightData" is forwarded. Any other code
                // reaches the view neither as data nor as null, so the view gets no callback at
                // all.
                if (myCollectBean.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(myCollectBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException is treated as "no data" and reported to the view as null so
                // it can show the empty state; any other error is logged and also reported as null.
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG", "读取10条“我收藏的动态”===" + e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Paged counterpart of showSelfCollectInfo: time is sent along with stateCode and showType,
     * and results go to uploadLastDongTaiInfoSuccess instead.
     */
    @Override
    public void showLastSelfCollectInfo(String stateCode, String time, String showType) {
        addDisposable(getApiService().toReadLastSelfCollectInfo(stateCode, time, showType),
                new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean uploadLastDongTaiBean) {
                if (uploadLastDongTaiBean.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(uploadLastDongTaiBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The DataResultException branch and the logging branch both end in the same null
                // report; they differ only in whether a log line is written.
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
    public void loveDongTai(String httpDongTai, String localPath, String circle_dt_id,
                            String circle_dt_loveidentity, String circle_dt_isloveperson,
                            String circle_dtmess_id, String circle_dtmess_createuser, int location) {
        // All seven string arguments are passed to the API unchanged. location is used only
        // locally, to tell the view which row the reply belongs to.
        addDisposable(getApiService().toLoveDongTaiMessage(httpDongTai, localPath, circle_dt_id,
                circle_dt_loveidentity, circle_dt_isloveperson, circle_dtmess_id,
                circle_dtmess_createuser), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean messageCodeBean) {
                // Unlike the load methods, the reply is forwarded without checking its state code,
                // so the view must inspect the bean itself.
                getView().loveDongTaiSuccess(messageCodeBean, location);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "点赞动态或者动态评论****" + e.toString());
                // A failed request still reaches the view, with a null bean and the same location,
                // so the row can be reset.
                getView().loveDongTaiSuccess(null, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String httpDongTai, String localPath, String circle_dt_loveidentity,
                                  String circle_dtmess_id, String circle_dtmess_createuser, int location) {
        // Mirrors loveDongTai but sends no circle_dt_id or circle_dt_isloveperson, and reports
        // through loveCancelDongTaiSuccess.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(httpDongTai, localPath,
                circle_dt_loveidentity, circle_dtmess_id, circle_dtmess_createuser),
                new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean messageCodeBean) {
                getView().loveCancelDongTaiSuccess(messageCodeBean, location);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消点赞动态或者动态评论===" + e.toString());
                getView().loveCancelDongTaiSuccess(null, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCommentMessage(String httpDongTaiMessage, String localPath, String circle_dt_id,
                                      String circle_dtmess_id) {
        // Has no location argument, so the view's collectCommentMessageSuccess gets only the bean
        // or null.
        addDisposable(getApiService().toCollectCommentMessage(httpDongTaiMessage, localPath,
                circle_dt_id, circle_dtmess_id),
                new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean messageCodeBean) {
                getView().collectCommentMessageSuccess(messageCodeBean);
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
    public void delOneCollect(String httpPersonCenter, String circle_dtcol_id, int location) {
        // Removes the collection entry identified by circle_dtcol_id. location travels back so the
        // view can find the row to drop.
        addDisposable(getApiService().toDelOneCollect(httpPersonCenter, circle_dtcol_id),
                new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean messageCodeBean) {
                getView().delOneCollectSuccess(messageCodeBean, location);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消一条收藏*****" + e.toString());
                getView().delOneCollectSuccess(null, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showSelfInfo(String stateCode, String showType) {
        // Reads the user's own posts through toReadSelfCommentMessage, but reports through the
        // same showDongTaiInfoSuccess as the collection load. The "rightData" filter and the
        // null-on-error handling match as well.
        addDisposable(getApiService().toReadSelfCommentMessage(stateCode, showType),
                new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean myCollectBean) {
                if (myCollectBean.getStateCode().equals("rightData")) {
                    getView().showDongTaiInfoSuccess(myCollectBean);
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
    public void showLastSelfInfo(String stateCode, String time, String showType) {
        // Paged load of the user's own posts. It goes through uploadLastDongTaiInfoSuccess, shared
        // with showLastSelfCollectInfo.
        addDisposable(getApiService().toReadLastSelfInfo(stateCode, time, showType),
                new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean uploadLastDongTaiBean) {
                if (uploadLastDongTaiBean.getStateCode().equals("rightData")) {
                    getView().uploadLastDongTaiInfoSuccess(uploadLastDongTaiBean);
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
    public void modifySelfDongTaiPermission(String httpPersonCenter, String localPath,
                                          String circle_dt_code, String canReadPermission, String circle_dt_loveidentity, int location) {
        // canReadPermission is sent to the server and also captured by the observer.
        addDisposable(getApiService().toModifySelfDongTaiPermission(httpPersonCenter, localPath,
                circle_dt_code, canReadPermission, circle_dt_loveidentity),
                new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean changeSomeDongTaiLimitBean) {
                // The requested permission is echoed back with the reply, so the view knows which
                // value to show for the row at location. For example, a request with "2" returns
                // "2" whether the call succeeds or fails.
                getView().modifySelfDongTaiPermissionSuccess(changeSomeDongTaiLimitBean, canReadPermission, location);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改自己发布的某条动态可见权限===" + e.toString());
                getView().modifySelfDongTaiPermissionSuccess(null, canReadPermission, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String httpPersonCenter, String localPath, int location) {
        // Only the two paths reach the API; location exists purely for the callback, so the view
        // can remove that row.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(httpPersonCenter, localPath),
                new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean delSomeSelfDongTaiInfoBean) {
                getView().deleteSelfDongTaiInfoSuccess(delSomeSelfDongTaiInfoBean, location);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "删除自己发布的某条动态====" + e.toString());
                getView().deleteSelfDongTaiInfoSuccess(null, location);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
