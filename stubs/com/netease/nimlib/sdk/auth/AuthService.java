// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: log in and out. The
// stand-in answers success for the account given (a non-empty account) and fails an empty one.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
