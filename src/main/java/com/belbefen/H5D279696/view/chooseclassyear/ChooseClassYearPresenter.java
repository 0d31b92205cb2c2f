/*
 * Fetches the entry-year count for a given time string and forwards it to the view with a type
 * code. The request is passed to the base presenter's addDisposable together with an observer.
 * Each onNext or onError call on that observer ends in exactly one view callback.
 */
package com.belbefen.H5D279696.view.chooseclassyear;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;

import io.reactivex.observers.DisposableObserver;

/**
 * 选择入学年份的逻辑
 */
public class ChooseClassYearPresenter extends ChooseClassYearContract.Presenter {
    @Override
    public void readInSchoolYear(String dateTime) {
        addDisposable(getApiService().toSelectInSchoolYear(dateTime), new DisposableObserver<SelectInSchoolYearBean>() {
            @Override
            public void onNext(SelectInSchoolYearBean selectInSchoolYearBean) {
                // TextUtils.isEmpty covers both null and "". Either case becomes type 1 with a
                // null bean, so the view parses a count only when it is non-empty.
                if (TextUtils.isEmpty(selectInSchoolYearBean.getAreaNum())) {
                    getView().readInSchoolYearSuccess(null, 1);
                } else {
                    getView().readInSchoolYearSuccess(selectInSchoolYearBean, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every failure, whatever its cause, is reported as type 2.
                getView().readInSchoolYearSuccess(null, 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
