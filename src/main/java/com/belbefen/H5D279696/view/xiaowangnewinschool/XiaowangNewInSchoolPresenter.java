/*
 * Runs the in-school feed's requests: the first load, paging to older items, checking for newer
 * ones, and actions on single items. Those actions change visibility, delete, collect, like and
 * unlike. Each method builds its call from getApiService() and passes it, with an anonymous
 * DisposableObserver, to addDisposable; onNext or onError then calls the matching view callback.
 * No error is rethrown; the view gets a null bean instead. Calls that act on a list row return its
 * position unchanged, so the view can update that row.
 */
package com.belbefen.H5D279696.view.xiaowangnewinschool;

import android.util.Log;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class XiaowangNewInSchoolPresenter extends XiaowangNewInSchoolContract.Presenter {
    @Override
    public void showInSideSchoolInfo(String userId, String UserToken, String schoolId, String pageNo, String pageSize) {
        addDisposable(getApiService().toReadInSideSchool(userId, UserToken, schoolId, pageNo, pageSize),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                        if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                            getView().showDongTaiInfoSuccess(dongTaiInfoBean, 0);
                        } else {
                            getView().showDongTaiInfoSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().showDongTaiInfoSuccess(null, 1);
                        } else {
                            getView().showDongTaiInfoSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadLastInSideSchoolInfo(String userId, String UserToken, String schoolId, String pageNo, String pageSize, String lastId) {
        addDisposable(getApiService().toUploadLastInSideSchoolInfo(userId, UserToken, schoolId, pageNo, pageSize, lastId),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                        // A reply whose state code is not "rightData" is reported to the view as null.
                        if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                            getView().uploadLastDongTaiInfoSuccess(dongTaiInfoBean);
                        } else {
                            getView().uploadLastDongTaiInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            // DataResultException reaches the view as null; other errors are logged and also sent as null.
                            getView().uploadLastDongTaiInfoSuccess(null);
                        } else {
                            Log.e("TAG", "按照显示条件加载10条校内（上拉加载）===" + e.toString());
                            getView().uploadLastDongTaiInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkUploadNewInSideSchoolInfo(String userId, String UserToken, String schoolId, String pageNo, String pageSize, String firstId) {
        addDisposable(getApiService().toCheckUploadNewInSideSchoolInfo(userId, UserToken, schoolId, pageNo, pageSize, firstId),
                new DisposableObserver<DongTaiInfoBean>() {
                    @Override
                    public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                        if (dongTaiInfoBean.getStateCode().equals("rightData")) {
                            // As with paging, a reply without "rightData" and any error are sent as null.
                            getView().checkUploadNewInfoSuccess(dongTaiInfoBean);
                        } else {
                            getView().checkUploadNewInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().checkUploadNewInfoSuccess(null);
                        } else {
                            Log.e("TAG", "按照显示条件加载10条校内（下拉刷新）===" + e.toString());
                            getView().checkUploadNewInfoSuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void modifySelfDongTaiPermission(String userId, String dongtaiId, String gender, String grade, String class_read_permission) {
        // From here on, each item action passes the bean on without checking its state code,
        // leaving success to the view. Every error is logged and then sent as null.
        addDisposable(getApiService().toModifySelfDongTaiPermission(userId, dongtaiId, gender, grade, class_read_permission),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
                        getView().modifySelfDongTaiPermissionSuccess(xiaoWangBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "修改自己发布的某条动态可见权限===" + e.toString());
                        getView().modifySelfDongTaiPermissionSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteSelfDongTaiInfo(String studentId, String classId, int position) {
        addDisposable(getApiService().toDeleteSelfDongTaiInfo(studentId, classId),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean xiaoWangBean) {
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

    @Override
    public void collectCommentMessage(String shoucangStudentId, String dongtaishoucangId, String schoolId, String studentId) {
        // Forwards the four ids in this order. Unlike deleting or liking, no position is carried
        // back to the view.
        addDisposable(getApiService().toCollectCommentMessage(shoucangStudentId, dongtaishoucangId, schoolId, studentId), new DisposableObserver<XiaoWangBean>() {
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
    public void loveCancelDongTai(String dianzanstudentId, String dongtaiId, String schoolId, String studentId, String dianzancancelType, int position) {
        addDisposable(getApiService().toLoveCancelDongTaiMessage(dianzanstudentId, dongtaiId, schoolId, studentId, dianzancancelType),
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
    public void loveDongTai(String dianzanstudentId, String dongtaiId, String schoolId, String studentId, String dianzanType, String dongtaiShowtime, String dianzancancelType, int position) {
        addDisposable(getApiService().toLoveDongTaiMessage(dianzanstudentId, dongtaiId, schoolId, studentId
                , dianzanType, dongtaiShowtime, dianzancancelType), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().loveDongTaiSuccess(xiaoWangBean, position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "点赞动态或者动态评论****" + e.toString());
                getView().loveDongTaiSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void modefySelfInSchoolPermission(String userId, String UserToken, String circle_class_read_permission, int position) {
        addDisposable(getApiService().toModefySelfInSchoolPermission(userId, UserToken, circle_class_read_permission), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().modefySelfInSchoolPermissionSuccess(xiaoWangBean, circle_class_read_permission, position);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改自己发布的某条校内可见权限===" + e.toString());
                getView().modefySelfInSchoolPermissionSuccess(null, circle_class_read_permission, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
