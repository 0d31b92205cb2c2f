/*
 * Links the conversation screen to its presenter. readFriendSetting fetches settings for a friend
 * and user pair, and the view receives the outcome through readFriendSettingSuccess, where null
 * stands for failure.
 */
package com.belbefen.H5D279696.view.conversation;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class ConversationContract {
    interface View extends BaseView {
        void readFriendSettingSuccess(XiaoWangBean xiaoWangBean);
    }

     static abstract class Presenter extends BasePresenter<View> {
        public abstract void readFriendSetting(String friendPhone, String userPhone);
     }

}
