package com.belbefen.H5D279696.view.xiaowangnewfamily;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import android.content.Context;
import com.belbefen.H5D279696.bean.StudentInfoBean;

public class XiaowangNewFamilyContract {

    public interface View extends BaseView {
        void readSomeStudentsForSameCitySuccess(StudentInfoBean studentInfoBean);
        void showStudentInfoSuccess(StudentInfoBean studentInfoBean, int from);
        void uploadLastStudentInfoSuccess(StudentInfoBean studentInfoBean);
        void uploadSomeStudentsForSameCitySuccess(StudentInfoBean studentInfoBean);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void showStudentInfo(String studentId, String cityCode, String grade, String gender, String course, String token, String updatetime, Context context);
        public abstract void uploadLastStudentInfo(String studentId, String cityCode, String grade, String gender, String course, String token, String updatetime, String requiredSize, Context context);
        public abstract void readSomeStudentsForSameCity(String userId, String UserToken, String cityCode, String schoolId, String grade, String classId, String gender, String course, String startTime, String endTime, String keyword, String sortType, String pageNo, String pageSize, String lastId);
        public abstract void uploadSomeStudentsForSameCity(String userId, String UserToken, String cityCode, String schoolId, String grade, String classId, String gender, String course, String startTime, String endTime, String keyword, String sortType, String pageNo, String pageSize, String firstId, String lastId);
    }
}
