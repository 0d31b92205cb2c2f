package com.belbefen.H5D279696.view.picwallper;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Pairs the view callback for a successful permission change with an abstract presenter, typed to
 * that view, that sends the user's phone and chosen key.
 */
public class PicWallPermissionContract {

    interface View extends BaseView {
        void setPicWallPermissionSuccess(XiaoWangBean bean);
    }
    static abstract class Presenter extends BasePresenter<PicWallPermissionContract.View> {
        public abstract void setPicWallPermission(String userPhone, String wallPermission);
    }
}
