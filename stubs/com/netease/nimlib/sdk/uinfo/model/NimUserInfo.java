// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a user's profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface NimUserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
