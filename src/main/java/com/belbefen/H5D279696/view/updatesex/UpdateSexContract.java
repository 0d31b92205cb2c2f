/*
 * Declares the sex screen's contract: the presenter sends a personal-info update as a field name
 * and value, and the view gets the response, or null on failure, through updateSexSuccess.
 */
package com.belbefen.H5D279696.view.updatesex;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;

public class UpdateSexContract {

    interface View extends BaseView {
        void updateSexSuccess(PersonalInfoBean personalInfoBean);
    }

    abstract static class Presenter extends BasePresenter<UpdateSexContract.View>{
        public abstract void updateSex(String userPhone,String typeFile,String typeValue,String data,String data_cancel);
    }
}
