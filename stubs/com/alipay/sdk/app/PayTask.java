// Stand-in for the Alipay SDK (com.alipay.sdk), not served by any registry. Billing: no Alipay app
// or service is here, so payV2 answers unpaid (resultStatus "6001", cancelled by the user). Only a
// test's own call to setTestPayResult may change that answer; nothing in the app calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> sTestPayResult;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the result the next payV2 calls answer with, e.g. resultStatus "9000"; null goes
     * back to unpaid.
     */
    public static void setTestPayResult(Map<String, String> result) {
        sTestPayResult = result == null ? null : new HashMap<>(result);
    }

    /**
     * Answers the payment's result as the keys resultStatus, result and memo.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> testResult = sTestPayResult;
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
