/*
 * Declares the login screen's contract: checking whether a phone number is registered, sending a
 * verification code, and logging in. Each presenter call has one matching View callback that
 * receives the response bean.
 */
package com.belbefen.H5D279696.view.typelogin;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.SendCodeBean;
import com.belbefen.H5D279696.bean.UserLoginBean;

public class TypeLoginContract {

  interface View extends BaseView {
    void checkPhoneRegisterSuccess(CheckPhoneRegisterBean checkPhoneRegisterBean);
    void sendCodeSuccess(SendCodeBean sendCodeBean);
    void userLoginSuccess(UserLoginBean userLoginBean);
  }

  abstract static class Presenter extends BasePresenter<View> {
    public abstract void checkPhoneRegister(String strPhoneNumber);
    /**
     * strCode is a code made on the client; TypeLoginFragment creates and stores it before calling
     * sendCode.
     */
    public abstract void sendCode(String strPhoneNumber, String strCode);
    public abstract void userLogin(String strBanben, String strBdcode, String strCode, String strDtoken, String strJiebang, String strPhoneNumber, String strType, String strVcode);
  }

}
