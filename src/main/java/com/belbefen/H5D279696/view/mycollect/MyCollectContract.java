/*
 * Pairs an empty view interface with an abstract presenter for the collect screen; neither adds
 * methods to its base.
 */
package com.belbefen.H5D279696.view.mycollect;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

/**
 * 类文件描述：我的收藏契约类
 */
public class MyCollectContract {

    interface View extends BaseView {

    }

    abstract static class Presenter extends BasePresenter<MyCollectContract.View> {

    }

}
