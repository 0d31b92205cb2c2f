/*
 * Pairs the nickname screen's view with its presenter. The presenter sends a profile-field change
 * and reports the outcome through updateNickNameSuccess as a result code.
 */
package com.belbefen.H5D279696.view.updatenickname;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;

public class UpdateNickNameContract {
    interface View extends BaseView {
        void updateNickNameSuccess(PersonalInfoBean mPersonalInfoBean, int selectValue);
    }

    abstract static class Presenter extends BasePresenter<View> {
        /**
         * changeField names the profile field to change; mExID and mExNumber are passed to the API
         * call unchanged.
         */
        public abstract void updateNickName(String userPhone, String changeField, String changeValue, String mExID, String mExNumber);
    }
}
