/*
 * Concrete presenter for this screen; it adds no behavior beyond what it inherits.
 */
package com.belbefen.H5D279696.view.xiaowangseek;

public class XiaowangSeekPresenter extends XiaowangSeekContract.Presenter {
}
