/*
 * Declares the view and presenter pair for the message screen: the presenter exposes four requests
 * keyed by user phone, and each result returns to the matching view callback with a bean and a
 * load mode.
 */
package com.belbefen.H5D279696.view.message;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class MessageContract {
    interface View extends BaseView {

        /**
         * In the presenter shown, loadMode 0 carries a bean, while 1 and 2 carry null, for a
         * rejected response and for other errors.
         */
        void readPersonalDataSuccess(XiaoWangBean wangBean, int loadMode);

        void readCertAndVipInfoSuccess(XiaoWangBean wangBean, int loadMode);

        void showAllFriendsInfo(AddFriendListBean addFriendListBean, int loadMode);

        void readAppVersion(XiaoWangBean bean, int loadMode);
    }

    abstract static class Presenter extends BasePresenter<View> {

        public abstract void readPersonalData(String user_phone);

        public abstract void readCertAndVipInfo(String user_phone);

        public abstract void showAllFriendsInfo(String user_phone);

        public abstract void readAppVersion(String user_phone);

    }
}
