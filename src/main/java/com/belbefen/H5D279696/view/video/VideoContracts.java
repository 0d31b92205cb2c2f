/*
 * Pairs an empty view interface with an abstract presenter bound to it for the video screen.
 */
package com.belbefen.H5D279696.view.video;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class VideoContracts {

    interface View extends BaseView {
    }

    static abstract class Presenter extends BasePresenter<VideoContracts.View> {
    }
}
