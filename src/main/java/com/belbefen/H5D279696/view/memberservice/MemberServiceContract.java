/*
 * Declares both sides of the membership screen. The presenter runs five requests:
 * readCertAndVipInfo, plus create and pay for a plain and a ZFB variant. It reports each outcome
 * through the matching View callback with a bean and an int type. The pay methods take the create
 * parameters plus three order identifiers, which line up with the three ids in
 * CreatePrePayIdBean.MessageDTO.
 */
package com.belbefen.H5D279696.view.memberservice;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;

public class MemberServiceContract {
    interface View extends BaseView {
        /**
         * In MemberServicePresenter type 0 comes with a non-null bean, while types 1 and 2 come
         * with null.
         */
        void readCertAndVipInfoSuccess(XiaoWangBean xiaoWangBean, int type);

        void createPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int type);

        void payPrePayIdSuccess(XiaoWangBean xiaoWangBean, int type);

        void createZFBPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int type);

        void payZFBPrePayIdSuccess(XiaoWangBean xiaoWangBean, int type);
    }

    /**
     * Abstract and package-private, so implementations such as MemberServicePresenter live in this
     * package.
     */
    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readCertAndVipInfo(String userPhone);

        public abstract void createPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                                            String platform, String vipDays, String appName);

        public abstract void payPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                                         String platform, String vipDays, String appName,
                                         String orderId, String orderIdPreId, String orderRandId);

        public abstract void createZFBPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                                               String platform, String vipDays, String appName);

        public abstract void payZFBPrePayId(String userPhone, String nickName, String body, String price, String totalFee,
                                            String platform, String vipDays, String appName,
                                            String orderId, String orderIdPreId, String orderRandId);
    }
}
