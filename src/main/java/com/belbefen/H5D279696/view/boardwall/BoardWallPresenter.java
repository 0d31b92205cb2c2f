/*
 * Presenter for a board-wall feed screen: each public method makes one request through
 * getApiService(), hands the resulting observable and an anonymous DisposableObserver to the
 * inherited addDisposable, and reports the outcome to getView(). A response counts as successful
 * only when its state code is contained in UnifyUtils.showRequestSuccessCode(); otherwise the view
 * gets a null bean instead of the response. The two feed-loading methods also pass an int status
 * to the view: 0 for success, 1 for a non-success state code or a DataResultException, and 2 for
 * any other error. The action methods (like, unlike, permission change, delete, collect) report
 * failure only as a null bean. No fields are kept here, and every callback echoes back the
 * caller's arguments so the view can match a result to its request.
 */
package com.belbefen.H5D279696.view.boardwall;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Extends BoardWallContract.Presenter, which supplies getApiService, getView and addDisposable;
 * each method here only builds a request and maps its result onto one view callback.
 */
public class BoardWallPresenter extends BoardWallContract.Presenter{
    /**
     * 显示动态信息（除了置顶的动态信息）
     *
     * @param user_id               用户ID
     * @param verification_code     校验码
     * @param page_number           页码
     * @param single_page_data_size 单页数据量
     * @param message_theme         动态信息的主题（值为1时查询校园墙动态；值为2时查询圈子动态；值为3时查询用户个人动态；值为4时查询用户收藏的动态）
     * @param the_current_circle_id 当前圈子ID（当message_theme的值为2时，该字段的值才有意义）
     * @param judge_query_user_id   被查询个人信息的用户ID（当message_theme的值为3时，该字段的值才有意义）
     * @param requestType           请求方式（值为1代表下拉刷新数据；值为2代表上拉加载更多的数据）
     */
    @Override
    public void showDongTaiInfo(String user_id, String verification_code, String page_number, String single_page_data_size
            , String message_theme, String the_current_circle_id, String judge_query_user_id
            , String appTypeNumber, int requestType) {
        // requestType is not sent to the server; the observer captures it and returns it
        // unchanged, so the view can tell a pull-down refresh (1) from a load-more (2) when the
        // result arrives.
        addDisposable(getApiService().toShowDongTaiInfo(user_id, verification_code, page_number, single_page_data_size
                        , message_theme, the_current_circle_id, judge_query_user_id, appTypeNumber)
                , new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // Success test: if the bean's state code is in the success collection, the view
                // gets the bean with status 0; any other code gives a null bean with status 1, so
                // the view must not read the bean unless the status is 0.
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                    getView().showDongTaiInfoSuccess(dongTaiInfoBean, 0, requestType);
                } else {
                    getView().showDongTaiInfoSuccess(null, 1, requestType);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException gets the same status 1 as a non-success state code, so the
                // view treats it as a server-side refusal. Any other Throwable gets status 2,
                // which lets the view show a different message for failures that produced no
                // usable result.
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null, 1, requestType);
                } else {
                    getView().showDongTaiInfoSuccess(null, 2, requestType);
                }
            }

            // Left empty: the view is updated only in onNext and onError, so completion needs no
            // extra handling.
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 点赞动态信息
     *
     * @param user_id               用户ID
     * @param verification_code     校验码
     * @param the_dynamic_state     动态信息ID
     * @param the_upvote_user_id    该动态的点赞用户ID
     * @param message_theme         动态信息的主题
     * @param the_current_circle_id 当前圈子的ID
     * @param appTypeNumber         标识符
     * @param position              在列表中的position
     */
    @Override
    public void loveDongTai(String user_id, String verification_code, String the_dynamic_state, String the_upvote_user_id
            , String message_theme, String the_current_circle_id, String appTypeNumber, int position) {
        // position is not sent to the server; it is captured and passed back so the view can
        // update that row of its list. Unlike the feed methods, there is no status code: a null
        // bean is the only sign of failure.
        addDisposable(getApiService().toLoveDongTaiMessage(user_id, verification_code, the_dynamic_state, the_upvote_user_id
                        , message_theme, the_current_circle_id, appTypeNumber)
                , new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveDongTaiSuccess(xiaoWangBean, position);
                } else {
                    getView().loveDongTaiSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error type is handled the same way here, including DataResultException, so
                // the view cannot tell a rejected like from a failed request.
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 取消点赞动态
     *
     * @param user_id               用户ID
     * @param verification_code     校验码
     * @param the_dynamic_state     动态信息ID
     * @param the_current_circle_id 当前圈子的ID
     * @param appTypeNumber         标识符
     * @param position              在列表中的position
     */
    @Override
    public void loveCancelDongTai(String user_id, String verification_code, String the_dynamic_state
            , String the_current_circle_id, String appTypeNumber, int position) {
        // Takes fewer arguments than loveDongTai: neither the upvoting user's ID nor message_theme
        // is part of the cancel request.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(user_id, verification_code, the_dynamic_state
                        , the_current_circle_id, appTypeNumber)
                , new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().loveCancelDongTaiSuccess(xiaoWangBean, position);
                } else {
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


    /**
     * 修改动态的公开权限
     *
     * @param user_id                    用户ID
     * @param verification_code          校验码
     * @param circle_read_permission     修改之后的公开权限
     * @param the_dynamic_state          动态信息的ID
     * @param the_current_circle_id      当前圈子的ID
     * @param position                   修改的动态所在列表中的位置
     */
    @Override
    public void modifySelfDongTaiPermission(String user_id, String verification_code, String circle_read_permission
            , String the_dynamic_state, String the_current_circle_id, int position) {
        // circle_read_permission is both sent in the request and captured for the callback, so the
        // view learns which permission was requested even when the call fails; it must check the
        // bean for null before treating that value as applied.
        addDisposable(getApiService().toModifySelfDongTaiPermission(user_id, verification_code, circle_read_permission
                        , the_dynamic_state, the_current_circle_id)
                , new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean, circle_read_permission,position);
                } else {
                    getView().modifySelfDongTaiPermissionSuccess(null, circle_read_permission,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the requested permission is still passed back next to the null bean,
                // for example "1" with a null bean, so the view can keep or restore the row's old
                // setting for that position.
                getView().modifySelfDongTaiPermissionSuccess(null, circle_read_permission,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 删除动态信息
     *
     * @param user_id           用户ID
     * @param verification_code 校验码
     * @param position          删除的动态所在列表中的位置
     */
    @Override
    public void deleteSelfDongTaiInfo(String user_id, String verification_code, int position) {
        // Callers pass the path and the post id in the first two slots, which the request sends
        // as path and dongtaiId; position is used only in the callback to the view.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(user_id, verification_code)
                , new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // On success the view gets the bean and the list position of the deleted post; on
                // a non-success code or an error it gets null with the same position.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().deleteSelfDongTaiInfoSuccess(xiaoWangBean, position);
                } else {
                    getView().deleteSelfDongTaiInfoSuccess(null, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteSelfDongTaiInfoSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 收藏动态信息
     *
     * @param user_id                 用户ID
     * @param verification_code       校验码
     * @param the_dynamic_information 动态信息的ID
     * @param collection_operation    操作状态（值为1时表示执行收藏评论操作，值为2时表示执行取消收藏评论的操作）
     */
    @Override
    public void collectCommentMessage(String user_id, String verification_code, String the_dynamic_information, String collection_operation) {
        // No list position is passed and collection_operation is not echoed back, so the view gets
        // only the bean (or null) and must track for itself which post and which operation
        // (collect or uncollect) the result belongs to.
        addDisposable(getApiService().toCollectCommentMessage(user_id, verification_code, the_dynamic_information, collection_operation)
                , new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().collectCommentMessageSuccess(xiaoWangBean);
                } else {
                    getView().collectCommentMessageSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error, including DataResultException, produces the same null callback as a
                // non-success state code.
                getView().collectCommentMessageSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 显示动态信息（除了置顶的动态信息）
     *
     * @param user_id                   用户ID
     * @param verification_code         校验码
     * @param last_dynamic_information  最后一条动态ID
     * @param single_page_data_size     单页数据量
     * @param message_theme             动态信息的主题（值为1时查询校园墙动态；值为2时查询圈子动态；值为3时查询用户个人动态；值为4时查询用户收藏的动态）
     * @param the_current_circle_id     当前圈子ID（当message_theme的值为2时，该字段的值才有意义）
     * @param the_user_personally_id    被查询个人信息的用户ID（当message_theme的值为3时，该字段的值才有意义）
     * @param judgeShowDynamicType      获取接口类型
     */
    @Override
    public void uploadLastDongTaiInfo(String user_id, String verification_code, String last_dynamic_information
            , String single_page_data_size, String message_theme, String the_current_circle_id
            , String the_user_personally_id, String judgeShowDynamicType) {
        // Pages by the ID of the last post already shown instead of a page number, and also sends
        // judgeShowDynamicType. Because there is no requestType, the view gets only the bean and a
        // status.
        addDisposable(getApiService().toUploadLastDongTaiInfo(user_id, verification_code, last_dynamic_information
                        , single_page_data_size, message_theme, the_current_circle_id, the_user_personally_id, judgeShowDynamicType)
                , new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                    // The status scheme matches showDongTaiInfo: 0 with the bean on success, 1
                    // with null on a non-success state code.
                    getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported as status 1, the same as a non-success code;
                // every other Throwable is reported as status 2.
                if (e instanceof DataResultException) {
                    getView().uploadLastDongTaiInfoSuccess(null, 1);
                } else {
                    getView().uploadLastDongTaiInfoSuccess(null, 2);
                }
            }

            // Empty for the same reason as in the other observers: only onNext and onError update
            // the view.
            @Override
            public void onComplete() {

            }
        });
    }
}
