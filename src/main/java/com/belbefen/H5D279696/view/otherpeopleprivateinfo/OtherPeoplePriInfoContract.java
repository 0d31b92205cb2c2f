/*
 * Declares the pair of roles for the other person's info screen: a presenter that requests the
 * profile and a view that receives it with a result code.
 */
package com.belbefen.H5D279696.view.otherpeopleprivateinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangListBean;

public class OtherPeoplePriInfoContract {

  interface View extends BaseView {

    /**
     * Receives the bean and a type code; on a non-zero code the bean is null.
     */
    void readOtherPeoplePreInfoSuccess(XiaoWangListBean pXiaoWangListBean, int pType);
  }

  static abstract class Presenter extends BasePresenter<OtherPeoplePriInfoContract.View> {

    public abstract void readOtherPeoplePreInfo(String pUid, String pOtherUid, String pToken);
  }
}
