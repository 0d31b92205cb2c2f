/*
 * Sends a report to the API service and maps the response to the View's tag: 0 when the state code
 * is in the success set, 1 for any other code or a DataResultException, and 2 for any other error.
 */
package com.belbefen.H5D279696.view.report;

import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class ReportPresenter extends ReportContract.Presenter {

    @Override
    public void reportInfo(String userPhone, String jubaoType, String moduleType, String jubaoToId, String reason) {
        addDisposable(getApiService().toReportInfo(userPhone, jubaoType, moduleType, jubaoToId, reason), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // For example, a response whose state code is absent from showRequestSuccessCode()
                // yields reportInfoSuccess(null, 1), so the screen never sees that bean.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().reportInfoSuccess(xiaoWangBean, 0);
                } else {
                    getView().reportInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().reportInfoSuccess(null, 1);
                } else {
                    getView().reportInfoSuccess(null, 2);
                }
            }

            // Nothing happens on completion, since onNext has already delivered the result.
            @Override
            public void onComplete() {

            }
        });
    }
}
