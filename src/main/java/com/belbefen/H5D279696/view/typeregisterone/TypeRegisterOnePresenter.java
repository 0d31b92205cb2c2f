package com.belbefen.H5D279696.view.typeregisterone;

import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.SendCodeBean;

import io.reactivex.observers.DisposableObserver;

public class TypeRegisterOnePresenter extends TypeRegisterOneContract.Presenter {

  @Override
  public void checkPhoneRegister(String strPhoneNumber) {
    addDisposable(getApiService().toCheckPhoneRegister(strPhoneNumber), new DisposableObserver<CheckPhoneRegisterBean>() {
      @Override
      public void onNext(CheckPhoneRegisterBean bean) {
        getView().checkPhoneRegisterSuccess(bean);
      }

      @Override
      public void onError(Throwable t) {
        getView().checkPhoneRegisterSuccess(null);
      }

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

}
