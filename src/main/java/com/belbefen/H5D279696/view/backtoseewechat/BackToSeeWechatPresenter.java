/*
 * Concrete presenter for this screen, adding nothing to the contract's abstract presenter.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

public class BackToSeeWechatPresenter extends BackToSeeWechatContract.Presenter {
}
