/*
 * Fetches the enrollment-year range for the given time string through the API service and forwards
 * the reply to the view only when areaNum is present. Errors are only logged, so the view gets no
 * callback and its year list stays unbuilt.
 */
package com.belbefen.H5D279696.view.inschoolyear;

import android.util.Log;

import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;

import io.reactivex.observers.DisposableObserver;

public class InSchoolYearPresenter extends InSchoolYearContract.Presenter{
    @Override
    public void readInSchoolYear(String now_time) {
        addDisposable(getApiService().toSelectInSchoolYear(now_time), new DisposableObserver<SelectInSchoolYearBean>() {
            @Override
            public void onNext(SelectInSchoolYearBean selectInSchoolYearBean) {
                // A reply without areaNum is dropped, because the activity parses that value as an
                // integer.
                if (selectInSchoolYearBean.getAreaNum() != null){
                    getView().readInSchoolYearSuccess(selectInSchoolYearBean);
                }

            }

            @Override
            public void onError(Throwable e) {
                // On error the view is not told, so no retry or message follows on the screen.
                Log.e("TAG","读取入学年份设置范围***"+e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
