/*
 * Runs the three friend-request list calls and forwards their results to the list view. Each
 * method judges success differently: the list read tests the shared success-code set, the
 * read-state change compares the literal "setSuc", and the delete forwards every response
 * unchecked. Values the caller passes in are captured as finals and echoed back in the view
 * callbacks.
 */
package com.belbefen.H5D279696.view.newfriendlist;

import android.util.Log;

import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class NewFriendListPresenter extends NewFriendListContract.Presenter {

    @Override
    public void readFriendApplyList(String userPhone) {
        addDisposable(getApiService().toReadFriendApplyListByquestions(userPhone), new DisposableObserver<AddFriendListBean>() {
            @Override
            public void onNext(AddFriendListBean friendListBean) {
                // A success code passes the bean and any other code passes null, so the view's
                // null check is its only failure signal.
                if (UnifyUtils.showRequestSuccessCode().contains(friendListBean.getStateCode())) {
                    getView().readFriendApplyListSuccess(friendListBean);
                } else {
                    getView().readFriendApplyListSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().readFriendApplyListSuccess(null);
                } else {
                    // Errors other than DataResultException are only logged, and the view gets no
                    // callback at all.
                    Log.e("TAG", "读取好友申请列表===" + e.toString());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void changeAddMeReadState(String fa_id, final int position) {
        addDisposable(getApiService().toChangeAddMeReadState(fa_id), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Any state code other than exactly "setSuc" is ignored, as are errors below. The
                // row's read mark therefore changes only on that code.
                if (xiaoWangBean.getStateCode().equals("setSuc")) {
                    getView().changeAddMeReadStateSuccess(xiaoWangBean, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "修改好友申请已读状态====" + e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void delOneFriendApply(String fa_id, String fa_to_flg, String userPhone, final int delType, final int position, final String fa_if_read) {
        addDisposable(getApiService().toDelOneFriendApply(fa_id, fa_to_flg, userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // The view receives the bean whatever its state code, so it must test the code
                // itself before removing the row.
                getView().delOneFriendApplySuccess(xiaoWangBean, delType, position, fa_if_read);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "删除一个好友申请===" + e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
