/*
 * Ties ChooseEducationActivity's view to its presenter type through the base classes.
 */
package com.belbefen.H5D279696.view.chooseeducation;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class ChooseEducationContract {
     interface View extends BaseView{
     }

     static abstract class Presenter extends BasePresenter<ChooseEducationContract.View> {
    }
}
