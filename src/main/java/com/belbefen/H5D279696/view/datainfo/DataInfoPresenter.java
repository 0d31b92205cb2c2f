/*
 * Adds no members to the contract presenter, so it offers no requests.
 */
package com.belbefen.H5D279696.view.datainfo;

public class DataInfoPresenter extends DataInfoContract.Presenter {
}
