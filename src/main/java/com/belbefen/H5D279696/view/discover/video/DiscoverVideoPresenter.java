/*
 * Adds to VideoDetailsPresenter one request that loads the next batch of discover entries and
 * reports it through uploadTenCirclesSuccess. An empty or non-success state code and any network
 * error are all reported as null. getView() is cast to DiscoverVideoContract.View, so this only
 * works when the attached view implements that interface.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * The requests of VideoDetailsPresenter, plus loading the next page of discover videos.
 */
public class DiscoverVideoPresenter extends VideoDetailsPresenter {

    /**
     * All nine arguments go unchanged, in the same order, to toUploadLastDiscoverInfo.
     */
    public void uploadTenCircles(String requestFlag, String findPageFlag, String schoolID, String phoneNumber, String material, String conditionFlag, String channelFlag, String channeID, String randFlag) {
        addDisposable(getApiService().toUploadLastDiscoverInfo(requestFlag, findPageFlag, schoolID, phoneNumber, material, conditionFlag, channelFlag, channeID, randFlag), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean bean) {
                // TextUtils.isEmpty also treats a null state code as empty, so a reply without a
                // code is reported as failure before the success-set lookup.
                if (TextUtils.isEmpty(bean.getStateCode())) {
                    ((DiscoverVideoContract.View) getView()).uploadTenCirclesSuccess(null);
                } else {
                    // Only codes in the success set pass the bean on; every other code becomes
                    // null.
                    if (UnifyUtils.showRequestSuccessCode().contains(bean.getStateCode())) {
                        ((DiscoverVideoContract.View) getView()).uploadTenCirclesSuccess(bean);
                    } else {
                        ((DiscoverVideoContract.View) getView()).uploadTenCirclesSuccess(null);
                    }
                }
            }

            // Errors reach the view as null, the same as a rejected state code, so the view
            // handles both through one branch.
            @Override
            public void onError(Throwable e) {
                ((DiscoverVideoContract.View) getView()).uploadTenCirclesSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
