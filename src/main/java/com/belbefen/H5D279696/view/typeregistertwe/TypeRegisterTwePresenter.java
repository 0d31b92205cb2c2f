/*
 * Presenter for the school-info step; adds nothing to the contract's base presenter.
 */
package com.belbefen.H5D279696.view.typeregistertwe;

public class TypeRegisterTwePresenter extends TypeRegisterTweContract.Presenter {
}
