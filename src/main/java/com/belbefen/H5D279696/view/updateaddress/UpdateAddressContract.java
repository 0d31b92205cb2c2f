/*
 * Pairs the address screen's view callbacks with the presenter requests that drive them. Each
 * presenter method reports its outcome through one view method.
 */
package com.belbefen.H5D279696.view.updateaddress;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class UpdateAddressContract {
    /**
     * Result callbacks: the int code is 0 for success, 1 for no data or rejection, and another
     * value for a failed request; the visibility callback gets a null bean on failure.
     */
    interface View extends BaseView {
        //查询所有的省市
        void selectHomeAreaSuccess(SelectAllProvinceAndSellBean allProvinceAndSellBean, int code);

        //修改家乡信息
        void updateProfessionalSuccess(PersonalInfoBean personalInfoBean, int code);

        //设置是否允许查看自己的隐私内容
        void changePersonalInfoIfShowSuccess(XiaoWangBean xiaoWangBean, String changeValue);
    }

    /**
     * Bound to the view type so subclasses can call getView() with these callbacks.
     */
    abstract static class Presenter extends BasePresenter<UpdateAddressContract.View> {
        public abstract void selectHomeArea(String time_data, String signatrue);

        public abstract void updateProfessional(String userPhone, String infoType, String infoProvince, String infoCity, String infoDuty);

        public abstract void changePersonalInfoIfShow(String userPhone, String changeType, String changeValue);
    }
}
