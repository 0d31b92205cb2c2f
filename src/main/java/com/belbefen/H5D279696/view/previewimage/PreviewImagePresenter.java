package com.belbefen.H5D279696.view.previewimage;

/**
 * Presenter for image preview, with no behavior beyond its base.
 */
public class PreviewImagePresenter extends PreviewImageContract.Presenter {
}
