/*
 * Defines the follow-list screen's contract: a view callback that receives the parsed list with a
 * status code, and an abstract presenter that requests that list by phone number.
 */
package com.belbefen.H5D279696.view.personaldata.attentionnum;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;

public class AttentionNumContract {
    interface View extends BaseView {
        void readSelfFollowListSuccess(AddFriendListBean bean, int type);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void readSelfFollowList(String userPhone);
    }
}
