/*
 * Pairs the message-alert view and presenter. Each setting change goes out with a changeValue and
 * type, and the reply returns them so the view knows which switch to update.
 */
package com.belbefen.H5D279696.view.messagemind;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.SettingMessageMindBean;

public class MessageMindContract {

    interface View extends BaseView {
        void settingMessageMindSuccess(SettingMessageMindBean bean,String changeValue,int type);
    }

    static abstract class Presenter extends BasePresenter<View> {

        public abstract void settingMessageMind(String userPhone, String settingType, String changeValue,int type);

    }

}
