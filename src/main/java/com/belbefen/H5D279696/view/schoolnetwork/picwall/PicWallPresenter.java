/*
 * Sends the picture-wall requests through the API service and turns each reply into exactly one
 * call on the view. The requests cover two list loads, love and cancel-love, collect, a visibility
 * change and a delete. Each request is registered with addDisposable, paired with an RxJava
 * DisposableObserver. onNext passes the bean on only when its state code is in
 * UnifyUtils.showRequestSuccessCode(), and passes null otherwise. The two list loads also pass a
 * status (0 success, 1 rejected reply or DataResultException, 2 any other error); the other
 * requests signal failure by the null bean alone.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwall;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class PicWallPresenter extends PicWallContract.Presenter {
    @Override
    public void showPicWallInfo(String type, String startLine, String pageSize, String state, int judgeCode) {
        // judgeCode plays no part in the request; it is captured by the observer and handed back
        // unchanged in every outcome, so the view can tell which call a reply answers.
        addDisposable(getApiService().showPicWallInfo(type,startLine,pageSize,state), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // A reply whose state code is not in the success set still arrives through onNext,
                // yet is reported as status 1 with a null bean, the same as a DataResultException
                // in onError.
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode()))
                    getView().showPicWallInfoSuccess(dongTaiInfoBean,0,judgeCode);
                else
                    getView().showPicWallInfoSuccess(null,1,judgeCode);
            }

            @Override
            public void onError(Throwable e) {
                // DataResultException maps to status 1 and any other Throwable to status 2, so the
                // view can show different messages for the two kinds of failure.
                if (e instanceof DataResultException)
                    getView().showPicWallInfoSuccess(null,1,judgeCode);
                else
                    getView().showPicWallInfoSuccess(null,2,judgeCode);
            }

            // Nothing to do here: every outcome has already reached the view through onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadLastPicWallInfo(String type, String primary_place, String startLine, String pageSize, String state) {
        // Same reply handling as showPicWallInfo but with no caller tag, so the view receives only
        // the bean and the status 0, 1 or 2.
        addDisposable(getApiService().toUploadLastPicWallInfo(type,  primary_place, startLine, pageSize,  state), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode()))
                    getView().uploadLastPicWallInfoSuccess(dongTaiInfoBean,0);
                else
                    getView().uploadLastPicWallInfoSuccess(null,1);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException)
                    getView().uploadLastPicWallInfoSuccess(null,1);
                else
                    getView().uploadLastPicWallInfoSuccess(null,2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void lovePicWall(String markId, String longitude, String latitude, String type, String primary_place, String account, String state,int position) {
        // position is not sent to the server; it is echoed back in every outcome so the view knows
        // which row the reply belongs to. Rejection and error are not told apart here: both give a
        // null bean.
        addDisposable(getApiService().toLoveDongTaiMessage(markId,longitude,latitude,type,primary_place,account,state), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                    getView().lovePicWallSuccess(xiaoWangBean,position);
                else
                    getView().lovePicWallSuccess(null,position);
            }

            @Override
            public void onError(Throwable e) {
                getView().lovePicWallSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loveCancelPicWall(String markId, String longitude, String latitude, String type, String state, int position) {
        // Mirrors lovePicWall: position comes back in all outcomes, and a null bean means either a
        // rejected reply or an error.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(markId,longitude,latitude,type,state), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                    getView().loveCancelPicWallSuccess(xiaoWangBean,position);
                else
                    getView().loveCancelPicWallSuccess(null,position);
            }

            @Override
            public void onError(Throwable e) {
                getView().loveCancelPicWallSuccess(null,position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCommentMessage(String markId, String primary_place, String account, String type) {
        // No position is echoed, so the view has only the bean, or null on rejection or error, to
        // act on.
        addDisposable(getApiService().toCollectCommentMessage(markId, primary_place, account, type), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                    getView().collectCommentMessageSuccess(xiaoWangBean);
                else
                    getView().collectCommentMessageSuccess(null);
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
    public void modifySelfPicWallPermission(String markId, String account, String circle_read_permission, String toPermission, String permissionFlag, int modifyPosition) {
        // circle_read_permission and modifyPosition are echoed back in all three outcomes;
        // toPermission and permissionFlag only go to the server.
        addDisposable(getApiService().toModifySelfDongTaiPermission(markId,account,circle_read_permission,toPermission,permissionFlag), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                    getView().modifySelfPicWallPermissionSuccess(xiaoWangBean,circle_read_permission,modifyPosition);
                else
                    getView().modifySelfPicWallPermissionSuccess(null,circle_read_permission,modifyPosition);
            }

            @Override
            public void onError(Throwable e) {
                getView().modifySelfPicWallPermissionSuccess(null,circle_read_permission,modifyPosition);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteSelfPicWallInfo(String markId, String account, int deletePosition) {
        // deletePosition is echoed back in all outcomes; a null bean tells the view the delete did
        // not succeed.
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(markId,account), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                    getView().deleteSelfPicWallInfoSuccess(xiaoWangBean,deletePosition);
                else
                    getView().deleteSelfPicWallInfoSuccess(null,deletePosition);
            }

            @Override
            public void onError(Throwable e) {
                getView().deleteSelfPicWallInfoSuccess(null,deletePosition);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
