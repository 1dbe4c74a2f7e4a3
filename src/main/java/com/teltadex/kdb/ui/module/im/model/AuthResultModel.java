/*
 * Splits the raw Alipay authorisation result into fields. The constructor copies resultStatus,
 * result and memo from the map, then parses result as &-separated key=value pairs to pick out
 * result_code, auth_code and alipay_open_id. Any field not found stays null, and the getters only
 * return what the constructor set.
 */
package com.teltadex.kdb.ui.module.im.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay authorisation (AuthTask.authV2). The raw map holds resultStatus, result and
 * memo; result is a query string such as "success=true&result_code=200&auth_code=xxx".
 */
public class AuthResultModel {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the quotes that may wrap each value, e.g. "\"200\"" gives "200"
     */
    public AuthResultModel(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each pair is split at its first '=', so "auth_code=a=b" gives the value "a=b"; a pair
        // with no '=' or an empty key (index -1 or 0) is skipped.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index <= 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // Unknown keys are ignored, and a repeated key keeps its last value.
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                default:
                    break;
            }
        }
    }

    private static String removeBrackets(String value) {
        String result = value;
        // At most one quote is stripped at each end, each end on its own: "\"abc" becomes "abc",
        // and a lone "\"" becomes "".
        if (result.startsWith("\"")) {
            result = result.substring(1);
        }
        if (result.endsWith("\"")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
