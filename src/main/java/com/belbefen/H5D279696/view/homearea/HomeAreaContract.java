/*
 * Defines how the area picker and its presenter talk. selectHomeArea loads provinces with their
 * cities and reports through selectHomeAreaSuccess, and updateProfessional saves a profile change
 * and reports through updateProfessionalSuccess.
 */
package com.belbefen.H5D279696.view.homearea;

import android.content.Context;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;

public class HomeAreaContract {

    interface View extends BaseView {
        void selectHomeAreaSuccess(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean, String flag);
        void updateProfessionalSuccess(PersonalInfoBean personalInfoBean);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void selectHomeArea(String nowTime, String selectType, Context context);
        /**
         * The activity passes province and city as changeData and changeSecondData.
         */
        public abstract void updateProfessional(String phoneNum, String updateType, String changeData, String changeSecondData, String cleartext, Context context);
    }

}
