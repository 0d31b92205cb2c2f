/*
 * Pairs the photo wall screen's callbacks with the presenter's requests. Each callback receives
 * the position it was given back unchanged, plus a status x of 0, 1 or 2.
 */
package com.belbefen.H5D279696.view.photowallinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class PhotoWallInfoContract {
    interface View extends BaseView {
        void setPicturePermissionSuccess(XiaoWangBean xiaoWangBean, int position, int x);
        void deleteOneImgForUserSuccess(XiaoWangBean xiaoWangBean, int position, int x);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void setPicturePermission(String userPhone, String permission,String file1, int position);
        /**
         * deletepic is sent unchanged; the activity passes a one-based picture number as a string.
         */
        public abstract void deleteOneImgForUser(String useriphone, String deletepic, int position);
    }
}
