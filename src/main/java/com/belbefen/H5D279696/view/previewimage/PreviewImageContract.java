/*
 * Empty view and presenter contract for image preview, adding nothing to the base types.
 */
package com.belbefen.H5D279696.view.previewimage;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class PreviewImageContract {
    interface View extends BaseView {
    }

    abstract static class Presenter extends BasePresenter<View> {
    }
}
