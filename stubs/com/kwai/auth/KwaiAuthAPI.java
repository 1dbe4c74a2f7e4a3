// Stand-in for the Kuaishou sign-in SDK (com.kwai.auth), not served by any registry. Sign-in: no Kuaishou app
// is here, so a request answers the listener, on the main thread, with onFailed (not signed in, no
// auth code).
package com.kwai.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KwaiAuthAPI {

    /** Error code given to onFailed: the Kuaishou app is not installed. */
    public static final int ERR_APP_NOT_INSTALLED = -1005;

    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    public boolean sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        if (listener != null) {
            final String state = request != null ? request.getState() : null;
            mHandler.post(() -> listener.onFailed(state, ERR_APP_NOT_INSTALLED, "Kuaishou app not installed"));
        }
        return false;
    }
}
