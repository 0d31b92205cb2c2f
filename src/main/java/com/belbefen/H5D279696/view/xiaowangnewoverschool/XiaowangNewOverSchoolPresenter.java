/*
 * Implements the cross-school contract by turning each request into an API call and routing its
 * response back to one View callback. Every method builds an observable from the API service and
 * subscribes an anonymous DisposableObserver through addDisposable; onNext or onError then calls
 * getView(). onComplete does nothing, so the view hears of a request only through those two paths.
 * Success and failure share the same callback: failures pass null or, for the list load, a nonzero
 * flag. Row-level requests hand their position to the callback unchanged.
 */
package com.belbefen.H5D279696.view.xiaowangnewoverschool;

import android.content.Context;
import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

/**
 * Has no fields of its own; the view and the subscriptions are reached only through inherited
 * calls.
 */
public class XiaowangNewOverSchoolPresenter extends XiaowangNewOverSchoolContract.Presenter {

    /**
     * 获取新的跨校的消息信息，按照条件进行加载
     */
    @Override
    public void showOverSchoolInfo(String user_id, String login_token, String start, String end, Context context) {
        // Unlike the other requests, this one gets its API service from the passed Context. The
        // list reports through one callback with a flag: 0 with data when the state code is
        // rightData, 1 with null for any other code or for a DataResultException, and 2 with null
        // for any other error. For example, a reply with another state code gives (null, 1).
        addDisposable(
                getApiServiceForContext(context).toReadOverSchool(user_id, login_token, start, end),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean infoBean) {
                        //返回成功状态，flag为0
                        if (infoBean.getStateCode().equals("rightData"))
                            getView().showOverSchoolInfoSuccess(infoBean, 0);
                        else {
                            //返回失败状态，flag为1
                            getView().showOverSchoolInfoSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // DataResultException is told apart from other errors, so the two kinds of
                        // error reach the view as different flags.
                        if (e instanceof DataResultException)
                            getView().showOverSchoolInfoSuccess(null, 1);
                        else
                            getView().showOverSchoolInfoSuccess(null, 2);
                    }

                    // Empty: completion alone never reaches the view.
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 点赞动态或者动态评论
     */
    @Override
    public void loveDongTai(String user_id, String login_token, String circle_id, String comment_id, String type, String comment_user_id, String comment_date, int position) {
        // The presenter's parameter names differ from the contract's, but Java matches them by
        // position. createload_id arrives as comment_user_id and circle_comment_time as
        // comment_date, and both go to the API in that order.
        addDisposable(
                getApiService().toLoveDongTaiMessage(user_id, login_token, circle_id, comment_id, type, comment_user_id, comment_date),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
                        // The bean is passed on as it is, without checking any state code, unlike
                        // the list and publish requests.
                        getView().loveDongTaiSuccess(xiaoWangBean, position);
                    }

                    // Failures reach the view as null, which resets its row state and request
                    // guard.
                    @Override
                    public void onError(Throwable e) {
                        // Only the error text is logged; the position still goes to the view, so
                        // it knows which row the failed request belonged to.
                        Log.e("TAG", "点赞动态或者动态评论****" + e.toString());
                        getView().loveDongTaiSuccess(null, position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 取消点赞动态或者动态评论
     */
    @Override
    public void loveCancelDongTai(String user_id, String login_token, String circle_id, String circle_comment_id, String type, int position) {
        // Mirrors loveDongTai with fewer fields: no user id or time of the liked comment is sent.
        addDisposable(
                getApiService().toLoveCancelDongTaiMessage(user_id, login_token, circle_id, circle_comment_id, type),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean wangBean) {
                        // As with liking, the response is forwarded without checking its state
                        // code.
                        getView().loveCancelDongTaiSuccess(wangBean, position);
                    }

                    // As with liking, a failed unlike reaches the view as null.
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


    /**
     * 更改自己发布的某条动态的可见权限
     */
    @Override
    public void modifySelfDongTaiPermission(String user_id, String login_token, String circle_read_permission, String circle_id, String delete_status, int position) {
        // circle_read_permission is captured by the observer and returned in both callbacks. This
        // way the view learns which permission was requested even when the response bean is null.
        addDisposable(
                getApiService().toModifySelfDongTaiPermission(user_id, login_token, circle_read_permission, circle_id, delete_status),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean wangBean) {
                        getView().modifySelfDongTaiPermissionSuccess(wangBean, circle_read_permission, position);
                    }

                    // A failure reaches the view as null, so the old permission stays shown.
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


    /**
     * 删除自己发布的某条动态
     */
    @Override
    public void deleteSelfDongTaiInfo(String user_id, String login_token, int position) {
        // Callers pass the path and the post id in the first two slots; position is used only for
        // the local callback.
        addDisposable(
                getApiService().toDeleteSelfDongTaiInfo(user_id, login_token),
                new DisposableObserver<XiaoWangBean>() {
                    // The request itself carries no position; the observer supplies the captured
                    // one with the response.
                    @Override
                    public void onNext(XiaoWangBean wangBean) {
                        getView().deleteSelfDongTaiInfoSuccess(wangBean, position);
                    }

                    // A failed delete reaches the view as null, so the row stays in the list.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "删除自己发布的某条动态====" + e.toString());
                        // Position is returned unchanged so the view can find the row the failed
                        // delete concerned.
                        getView().deleteSelfDongTaiInfoSuccess(null, position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 收藏评论
     */
    @Override
    public void collectCommentMessage(String user_id, String login_token, String circle_id, String collect_id) {
        // No position is involved; the callback carries only the bean or null.
        addDisposable(
                getApiService().toCollectCommentMessage(user_id, login_token, circle_id, collect_id),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean wangBean) {
                        getView().collectCommentMessageSuccess(wangBean);
                    }

                    // A failed collect reaches the view as null.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "收藏评论****" + e.toString());
                        // Null is the only failure signal the view gets; the error itself goes
                        // only to the log.
                        getView().collectCommentMessageSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 校验发布的跨校寻物信息
     */
    @Override
    public void checkUploadNewOverSchoolInfo(String user_id, String login_token, String title, String circle_content, String picture_address) {
        // Checks a new cross-school post with its title, content and picture address. The result
        // goes to checkUploadNewInfoSuccess, which gets the bean only when the state code is
        // rightData.
        addDisposable(
                getApiService().toCheckUploadNewOverSchoolInfo(user_id, login_token, title, circle_content, picture_address),
                new DisposableObserver<DongTaiInfoBean>() {
                    // A response whose state code is not "rightData" is reported to the view as
                    // null.
                    @Override
                    public void onNext(DongTaiInfoBean infoBean) {
                        //成功状态返回数据，否则返回null
                        if (infoBean.getStateCode().equals("rightData"))
                            getView().checkUploadNewInfoSuccess(infoBean);
                        else
                            getView().checkUploadNewInfoSuccess(null);
                    }

                    // DataResultException reaches the view as null; any other error is logged and
                    // also reported to the view as null.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException)
                            getView().checkUploadNewInfoSuccess(null);
                        else {
                            Log.e("TAG", "按照显示条件加载10条跨校（下拉刷新）===" + e.toString());
                            getView().checkUploadNewInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 校验之后发布的跨校寻物信息
     */
    @Override
    public void uploadLastOverSchoolInfo(String user_id, String login_token, String page_number, String half_page_count, String lastID) {
        // Sends the page number, half-page count and last id. Any outcome reaches
        // uploadLastDongTaiInfoSuccess, with the bean only when its state code is rightData; an
        // error of any kind gives a single call with null.
        addDisposable(
                getApiService().toUploadLastOverSchoolInfo(user_id, login_token, page_number, half_page_count, lastID),
                new DisposableObserver<DongTaiInfoBean>() {
                    // As with the check, a response whose state code is not "rightData" is
                    // reported to the view as null.
                    @Override
                    public void onNext(DongTaiInfoBean infoBean) {
                        //成功状态返回数据，否则返回null
                        if (infoBean.getStateCode().equals("rightData"))
                            getView().uploadLastDongTaiInfoSuccess(infoBean);
                        else
                            getView().uploadLastDongTaiInfoSuccess(null);
                    }

                    // A DataResultException is sent to the view as null; other errors are logged
                    // and also sent as null.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException)
                            getView().uploadLastDongTaiInfoSuccess(null);
                        else {
                            Log.e("TAG", "按照显示条件加载10条跨校（上拉加载）===" + e.toString());
                            getView().uploadLastDongTaiInfoSuccess(null);
                        }
                    }

                    // Empty here too, so a stream that completes without an item never calls the
                    // view.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
