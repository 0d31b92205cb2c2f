/*
 * Concrete presenter for the tab screen that adds nothing to its contract's base.
 */
package com.belbefen.H5D279696.tab;

public class TabPresenter extends TabContract.Presenter {
}
