/*
 * Concrete presenter that adds nothing beyond the contract's abstract presenter base.
 */
package com.belbefen.H5D279696.view.personalinfo;

public class PersonalInfoPresenter extends PersonalInfoContract.Presenter {

}
