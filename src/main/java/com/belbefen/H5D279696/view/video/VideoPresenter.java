/*
 * Presenter for the video screen, with no behaviour beyond what VideoContracts.Presenter inherits.
 */
package com.belbefen.H5D279696.view.video;

public class VideoPresenter extends VideoContracts.Presenter {
}
