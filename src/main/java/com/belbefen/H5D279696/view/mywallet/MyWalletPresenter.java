/*
 * Turns five wallet and payment requests into View callbacks. Each method passes its strings, in
 * the order received, to one API service call and registers a DisposableObserver with
 * addDisposable. Every observer maps the outcome the same way. A state code found in
 * UnifyUtils.showRequestSuccessCode gives state 0 with the bean. An empty or unlisted code, or a
 * DataResultException, gives state 1 with null. Any other Throwable gives state 2 with null.
 * onComplete does nothing, so a view hears only from onNext or onError.
 */
package com.belbefen.H5D279696.view.mywallet;

import android.text.TextUtils;

import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;

import io.reactivex.observers.DisposableObserver;

public class MyWalletPresenter extends MyWalletContract.Presenter
{

    /**
     * Requests wallet data for num through toReadIfLoginWeChatAndBeiDouInfo. The WalletBean
     * reaches the view only with state 0.
     */
    @Override
    public void readIfLoginWeChatAndBeiDouInfo(String num)
    {
        addDisposable(getApiService().toReadIfLoginWeChatAndBeiDouInfo(num), new DisposableObserver<WalletBean>()
        {
            @Override
            public void onNext(WalletBean walletBean)
            {
                // TextUtils.isEmpty is also true for null, so a missing state code gives state 1
                // before the success-code lookup is reached.
                if (TextUtils.isEmpty(walletBean.getStateCode()))
                {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                } else
                {
                    // Example: a reply whose code is in the success collection gives (walletBean,
                    // 0). A non-empty code outside it gives (null, 1), the same result a rejected
                    // request gets.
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
                // DataResultException is grouped with rejected replies as state 1. Every other
                // Throwable becomes state 2, which MyWalletBillActivity shows as a network error
                // rather than as no data.
                if (e instanceof DataResultException)
                {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 1);
                } else
                {
                    getView().readIfLoginWeChatAndBeiDouInfoSuccess(null, 2);
                }
            }

            // Left empty because onNext or onError has already reported each outcome to the view.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends out_trade_no, body, total_fee and num to toCreatPrePayId in that order. The
     * CreatePrePayIdBean is handed to createPrePayIdSuccess only with state 0.
     */
    @Override
    public void createPrePayId(String out_trade_no, String body, String total_fee, String num)
    {
        addDisposable(getApiService().toCreatPrePayId(out_trade_no, body, total_fee,num), new DisposableObserver<CreatePrePayIdBean>()
        {
            @Override
            public void onNext(CreatePrePayIdBean createPrePayIdBean)
            {
                if (TextUtils.isEmpty(createPrePayIdBean.getStateCode()))
                {
                    getView().createPrePayIdSuccess(null, 1);
                } else
                {
                    if (UnifyUtils.showRequestSuccessCode().contains(createPrePayIdBean.getStateCode()))
                    {
                        getView().createPrePayIdSuccess(createPrePayIdBean, 0);
                    } else
                    {
                        getView().createPrePayIdSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // Same split as the other observers: 1 for DataResultException, 2 for anything
                // else. In both cases the view gets a null bean.
                if (e instanceof DataResultException)
                {
                    getView().createPrePayIdSuccess(null, 1);
                } else
                {
                    getView().createPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards its four strings, in the order received, to toPayPrePayId. It reports a
     * XiaoWangBean through payPrePayIdSuccess with the same 0/1/2 mapping.
     */
    @Override
    public void payPrePayId(String out_trade_no, String body, String total_fee, String num)
    {
        addDisposable(getApiService().toPayPrePayId(out_trade_no, body, total_fee,num), new DisposableObserver<XiaoWangBean>()
        {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean)
            {
                // An empty state code counts as a rejection (state 1), exactly as an unlisted one
                // does.
                if (TextUtils.isEmpty(xiaoWangBean.getStateCode()))
                {
                    getView().payPrePayIdSuccess(null, 1);
                } else
                {
                    if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode()))
                    {
                        getView().payPrePayIdSuccess(xiaoWangBean, 0);
                    } else
                    {
                        getView().payPrePayIdSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                if (e instanceof DataResultException)
                {
                    getView().payPrePayIdSuccess(null, 1);
                } else
                {
                    getView().payPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same shape as createPrePayId, but it goes through toCreateZFBPrePayId and answers through
     * createZFBPrePayIdSuccess. Both deliver a CreatePrePayIdBean.
     */
    @Override
    public void createZFBPrePayId(String out_trade_no, String body, String total_fee, String num)
    {
        addDisposable(getApiService().toCreateZFBPrePayId(out_trade_no, body, total_fee,num), new DisposableObserver<CreatePrePayIdBean>()
        {
            @Override
            public void onNext(CreatePrePayIdBean createPrePayIdBean)
            {
                if (TextUtils.isEmpty(createPrePayIdBean.getStateCode()))
                {
                    getView().createZFBPrePayIdSuccess(null, 1);
                } else
                {
                    if (UnifyUtils.showRequestSuccessCode().contains(createPrePayIdBean.getStateCode()))
                    {
                        getView().createZFBPrePayIdSuccess(createPrePayIdBean, 0);
                    } else
                    {
                        getView().createZFBPrePayIdSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // A DataResultException gives state 1 and any other error gives state 2. No bean
                // is passed in either case.
                if (e instanceof DataResultException)
                {
                    getView().createZFBPrePayIdSuccess(null, 1);
                } else
                {
                    getView().createZFBPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes out_trade_no, body, num and orderString, in that order, to toPayZFBPrePayId. The
     * XiaoWangBean goes to payZFBPrePayIdSuccess only with state 0.
     */
    @Override
    public void payZFBPrePayId(String out_trade_no, String body, String num, String orderString)
    {
        addDisposable(getApiService().toPayZFBPrePayId(out_trade_no, body, num,orderString), new DisposableObserver<XiaoWangBean>()
        {
            @Override
            public void onNext(XiaoWangBean createPrePayIdBean)
            {
                if (TextUtils.isEmpty(createPrePayIdBean.getStateCode()))
                {
                    getView().payZFBPrePayIdSuccess(null, 1);
                } else
                {
                    // Only a code in the success collection forwards the bean. Every other
                    // non-empty code gives (null, 1).
                    if (UnifyUtils.showRequestSuccessCode().contains(createPrePayIdBean.getStateCode()))
                    {
                        getView().payZFBPrePayIdSuccess(createPrePayIdBean, 0);
                    } else
                    {
                        getView().payZFBPrePayIdSuccess(null, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // Error mapping matches the other four requests, so the view can treat every state
                // the same way across payment methods.
                if (e instanceof DataResultException)
                {
                    getView().payZFBPrePayIdSuccess(null, 1);
                } else
                {
                    getView().payZFBPrePayIdSuccess(null, 2);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
