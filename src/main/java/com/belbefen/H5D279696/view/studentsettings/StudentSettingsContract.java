/*
 * Declares the student settings screen's contract: three presenter requests (blocking,
 * do-not-disturb, deleting a friend), each reporting back through one matching View method.
 * StudentSettingsPresenter passes the response bean, or null on failure, together with the state
 * string or result code.
 */
package com.belbefen.H5D279696.view.studentsettings;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class StudentSettingsContract {
    interface View extends BaseView {
        /**
         * blackState is the same value given to setBlackInfo and comes back unchanged whether the
         * request succeeded or not.
         */
        void setBlackInfoSuccess(XiaoWangBean xiaoWangBean, String blackState);
        void setNoDisturbToOneUserSuccess(XiaoWangBean xiaoWangBean, String noDisturbState);
        /**
         * 删除好友 0:成功 1:失败 2:网络错误
         */
        void deleteFriendSuccess(XiaoWangBean xiaoWangBean, int deleteResultFriend);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void setBlackInfo(String ownerphonenumber, String userphonenumber, String timecode, String user_switchid, String blackState);
        public abstract void setNoDisturbToOneUser(String ownerphoneNumber, String user_ownerphoneNumber, String timecode, String user_switchID, String noDisturbState);
        public abstract void deleteFriend(String friendPhone, String userPhone);
    }
}
