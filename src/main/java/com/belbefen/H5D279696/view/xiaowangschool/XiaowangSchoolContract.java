/*
 * Pairs the school screen's view interface with its presenter base; neither adds members.
 */
package com.belbefen.H5D279696.view.xiaowangschool;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class XiaowangSchoolContract {

  interface View extends BaseView {

  }

  abstract static class Presenter extends BasePresenter<View> {

  }
}
