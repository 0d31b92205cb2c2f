package com.belbefen.H5D279696.base;

/**
 * 聊天页和动态详情页的Activity基类，生命周期与 BaseActivity 相同
 */
public abstract class OtherBaseActivity<P extends BasePresenter> extends BaseActivity<P> {
}
