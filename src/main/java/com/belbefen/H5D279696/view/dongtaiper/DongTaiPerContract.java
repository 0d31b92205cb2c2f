package com.belbefen.H5D279696.view.dongtaiper;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

/**
 * MVP type holder for the permission screen; the view and presenter have no members.
 */
public class DongTaiPerContract  {

    interface View extends BaseView {
    }


    static abstract class Presenter extends BasePresenter<View> {

    }

}
