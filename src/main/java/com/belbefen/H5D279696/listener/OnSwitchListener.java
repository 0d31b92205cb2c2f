package com.belbefen.H5D279696.listener;

/**
 * SwitchButton 被点击切换后回调，新状态由 getCurrentStatus() 读取
 */
public interface OnSwitchListener {
    /**
     * Takes no arguments, so the new state must be queried from the button.
     */
    void onSwitchChange();
}
