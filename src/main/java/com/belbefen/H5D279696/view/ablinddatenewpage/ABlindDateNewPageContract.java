/*
 * Declares the empty view and presenter types that pair ABlindDateNewPageFragment with
 * ABlindDateNewPagePresenter.
 */
package com.belbefen.H5D279696.view.ablinddatenewpage;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class ABlindDateNewPageContract {
    interface View extends BaseView {

    }

    static abstract class Presenter extends BasePresenter<View> {

    }
}
