/*
 * Defines the friend-list screen's contract: a view callback that gets the parsed list with a
 * status code, and an abstract presenter that requests that list by phone.
 */
package com.belbefen.H5D279696.view.personaldata.friendnum;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;

public class FriendNumContract {

    interface View extends BaseView {
        void showAllFriendsInfoSuccess(AddFriendListBean bean, int type);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void showAllFriendsInfo(String phoneBean);
    }
}
