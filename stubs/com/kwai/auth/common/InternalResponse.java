// Stand-in for the Kuaishou sign-in SDK (com.kwai.auth), not served by any registry: the answer of a
// sign-in, with its auth code.
package com.kwai.auth.common;

public class InternalResponse {

    private final String mCode;
    private final String mState;
    private final int mErrorCode;
    private final String mErrorMsg;

    public InternalResponse(String code, String state, int errorCode, String errorMsg) {
        mCode = code;
        mState = state;
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    public String getCode() {
        return mCode;
    }

    public String getState() {
        return mState;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public boolean isSuccess() {
        return mErrorCode == 1;
    }
}
