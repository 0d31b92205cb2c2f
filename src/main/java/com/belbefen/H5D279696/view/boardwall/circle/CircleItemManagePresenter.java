/*
 * Loads feed data through the API service and reports every outcome through the view's single
 * success callback, using a status in place of separate error methods. A state code found in the
 * configured success set gives status 0 with the bean; any other code gives status 1 with null. A
 * DataResultException also gives status 1, and any other error gives status 2. if_location is
 * passed through unchanged.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class CircleItemManagePresenter extends CircleItemManageContract.Presenter {
    @Override
    public void showDongTaiInfo(String dongtai_type, String dongtai_rang, String school_id, String user_phone,
                                String topic_user_scope, String topic_id, String sort_type, String page_number, int if_location) {
        // The subscription is registered with the base presenter through addDisposable, and the
        // arguments are passed to the API in the order they were given.
        addDisposable(getApiService().toShowDongTaiInfo(dongtai_type, dongtai_rang, school_id, user_phone, topic_user_scope, topic_id, sort_type, page_number), new DisposableObserver<DongTaiInfoBean>() {
            @Override
            public void onNext(DongTaiInfoBean showDongTaiInfoBean) {
                // Success depends only on membership in the configured code set, not on the bean's
                // contents.
                if (UnifyUtils.showRequestSuccessCode().contains(showDongTaiInfoBean.getStateCode())){
                    getView().showDongTaiInfoSuccess(showDongTaiInfoBean,0,if_location);
                }else {
                    getView().showDongTaiInfoSuccess(null,1,if_location);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors of the converter's own result type count the same as a rejected state
                // code, while other failures get status 2.
                if (e instanceof DataResultException) {
                    getView().showDongTaiInfoSuccess(null,1, if_location);
                } else {
                    getView().showDongTaiInfoSuccess(null,2,if_location);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
