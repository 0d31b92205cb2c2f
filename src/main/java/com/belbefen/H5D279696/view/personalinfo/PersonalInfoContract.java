/*
 * Pairs an empty view interface with an abstract presenter base typed to it.
 */
package com.belbefen.H5D279696.view.personalinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class PersonalInfoContract {

    abstract static class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }

}
