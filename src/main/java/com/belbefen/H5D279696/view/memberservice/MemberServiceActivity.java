/*
 * Runs the membership purchase screen. onBindData asks the presenter for VIP data, and
 * readCertAndVipInfoSuccess then shows either the member view or the empty page and builds the
 * price options. A price tap sets payMoney and payVipDays, and the pay dialog sets payType.
 * Confirming requests a prepay order, whose callback stores the order ids and launches the Alipay
 * or WeChat SDK. A successful payment is reported back to the server, and that callback reloads
 * the VIP data. TextFactory publishes the current instance after a load, giving other classes a
 * way to reach payPrePayIdInfo and payDialogDismiss.
 */
package com.belbefen.H5D279696.view.memberservice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.MyBannerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;
import com.belbefen.H5D279696.view.memberservice.wx.RandomCodeUtils;
import com.belbefen.H5D279696.view.memberservice.zfb.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会员服务中心页面
 */
public class MemberServiceActivity extends BaseActivity<MemberServicePresenter> implements MemberServiceContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;

    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    @BindView(R.id.member_service_nested_scrollview_value)
    NestedScrollView member_service_nested_scrollview_value;

    @BindView(R.id.member_service_webview_send_vip_rules)
    WebView member_service_webview_send_vip_rules;

    @BindView(R.id.member_service_banner_show)
    Banner member_service_banner_show;

    @BindView(R.id.member_service_linearlayout_yes_vip_info)
    LinearLayout member_service_linearlayout_yes_vip_info;

    @BindView(R.id.member_service_tv_end_time)
    TextView member_service_tv_end_time;

    @BindView(R.id.member_service_recyclerview_vip_type)
    RecyclerView member_service_recyclerview_vip_type;

    @BindView(R.id.member_service_recyclerview_money)
    RecyclerView member_service_recyclerview_money;

    @BindView(R.id.member_service_btn_open_member_service)
    Button member_service_btn_open_member_service;

    //默认的支付金额与会员天数
    private double payMoney = 199.00;

    private String payVipDays = "93";

    /**
     * Index into the two-entry pay type list built in showDialogPayPrice, where 0 takes the Alipay
     * path and any other value takes the WeChat path. It is kept between dialog openings and
     * passed as the dialog's initial selection.
     */
    private int payType = 0;

    /**
     * Replaced on each showDialogPayPrice call. The Alipay handler, payPrePayIdInfo and
     * payDialogDismiss only dismiss it when it is still showing.
     */
    private Dialog dialog_member_service_pay_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_service;
    }

    @Override
    public void readCertAndVipInfoSuccess(XiaoWangBean xiaoWangBean, int type) {
        //请求网络成功，0表示正确返回了数据，其余参数表示请求失败
        if (type == 0) {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            member_service_nested_scrollview_value.setVisibility(View.VISIBLE);
            //默认选中三个月
            payMoney = 199.00;
            payVipDays = "93";
            //绑定数据
            showMemberServiceMoney();
            //使用了会员之后的状态数据显示
            if (xiaoWangBean.getMessage().getIfVip().equals("1")) {
                // Only the exact string "1" counts as VIP. Any other value takes the else branch
                // and shows the buy button.
                member_service_linearlayout_yes_vip_info.setVisibility(View.VISIBLE);
                member_service_btn_open_member_service.setVisibility(View.GONE);

                // The flag and end time are cached in preferences. The else branch writes "0" and
                // an empty end time, so values left from an earlier VIP period are overwritten.
                SPUtils.put(getContext(), "vipInfo", xiaoWangBean.getMessage().getIfVip());
                SPUtils.put(getContext(), "vipEndTime", xiaoWangBean.getMessage().getVip_end_time());

                UserInfoHelperUtils.showContent(xiaoWangBean.getMessage().getVip_end_time(), member_service_tv_end_time);
                VipTypeAdapter vipTypeAdapter = new VipTypeAdapter(getContext(), xiaoWangBean.getMessage().getVipList());
                // Vertical scrolling is disabled for this list, so the list never scrolls by
                // itself.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                member_service_recyclerview_vip_type.setLayoutManager(linearLayoutManager);
                member_service_recyclerview_vip_type.setAdapter(vipTypeAdapter);
            } else {
                member_service_linearlayout_yes_vip_info.setVisibility(View.GONE);
                member_service_btn_open_member_service.setVisibility(View.VISIBLE);

                SPUtils.put(getContext(), "vipInfo", "0");
                SPUtils.put(getContext(), "vipEndTime", "");
            }
            // The instance is published only after a successful load. A failed load leaves
            // whatever TextFactory held before.
            MemberServiceActivity.TextFactory.memberServiceActivity = this;
        } else {
            // Any non-zero type hides the content and shows the network error text on the empty
            // page.
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            member_service_nested_scrollview_value.setVisibility(View.GONE);
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

    /**
     * Static holder of the live activity. It is set in readCertAndVipInfoSuccess, cleared in
     * onDestroy, and may be null before the first load or after destruction.
     */
    public static class TextFactory {

        public static MemberServiceActivity memberServiceActivity = null;

        public TextFactory() {
        }

        public static MemberServiceActivity getMemberServiceActivity() {
            return memberServiceActivity;
        }
    }

    @Override
    protected void onDestroy() {
        // The holder is cleared only if it still points at this instance, so a newer instance that
        // has already registered is not wiped.
        if (MemberServiceActivity.TextFactory.memberServiceActivity == this) {
            MemberServiceActivity.TextFactory.memberServiceActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void createPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int type) {
        //请求网络成功，0表示正确返回了数据，其余参数表示请求失败
        if (type == 0) {
            // A null message ends the flow with a toast, and the order id fields keep their
            // previous values.
            if (createPrePayIdBean.getMessage() == null) {
                showToast("微信支付失败,请稍后再试");
                return;
            }
            // These ids are used again later by payPrePayIdInfo to report the WeChat payment, so
            // they must be stored before the SDK is launched.
            orderId = String.valueOf(createPrePayIdBean.getMessage().getOrder_id());
            orderIdPreId = createPrePayIdBean.getMessage().getOrder_id_preid();
            // The same nonce and seconds timestamp (milliseconds divided by 1000) go both into the
            // request and into signNum together with the prepay id. They are created once here so
            // that the request fields and the signature agree.
            orderRandId = createPrePayIdBean.getMessage().getOder_rand_id();
            //创建随机数值
            String randCode = RandomCodeUtils.createRandomCode();
            //创建当前的时间戳
            String getZoneSecond = String.valueOf(System.currentTimeMillis() / 1000);
            // 通过WXAPIFactory工厂，获得IWXAPI的实例
            IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), null);
            //第二步把应用注册到微信
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            //第三步发起微信支付
            PayReq req = new PayReq();
            //appId
            req.appId = "YOUR_WECHAT_APP_ID";
            //微信支付商户号
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            //预支付订单
            req.prepayId = orderIdPreId;
            //暂填写固定值Sign=WXPay
            req.packageValue = "Sign=WXPay";
            //随机字符串
            req.nonceStr = randCode;
            //时间戳
            req.timeStamp = getZoneSecond;
            //签名
            req.sign = UserInfoHelperUtils.signNum(orderIdPreId, randCode, getZoneSecond);
            //发送微信支付请求
            wxapi.sendReq(req);
        } else {
            // Non-zero type: the order could not be created, so no SDK call is made.
            showToast("微信支付失败,请稍后再试");
        }
    }

    //订单ID
    private String orderId;
    //预支付ID
    private String orderIdPreId;
    //订单随机ID
    private String orderRandId;

    /**
     * Reached after payPrePayIdInfo reports a WeChat payment. On success it reloads VIP data,
     * which runs readCertAndVipInfoSuccess again and resets the price to its defaults.
     */
    @Override
    public void payPrePayIdSuccess(XiaoWangBean xiaoWangBean, int type) {
        //请求网络成功，0表示正确返回了数据，其余参数表示请求失败
        if (type == 0) {
            //请求支付成功之后再次直接请求vip数据
            getPresenter().readCertAndVipInfo(UnifyUtils.showUserPhone(getActivity()));
        } else {
            showToast("网络异常错误,会员状态未修改成功,请稍后再试");
        }
    }

    @Override
    public void createZFBPrePayIdSuccess(CreatePrePayIdBean createPrePayIdBean, int type) {
        //请求网络成功，0表示正确返回了数据，其余参数表示请求失败
        if (type == 0) {
            if (createPrePayIdBean.getMessage() == null) {
                showToast("支付宝支付失败,请稍后再试");
                return;
            }
            // Stored before the thread starts, because the handler sends these ids to
            // payZFBPrePayId once the SDK returns.
            orderId = String.valueOf(createPrePayIdBean.getMessage().getOrder_id());
            orderIdPreId = createPrePayIdBean.getMessage().getOrder_id_preid();
            orderRandId = createPrePayIdBean.getMessage().getOder_rand_id();
            //开启线程调用接口
            Runnable payRunnable = () -> {
                //构造PayTask 对象,必须在线程中去调用 PayTask
                PayTask alipay = new PayTask(getActivity());
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(createPrePayIdBean.getMessage().getResult(), true);
                // The result map cannot touch views from this worker thread, so it is posted to
                // mHandler, which runs on the thread that created the activity.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            // Each confirm tap that gets a valid order starts its own thread.
            new Thread(payRunnable).start();
        } else {
            showToast("支付宝支付失败,请稍后再试");
        }
    }


    /**
     * Tag on the message posted from the Alipay thread; the handler ignores messages with any
     * other tag.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //对于支付结果，请商户以服务端异步通知结果为准
                    String resultInfo = payResult.getResult();
                    //同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    if (dialog_member_service_pay_price != null && dialog_member_service_pay_price.isShowing()) {
                        dialog_member_service_pay_price.dismiss();
                    }
                    // Only status "9000" reports the order. Amounts go as yuan strings from
                    // String.valueOf, so 199.00 is sent as "199.0", unlike the WeChat path, which
                    // sends cents.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getPresenter().payZFBPrePayId(UnifyUtils.showUserPhone(getActivity()), UnifyUtils.showUserNickName(getActivity()), "贝书-会员购买",
                                String.valueOf(payMoney), String.valueOf(payMoney), "Android", payVipDays, "贝书",
                                orderId, orderIdPreId, orderRandId);
                    } else {
                        showToast("支付宝支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Alipay counterpart of payPrePayIdSuccess. On success it reloads VIP data so the member view
     * and cached flags update.
     */
    @Override
    public void payZFBPrePayIdSuccess(XiaoWangBean xiaoWangBean, int type) {
        //请求网络成功，0表示正确返回了数据，其余参数表示请求失败
        if (type == 0) {
            //请求支付成功之后再次直接请求vip数据
            getPresenter().readCertAndVipInfo(UnifyUtils.showUserPhone(getActivity()));
        } else {
            showToast("网络异常错误,会员状态未修改成功,请稍后再试");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.mine_member_service);
        //轮播图片资源
        List<String> mList = new ArrayList<>();
        // Banner images are given as android.resource URIs built from the package name and mipmap
        // ids.
        mList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_one);
        mList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_two);
        // An exact string match picks the third image; any other value, including an empty one,
        // selects the other variant.
        if (UnifyUtils.showUserSex(getActivity()).equals("男")) {
            mList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_three_man);
        } else {
            mList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_three_woman);
        }
        mList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_four);
        //绑定广告数据
        member_service_banner_show.addBannerLifecycleObserver(this).setAdapter(new MyBannerAdapter(getContext(), mList, 1));
    }

    @Override
    protected void onBindData() {
        // Starts the first load. The result arrives in readCertAndVipInfoSuccess, which fills the
        // rest of the screen.
        getPresenter().readCertAndVipInfo(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * 绑定会员服务的钱数数据
     */
    private void showMemberServiceMoney() {
        // Five fixed options for 3, 31, 93, 183 and 366 days are rebuilt, and the adapter is
        // replaced, on every successful load. The label strings are not derived from setMoney, so
        // a price change must update both.
        List<MoneyTestBean> moneyTestBeanList = new ArrayList<>();

        MoneyTestBean moneyTestBean01 = new MoneyTestBean();
        moneyTestBean01.setMonth("3天");
        moneyTestBean01.setDayMoney("¥6.6/天");
        moneyTestBean01.setMontyPrice("¥19.9");
        moneyTestBean01.setMoney(19.90);
        moneyTestBean01.setPayVipDays("3");
        moneyTestBeanList.add(moneyTestBean01);

        MoneyTestBean moneyTestBean = new MoneyTestBean();
        moneyTestBean.setMonth("一个月");
        moneyTestBean.setDayMoney("¥3.3/天");
        moneyTestBean.setMontyPrice("¥99");
        moneyTestBean.setMoney(99.00);
        moneyTestBean.setPayVipDays("31");
        moneyTestBeanList.add(moneyTestBean);

        MoneyTestBean moneyTestBean02 = new MoneyTestBean();
        moneyTestBean02.setMonth("三个月");
        moneyTestBean02.setDayMoney("¥2.2/天");
        moneyTestBean02.setMontyPrice("¥199");
        moneyTestBean02.setMoney(199.00);
        moneyTestBean02.setPayVipDays("93");
        moneyTestBeanList.add(moneyTestBean02);

        MoneyTestBean moneyTestBean03 = new MoneyTestBean();
        moneyTestBean03.setMonth("半年");
        moneyTestBean03.setDayMoney("¥1.6/天");
        moneyTestBean03.setMontyPrice("¥299");
        moneyTestBean03.setMoney(299.00);
        moneyTestBean03.setPayVipDays("183");
        moneyTestBeanList.add(moneyTestBean03);

        MoneyTestBean moneyTestBean04 = new MoneyTestBean();
        moneyTestBean04.setMonth("一年");
        moneyTestBean04.setDayMoney("¥1.1/天");
        moneyTestBean04.setMontyPrice("¥399");
        moneyTestBean04.setMoney(399.00);
        moneyTestBean04.setPayVipDays("366");
        moneyTestBeanList.add(moneyTestBean04);

        MoneyPriceAdapter moneyPriceAdapter = new MoneyPriceAdapter(getContext(), moneyTestBeanList);
        // Horizontal scrolling is left on, so the row of price cards can scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        member_service_recyclerview_money.setLayoutManager(linearLayoutManager);
        member_service_recyclerview_money.setAdapter(moneyPriceAdapter);
        // The listener receives a position in moneyTestBeanList and copies that entry's amount and
        // days. Tapping the "一年" entry, for example, sets 399.00 and "366".
        moneyPriceAdapter.setOnItemClickListener(position -> {
            //给用户支付的参数赋值
            payMoney = moneyTestBeanList.get(position).getMoney();
            payVipDays = moneyTestBeanList.get(position).getPayVipDays();
        });

        // The rules text is loaded as an in-memory page with a null base URL and UTF-8 encoding.
        member_service_webview_send_vip_rules.loadDataWithBaseURL(null,
                UnifyUtils.showSendVipRules(getContext()), null, "utf-8", null);
    }

    @OnClick({R.id.member_service_btn_open_member_service, R.id.member_service_tv_continue_buy_vip, R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.member_service_btn_open_member_service || viewId == R.id.member_service_tv_continue_buy_vip) {
            // The purchase dialog opens only when payMoney is non-zero; otherwise the user is
            // asked to pick an option.
            if (payMoney == 0) {
                showToast("请选择购买会员选项");
                return;
            }
            showDialogPayPrice();
        } else if (viewId == R.id.toolbar_framelayout_left) {
            finish();
        }
    }

    /**
     * 开始支付显示
     */
    @SuppressLint("SetTextI18n")
    private void showDialogPayPrice() {
        // A new dialog is built on each open and overwrites the field, so the dismiss calls only
        // reach the most recent one.
        dialog_member_service_pay_price = new Dialog(getActivity(), R.style.BottomDialogInfos);
        //获取布局
        View layout = View.inflate(getContext(), R.layout.dialog_member_service_pay_price, null);
        //设置布局到dialog
        dialog_member_service_pay_price.setContentView(layout);
        //获取布局并得到我们的window
        Window window = dialog_member_service_pay_price.getWindow();
        //设置内容在底部显示
        window.setGravity(Gravity.BOTTOM);
        //获取布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置参数
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The window is sized to the full screen width and height, and its gravity is set to
        // bottom.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        //将布局参数放置到window
        window.setAttributes(layoutParams);
        //显示布局
        dialog_member_service_pay_price.show();

        //支付的钱数
        TextView dialog_member_service_pay_tv_money = layout.findViewById(R.id.dialog_member_service_pay_tv_money);
        // Shown with String.valueOf, so 199.00 appears as "199.0".
        dialog_member_service_pay_tv_money.setText(String.valueOf(payMoney));
        //支付方式列表
        RecyclerView dialog_member_service_pay_recyclerview = layout.findViewById(R.id.dialog_member_service_pay_recyclerview);
        //支付的按钮
        Button dialog_member_service_pay_btn_show = layout.findViewById(R.id.dialog_member_service_pay_btn_show);
        dialog_member_service_pay_btn_show.setText("确定支付" + payMoney + "元");

        // The order matters: index 0 must be Alipay, because the adapter shows the alipay icon for
        // position 0 and the confirm handler treats payType 0 as Alipay.
        List<MemberPayTypeBean> memberPayTypeBeanList = new ArrayList<>();
        MemberPayTypeBean memberPayTypeBean = new MemberPayTypeBean();
        memberPayTypeBean.setPayTypeName("支付宝支付");
        memberPayTypeBeanList.add(memberPayTypeBean);

        MemberPayTypeBean memberPayTypeBean01 = new MemberPayTypeBean();
        memberPayTypeBean01.setPayTypeName("微信支付");
        memberPayTypeBeanList.add(memberPayTypeBean01);

        // Passing payType preselects the method chosen in an earlier opening of the dialog.
        MemberPayTypeAdapter memberPayTypeAdapter = new MemberPayTypeAdapter(getContext(), memberPayTypeBeanList, payType);
        LinearLayoutManager dialog_member_service_pay_linearlayoutmanager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dialog_member_service_pay_recyclerview.setLayoutManager(dialog_member_service_pay_linearlayoutmanager);
        dialog_member_service_pay_recyclerview.setAdapter(memberPayTypeAdapter);
        // Taps only update payType; the method is read when the confirm button is pressed.
        memberPayTypeAdapter.setOnItemClickListener(position -> payType = position);

        //点击空白区域关闭
        layout.findViewById(R.id.dialog_member_service_pay_view_empty).setOnClickListener(v -> dialog_member_service_pay_price.dismiss());
        //点击关闭按钮关闭
        layout.findViewById(R.id.dialog_member_service_pay_framelayout_close).setOnClickListener(v -> dialog_member_service_pay_price.dismiss());
        // Confirming does not close the dialog. The Alipay handler or the WeChat callbacks dismiss
        // it later.
        dialog_member_service_pay_btn_show.setOnClickListener(v -> {
            //判断是支付宝还是微信支付
            if (payType == 0) {
                //创建预支付订单
                getPresenter().createZFBPrePayId(UnifyUtils.showUserPhone(getActivity()), UnifyUtils.showUserNickName(getActivity()), "贝书-会员购买",
                        String.valueOf(payMoney), String.valueOf(payMoney), "Android", payVipDays, "贝书");
            } else {
                //记录微信支付的地方
                SPUtils.put(getContext(), "pay_wechat_where", "0");
                //金额换算为分
                DecimalFormat decimalFormat = new DecimalFormat("0");
                // The amount is converted to cents. The "0" pattern has no fraction digits, so the
                // product is rounded: 19.90 gives "1990" even if 19.9 * 100 is not exact in
                // floating point.
                String payMoneyPrice = decimalFormat.format(payMoney * 100);
                DecimalFormat decimalFormat01 = new DecimalFormat("0");
                String payMoneyTotalFee = decimalFormat01.format(payMoney * 100);
                //创建预支付订单
                getPresenter().createPrePayId(UnifyUtils.showUserPhone(getActivity()), UnifyUtils.showUserNickName(getActivity()), "贝书-会员购买",
                        payMoneyPrice, payMoneyTotalFee, "Android", payVipDays, "贝书");
            }
        });
    }

    /**
     * 提交微信支付结果
     */
    public void payPrePayIdInfo() {
        // Relies on the order ids stored by createPrePayIdSuccess, and sends cents recomputed from
        // the current payMoney.
        if (dialog_member_service_pay_price != null && dialog_member_service_pay_price.isShowing()) {
            dialog_member_service_pay_price.dismiss();
        }
        //金额换算为分
        DecimalFormat decimalFormat = new DecimalFormat("0");
        String payMoneyPrice = decimalFormat.format(payMoney * 100);
        DecimalFormat decimalFormat01 = new DecimalFormat("0");
        String payMoneyTotalFee = decimalFormat01.format(payMoney * 100);
        //通知服务端支付完成
        getPresenter().payPrePayId(UnifyUtils.showUserPhone(getActivity()), UnifyUtils.showUserNickName(getActivity()), "贝书-会员购买",
                payMoneyPrice, payMoneyTotalFee, "Android", payVipDays, "贝书", orderId, orderIdPreId, orderRandId);
    }

    /**
     * 当前页面dialog消失
     */
    public void payDialogDismiss() {
        // The toast and dismiss happen only while the pay dialog is still showing, so repeated
        // calls stay silent.
        if (dialog_member_service_pay_price != null && dialog_member_service_pay_price.isShowing()) {
            showToast("微信支付失败");
            dialog_member_service_pay_price.dismiss();
        }
    }
}
