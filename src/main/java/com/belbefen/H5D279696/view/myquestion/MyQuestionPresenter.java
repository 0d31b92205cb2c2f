/*
 * Runs the question screen's five server calls through getApiService, registering each with
 * addDisposable and turning the response into a call on the matching View callback. A response
 * counts as successful only when its state code is in UnifyUtils.showRequestSuccessCode(); any
 * other code, or an error, reaches the view as null data. Requests are independent, so results may
 * arrive in any order. The view matches each result by the state, position, key or value echoed
 * back with it.
 */
package com.belbefen.H5D279696.view.myquestion;

import com.belbefen.H5D279696.bean.UserQuestionBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class MyQuestionPresenter extends MyQuestionContract.Presenter {
    //读取单个用户的问题
    @Override
    public void readOneUserQuestion(String userId) {
        // getView() is looked up when each event arrives rather than captured when the request
        // starts.
        addDisposable(getApiService().toReadOneUserQuestion(userId),
                new DisposableObserver<UserQuestionBean>() {
                    @Override
                    public void onNext(UserQuestionBean data) {
                        // For example, a response whose state code is in the success list gives
                        // state 0 with its data, and any other code gives state 1 with null.
                        if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())){
                            getView().readOneUserQuestionSuccess(data,0);
                        }else {
                            getView().readOneUserQuestionSuccess(null,1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException is grouped with a rejected state code as state 1,
                        // while any other throwable gives state 2, so the view can treat the two
                        // differently.
                        if (e instanceof DataResultException){
                            getView().readOneUserQuestionSuccess(null,1);
                        }else {
                            getView().readOneUserQuestionSuccess(null,2);
                        }
                    }

                    // Nothing happens on completion; each result is handled fully in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //随机读取一个问题
    @Override
    public void reanOneQuestionByRandom(String userId,
                                        String[] otherIds,
                                        int pPosition) {
        // otherIds is forwarded unchanged to the request. pPosition is captured by the observer
        // and returned with the result so the view can match the result to the position it asked
        // for.
        addDisposable(getApiService().toReanOneQuestionByRandom(userId,otherIds),
                new DisposableObserver<UserQuestionBean>() {
                    @Override
                    public void onNext(UserQuestionBean data) {
                         if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())){
                            getView().reanOneQuestionByRandomSuccess(data,pPosition);
                        }else {
                            getView().reanOneQuestionByRandomSuccess(null,pPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike readOneUserQuestion, errors are not split by type: every failure
                        // returns null with the same pPosition.
                        getView().reanOneQuestionByRandomSuccess(null,pPosition);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //设置问题
    @Override
    public void setQuestions(String userId, String question) {
        addDisposable(getApiService().toSetQuestions(userId,question),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean data) {
                        // Uses the same 0/1/2 state scheme as readOneUserQuestion.
                        if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())){
                            getView().setQuestionsSuccess(data,0);
                        }else {
                            getView().setQuestionsSuccess(null,1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException){
                            getView().setQuestionsSuccess(null,1);
                        }else {
                            getView().setQuestionsSuccess(null,2);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //更改个人信息是否显示
    @Override
    public void chhangePersonalInfoIfShow(String userId,
                                          String key,
                                          String changeValue) {
        addDisposable(getApiService().toChhangePersonalInfoIfShow(userId,key,changeValue),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean data) {
                        if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())){
                            // changeValue is returned in both outcomes so the view can tell which
                            // change the result belongs to; only the null data marks failure.
                            getView().chhangePersonalInfoIfShowSuccess(data,changeValue);
                        }else {
                            getView().chhangePersonalInfoIfShowSuccess(null,changeValue);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().chhangePersonalInfoIfShowSuccess(null,changeValue);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //设置私密信息（匿名时是否接受好友）
    @Override
    public void setIfAcceptFriendWhenAnonymous(String userId, String key, String secretInfo, String changeValue) {
        // Only secretInfo is sent with toSetSecretInfo; changeValue is never sent and only comes
        // back to the view, with key in the view's secretInfo position.
        addDisposable(getApiService().toSetSecretInfo(userId,key,secretInfo),
                new DisposableObserver<XiaoWangBean>() {
                    @Override
                    public void onNext(XiaoWangBean data) {
                        if (UnifyUtils.showRequestSuccessCode().contains(data.getStateCode())){
                            getView().setIfAcceptFriendWhenAnonymousSuccess(data,key,changeValue);
                        }else {
                            getView().setIfAcceptFriendWhenAnonymousSuccess(null,key,changeValue);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, whatever its type, reports null data with the same key and
                        // changeValue.
                        getView().setIfAcceptFriendWhenAnonymousSuccess(null,key,changeValue);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
