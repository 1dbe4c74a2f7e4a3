// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: user profiles, answered
// from the in-memory store (a test puts users there with NimStore.putUser).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

public interface UserService {
    /**
     * Answers the known users among the accounts; unknown accounts are left out.
     */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    NimUserInfo getUserInfo(String account);

    /**
     * Changes the logged-in user's own profile.
     */
    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
