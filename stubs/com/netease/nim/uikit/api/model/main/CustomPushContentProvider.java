// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the app's provider of
// push text and payload for outgoing messages.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
