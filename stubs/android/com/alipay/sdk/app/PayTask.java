package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask, a billing service. No Alipay client or service can be reached
 * here, so every order is left unpaid: the answer is never resultStatus 9000.
 */
public class PayTask {

    public PayTask(Activity activity) {
        // the Alipay cashier would open over this activity; none opens here
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "无法连接支付宝，订单未支付");
        return result;
    }
}
