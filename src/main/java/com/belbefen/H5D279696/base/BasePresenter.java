/*
 * Keeps the attached view and a lazily made CompositeDisposable that collects every subscription
 * started through addDisposable; detachView clears both, so late responses have no view to reach.
 * Services come from the ApiRetrofit singleton.
 */
package com.belbefen.H5D279696.base;

import android.content.Context;

import com.belbefen.H5D279696.api.ApiRetrofit;
import com.belbefen.H5D279696.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 业务操作基类：持有页面，并管理本页面发出的全部请求
 */
public abstract class BasePresenter<V extends BaseView> {

    /**
     * Null before attachView and after detachView; callbacks should check getView() before using
     * it.
     */
    private V mView;
    private CompositeDisposable compositeDisposable;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * 页面销毁时取消全部请求
     */
    public void detachView() {
        this.mView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Nulled because a disposed CompositeDisposable disposes anything added later at once;
            // the next addDisposable builds a new one.
            compositeDisposable = null;
        }
    }

    public V getView() {
        return mView;
    }

    public ApiService getApiService() {
        return ApiRetrofit.getInstance().getApiService();
    }

    public ApiService getApiServiceForContext(Context context) {
        return ApiRetrofit.getInstance().getApiService();
    }

    /**
     * 在子线程请求，在主线程回调，订阅随本业务类一起取消
     */
    public <T> void addDisposable(Observable<T> observable, DisposableObserver<T> observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, which is a Disposable, so it can be tracked
        // here.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
