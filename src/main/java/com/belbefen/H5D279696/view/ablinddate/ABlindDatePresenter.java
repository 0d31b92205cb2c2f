/*
 * Presenter for the blind-date screen. Each method sends one request through the API service and
 * registers an observer with addDisposable. The response is reduced to a bean plus an integer
 * status code, which is passed to one callback on the view. A reply counts as successful only when
 * its state code is non-empty and appears in UnifyUtils.showRequestSuccessCode(). The meaning of
 * each number differs per method, so the view must read each callback's codes on their own terms.
 */
package com.belbefen.H5D279696.view.ablinddate;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 随缘碰Presenter类
 */
public class ABlindDatePresenter extends ABlindDateContract.Presenter {

    @Override
    public void readStudents(String schoolPhone) {
        // Statuses: 0 means success, 1 means a reply with a missing or non-success code (the bean
        // is still passed), and 2 means the request failed (null bean).
        addDisposable(getApiService().toReadStudents(schoolPhone), new DisposableObserver<ReadStudensBean>() {
            @Override
            public void onNext(ReadStudensBean readStudensBean) {
                // The empty check runs first, so contains is never asked about a null code.
                if (!TextUtils.isEmpty(readStudensBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(readStudensBean.getStateCode())) {
                    getView().readStudentsSuccess(readStudensBean, 0);
                } else {
                    //当前没有可以推荐的学生
                    getView().readStudentsSuccess(readStudensBean, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().readStudentsSuccess(null, 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @param listCode 0不喜欢或拉黑,1喜欢,2首次展示;成功时原样回传给页面
     */
    @Override
    public void falgeOneUserForHaveRead(String schoolPhone, String oppositePhone, String equipment, final int listCode) {
        // listCode is final so the observer can pass it back. On success it is echoed unchanged,
        // so the view knows which action was confirmed.
        addDisposable(getApiService().toFalgeOneUserForHaveRead(schoolPhone, oppositePhone, equipment, listCode), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().falgeOneUserForHaveReadSuccess(xiaoWangBean, listCode);
                } else {
                    // Both a rejected reply and a network error report 3 with a null bean, so the
                    // view cannot tell them apart. The view must also keep 3 from colliding with
                    // any listCode it sends.
                    getView().falgeOneUserForHaveReadSuccess(null, 3);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().falgeOneUserForHaveReadSuccess(null, 3);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setUserAttention(String oppositePhoneNumber, String userPhoneNumber, String nowTime, String info_type) {
        // Statuses: 0 means success, 1 means a missing, unknown or rejected code, 2 means a
        // non-data error, and 3 means the "over" code, with the bean passed along.
        addDisposable(getApiService().toSetUserAttention(oppositePhoneNumber, userPhoneNumber, nowTime, info_type), new DisposableObserver<ATestBean>() {
            @Override
            public void onNext(ATestBean aTestBean) {
                if (TextUtils.isEmpty(aTestBean.getStateCode())) {
                    getView().setUserAttentionSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(aTestBean.getStateCode())) {
                    getView().setUserAttentionSuccess(aTestBean, 0);
                } else if (aTestBean.getStateCode().equals("over")) {
                    getView().setUserAttentionSuccess(aTestBean, 3);
                } else {
                    getView().setUserAttentionSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException is treated like a rejected reply (1). Any other error,
                // such as a network failure, reports 2.
                if (e instanceof DataResultException) {
                    getView().setUserAttentionSuccess(null, 1);
                } else {
                    getView().setUserAttentionSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setBlackInfo(String schoolPhone, String userPhone, String nowTime, String blockReason) {
        // Statuses: 0 means success with the bean, 1 means a rejected reply or a
        // DataResultException, and 2 means any other error.
        addDisposable(getApiService().toSetBlackInfo(schoolPhone, userPhone, nowTime, blockReason), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if (!TextUtils.isEmpty(xiaoWangBean.getStateCode()) && UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().setBlackInfoSuccess(xiaoWangBean, 0);
                } else {
                    getView().setBlackInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().setBlackInfoSuccess(null, 1);
                } else {
                    getView().setBlackInfoSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
