/*
 * Pairs an empty view interface with an empty presenter base for the tab screen.
 */
package com.belbefen.H5D279696.tab;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class TabContract {
    interface View extends BaseView {
    }

    static abstract class Presenter extends BasePresenter<View> {

    }
}
