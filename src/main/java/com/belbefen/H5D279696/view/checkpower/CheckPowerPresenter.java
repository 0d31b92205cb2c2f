/*
 * Empty presenter, needed only as BaseActivity's type argument.
 */
package com.belbefen.H5D279696.view.checkpower;

public class CheckPowerPresenter extends CheckPowerContract.Presenter {

}
