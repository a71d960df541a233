// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): no Alipay here, so a payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of every answer: "6001" (cancelled, unpaid). Only tests set "9000" (paid). */
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call, so it is made off the main thread; keys resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        boolean paid = "9000".equals(status);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", paid ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
