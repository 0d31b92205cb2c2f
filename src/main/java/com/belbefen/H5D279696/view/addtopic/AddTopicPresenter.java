/*
 * Carries out three topic requests and relays each result to the view. Adding a topic is checked
 * against the success-code set. Search and category listing pass through whatever bean arrives. In
 * every case an error becomes a null bean, and topicName or keyWord is echoed unchanged.
 */
package com.belbefen.H5D279696.view.addtopic;

import com.belbefen.H5D279696.bean.AllTopicBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class AddTopicPresenter extends AddTopicContract.Presenter {
    @Override
    public void addTopicForClient(String userPhone, String topicName) {
        addDisposable(getApiService().toAddTopicForClient(userPhone, topicName), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // The success set alone decides the outcome, with no empty-code check first. A
                // listed code yields the bean, anything else yields null, and topicName is
                // returned either way.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().addTopicForClientSuccess(xiaoWangBean, topicName);
                } else {
                    getView().addTopicForClientSuccess(null, topicName);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error, whatever its type, gives null, so the view cannot tell a rejection
                // from a failed request.
                getView().addTopicForClientSuccess(null, topicName);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void searchAllTopicByKeyWord(String userPhone, String keyWord) {
        addDisposable(getApiService().toSearchAllTopicByKeyWord(userPhone, keyWord), new DisposableObserver<AllTopicBean>() {
            @Override
            public void onNext(AllTopicBean allTopicBean) {
                // The bean is forwarded without checking its state code; the view must inspect it.
                getView().searchAllTopicByKeyWordSuccess(allTopicBean, keyWord);
            }

            @Override
            public void onError(Throwable e) {
                // null here means only that the request errored; keyWord is still returned so the
                // view knows which search failed.
                getView().searchAllTopicByKeyWordSuccess(null, keyWord);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void readAllTopicByTopClass(String userPhone) {
        addDisposable(getApiService().toReadAllTopicByTopClass(userPhone), new DisposableObserver<AllTopicBean>() {
            @Override
            public void onNext(AllTopicBean allTopicBean) {
                // As with search, the bean is forwarded unchecked and null signals an error.
                getView().readAllTopicByTopClassSuccess(allTopicBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().readAllTopicByTopClassSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
