package com.belbefen.H5D279696.view.discover.video;

/**
 * 整页滑动列表的翻页回调
 */
public interface OnViewPagerListener {

    /**
     * 第一页已摆放好，可以开始播放
     */
    void onInitComplete();

    /**
     * 某一页滑出屏幕；isNext 为 true 表示是向下翻页时滑出的
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 停在某一页；isBottom 表示已是最后一页
     */
    void onPageSelected(int position, boolean isBottom);
}
