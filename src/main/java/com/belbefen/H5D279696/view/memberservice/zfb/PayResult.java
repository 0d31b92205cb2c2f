/*
 * Copies the resultStatus and result entries from a raw map; a null map or an absent key leaves
 * that field null.
 */
package com.belbefen.H5D279696.view.memberservice.zfb;

import java.util.Map;

/**
 * 支付宝支付结果，取自PayTask.payV2返回的Map
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
