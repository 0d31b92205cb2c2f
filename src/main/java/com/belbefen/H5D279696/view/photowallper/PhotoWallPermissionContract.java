/*
 * Links the photo-wall permission screen to its presenter, which sends a change and reports back
 * through setPicWallPermissionSuccess with a type code.
 */
package com.belbefen.H5D279696.view.photowallper;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class PhotoWallPermissionContract {
    interface View extends BaseView {
        void setPicWallPermissionSuccess(XiaoWangBean xiaoWangBean, int type);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void setPicWallPermission(String userId, String picWallPermission);
    }
}
