/*
 * Fetches the colleges of a school and gives them to the view, passing the caller's seekinfo back
 * unchanged as the tab position. A "rightData" state code counts as success, and any other code
 * shows a no-result toast. A DataResultException is reported as success with a null bean, so the
 * view must accept null. Any other error is only logged.
 */
package com.belbefen.H5D279696.view.xiaowangnewschool;

import android.util.Log;

import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

public class XiaowangNewSchoolPresenter extends XiaowangNewSchoolContract.Presenter {
    @Override
    public void selectCollege(String schoolId, int seekinfo) {
        addDisposable(getApiService().toSelectCollege(schoolId), new DisposableObserver<SelectCollegeBean>() {
            @Override
            public void onNext(SelectCollegeBean selectCollegeBean) {
                if (selectCollegeBean.getStateCode().equals("rightData")) {
                    getView().selectCollegeSuccess(selectCollegeBean,seekinfo);
                } else {
                    getView().showToast("查询无结果");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    getView().selectCollegeSuccess(null,seekinfo);
                }else {
                    Log.e("TAG", "根据学校ID，读取学校对应学院列表的接口***"+e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
