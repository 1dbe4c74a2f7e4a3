/*
 * Rewrites request URLs to point at a different host. While host is non-null, every occurrence of
 * the replace prefix in the URL text is swapped for host before the request proceeds. When host is
 * null, requests pass through unchanged.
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
 * Description：host拦截器
 */
@Singleton
public class HostSelectionInterceptor implements Interceptor {
    /**
     * Starts from the system property kdb.api.host when it is set (a local server, for instance);
     * null keeps the built-in host.
     */
    public volatile String host = System.getProperty("kdb.api.host");
    /**
     * This prefix is matched against the full URL text. URLs that lack it are only rebuilt from
     * the same text, since String.replace then changes nothing.
     */
    private volatile String replace = "https://api.service.example/";

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Changes the prefix to match along with the host; the one-argument setHost keeps the current
     * prefix.
     */
    public void setHost(String host, String replace) {
        this.host = host;
        this.replace = replace;
    }

    @Inject
    public HostSelectionInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request request;

        // 原始请求参数
        final String oldUrlString = originRequest.url().toString();

        // 替换域名
        final String host = this.host;
        String newUrlString;
        HttpUrl newUrl;
        if (host != null) {
            newUrlString = oldUrlString.replace(replace, host);

            // 重建请求参数
            newUrl = HttpUrl.parse(newUrlString);
            request = originRequest.newBuilder().url(newUrl).build();
        } else {
            request = originRequest;
        }
        return chain.proceed(request);
    }
}
