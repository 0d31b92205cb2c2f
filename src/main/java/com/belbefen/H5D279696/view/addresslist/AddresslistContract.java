/*
 * Pairs a view that receives the friend list bean with a presenter that requests that list for a
 * user phone number; the fragment calls the presenter and gets the result back through the view.
 */
package com.belbefen.H5D279696.view.addresslist;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;

public class AddresslistContract {
    interface View extends BaseView {
        void showAllFriendsInfo(AddFriendListBean addFriendListBean);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void showAllFriendsInfo(String userphone);
    }
}
