/*
 * Presenter for the new-page fragment; it adds nothing to the contract's base.
 */
package com.belbefen.H5D279696.view.ablinddatenewpage;

public class ABlindDateNewPagePresenter extends ABlindDateNewPageContract.Presenter {

}
