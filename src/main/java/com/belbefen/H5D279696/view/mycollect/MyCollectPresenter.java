package com.belbefen.H5D279696.view.mycollect;

/**
 * 类文件描述：我的收藏P层
 */
public class MyCollectPresenter extends MyCollectContract.Presenter {
}
