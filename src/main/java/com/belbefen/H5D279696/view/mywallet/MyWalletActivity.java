/*
 * Shows the signed-in user's bean balance and sells one of three bean packages through Alipay or
 * WeChat. onBindData asks the presenter for the balance, and readIfLoginWeChatAndBeiDouInfoSuccess
 * toggles between the value panel and the empty page. A pay button first runs choosePayBean to set
 * payMoney and payBeanNum from the radio group, then requests a prepay order. The matching
 * callback launches the payment SDK. The Alipay result returns through mHandler, which confirms
 * the order with the presenter. Both confirmation callbacks end in showPayResult, which reloads
 * the balance on success.
 */
package com.belbefen.H5D279696.view.mywallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;
import com.belbefen.H5D279696.view.memberservice.wx.RandomCodeUtils;
import com.belbefen.H5D279696.view.memberservice.zfb.PayResult;
import com.belbefen.H5D279696.view.mywalletbill.MyWalletBillActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 我的钱包：贝豆余额、账单入口，用支付宝或微信充值贝豆
 */
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;

    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    @BindView(R.id.my_wallet_linearlayout_value)
    LinearLayout my_wallet_linearlayout_value;

    @BindView(R.id.my_wallet_tv_bean_number)
    TextView my_wallet_tv_bean_number;

    @BindView(R.id.my_wallet_radiogroup_bean)
    RadioGroup my_wallet_radiogroup_bean;

    //充值的金额(元)与贝豆数
    private double payMoney = 6.00;

    private String payBeanNum = "60";

    //订单ID
    private String orderId;
    //支付宝订单信息
    private String orderString;

    /**
     * Tags messages from the Alipay worker thread so handleMessage can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.my_wallet_title);
    }

    @Override
    protected void onBindData() {
        // Balance is fetched for the phone number of the signed-in user; showPayResult repeats the
        // same call after a successful payment.
        getPresenter().readIfLoginWeChatAndBeiDouInfo(UnifyUtils.showUserPhone(getActivity()));
    }

    @Override
    public void readIfLoginWeChatAndBeiDouInfoSuccess(WalletBean walletBean, int state) {
        //请求网络成功，0表示正确返回了数据，其余参数表示请求失败
        if (state == 0) {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            my_wallet_linearlayout_value.setVisibility(View.VISIBLE);
            //设置豆钱数量
            UserInfoHelperUtils.showContent(walletBean.getMessage().getBeidouNum(), my_wallet_tv_bean_number);
        } else {
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            my_wallet_linearlayout_value.setVisibility(View.GONE);
            // Any nonzero state hides the value panel; state 1 shows the load-failure text and
            // every other nonzero code the network-error text.
            if (state == 1) {
                layout_empty_page_tv_content.setText(R.string.app_load_fail);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }
    }

    @Override
    public void createPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int state) {
        // Needs both a zero state and a non-null message before reading the prepay id; otherwise
        // only the WeChat failure toast is shown.
        if (state == 0 && createPrePayIdBean.getMessage() != null) {
            //预支付ID
            String orderIdPreId = createPrePayIdBean.getMessage().getOrder_id_preid();
            //创建随机数值
            String randCode = RandomCodeUtils.createRandomCode();
            //创建当前的时间戳
            String getZoneSecond = String.valueOf(System.currentTimeMillis() / 1000);
            IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), null);
            wxapi.registerApp(Config.WXPayId);
            PayReq req = new PayReq();
            req.appId = Config.WXPayId;
            req.partnerId = Config.WXPartnerId;
            req.prepayId = orderIdPreId;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = randCode;
            req.timeStamp = getZoneSecond;
            // The signature is computed locally from the same prepay id, nonce and timestamp
            // placed in the request, so those three values must stay unchanged after this point.
            req.sign = UserInfoHelperUtils.signNum(orderIdPreId, randCode, getZoneSecond);
            //没有打开微信则支付失败
            if (!wxapi.sendReq(req)) {
                showToast(R.string.my_wallet_wechat_pay_fail);
            }
        } else {
            showToast(R.string.my_wallet_wechat_pay_fail);
        }
    }

    @Override
    public void payPrePayIdSuccess(XiaoWangBean xiaoWangBean, int state) {
        showPayResult(state);
    }

    @Override
    public void createZFBPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int state) {
        if (state == 0 && createPrePayIdBean.getMessage() != null) {
            // Stored in fields because mHandler reads them later on the main thread to confirm the
            // payment with the server.
            orderId = createPrePayIdBean.getMessage().getOrder_id();
            orderString = createPrePayIdBean.getMessage().getResult();
            //构造PayTask 对象,必须在线程中去调用 PayTask
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The result map is posted to mHandler rather than handled here, because this
                    // runs on a worker thread and toasts and views belong to the main thread.
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(orderString, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            }).start();
        } else {
            showToast(R.string.my_wallet_zfb_pay_fail);
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only a result status equal to "9000" leads to confirmation with the stored order
                // id, the order string and the bean count chosen at click time; any other status
                // shows the Alipay failure toast.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    getPresenter().payZFBPrePayId(orderId, getString(R.string.my_wallet_pay_body), payBeanNum, orderString);
                } else {
                    showToast(R.string.my_wallet_zfb_pay_fail);
                }
            }
        }
    };

    @Override
    public void payZFBPrePayIdSuccess(XiaoWangBean xiaoWangBean, int state) {
        showPayResult(state);
    }

    /**
     * 充值到账后重新读取贝豆余额
     */
    private void showPayResult(int state) {
        // State 0 reloads the balance, and the panel refreshes through
        // readIfLoginWeChatAndBeiDouInfoSuccess; any other state only shows a not-arrived toast.
        if (state == 0) {
            getPresenter().readIfLoginWeChatAndBeiDouInfo(UnifyUtils.showUserPhone(getActivity()));
        } else {
            showToast(R.string.my_wallet_pay_not_arrive);
        }
    }

    /**
     * 选中的充值套餐
     */
    private void choosePayBean() {
        // Maps the checked button to a package. The second gives 30.00 and "300", and the third
        // gives 98.00 and "980". Anything else, including no selection (-1), falls back to 6.00
        // and "60".
        int checkedId = my_wallet_radiogroup_bean.getCheckedRadioButtonId();
        if (checkedId == R.id.my_wallet_rb_bean_two) {
            payMoney = 30.00;
            payBeanNum = "300";
        } else if (checkedId == R.id.my_wallet_rb_bean_three) {
            payMoney = 98.00;
            payBeanNum = "980";
        } else {
            payMoney = 6.00;
            payBeanNum = "60";
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.my_wallet_tv_bill, R.id.my_wallet_btn_pay_zfb, R.id.my_wallet_btn_pay_wechat})
    public void onClick(View view) {
        int viewId = view.getId();
        // The back frame closes the screen; the bill entry opens the bill list without finishing
        // this one.
        if (viewId == R.id.toolbar_framelayout_left) {
            finish();
        } else if (viewId == R.id.my_wallet_tv_bill) {
            openActivity(MyWalletBillActivity.class);
        } else if (viewId == R.id.my_wallet_btn_pay_zfb) {
            choosePayBean();
            // Alipay receives the amount in yuan as text, for example 30.0 becomes "30.0" through
            // String.valueOf.
            getPresenter().createZFBPrePayId(UnifyUtils.showUserPhone(getActivity()), getString(R.string.my_wallet_pay_body),
                    String.valueOf(payMoney), payBeanNum);
        } else if (viewId == R.id.my_wallet_btn_pay_wechat) {
            choosePayBean();
            //记录微信支付的地方
            SPUtils.put(getContext(), "pay_wechat_where", "1");
            //金额换算为分
            String payMoneyTotalFee = new DecimalFormat("0").format(payMoney * 100);
            // With payMoney 98.00 the fee string is "9800". DecimalFormat("0") rounds to a whole
            // number, so WeChat gets fen while the Alipay call above gets decimal yuan.
            getPresenter().createPrePayId(UnifyUtils.showUserPhone(getActivity()), getString(R.string.my_wallet_pay_body),
                    payMoneyTotalFee, payBeanNum);
        }
    }
}
