/*
 * Pairs the screen's view callback with the presenter's single request method for the WeChat pool
 * page.
 */
package com.belbefen.H5D279696.view.mywechatpool;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class MyWechatPoolContract {

    interface View extends BaseView {
        /**
         * type 0 carries the bean; 1 and 2 pass null.
         */
        void readMyWeChatPageSuccess(XiaoWangBean xiaoWangBean, int type);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readMyWeChatPage(String schoolUserPhone);
    }
}
