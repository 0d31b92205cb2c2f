/*
 * Implements the discover presenter: each request goes out through getApiService, and its reply
 * becomes exactly one call on the view. Every subscription is registered through addDisposable. A
 * reply counts as success only when its state code is non-empty and contained in
 * UnifyUtils.showRequestSuccessCode(). The feed calls report success as code 0 with the bean, a
 * bad state code or a DataResultException as code 1, and any other error as code 2, with a null
 * bean on failure. The like and unlike calls report every failure as a null bean.
 */
package com.belbefen.H5D279696.view.discover.discover;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class DiscoverPresenter extends DiscoverContract.Presenter{

    @Override
    public void showDongTaiInfo(String requestFlag, String findPageFlag, String schoolID, String phoneNumber, String conditionFlag, String channelFlag, String channeID, String material,int categoryJudgeCode) {
        // categoryJudgeCode is not sent to the server; it only rides along to the view callback.
        addDisposable(getApiService().toShowDongTaiInfo(requestFlag, findPageFlag, schoolID, phoneNumber, conditionFlag, channelFlag, channeID, material), new DisposableObserver<DongTaiInfoBean>(){
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                // An empty state code is treated the same as a rejected one.
                if(TextUtils.isEmpty(dongTaiInfoBean.getStateCode())){
                    getView().showDongTaiInfoSuccess(null,1,categoryJudgeCode);
                }else {
                    if(UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())){
                        getView().showDongTaiInfoSuccess(dongTaiInfoBean,0,categoryJudgeCode);
                    }else {
                        getView().showDongTaiInfoSuccess(null,1,categoryJudgeCode);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // A DataResultException is reported like a rejected reply, so the view shows the
                // no-content page; other errors become code 2, the network-error page.
                if(e instanceof DataResultException){
                    getView().showDongTaiInfoSuccess(null,1,categoryJudgeCode);
                }else {
                    getView().showDongTaiInfoSuccess(null,2,categoryJudgeCode);
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void uploadTenCircles(String requestFlag, String findPageFlag, String schoolID, String phoneNumber, String material, String conditionFlag, String channelFlag, String channeID,String randFlag) {
        // Maps replies exactly as showDongTaiInfo does, but for the next page; in this signature
        // material comes before conditionFlag.
        addDisposable(getApiService().toUploadLastDiscoverInfo(requestFlag, findPageFlag, schoolID, phoneNumber, material, conditionFlag, channelFlag, channeID, randFlag), new DisposableObserver<DongTaiInfoBean>(){
            @Override
            public void onNext(DongTaiInfoBean dongTaiInfoBean) {
                if(TextUtils.isEmpty(dongTaiInfoBean.getStateCode())){
                    getView().uploadTenCirclesSuccess(null,1);
                }else {
                    if(UnifyUtils.showRequestSuccessCode().contains(dongTaiInfoBean.getStateCode())){
                        getView().uploadTenCirclesSuccess(dongTaiInfoBean,0);
                    }else {
                        getView().uploadTenCirclesSuccess(null,1);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if(e instanceof DataResultException){
                    // For load-more, code 1 makes the fragment mark no more data instead of
                    // showing an error.
                    getView().uploadTenCirclesSuccess(null,1);
                }else {
                    getView().uploadTenCirclesSuccess(null,2);
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loveDongTai(String requestFlag, String dongTaiID, String loveCondition, String circleID, String loveNumberPhone, String personPhone, String loveTime, int position) {
        // position is not sent to the server; it is kept for the callback so the view updates the
        // tapped row.
        addDisposable(getApiService().toLoveDongTaiMessage(requestFlag, dongTaiID, loveCondition, circleID, loveNumberPhone, personPhone, loveTime), new DisposableObserver<XiaoWangBean>(){
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if(TextUtils.isEmpty(xiaoWangBean.getStateCode())){
                    getView().loveDongTaiSuccess(null,position);
                }else {
                    if(UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())){
                        getView().loveDongTaiSuccess(xiaoWangBean,position);
                    }else {
                        getView().loveDongTaiSuccess(null,position);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // Every error, DataResultException included, becomes a null bean, so the view
                // re-enables tapping and shows the failure toast.
                getView().loveDongTaiSuccess(null,position);
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loveCancelDongTai(String requestFlag, String dongTaiID, String loveCondition, String circleID, String loveNumberPhone, int position) {
        // Sends no owner phone or time, and maps replies exactly as loveDongTai does.
        addDisposable(getApiService().toLoveCancelDongTaiMessage(requestFlag, dongTaiID, loveCondition, circleID, loveNumberPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                if(TextUtils.isEmpty(xiaoWangBean.getStateCode())){
                    getView().loveCancelDongTaiSuccess(null,position);
                }else {
                    if(UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())){
                        getView().loveCancelDongTaiSuccess(xiaoWangBean,position);
                    }else {
                        getView().loveCancelDongTaiSuccess(null,position);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                getView().loveCancelDongTaiSuccess(null,position);
            }
            @Override
            public void onComplete() {
            }
        });
    }
}
