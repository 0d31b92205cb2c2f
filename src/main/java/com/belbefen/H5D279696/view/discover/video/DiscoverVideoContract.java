package com.belbefen.H5D279696.view.discover.video;

import com.belbefen.H5D279696.bean.DongTaiInfoBean;

/**
 * The video feed screen does everything the video details screen does, plus paging through more
 * videos, so its view adds only the paging callback.
 */
public class DiscoverVideoContract {

    /**
     * Paging results use this single callback, and null stands for any failed load.
     */
    interface View extends VideoDetailsContract.View {
        void uploadTenCirclesSuccess(DongTaiInfoBean bean);
    }
}
