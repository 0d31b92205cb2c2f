/*
 * Sends each request through getApiService() and reports the outcome to the view. Every observer
 * is registered with addDisposable, handing its lifetime to the inherited presenter base. A
 * response counts as successful only when its state code is in
 * UnifyUtils.showRequestSuccessCode(); otherwise the view receives null instead of the bean. The
 * two list-loading calls also pass a status of 0, 1 or 2, while the per-item calls pass their
 * position back so the view can update one row. No onComplete does any work.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo.send;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class OtherPeopleDongTaiPresenter extends OtherPeopleDongTaiContract.Presenter{
    @Override
    public void readOtherPeopleCommentMessageInfo(String user_id, String pwd, final String data) {
        // The view learns the result from the status argument: 0 with the bean on success, 1 with
        // null when the state code is not accepted, and 2 with null for other errors.
        addDisposable(getApiService().toReadOtherPeopleCommentMessageInfo(user_id, pwd, data), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // Success is a membership test, so any state code in the returned collection is
                // accepted, not just one fixed value.
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                    getView().readOtherPeopleCommentMessageInfoSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().readOtherPeopleCommentMessageInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is grouped with a rejected state code as status 1, so the
                // view can tell it apart from other failures such as network errors, which give 2.
                if (e instanceof DataResultException) {
                    getView().readOtherPeopleCommentMessageInfoSuccess(null, 1);
                } else {
                    getView().readOtherPeopleCommentMessageInfoSuccess(null, 2);
                }
            }

            // Left empty because every view update happens in onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveDongTai(String user_id, String pwd, String data, String see_user_id, String see_user_model, String like_user_id, String like_user_model, final int position) {
        // The position is not sent to the server; it is captured only so each callback can report
        // which row the result belongs to.
        addDisposable(getApiService().toLoveDongTaiMessage(user_id, pwd, data, see_user_id, see_user_model, like_user_id, like_user_model), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    // The position is passed back on both outcomes, so the view can find the
                    // affected row even when the bean is null.
                    getView().loveDongTaiSuccess(xiaoWangBean, position);
                } else {
                    getView().loveDongTaiSuccess(null, position);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Errors are reported exactly like a rejected state code, so the view cannot tell
                // the two apart here.
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelDongTai(String user_id, String pwd, String data, String see_user_id, String see_user_model, final int position) {
        // Like loveDongTai, the position travels only to the view callbacks, never to the request.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(user_id, pwd, data, see_user_id, see_user_model), new DisposableObserver<XiaoWangBean>() {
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

    @Override
    public void modifySelfDongTaiPermission(String user_id, String pwd, final String data, String permission, String permission_model, final int position) {
        addDisposable(getApiService().toModifySelfDongTaiPermission(user_id, pwd, data, permission, permission_model), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    // The data argument is passed back unchanged alongside the result, so the view
                    // knows which item the permission change was for.
                    getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean, data, position);
                } else {
                    getView().modifySelfDongTaiPermissionSuccess(null, data, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the view still gets data and position, with null marking the failure.
                getView().modifySelfDongTaiPermissionSuccess(null, data, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfDongTaiInfo(String user_id, String pwd, final int position) {
        // Only user_id and pwd go into the request; the position is used solely in the view
        // callbacks.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(user_id, pwd), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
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

    @Override
    public void collectCommentMessage(String user_id, String commentUserId, String commentType, String inputMessage) {
        addDisposable(getApiService().toCollectCommentMessage(user_id, commentUserId, commentType, inputMessage), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    // This call has no position or status argument, so a null bean is the view's
                    // only signal of failure.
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
    public void uploadLastMessages(String user_id, String pwd, final String position, String data) {
        // Here position is a String sent in the request itself, unlike the int row index the other
        // methods keep for the view.
        addDisposable(getApiService().toUploadLastMessage(user_id, pwd, position, data), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())) {
                    // Uses the same 0, 1 and 2 status scheme as readOtherPeopleCommentMessageInfo.
                    getView().uploadLastMessageSuccess(dongTaiInfoBean, 0);
                } else {
                    getView().uploadLastMessageSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // As above, a DataResultException maps to status 1 and any other throwable to
                // status 2.
                if (e instanceof DataResultException) {
                    getView().uploadLastMessageSuccess(null, 1);
                } else {
                    getView().uploadLastMessageSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
