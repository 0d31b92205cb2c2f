/*
 * Presenter for the image viewer; it adds nothing to the contract.
 */
package com.belbefen.H5D279696.view.showimage;

public class ShowImagePresenter extends ShowImageContract.Presenter {

}
