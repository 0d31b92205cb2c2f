/*
 * Concrete presenter for the school screen, adding nothing to its base.
 */
package com.belbefen.H5D279696.view.xiaowangschool;

public class XiaowangSchoolPresenter extends XiaowangSchoolContract.Presenter {

}
