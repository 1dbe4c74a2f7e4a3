package com.teltadex.kdb.utils;

import android.app.Activity;

import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.KwaiAuthRequest;
import com.kwai.auth.common.InternalResponse;

/**
 * Kuaishou (Kwai) authorisation through the Kwai open SDK. The auth code in the response is then
 * bound to the account on the server by the caller.
 */
public class KWAIUtil {

    /**
     * Echoed back by the SDK with the result.
     */
    private static final String STATE = "kdb_kwai_auth";

    private KWAIUtil() {
    }

    /**
     * Asks the Kuaishou app (or its lite version) to authorise this app. Success, failure and
     * cancel are reported to the callback; cancel counts as failure.
     */
    public static void loginAuthentication(Activity activity, final CallBack callBack) {
        KwaiAuthRequest request = new KwaiAuthRequest.Builder()
                .setState(STATE)
                .build();
        KwaiAuthAPI.getInstance().sendRequest(activity, request, new ILoginListener() {
            @Override
            public void onSuccess(InternalResponse response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFailed(String state, int errCode, String errMsg) {
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onFail();
                }
            }
        });
    }

    public interface CallBack {
        void onSuccess(InternalResponse response);

        void onFail();
    }
}
