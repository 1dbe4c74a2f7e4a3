// Stand-in for the Alipay SDK (com.alipay.sdk), not served by any registry. Sign-in: no Alipay app
// or service is here, so authV2 answers not signed in (resultStatus "6001", cancelled by the user,
// no auth code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Answers the authorisation's result as the keys resultStatus, result and memo.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
