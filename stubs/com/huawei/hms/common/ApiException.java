// Stand-in for the Huawei push SDK (com.huawei.hms), not served by any registry: the failure of an HMS
// call.
package com.huawei.hms.common;

public class ApiException extends Exception {

    private final int mStatusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
