/*
 * Defines the view and presenter pair for the screen that sends a post. The Presenter starts a
 * picture upload or a post submission, and each result comes back through the matching View
 * callback.
 */
package com.belbefen.H5D279696.view.discover.discoversend;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

public class DiscoverSendContract {
    /**
     * Callbacks from the screen's presenter; DiscoverSendPresenter passes a null bean when a
     * request fails.
     */
    interface View extends BaseView {
        /**
         * sign and position come back exactly as they were passed to uploadPicInfo, so the view
         * can tell which picture slot the response belongs to.
         */
        void uploadPicInfoSuccess(UploadPicInfoBean bean,int sign,int position);
        void sendDongTaiInfoSuccess(XiaoWangBean bean);
    }

    /**
     * Tied to this View type through BasePresenter's type parameter.
     */
    abstract static class Presenter extends BasePresenter<DiscoverSendContract.View> {
        public abstract void uploadPicInfo(MultipartBody.Part part,int sign,int position);
        /**
         * All values are passed to the API call in this order; createtime is the only one typed
         * Object rather than String.
         */
        public abstract void sendDongTaiInfo( String imid,
                                              String dt_splb_id,
                                              String dt_bt,
                                              String dt_zbjd,
                                              String user_latitude,
                                              String user_longitude,
                                              String imgaddress,
                                              String imgaddress1,
                                              Object createtime,
                                              String dtcreatetime,
                                              String dt_nr,
                                              String dt_contacts,
                                              String dt_phone,
                                              String dt_location,
                                              String dt_sf,
                                              String dt_city,
                                              String dt_district,
                                              String dt_sfzh,
                                              String dt_zxphone,
                                              String dt_zfbm,
                                              String dtsfzxkf);
    }
}
