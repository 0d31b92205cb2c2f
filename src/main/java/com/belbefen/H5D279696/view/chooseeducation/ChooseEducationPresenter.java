/*
 * Empty presenter, needed only as BaseActivity's type argument.
 */
package com.belbefen.H5D279696.view.chooseeducation;

public class ChooseEducationPresenter extends ChooseEducationContract.Presenter {

}
