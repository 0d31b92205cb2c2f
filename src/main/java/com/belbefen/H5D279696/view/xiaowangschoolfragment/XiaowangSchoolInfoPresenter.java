/*
 * Concrete presenter for the school-info fragment, adding nothing to its base.
 */
package com.belbefen.H5D279696.view.xiaowangschoolfragment;

public class XiaowangSchoolInfoPresenter extends XiaowangSchoolInfoContract.Presenter {
}
