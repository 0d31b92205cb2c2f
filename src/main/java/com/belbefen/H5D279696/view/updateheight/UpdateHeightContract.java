/*
 * Declares both sides of the height update: the view callback that receives the server's answer,
 * and the abstract presenter request. The activity calls that request with the phone, field tag,
 * number without suffix (or null), visibility word and switch status.
 */
package com.belbefen.H5D279696.view.updateheight;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.PersonalInfoBean;

public class UpdateHeightContract {
    interface View extends BaseView{
        /**
         * Also called when the request fails, with a null bean.
         */
        void updateHeightSuccess (PersonalInfoBean personalInfoBean, int ifToSee);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void updateHeight (String userPhone, String tag, String userInfo, String what, String visibility, int ifToSee);
    }
}
