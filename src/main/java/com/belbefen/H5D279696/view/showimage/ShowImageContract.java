/*
 * Pairs an empty presenter base with an empty view interface for the image viewer.
 */
package com.belbefen.H5D279696.view.showimage;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class ShowImageContract {
    static abstract class Presenter extends BasePresenter<View> {

    }

    interface View  extends BaseView {

    }
}
