/*
 * Declares the empty view interface and abstract presenter that tie this screen's presenter to its
 * view through the base classes.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class BackToSeeWechatContract {
    interface View extends BaseView {

    }

    abstract static class Presenter extends BasePresenter<View> {

    }
}
