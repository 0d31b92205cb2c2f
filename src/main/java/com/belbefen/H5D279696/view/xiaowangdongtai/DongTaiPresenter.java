/*
 * Runs the network calls behind the feed screens and hands each result back to the view. Each
 * method passes one service request and a DisposableObserver to the inherited addDisposable, and
 * only that observer talks to the view through getView(). Feed reads (first load, load-more and
 * refresh) serve the general, cross-school, in-school, own-posts and collected lists, and they all
 * share three view callbacks, so the view is not told which list a bean came from. Single-item
 * actions pass a position or a request argument back with the result. Every failure reaches the
 * view as a null bean, and no observer does anything in onComplete.
 */
package com.belbefen.H5D279696.view.xiaowangdongtai;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

/**
 * Holds no state of its own. Each call is independent, and nothing here orders or cancels
 * overlapping requests, so two load-more calls in flight both report to the same view callback.
 */
public class DongTaiPresenter extends DongTaiContract.Presenter {

    /**
     * 按照显示条件加载10条动态（首次加载）
     * @param access_key
     * @param deny_key
     * @param show_policy
     * @param screen_condition
     */
    @Override
    public void showDongTaiInfo(String access_key, String deny_key, String show_policy, String screen_condition) {
        // Nothing here subscribes directly: the observable and the observer both go to the
        // inherited addDisposable, and the view is reached only from the observer's callbacks.
        addDisposable(getApiService().toShowDongTaiInfo(access_key, deny_key, show_policy, screen_condition), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // A bean reaches the view only when its state code equals "rightData". Any other
                // code is dropped without a view call or a log line, so the view gets neither data
                // nor null for that response.
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                // Both branches make the same view call. The instanceof test decides only whether
                // the error is written to the log, so DataResultException failures leave no trace
                // in logcat.
                if(e instanceof DataResultException){
                    // A DataResultException is passed on as a null bean so the view can show an
                    // empty first page; any other error is logged and also reaches the view as null.
                    getView().showDongTaiInfoSuccess(null);
                }else{
                    // Every log line in this class uses the tag "TAG" and tells calls apart only
                    // by the Chinese description before the separator.
                    Log.e("TAG", "按照显示条件读取10条动态 （首次加载）***"+e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            // Completion is ignored. A stream that ends without a "rightData" bean therefore
            // leaves the view with no callback at all.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按照显示条件加载10条动态（上拉加载）
     * @param access_key
     * @param deny_key
     * @param name_key
     * @param show_policy
     * @param screen_condition
     */
    @Override
    public void uploadLastDongTaiInfo(String access_key, String deny_key, String name_key, String show_policy, String screen_condition) {
        // Follows the first-load pattern with one extra argument, name_key, which goes only to the
        // service. Results go to uploadLastDongTaiInfoSuccess instead of showDongTaiInfoSuccess.
        addDisposable(getApiService().toUploadLastDongTaiInfo(access_key, deny_key, name_key, show_policy, screen_condition), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // The same "rightData" filter as the first load applies, so a page with any other
                // state code is dropped without a view call.
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                // As with the first load, the two branches differ only in logging: both give the
                // view a null bean.
                if(e instanceof DataResultException){
                    getView().uploadLastDongTaiInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件加载10条动态（上拉加载）==="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按照显示条件加载10条动态（下拉刷新）
     * @param access_key
     * @param deny_key
     * @param show_policy
     * @param screen_condition
     * @param notice_id
     */
    @Override
    public void checkUploadNewInfo(String access_key, String deny_key, String show_policy, String screen_condition, String notice_id) {
        // The refresh call sends notice_id in the last slot. For the other two refresh calls that
        // slot takes action_key.
        addDisposable(getApiService().toCheckUploadNewInfo(access_key, deny_key, show_policy, screen_condition, notice_id), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // Unlike every other feed read here, this refresh forwards the bean without
                // checking its state code. Any code, not just "rightData", reaches
                // checkUploadNewInfoSuccess and is left for the view to read.
                getView().checkUploadNewInfoSuccess(dongTaiInfoBean);
            }
            @Override
            public void onError(Throwable e) {
                // Both branches end with the same null callback; only non-DataResultException
                // errors are logged.
                if(e instanceof DataResultException){
                    // A null bean here means the refresh brought no new data.
                    getView().checkUploadNewInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件加载10条动态（下拉刷新）===" +e.toString());
                    getView().checkUploadNewInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 点赞动态或者动态评论
     * @param api 接口名字
     * @param con1
     * @param con2
     * @param access_key
     * @param deny_key
     * @param name_key
     * @param value_key
     * @param position
     */
    @Override
    public void loveDongTai(String api, String con1, String con2, String access_key, String deny_key, String name_key, String value_key, int position) {
        // The int position is never sent to the service. The anonymous observer captures it so the
        // result, or the null on failure, is tied to the row the call was made for.
        addDisposable(getApiService().toLoveDongTaiMessage(api, con1, con2, access_key, deny_key, name_key, value_key), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // The bean is forwarded whatever its state code, so telling an accepted like from
                // a refused one is up to the view.
                getView().loveDongTaiSuccess(xiaoWangBean, position);
            }
            @Override
            public void onError(Throwable e) {
                // Like and unlike errors reach the view as null; any optimistic change it made
                // stays as it is.
                Log.e("TAG", "点赞动态或者动态评论****"+e.toString());
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 取消点赞动态或者动态评论
     * @param api 接口名字
     * @param con1
     * @param con2
     * @param access_key
     * @param deny_key
     * @param position
     */
    @Override
    public void loveCancelDongTai(String api, String con1, String con2, String access_key, String deny_key, int position) {
        // The unlike call sends only api, con1, con2 and the two keys, with no name_key or
        // value_key as in loveDongTai. The position is captured for the view call in the same way.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(api, con1, con2, access_key, deny_key), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // As with the like call, there is no state-code check here: every response bean is
                // forwarded with its position.
                getView().loveCancelDongTaiSuccess(xiaoWangBean, position);
            }
            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "取消点赞动态或者动态评论==="+e.toString());
                getView().loveCancelDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改自己发布的某条动态可见权限
     * @param access_key
     * @param deny_key
     * @param circle_read_permission
     * @param value_key
     * @param action_key
     * @param position
     */
    @Override
    public void modifySelfDongTaiPermission(String access_key, String deny_key, String circle_read_permission, String value_key, String action_key, int position) {
        // circle_read_permission is both sent to the service and handed back to the view with
        // position, so the view receives the requested value alongside the response.
        addDisposable(getApiService().toModifySelfDongTaiPermission(access_key, deny_key, circle_read_permission, value_key, action_key), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean, circle_read_permission, position);
            }
            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改自己发布的某条动态可见权限==="+e.toString());
                // On failure the requested permission and position are still passed, so the null
                // bean is the only sign that the change did not go through.
                getView().modifySelfDongTaiPermissionSuccess(null, circle_read_permission, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 删除自己发布的某条动态
     * @param access_key
     * @param deny_key
     * @param position
     */
    @Override
    public void deleteSelfDongTaiInfo(String access_key, String deny_key, int position) {
        // Only the two keys are sent. The position stays in the observer and comes back with the
        // bean or with null.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(access_key, deny_key), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean, position);
            }
            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "删除自己发布的某条动态===="+e.toString());
                getView().deleteSelfDongTaiInfoSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 收藏评论
     * @param user_key
     * @param deny_key
     * @param talk_key
     * @param collect_key
     */
    @Override
    public void collectCommentMessage(String user_key, String deny_key, String talk_key, String collect_key) {
        // No position is carried here, so the view callback gets only the bean or null and must
        // already know which comment it asked about.
        addDisposable(getApiService().toCollectCommentMessage(user_key, deny_key, talk_key, collect_key), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // The bean is forwarded unchecked, as in the other single-item actions.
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

    /**
     * 加载10条跨校
     * @param access_key
     * @param deny_key
     * @param show_policy
     * @param screen_condition
     */
    @Override
    public void showOverSchoolInfo(String access_key, String deny_key, String show_policy, String screen_condition) {
        // The cross-school first load reuses showDongTaiInfoSuccess, so its results land in the
        // same view callback as the general feed's first load, after the same "rightData" filter.
        addDisposable(getApiService().toReadOverSchool(access_key, deny_key, show_policy, screen_condition), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                // The error handling is the same as in showDongTaiInfo: a null bean either way,
                // with logging only for errors other than DataResultException.
                if(e instanceof DataResultException){
                    getView().showDongTaiInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件读取10条跨校 （首次加载）***"+e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 加载10条跨校动态 上拉加载
     * @param access_key
     * @param deny_key
     * @param name_key
     * @param show_policy
     * @param value_key
     */
    @Override
    public void uploadLastOverSchoolInfo(String access_key, String deny_key, String name_key, String show_policy, String value_key) {
        // value_key fills the slot that screen_condition takes in uploadLastDongTaiInfo. The
        // result goes to the shared uploadLastDongTaiInfoSuccess.
        addDisposable(getApiService().toUploadLastOverSchoolInfo(access_key, deny_key, name_key, show_policy, value_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                if(e instanceof DataResultException){
                    getView().uploadLastDongTaiInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件加载10条跨校（上拉加载）==="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按照显示条件加载跨校（下拉刷新）
     * @param access_key
     * @param deny_key
     * @param show_policy
     * @param value_key
     * @param action_key
     */
    @Override
    public void checkUploadNewOverSchoolInfo(String access_key, String deny_key, String show_policy, String value_key, String action_key) {
        // Unlike checkUploadNewInfo, this refresh filters on "rightData" before calling
        // checkUploadNewInfoSuccess. That one view callback therefore gets unfiltered beans from
        // the general refresh and filtered ones from this call.
        addDisposable(getApiService().toCheckUploadNewOverSchoolInfo(access_key, deny_key, show_policy, value_key, action_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().checkUploadNewInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                if(e instanceof DataResultException){
                    getView().checkUploadNewInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件加载10条跨校（下拉刷新）===" +e.toString());
                    getView().checkUploadNewInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 加载10条校内动态
     * @param access_key
     * @param deny_key
     * @param link_key
     * @param show_policy
     * @param value_key
     */
    @Override
    public void showInSideSchoolInfo(String access_key, String deny_key, String link_key, String show_policy, String value_key) {
        // The in-school reads add link_key, which goes only to the service. Results use the same
        // three shared view callbacks as the other feeds.
        addDisposable(getApiService().toReadInSideSchool(access_key, deny_key, link_key, show_policy, value_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                if(e instanceof DataResultException){
                    getView().showDongTaiInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件读取10条校内 （首次加载）***"+e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按照显示条件加载10条校内动态（上拉加载）
     * @param access_key
     * @param deny_key
     * @param link_key
     * @param name_key
     * @param show_policy
     * @param value_key
     */
    @Override
    public void uploadLastInSideSchoolInfo(String access_key, String deny_key, String link_key, String name_key, String show_policy, String value_key) {
        // The in-school load-more call sends six arguments in the order given and keeps the
        // "rightData" filter before calling uploadLastDongTaiInfoSuccess.
        addDisposable(getApiService().toUploadLastInSideSchoolInfo(access_key, deny_key, link_key, name_key, show_policy, value_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both branches give the view null; only the else branch logs.
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件加载10条校内（上拉加载）==="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按照显示条件加载校内（下拉刷新）
     * @param access_key
     * @param deny_key
     * @param link_key
     * @param show_policy
     * @param value_key
     * @param action_key
     */
    @Override
    public void checkUploadNewInSideSchoolInfo(String access_key, String deny_key, String link_key, String show_policy, String value_key, String action_key) {
        // The in-school refresh has the shape of checkUploadNewOverSchoolInfo with link_key added,
        // including the "rightData" filter.
        addDisposable(getApiService().toCheckUploadNewInSideSchoolInfo(access_key, deny_key, link_key, show_policy, value_key, action_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")){
                    getView().checkUploadNewInfoSuccess(dongTaiInfoBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                if(e instanceof DataResultException){
                    getView().checkUploadNewInfoSuccess(null);
                }else{
                    Log.e("TAG", "按照显示条件加载10条校内（下拉刷新）===" +e.toString());
                    getView().checkUploadNewInfoSuccess(null);
                }

            }
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 读取10条“我发布的黑板墙”
     * @param access_key
     * @param deny_key
     */
    @Override
    public void showSelfInfo(String access_key, String deny_key) {
        // The own-posts first load needs only the two keys. Its result shares
        // showDongTaiInfoSuccess with the other feeds' first loads.
        addDisposable(getApiService().toReadSelfCommentMessage(access_key, deny_key), new DisposableObserver<DongTaiInfoBean>() {
                @Override
                public void onNext(DongTaiInfoBean infoBean) {
                    // Beans with a state code other than "rightData" are dropped here as well.
                    if(infoBean.getStateCode().equals("rightData")){
                        getView().showDongTaiInfoSuccess(infoBean);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    if (e instanceof DataResultException){
                        getView().showDongTaiInfoSuccess(null);
                    } else {
                        Log.e("TAG","读取10条“我发布的黑板墙”"+"==="+e.toString());
                        getView().showDongTaiInfoSuccess(null);
                    }
                }
                @Override
                public void onComplete() {
                }
        });
    }

    /**
     * 加载10条“我发布的动态”（上拉加载）
     * @param access_key
     * @param deny_key
     * @param name_key
     */
    @Override
    public void showLastSelfInfo(String access_key, String deny_key, String name_key) {
        // The own-posts load-more call adds name_key to the two keys, and its result goes to
        // uploadLastDongTaiInfoSuccess.
        addDisposable(getApiService().toReadLastSelfInfo(access_key, deny_key, name_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean infoBean) {
                // The one-line if behaves like the braced checks above: the view gets nothing
                // unless the code is "rightData".
                if(infoBean.getStateCode().equals("rightData")) getView().uploadLastDongTaiInfoSuccess(infoBean);
            }
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException){
                    getView().uploadLastDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG","加载10条“我发布的动态”（上拉加载）"+"====="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 读取10条“我收藏的动态”
     * @param access_key
     * @param deny_key
     */
    @Override
    public void showSelfCollectInfo(String access_key, String deny_key) {
        // The collected-items first load takes the same two keys as showSelfInfo and reports
        // through the same showDongTaiInfoSuccess, so the view sees the two lists the same way.
        addDisposable(getApiService().toReadSelfCollectInfo(access_key, deny_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(dongTaiInfoBean.getStateCode().equals("rightData")) getView().showDongTaiInfoSuccess(dongTaiInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException){
                    getView().showDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG","读取10条“我收藏的动态”"+"==="+e.toString());
                    getView().showDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 加载10条“我收藏的动态”（上拉加载）
     * @param access_key
     * @param deny_key
     * @param name_key
     */
    @Override
    public void showLastSelfCollectInfo(String access_key, String deny_key, String name_key) {

        // The collected-items load-more call passes name_key with the two keys, and its result
        // goes to uploadLastDongTaiInfoSuccess.
        addDisposable(getApiService().toReadLastSelfCollectInfo(access_key, deny_key, name_key), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean infoBean) {
                if(infoBean.getStateCode().equals("rightData")) getView().uploadLastDongTaiInfoSuccess(infoBean);
            }

            @Override
            public void onError(Throwable e) {
                // A null bean either way; only errors other than DataResultException are logged.
                if (e instanceof DataResultException){
                    getView().uploadLastDongTaiInfoSuccess(null);
                } else {
                    Log.e("TAG","加载10条“我收藏的动态”（上拉加载）"+"====="+e.toString());
                    getView().uploadLastDongTaiInfoSuccess(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 取消一条收藏
     * @param access_key
     * @param deny_key
     * @param value_key
     */
    @Override
    public void delOneCollect(String access_key, String deny_key, int value_key) {
        // value_key is an int that never reaches the service, because only the two keys are sent.
        // It is handed back to the view with the result, much as position is in the other
        // single-item actions.
        addDisposable(getApiService().toDelOneCollect(access_key, deny_key), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // The bean is forwarded without a state-code check, together with the int from the
                // call.
                getView().delOneCollectSuccess(xiaoWangBean,value_key);
            }

            @Override
            public void onError(Throwable e) {
                // A failed un-collect reaches the view as null, so the view keeps the item.
                Log.e("TAG","取消一条收藏"+"*****"+e.toString());
                getView().delOneCollectSuccess(null,value_key);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
