/*
 * Pairs this step's empty view interface with its abstract presenter, typing the presenter to that
 * view.
 */
package com.belbefen.H5D279696.view.typeregistertwe;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class TypeRegisterTweContract {
    interface View extends BaseView {
    }

    abstract static class Presenter extends BasePresenter<View> {
    }
}
