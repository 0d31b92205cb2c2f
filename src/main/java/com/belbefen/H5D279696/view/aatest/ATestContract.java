/*
 * Pairs an empty view interface with an abstract presenter typed to that view.
 */
package com.belbefen.H5D279696.view.aatest;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class ATestContract {

    interface View extends BaseView {

    }

    abstract static class Presenter extends BasePresenter<View> {

    }
}
