/*
 * Declares the visitor screen's contract: the view receives the visitor list with a result code,
 * and the presenter, bound to that view type, starts the request for a phone number.
 */
package com.belbefen.H5D279696.view.personaldata.visitornum;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;

public class VisitorContract {
  interface View extends BaseView {

    void readSeeToMeForOneUserByUserPhoneSuccess(AddFriendListBean friendListBean, int code);

  }

  abstract static class Presenter extends BasePresenter<VisitorContract.View>{
    public abstract void readSeeToMeForOneUserByUserPhone(String userPhone);
  }
}
