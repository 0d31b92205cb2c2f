/*
 * Pairs the birthday screen's result callback with the presenter call that sends the update, both
 * carrying the show flag as an int.
 */
package com.belbefen.H5D279696.view.updatebirthday;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;

public class UpdateBirthdayContract {
    interface View extends BaseView {
        void updateBirthdaySuccess(PersonalInfoBean personalInfoBean, int if_birthday);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void updateBirthday(String userPhone, String mode, String userName, String userSex, String if_name, int if_birthday);
    }
}
