package com.belbefen.H5D279696.base;

/**
 * 所有页面（Activity/Fragment）都要实现的视图接口
 */
public interface BaseView {

    /**
     * 显示提示信息
     * @param msg 提示内容
     */
    void showToast(String msg);
}
