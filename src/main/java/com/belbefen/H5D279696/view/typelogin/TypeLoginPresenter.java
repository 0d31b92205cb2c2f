/*
 * Runs the three requests behind the login screen: the phone-registration check, sending a code,
 * and the login itself. Each method passes the API observable and an observer to addDisposable,
 * and onNext hands the result to the matching view callback. Failures go through that same
 * callback with null, so the view must treat null as an error.
 */
package com.belbefen.H5D279696.view.typelogin;

import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.SendCodeBean;
import com.belbefen.H5D279696.bean.UserLoginBean;

import io.reactivex.observers.DisposableObserver;

public class TypeLoginPresenter extends TypeLoginContract.Presenter {

  @Override
  public void checkPhoneRegister(String strPhoneNumber) {
    addDisposable(getApiService().toCheckPhoneRegister(strPhoneNumber), new DisposableObserver<CheckPhoneRegisterBean>() {
      @Override
      public void onNext(CheckPhoneRegisterBean bean) {
        getView().checkPhoneRegisterSuccess(bean);
      }

      @Override
      public void onError(Throwable t) {
        // The Throwable is discarded; the view learns of the failure only through the null
        // argument.
        getView().checkPhoneRegisterSuccess(null);
      }

      // Nothing is done on completion because the result has already been delivered in onNext.
      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void sendCode(String strPhoneNumber, String strCode) {
    addDisposable(getApiService().toSendCode(strPhoneNumber, strCode), new DisposableObserver<SendCodeBean>() {
      @Override
      public void onNext(SendCodeBean bean) {
        getView().sendCodeSuccess(bean);
      }

      @Override
      public void onError(Throwable t) {
        getView().sendCodeSuccess(null);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void userLogin(String strBanben, String strBdcode, String strCode, String strDtoken, String strJiebang, String strPhoneNumber, String strType, String strVcode) {
    // The eight strings are passed on unchanged and in the same order to toUserLogin, so callers
    // must match that order.
    addDisposable(getApiService().toUserLogin(strBanben, strBdcode, strCode, strDtoken, strJiebang, strPhoneNumber, strType, strVcode), new DisposableObserver<UserLoginBean>() {
      @Override
      public void onNext(UserLoginBean bean) {
        getView().userLoginSuccess(bean);
      }

      @Override
      public void onError(Throwable t) {
        getView().userLoginSuccess(null);
      }

      @Override
      public void onComplete() {
      }
    });
  }

}
