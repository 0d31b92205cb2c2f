/*
 * Declares the contract between the wallet screen and its presenter. Each abstract Presenter
 * method starts one request, and the View has a matching Success callback that receives a result
 * bean and an int state. MyWalletPresenter sets that state to 0, 1 or 2, and passes a non-null
 * bean only with 0.
 */
package com.belbefen.H5D279696.view.mywallet;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;

public class MyWalletContract
{
    abstract static class Presenter extends BasePresenter<View>
    {
        public abstract void readIfLoginWeChatAndBeiDouInfo(String num);
        public abstract void createPrePayId(String out_trade_no, String body, String total_fee, String num);
        public abstract void payPrePayId(String out_trade_no, String body, String num, String prepayid);
        public abstract void createZFBPrePayId(String out_trade_no, String body, String total_fee, String num);
        public abstract void payZFBPrePayId(String out_trade_no, String body, String num, String orderString);
    }

    /**
     * Package-private, so only types in this package can implement or call these callbacks.
     */
    interface View extends BaseView
    {
        void readIfLoginWeChatAndBeiDouInfoSuccess(WalletBean settingInfoBean, int state);
        void createPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int state);
        void payPrePayIdSuccess(XiaoWangBean xiaoWangBean, int state);
        void createZFBPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int state);
        void payZFBPrePayIdSuccess(XiaoWangBean xiaoWangBean, int state);

    }
}
