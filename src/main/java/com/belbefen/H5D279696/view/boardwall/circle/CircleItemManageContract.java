/*
 * Declares the presenter-view pair for loading feed data for the circle tab screen. The presenter
 * takes filter values as strings and passes if_location through unchanged. The view receives a
 * result bean and a status in position: 0 means success, 1 means a rejected state code or a
 * DataResultException, and 2 means any other error.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;

public class CircleItemManageContract {
    interface View extends BaseView {
        /**
         * The bean is null whenever position is not 0, so implementations must check position
         * before reading it.
         */
        void showDongTaiInfoSuccess(DongTaiInfoBean showDongTaiInfoBean, int position,int if_location);
    }
    static abstract class Presenter extends BasePresenter<View> {
        public abstract void showDongTaiInfo(String dongtai_type,String dongtai_rang,String school_id,String user_phone,String topic_user_scope,
                                             String topic_id,String sort_type,String page_number,int if_location);
    }
}
