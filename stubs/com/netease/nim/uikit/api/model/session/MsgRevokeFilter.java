// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: says which messages may
// not be revoked.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
