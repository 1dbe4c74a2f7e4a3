// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: third-party push. No
// push channel exists here: no intent is a push intent and no payload is parsed.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}
