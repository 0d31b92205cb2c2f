/*
 * Concrete presenter for the xiaowang contract that adds no behavior of its own.
 */
package com.belbefen.H5D279696.view.xiaowang;

public class XiaowangPresenter extends XiaowangContract.Presenter {
}
