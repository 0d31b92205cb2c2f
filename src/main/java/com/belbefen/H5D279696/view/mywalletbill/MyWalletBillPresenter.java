/*
 * Loads wallet data for the bill screen through toReadIfLoginWeChatAndBeiDouInfo and reports it
 * through one callback. It gives state 0 with the bean when the state code is in
 * UnifyUtils.showRequestSuccessCode. It gives state 1 with null for an empty or unlisted code or a
 * DataResultException, and state 2 with null for any other error.
 */
package com.belbefen.H5D279696.view.mywalletbill;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class MyWalletBillPresenter extends MyWalletBillContract.Presenter
{

    @Override
    public void readIfLoginWeChatAndBeiDouInfo(String num)
    {
        addDisposable(getApiService().toReadIfLoginWeChatAndBeiDouInfo(num), new DisposableObserver<WalletBean>()
        {
            @Override
            public void onNext(WalletBean walletBean)
            {
                // isEmpty is also true for null, so a reply without a state code yields state 1.
                if (TextUtils.isEmpty(walletBean.getStateCode()))
                {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                } else
                {
                    if (UnifyUtils.showRequestSuccessCode().contains(walletBean.getStateCode()))
                    {
                        getView().readIfLoginWeChatAndBeiDouInfoSuccess(walletBean, 0);
                    } else
                    {
                        getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // DataResultException shows the no-data text on the bill screen. Every other error
                // leads to the network error text.
                if (e instanceof DataResultException)
                {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                } else
                {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 2);
                }
            }

            // Nothing to do here; onNext or onError has already told the view.
            @Override
            public void onComplete() {

            }
        });
    }
}
