/*
 * Pairs the occupation screen's view with its presenter. It covers two separate requests, one for
 * the occupation text and one for its visibility flag, each with its own callback on the view.
 */
package com.belbefen.H5D279696.view.updateprofessional;

import android.content.Context;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class UpdateProfessionalContract {
    interface View extends BaseView {
        void updateProfessionalSuccess(PersonalInfoBean mPersonalInfoBean);

        /**
         * mValue echoes the value that was sent so the view can store it; mAccessCode is null when
         * the change failed.
         */
        void chhangePersonalInfoIfShowSuccess(XiaoWangBean mAccessCode, String mValue);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void updateProfessional(String userPhone, String changeField, String changeValue, String mExID, String mExNumber, Context mContext);

        /**
         * field names the flag to change, for example "professional_show", and changeValue is "0"
         * or "1" from the switch.
         */
        public abstract void chhangePersonalInfoIfShow(String userPhone, String field, String changeValue);
    }
}
