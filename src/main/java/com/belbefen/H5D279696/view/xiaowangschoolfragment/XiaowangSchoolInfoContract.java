/*
 * Pairs the school-info view interface with its presenter base; neither adds members.
 */
package com.belbefen.H5D279696.view.xiaowangschoolfragment;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class XiaowangSchoolInfoContract {

  interface View extends BaseView {

  }

  abstract static class Presenter extends BasePresenter<View> {

  }
}
