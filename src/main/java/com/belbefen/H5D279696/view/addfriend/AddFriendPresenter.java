/*
 * Runs the two network requests through getApiService, registering each observer with
 * addDisposable, and maps every response or error onto an int code for the view. A response counts
 * as a success only when its stateCode is in UnifyUtils.showRequestSuccessCode(). A
 * DataResultException maps to 1 and any other error to 2. onComplete does nothing, because each
 * outcome is already reported from onNext or onError.
 */
package com.belbefen.H5D279696.view.addfriend;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.UserQuestionBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class AddFriendPresenter extends AddFriendContract.Presenter {

    @Override
    public void readOneUserQuestion(String phone) {
        addDisposable(getApiService().toReadOneUserQuestion(phone),
                new DisposableObserver<UserQuestionBean>() {
                    @Override
                    public void onNext(UserQuestionBean userQuestionBean) {
                        // A success passes the bean with code 0. Any other state passes null with
                        // code 1, the same as a DataResultException.
                        if (UnifyUtils.showRequestSuccessCode().contains(userQuestionBean.getStateCode())) {
                            getView().readOneUserQuestionSuccess(userQuestionBean, 0);
                        } else {
                            getView().readOneUserQuestionSuccess(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            getView().readOneUserQuestionSuccess(null, 1);
                        } else {
                            getView().readOneUserQuestionSuccess(null, 2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addFriendByQuestyions(String userPhone, String phone, String signTime,
                                      String extra_info, String code, String isQuestionJoin,
                                      String answer_con, String addtype) {
        addDisposable(getApiService().toAddFriendByQuestyions(userPhone, phone, signTime,
                extra_info, code, isQuestionJoin, answer_con, addtype), new DisposableObserver<ATestBean>() {
            @Override
            public void onNext(ATestBean aTestBean) {
                // The empty or null state code is checked first, so the later equals("over") call
                // is never made on null.
                if (TextUtils.isEmpty(aTestBean.getStateCode())) {
                    getView().addFriendByQuestyionsSuccess(null, 1);
                } else if (UnifyUtils.showRequestSuccessCode().contains(aTestBean.getStateCode())) {
                    getView().addFriendByQuestyionsSuccess(aTestBean, 0);
                } else if (aTestBean.getStateCode().equals("over")) {
                    getView().addFriendByQuestyionsSuccess(aTestBean, 3);
                } else {
                    getView().addFriendByQuestyionsSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().addFriendByQuestyionsSuccess(null, 1);
                } else {
                    getView().addFriendByQuestyionsSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
