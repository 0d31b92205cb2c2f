/*
 * Requests the topics of every topic class for a phone number and passes the response to the view;
 * an error is passed on as null, so the view shows its empty state.
 */
package com.belbefen.H5D279696.view.listoftopics;

import com.belbefen.H5D279696.bean.AllTopicBean;

import io.reactivex.observers.DisposableObserver;

public class ListOfTopicsPresenter extends ListOfTopicsContract.Presenter {
    @Override
    public void readAllTopicByTopClass(String userPhone) {
        addDisposable(getApiService().toReadAllTopicByTopClass(userPhone), new DisposableObserver<AllTopicBean>() {
            @Override
            public void onNext(AllTopicBean allTopicBean) {
                getView().readAllTopicByTopClassSuccess(allTopicBean);
            }

            @Override
            public void onError(Throwable e) {
                // Null is the failure signal that the view checks for.
                getView().readAllTopicByTopClassSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
