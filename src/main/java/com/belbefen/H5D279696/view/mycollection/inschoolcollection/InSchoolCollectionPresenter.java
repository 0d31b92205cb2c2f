/*
 * Implements the contract's presenter by turning each call into a request on getApiService and
 * passing the reply to the view through the matching callback. Each subscription is registered
 * through addDisposable from BasePresenter. Every onError hands the view a null bean instead of
 * the exception, and every onComplete is empty. List loads check the reply's state code, while
 * single-item actions forward the bean unchecked and echo back the position they were given.
 */
package com.belbefen.H5D279696.view.mycollection.inschoolcollection;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class InSchoolCollectionPresenter extends InSchoolCollectionContract.Presenter{

    @Override
    public void showSelfCollectInfo(String user_id, String header) {
        // Loads the first page of collected posts. The request and its observer go to
        // addDisposable together, and a result reaches the view only through onNext or onError.
        addDisposable(getApiService().toReadSelfCollectInfo(user_id, header),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                        // Only a reply whose state code equals "rightData" is forwarded. For any
                        // other code nothing is sent, and the empty onComplete means the view gets
                        // no callback at all.
                        if(dongTaiInfoBean.getStateCode().equals("rightData")){
                            getView().showDongTaiInfoSuccess(dongTaiInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error is turned into a null result so the view can finish refreshing
                        // and show its empty state; errors other than DataResultException are also
                        // logged.
                        if(e instanceof DataResultException){
                            getView().showDongTaiInfoSuccess(null);
                        }else {
                            Log.e("TAG", "读取10条“我收藏的动态”===" + e.toString());
                            getView().showDongTaiInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showLastSelfCollectInfo(String user_id, String header, String lastCollectId) {
         // Loads more collected posts. lastCollectId goes unchanged to toReadLastSelfCollectInfo,
         // and the page goes to uploadLastDongTaiInfoSuccess instead of the first-load callback.
         addDisposable(getApiService().toReadLastSelfCollectInfo(user_id, header, lastCollectId),
                 new DisposableObserver<DongTaiInfoBean>() {
                     @Override
                     public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                         if(dongTaiInfoBean.getStateCode().equals("rightData")){
                             getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         // A null here ends load-more in the view; a failed request is logged and also sent as null.
                         if(e instanceof DataResultException){
                             getView().uploadLastDongTaiInfoSuccess(null);
                         }else {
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
    public void loveDongTai(String user_id, String header, String post_id, String comment_id, String reply_id, String reply_name, String circle_info, int position) {
       // All arguments except position are sent to the API. position is captured by the observer
       // and returned with the reply, so the view learns which item the result belongs to.
       addDisposable(getApiService().toLoveDongTaiMessage(user_id, header, post_id, comment_id, reply_id, reply_name, circle_info),
               new DisposableObserver<XiaoWangBean>() {
                   @Override
                   public void onNext(XiaoWangBean xiaoWangBean) {
                       // Unlike the list loads, the bean is passed on without checking its state
                       // code, so the view has to read the outcome from the bean itself.
                       getView().loveDongTaiSuccess(xiaoWangBean, position);
                   }

                   @Override
                   public void onError(Throwable e) {
                       // Errors reach the view as null, which frees its request guard and tells
                       // the failure.
                       Log.e("TAG", "点赞动态或者动态评论****"+e.toString());
                       getView().loveDongTaiSuccess(null, position);
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    @Override
    public void loveCancelDongTai(String user_id, String header, String post_id, String comment_id, String reply_id, int position) {
      // Same shape as loveDongTai but without reply_name and circle_info. The result and the same
      // position go to loveCancelDongTaiSuccess.
      addDisposable(getApiService().toLoveCancelDongTaiMessage(user_id, header, post_id, comment_id, reply_id),
              new DisposableObserver<XiaoWangBean>() {
                  @Override
                  public void onNext(XiaoWangBean xiaoWangBean) {
                      getView().loveCancelDongTaiSuccess(xiaoWangBean, position);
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
    public void collectCommentMessage(String user_id, String header, String post_id, String collect_info) {
         // No position is involved here, so collectCommentMessageSuccess receives only the bean,
         // or null on failure.
         addDisposable(getApiService().toCollectCommentMessage(user_id, header, post_id, collect_info),
                 new DisposableObserver<XiaoWangBean>() {
                     @Override
                     public void onNext(XiaoWangBean xiaoWangBean) {
                         getView().collectCommentMessageSuccess(xiaoWangBean);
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
    public void delOneCollect(String user_id, String header, int position) {
      // Callers pass the user's phone and the collected post's id in the first two slots;
      // position is used solely for the view update.
      addDisposable(getApiService().toDelOneCollect(user_id, header),
              new DisposableObserver<XiaoWangBean>() {
                  @Override
                  public void onNext(XiaoWangBean xiaoWangBean) {
                      // The bean is forwarded unchecked, together with the position the caller
                      // gave.
                      getView().delOneCollectSuccess(xiaoWangBean, position);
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
    public void showSelfInfo(String user_id, String header) {
        // Loads the user's own posts through toReadSelfCommentMessage but reports through
        // showDongTaiInfoSuccess, the same callback showSelfCollectInfo uses. The view therefore
        // cannot tell from the callback which of the two loads replied.
        addDisposable(getApiService().toReadSelfCommentMessage(user_id, header),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                        // Same "rightData" filter as the collected-post load: any other state code
                        // produces no view callback.
                        if(dongTaiInfoBean.getStateCode().equals("rightData")){
                            getView().showDongTaiInfoSuccess(dongTaiInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            getView().showDongTaiInfoSuccess(null);
                        }else {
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
    public void showLastSelfInfo(String user_id, String header, String lastPostID) {
        // Loads more of the user's own posts. lastPostID goes to toReadLastSelfInfo, and the page
        // goes to uploadLastDongTaiInfoSuccess, which it shares with showLastSelfCollectInfo.
        addDisposable(getApiService().toReadLastSelfInfo(user_id, header, lastPostID),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                        if(dongTaiInfoBean.getStateCode().equals("rightData")){
                            getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the other list calls, null signals no more data; other errors are logged and also sent as null.
                        if(e instanceof DataResultException){
                            getView().uploadLastDongTaiInfoSuccess(null);
                        }else {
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
    public void modifySelfDongTaiPermission(String user_id, String header, String circle_read_permission, String post_id, String post_circle, int position) {
        // circle_read_permission is both sent to the API and captured for the callback. The view
        // gets back the requested value even when the call fails and the bean is null.
        addDisposable(getApiService().toModifySelfDongTaiPermission(user_id, header, circle_read_permission, post_id, post_circle),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
                        getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean, circle_read_permission, position);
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
    public void deleteSelfDongTaiInfo(String user_id, String header, int position) {
        // Callers pass the path and the post id in the first two slots; position only drives the
        // view callback.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(user_id, header),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
                        // As with delOneCollect, the view gets the unchecked bean and the caller's
                        // position.
                        getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "删除自己发布的某条动态====" + e.toString());
                        getView().deleteSelfDongTaiInfoSuccess(null, position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
