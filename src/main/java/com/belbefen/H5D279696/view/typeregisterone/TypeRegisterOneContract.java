/*
 * Declares both roles for the first registration step: a view that receives the phone-check and
 * code-send results, and a presenter bound to that view that starts those two requests.
 */
package com.belbefen.H5D279696.view.typeregisterone;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.SendCodeBean;

public class TypeRegisterOneContract {

  interface View extends BaseView {
    void checkPhoneRegisterSuccess(CheckPhoneRegisterBean checkPhoneRegisterBean);
    void sendCodeSuccess(SendCodeBean sendCodeBean);
  }

  abstract static class Presenter extends BasePresenter<View> {
    public abstract void checkPhoneRegister(String strPhoneNumber);
    public abstract void sendCode(String strPhoneNumber, String strCode);
  }

}
