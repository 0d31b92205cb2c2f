/*
 * Concrete presenter for the test screen; it adds nothing to the contract's presenter.
 */
package com.belbefen.H5D279696.view.aatest;

public class ATestPresenter extends ATestContract.Presenter {
}
