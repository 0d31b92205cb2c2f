/*
 * Pairs the block list screen's callback with the presenter that loads the list for a phone
 * number, and ties the presenter to that view type.
 */
package com.belbefen.H5D279696.view.blackinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.BlackInfoBean;

public class BlackInfoContract {

    interface View extends BaseView {
        //读取我设置的黑名单列表成功
        void readSelfBlockListSuccess(BlackInfoBean bean);
    }

    static abstract class Presenter extends BasePresenter<BlackInfoContract.View> {
        public abstract void readSelfBlockList(String userphone);
    }

}
