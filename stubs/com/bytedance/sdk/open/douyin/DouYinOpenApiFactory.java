// Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry. Sign-in: no Douyin app
// is here, so authorize() sends nothing and answers false, and an intent handed to handleIntent is
// answered as an authorisation the user did not give (not signed in, no auth code).
package com.bytedance.sdk.open.douyin;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    public static DouYinOpenApi create(Context context) {
        return new StandInApi();
    }

    private static final class StandInApi implements DouYinOpenApi {

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler == null) {
                return false;
            }
            if (intent == null) {
                handler.onErrorIntent(null);
                return false;
            }
            Authorization.Response response = new Authorization.Response();
            response.errorCode = -2;
            response.errorMsg = "not signed in";
            handler.onResp(response);
            return true;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            return false;
        }

        @Override
        public boolean isAppInstalled() {
            return false;
        }
    }
}
