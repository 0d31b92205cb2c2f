/*
 * Pairs a view that receives a school's college list, along with the tab position that asked for
 * it, with a presenter that starts that lookup by school id.
 */
package com.belbefen.H5D279696.view.xiaowangnewschool;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SelectCollegeBean;

public class XiaowangNewSchoolContract {
    interface View extends BaseView{
        void selectCollegeSuccess(SelectCollegeBean selectCollegeBean,int tabposition);
    }

     static abstract class Presenter extends BasePresenter<View>{
        //查询学校对应的学院信息
        public abstract void selectCollege(String schoolId,int seekinfo);
    }
}
