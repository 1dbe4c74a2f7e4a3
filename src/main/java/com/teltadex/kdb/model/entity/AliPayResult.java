package com.teltadex.kdb.model.entity;

import java.util.Map;

/**
 * The result map of the Alipay SDK's pay call; resultStatus "9000" means paid.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
