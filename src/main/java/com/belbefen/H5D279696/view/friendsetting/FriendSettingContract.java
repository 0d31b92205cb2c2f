/*
 * Pairs the friend settings screen's view callbacks with the presenter requests that trigger them,
 * one callback per request.
 */
package com.belbefen.H5D279696.view.friendsetting;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class FriendSettingContract {
    /**
     * Each callback gets the response bean on success or null on failure; the setter callbacks
     * also get the state string their request started with.
     */
    interface View extends BaseView{
        void readFriendSettingSuccess(XiaoWangBean xiaoWangBean);
        void setNoDisturbToOneUserSuccess(XiaoWangBean xiaoWangBean,String noDisturbState);
        void setBlackInfoSuccess(XiaoWangBean xiaoWangBean,String blackState);
        void setUserBlockChatSuccess(XiaoWangBean xiaoWangBean,String chatRoomBlackState);
    }
    /**
     * Each setter's final state argument is not sent to the server by FriendSettingPresenter but
     * is handed back to the matching view callback.
     */
    abstract static class Presenter extends BasePresenter<View>{
        public abstract void readFriendSetting(String userPhoneNumber, String user_phoneNumber);
        public abstract void setNoDisturbToOneUser(String ownerphoneNumber, String user_ownerphoneNumber, String timecode, String user_switchID, String noDisturbState);
        public abstract void setBlackInfo(String ownerphonenumber, String userphonenumber, String timecode, String user_switchid, String blackState);
        public abstract void setUserBlockChat(String ownerphonenumber, String userphonenumber, String timecode, String chatRoomBlackState);
    }
}
