package com.belbefen.H5D279696.view.dongtaiper;

/**
 * Empty presenter; the choice is returned through the activity result.
 */
public class DongTaiPerPresenter extends DongTaiPerContract.Presenter {

}
