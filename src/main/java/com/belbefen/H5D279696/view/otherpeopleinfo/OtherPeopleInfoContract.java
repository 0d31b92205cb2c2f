/*
 * Declares the contract between the other-user profile screen and its presenter: a View interface
 * of result callbacks and an abstract Presenter typed on that View through BasePresenter. The
 * Presenter's requests name the viewed user, the school and the current user by phone strings and
 * ids, and an implementation reports back through the View methods.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;

public class OtherPeopleInfoContract {

    /**
     * Most callbacks hand back a bean together with an int code, so the screen can branch on the
     * code and not only on the bean; setUserSeeSuccess carries nothing and
     * collectCommentMessageSuccess carries only the bean.
     */
    interface View extends BaseView {
        void collectCommentMessageSuccess(XiaoWangBean bean);
        void loveCancelDongTaiSuccess(XiaoWangBean bean, int code);
        void loveDongTaiSuccess(XiaoWangBean bean, int code);
        void readOtherPeopleCommentMessageInfoSuccess(DongTaiInfoBean bean, int code);
        void readOtherPeopleInfoSuccess(XiaoWangListBean bean, int code);
        void setCancelUserAttentionSuccess(ATestBean bean, int code);
        void setUserAttentionSuccess(ATestBean bean, int code);
        void setUserSeeSuccess();
        void uploadLastMessageSuccess(DongTaiInfoBean bean, int code);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readOtherPeopleInfo(String ohterPeoplePhone, String schoolId, String userPhone);
        public abstract void setUserSee(String otherPeoplePhone, String schoolId, String userPhone);
        public abstract void setUserAttention(String otherPeoplePhone, String schoolId, String userPhone, String state);
        public abstract void setCancelUserAttention(String otherPeoplePhone, String schoolId, String userPhone, String state);
        public abstract void readOtherPeopleCommentMessageInfo(String otherPeoplePhone, String schoolId, String userPhone);
        /**
         * Like and unlike both take an int list position alongside the module, circle and target
         * ids; unlike takes fewer ids and no time string.
         */
        public abstract void loveDongTai(String module, String circleId, String action, String targetId, String userPhone, String circleUserPhone, String time, int position);
        public abstract void loveCancelDongTai(String module, String circleId, String action, String targetId, String userPhone, int position);
        public abstract void uploadLastMessages(String otherPeoplePhone, String schoolId, String userPhone, String minCircleId);
        public abstract void collectCommentMessage(String userPhone, String schoolId, String dongTaiPhone, String circleId);
    }
}
