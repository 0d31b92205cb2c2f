/*
 * Declares an empty view and presenter pair for the profile card screen, with no calls in either
 * direction.
 */
package com.belbefen.H5D279696.view.datainfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class DataInfoContract {
    interface View extends BaseView {
    }

     static abstract class Presenter extends BasePresenter<View> {
     }

}
