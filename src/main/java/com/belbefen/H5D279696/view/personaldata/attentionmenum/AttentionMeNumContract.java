/*
 * Pairs the view callback, which gets the list bean and a result code, with the presenter request
 * keyed by a user phone string.
 */
package com.belbefen.H5D279696.view.personaldata.attentionmenum;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;

public class AttentionMeNumContract {

    interface View extends BaseView {
        void readAllAttentionToMeForOneUserByUserPhoneSuccess(AddFriendListBean data, int code);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void readAllAttentionToMeForOneUserByUserPhone(String userPhone);
    }
}
