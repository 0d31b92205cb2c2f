/*
 * Contract for the bill screen: one presenter request for wallet data by num, answered by a single
 * View callback that carries a WalletBean and an int state.
 */
package com.belbefen.H5D279696.view.mywalletbill;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.WalletBean;

public class MyWalletBillContract
{
    abstract static class Presenter extends BasePresenter<View>
    {
        public abstract void readIfLoginWeChatAndBeiDouInfo(String num);
    }

    interface View extends BaseView
    {
        void readIfLoginWeChatAndBeiDouInfoSuccess(WalletBean settingInfoBean, int state);
    }
}
