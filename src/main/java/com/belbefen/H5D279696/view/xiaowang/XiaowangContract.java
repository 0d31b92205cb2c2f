package com.belbefen.H5D279696.view.xiaowang;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class XiaowangContract {

    interface View extends BaseView {

    }

    abstract static class Presenter extends BasePresenter<View> {

    }
}
