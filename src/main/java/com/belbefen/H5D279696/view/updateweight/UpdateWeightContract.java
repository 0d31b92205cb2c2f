package com.belbefen.H5D279696.view.updateweight;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;

public class UpdateWeightContract {

    /**
     * Callback for the weight update; it is also called with a null bean on failure.
     */
    interface View extends BaseView {
        /**
         * 更新用户体重信息成功
         *
         * @param personalInfoBean 个人信息的JavaBean
         * @param isWeight         是否显示体重
         */
        void updateWeightSuccess(PersonalInfoBean personalInfoBean, int isWeight);
    }

    /**
     * The weight update request; isWeight is not sent but is passed back to the view.
     */
    abstract static class Presenter extends BasePresenter<View> {

        /**
         * 更新用户体重信息
         *
         * @param phone    手机号
         * @param infoType 信息类型
         * @param content  内容
         * @param pwd      内容
         * @param toSee    是否显示
         * @param isWeight 是否显示体重显示标志
         */
        public abstract void updateWeight(String phone, String infoType, String content,
                                          String pwd, String toSee, int isWeight);
    }
}
