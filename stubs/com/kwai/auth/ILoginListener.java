// Stand-in for the Kuaishou sign-in SDK (com.kwai.auth), not served by any registry: receives how a sign-in
// ended.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {

    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
