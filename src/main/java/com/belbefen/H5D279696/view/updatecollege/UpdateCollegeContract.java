/*
 * Pairs the presenter and the view for the visibility screens: the presenter sends one field's
 * show flag for a phone number, and the view gets the reply together with that flag.
 */
package com.belbefen.H5D279696.view.updatecollege;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * 更改学院
 */

public class UpdateCollegeContract {
    abstract static class Presenter extends BasePresenter<View> {

        public abstract void changePersonalInfoIfShow(String phone,String infoShow,String changeState);
    }

    interface View extends BaseView {

        void changePersonalInfoIfShowSuccess(XiaoWangBean commonBean,String changeState);
    }
}
