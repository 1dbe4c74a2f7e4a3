/*
 * Sends requests whose URL text contains discount_url to the URL given through setDiscountUrl.
 * Other requests, and every request while no value is set, proceed with their own URL.
 */
package com.teltadex.kdb.data.interceptor;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：url拦截器
 */
@Singleton
public class AppointUrlInterceptor implements Interceptor {
    /**
     * Volatile so that a value set on another thread reaches the next request; intercept reads it
     * once into a local variable.
     */
    private volatile String discountUrl;

    public void setDiscountUrl(String discountUrl) {
        this.discountUrl = discountUrl;
    }

    @Inject
    public AppointUrlInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request request;

        // 原始请求参数
        final String oldUrlString = originRequest.url().toString();

        // 替换apiUrl
        final String discountUrl = this.discountUrl;
        String newUrlString;
        HttpUrl newUrl;
        if (discountUrl != null) {
            // 检查url中是否带有discount_url标记
            if (oldUrlString.contains("discount_url")) {
                // Replaces the whole URL, so the original path and query are dropped.
                newUrlString = discountUrl;
                // 重建请求参数
                newUrl = HttpUrl.parse(newUrlString);
            } else {
                newUrl = originRequest.url();
            }
            request = originRequest.newBuilder().url(newUrl).build();
        } else {
            request = originRequest;
        }
        return chain.proceed(request);
    }
}
