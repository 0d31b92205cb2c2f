/*
 * Pairs this screen's view interface with its abstract presenter; neither adds members beyond its
 * base type.
 */
package com.belbefen.H5D279696.view.xiaowangseek;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class XiaowangSeekContract {
  interface View extends BaseView {

  }

  abstract static class Presenter extends BasePresenter<XiaowangSeekContract.View> {

  }
}
