/*
 * Pairs the two view callbacks, which receive the server reply or null on error, with the
 * presenter's two server calls for one photo-wall picture.
 */
package com.belbefen.H5D279696.view.picwallinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class PicWallInfoContract {

   interface View extends BaseView {

     void setPicturePermissionSuccess(XiaoWangBean bean);

     void deleteOneImgForUserSuccess(XiaoWangBean bean);

   }

   abstract static class Presenter extends BasePresenter<View> {
     public abstract void setPicturePermission(String userPhone,String number,String per);
     public abstract void deleteOneImgForUser(String userPhone, String number);
   }
}
