// Stand-in for the Huawei push SDK (com.huawei.hms), not served by any registry. No Huawei mobile
// services are here, so there is no push token: getToken fails with ApiException.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    /** Status code of the failure: HMS core is not available. */
    public static final int ERROR_HMS_NOT_AVAILABLE = 907135000;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(ERROR_HMS_NOT_AVAILABLE, "no Huawei mobile services, no push token");
    }

    public void deleteToken(String appId, String scope) throws ApiException {
    }
}
