package com.belbefen.H5D279696.view.noreadmessage;

import android.util.Log;

import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

/**
 * Each request is registered through addDisposable together with an observer that forwards the
 * result to the view.
 */
public class NoReadMessagePresenter extends NoReadMessageContract.Presenter {
    @Override
    public void readNewComAndLikeNotice(String hisPid, String userToken) {
        addDisposable(getApiService().toReadNewNotice(hisPid, userToken), new DisposableObserver<ReadNewNoticeBean>() {
            @Override
            public void onNext(ReadNewNoticeBean readNewNoticeBean) {
                getView().readNewComAndLikeNoticeSuccess(readNewNoticeBean);
            }

            @Override
            public void onError(Throwable e) {
                // A DataResultException reaches the view as a success carrying null. Other errors
                // are only logged, and the view gets no callback.
                if (e instanceof DataResultException) {
                    getView().readNewComAndLikeNoticeSuccess(null);
                } else {
                    Log.e("TAG", "读取最新的评论和点赞通知（按照点赞和评论的时间先后顺序倒序排列）(未读的)****" + e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void readHaveReadComAndLikeNotice(String hisPid, String userToken) {
        addDisposable(getApiService().toReadHaveReadComAndLikeNotice(hisPid, userToken), new DisposableObserver<ReadNewNoticeBean>() {
            @Override
            public void onNext(ReadNewNoticeBean readNoticeBean) {
                getView().readHaveReadComAndLikeNoticeSuccess(readNoticeBean);
            }

            @Override
            public void onError(Throwable e) {
                // Same rule as the unread request: a data error becomes a null result, and
                // anything else is only logged.
                if (e instanceof DataResultException) {
                    getView().readHaveReadComAndLikeNoticeSuccess(null);
                } else {
                    Log.e("TAG", "读取已读的评论和点赞通知（按照点赞和评论的时间先后顺序倒序排列）(已读的)****" + e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void clearAllLikeAndCmtNotice(String hisPid, String userToken) {
        addDisposable(getApiService().toClearAllLikeAndCmtNotice(hisPid, userToken), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                getView().clearAllLikeAndCmtNoticeSuccess(xiaoWangBean);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure here is only logged, DataResultException included. The view never
                // hears about a failed clear.
                Log.e("TAG", "清空点赞和评论通知" + "-------" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
