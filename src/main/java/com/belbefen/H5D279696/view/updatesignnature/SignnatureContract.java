/*
 * Pairs the signature screen's view and presenter: the presenter takes the profile update request
 * and answers through the view's single callback.
 */
package com.belbefen.H5D279696.view.updatesignnature;

import android.content.Context;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;

public class SignnatureContract {
    interface View extends BaseView{
        void updateSignnatureSuccess(PersonalInfoBean personalInfoBean);
    }

    static abstract  class Presenter extends BasePresenter<SignnatureContract.View>{
        /**
         * updateItem names the profile field to change; the other strings carry the values sent
         * with it.
         */
        public abstract void updateSignnature(String phone,String updateItem,String signnature,String identityCard,String sex,Context context);
    }
}
