/*
 * Defines the exchange for the submit screen: the presenter's setSelfWeChat takes a phone and the
 * entered text, and the view receives the outcome as a bean plus a result code.
 */
package com.belbefen.H5D279696.view.wechatlogin;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class WeChatLoginContract {

    interface View extends BaseView {
        void setSelfWeChatSuccess(XiaoWangBean bean, int what);
    }

    static abstract class Presenter extends BasePresenter<WeChatLoginContract.View> {
        public abstract void setSelfWeChat(String phone,String wechat);
    }
}
