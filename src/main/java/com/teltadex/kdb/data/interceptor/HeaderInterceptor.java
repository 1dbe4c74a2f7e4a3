/*
 * Adds fixed client headers, plus device and login values read from PrefManager, to outgoing
 * requests. It then records the clientKey header of each response into PrefManager. The stored key
 * is read back from PrefManager to fill the clientKey header of later requests, so a key returned
 * by the server is sent on following calls.
 */
package com.teltadex.kdb.data.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：header拦截器
 */
@Singleton
public class HeaderInterceptor implements Interceptor {
    private static final String HEADER_DEVICE_MODEL = "model";
    private static final String HEADER_VERSION_NO = "versionNo";
    private static final String HEADER_APP_SOURCE = "appSource";
    private static final String HEADER_APP_CLIENT_KEY = "appClientKey";
    private static final String HEADER_CLIENT_KEY = "clientKey";
    private static final String HEADER_USER_MOBILE = "userMobile";
    private static final String HEADER_IDENTIFIER = "identifier";
    private static final String HEADER_DEVICE_TYPE = "deviceType";
    private static final String HEADER_U_FS = "U-FS";
    private static final String HEADER_VERSION_CODE = "versionCode";
    private static final String HEADER_IS_FRONT_TEST = "isFrontTest";
    private static final String HEADER_PROJECT_TYPE = "projectType";
    private final static String WIFI_MAC = "network-tag";

    private PrefManager prefManager;

    @Inject
    public HeaderInterceptor(PrefManager prefManager) {
        this.prefManager = prefManager;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {

            // addHeader appends rather than replaces, so a header the caller already set is sent
            // twice under the same name.
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader(HEADER_DEVICE_TYPE, String.valueOf(1))
                    .addHeader(HEADER_DEVICE_MODEL, String.valueOf(Build.MODEL))
                    .addHeader(HEADER_VERSION_NO, "2.8.3")
                    .addHeader(HEADER_APP_SOURCE, String.valueOf(5))
                    .addHeader(HEADER_VERSION_CODE, String.valueOf(88))
                    .addHeader(HEADER_U_FS, "erpappv1")
                    .addHeader(HEADER_PROJECT_TYPE, String.valueOf(4));
            // Each preference is read fresh on every request, so a changed login or key applies
            // from the next call.
            String imei = prefManager.getIMEI();
            // The IMEI is sent under two names, identifier and identifier1, and only when it is
            // stored and non-empty.
            if (!TextUtils.isEmpty(imei)) {
                requestBuilder.addHeader(HEADER_IDENTIFIER, imei);
                requestBuilder.addHeader(HEADER_IDENTIFIER + 1, imei);
            }
            // 新客户端key和用户电话
            if (!TextUtils.isEmpty(prefManager.getClientKey())) {
                requestBuilder.addHeader(HEADER_CLIENT_KEY, prefManager.getClientKey());
            }
            if (!TextUtils.isEmpty(prefManager.getAppClientKey())) {
                requestBuilder.addHeader(HEADER_APP_CLIENT_KEY, prefManager.getAppClientKey());
            }
            if (!TextUtils.isEmpty(prefManager.getLoginMobile())) {
                requestBuilder.addHeader(HEADER_USER_MOBILE, prefManager.getLoginMobile());
            }
            request = requestBuilder
                    .method(request.method(), request.body())
                    .build();

        } catch (Exception e) {
            // If anything above throws, the exception is printed and the original request is sent
            // without any of the added headers.
            e.printStackTrace();
        }
        Response response = chain.proceed(request);

        // 记录客户端key
        if (!TextUtils.isEmpty(response.header(HEADER_CLIENT_KEY))) {
            // Only a non-empty clientKey response header overwrites the stored key, so responses
            // without it keep the previous one.
            prefManager.setClientKey(response.header(HEADER_CLIENT_KEY));
        }
        return response;
    }
}
