/*
 * Logs each call through Logger after it completes: the request as actually sent, and the response
 * with method, URL, timing, headers and any text body split into lines of at most 1500 characters.
 * When proceeding throws, only the request passed in is logged and the exception is rethrown.
 * Response bodies are read from buffered copies, so the response still reaches the caller
 * readable.
 */
package com.teltadex.kdb.data.interceptor;

import android.text.TextUtils;

import com.teltadex.kdb.utils.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * Description：日志拦截器
 */
public class MyLogInterceptor implements Interceptor {

    private static final String TAG          = "MyLogInterceptor";
    // 每行长度,限制1500
    private static final int    LINE_MAX_LENGTH = 1500;

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            // The start time is taken before proceeding, so the logged duration covers the whole
            // downstream chain, including the network.
            long startNs = System.nanoTime();
            Response response = chain.proceed(chain.request());
            // response.request() is logged rather than chain.request(), so changes made by later
            // interceptors appear in the log.
            logRequest(response.request());
            logResponse(startNs, response);
            return response;
        } catch (Exception e) {
            logRequest(chain.request());
            throw e;
        }
    }

    private boolean isText(MediaType mediaType) {
        return (mediaType != null && mediaType.type() != null && mediaType.type().equals("text"))
                || (mediaType != null && mediaType.subtype() != null
                && (mediaType.subtype().equals("json")
                || mediaType.subtype().equals("xml")
                || mediaType.subtype().equals("html")
                || mediaType.subtype().equals("webviewhtml")
                || mediaType.subtype().equals("x-www-form-urlencoded")));
    }

    private void logResponse(long startNs, Response response) {
        ArrayList<String> array = new ArrayList<>();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime()
                - startNs);
        array.add("#################### response ####################");
        // 请求方式
        array.add("Method: " + response.request().method());
        // url
        array.add("Url: " + response.request().url());
        // 耗时
        array.add("Time_Consuming: " + tookMs + "ms");
        // 长度
        ResponseBody responseBody = response.body();
        // A value of -1 means the length is unknown; it is printed as unknown-length.
        long contentLength = responseBody.contentLength();
        array.add("Content-Length: "
                + (contentLength != -1 ? contentLength : "unknown-length"));
        array.add("Code: " + response.code());

        // 消息
        if (!response.message().isEmpty()) {
            array.add("Message: " + response.message());
        }
        Headers headers = response.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            array.add("header>>" + headers.name(i) + ": "
                    + headers.value(i));
        }
        try {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer without consuming it, so the caller
            // can still read the body afterwards.
            source.request(Long.MAX_VALUE); // Buffer the entire body
            Buffer buffer = source.buffer();
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {

                // Decompresses a clone of the buffer into a fresh one, leaving the original
                // compressed bytes in place for the caller.
                try (GzipSource gzippedResponseBody = new GzipSource(buffer
                        .clone())) {
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                }
            }

            MediaType contentType = responseBody.contentType();
            if (isText(contentType)) {

                // Uses the charset from Content-Type, falling back to UTF-8 when none is given.
                Charset charset = contentType.charset(Charset.forName("UTF-8"));
                String result = buffer.clone().readString(charset);
                array.addAll(getFormat(result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while reading the body is logged as a result line rather than thrown, so
            // the response is still returned.
            array.add("result: " + e);
        }
        log(array);
    }

    private void logRequest(Request request) {
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Headers headers = request.headers();
        ArrayList<String> array = new ArrayList<>();
        array.add("#################### request ####################");
        // 请求方式
        array.add("Method: " + request.method());
        // url
        array.add("Url: " + request.url());
        // contentLength() may throw IOException; each call is wrapped so that a failure only drops
        // that one line.
        if (hasRequestBody) {
            try {
                array.add("Length: " + requestBody.contentLength());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // contentType
            if (requestBody.contentType() != null) {
                array.add("Content-Type: " + requestBody.contentType());
            }
            // 长度
            try {
                if (requestBody.contentLength() != -1) {
                    array.add("Content-Length: " + requestBody.contentLength());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Content-Type and Content-Length are skipped here because they are already printed
            // from the body above and would otherwise appear twice.
            if (!"Content-Type".equalsIgnoreCase(name)
                    && !"Content-Length".equalsIgnoreCase(name)) {
                array.add("header>>" + headers.name(i) + ": "
                        + headers.value(i));
            }
        }
        try {
            if (hasRequestBody && requestBody.contentType() != null) {
                MediaType mediaType = requestBody.contentType();
                if (isText(mediaType)) {
                    Buffer buffer = new Buffer();
                    // Serializes the body into a local buffer so it can be read as text.
                    requestBody.writeTo(buffer);
                    Charset charset = mediaType.charset(Charset.forName("UTF-8"));
                    String result = buffer.readString(charset);
                    array.add("params: " + result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            array.add("params: " + e);
        }
        log(array);
    }

    // 将字符串转成集合
    private ArrayList<String> getFormat(String target) {
        // Splits text into consecutive chunks of LINE_MAX_LENGTH characters. For example, 3200
        // characters give 3200/1500 = 2 chunks plus one for the remainder of 200, so the chunks
        // are 0-1500, 1500-3000 and 3000-3200. Null or empty text yields an empty list.
        ArrayList<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(target)) {
            int length = target.length();
            int count = length / LINE_MAX_LENGTH;
            if (length % LINE_MAX_LENGTH > 0) {
                count++;
            }
            for (int index = 0; index < count; index++) {
                String line = target.substring(index * LINE_MAX_LENGTH,
                        Math.min((index + 1) * LINE_MAX_LENGTH, length));
                result.add(line);
            }
        }
        return result;
    }

    private void log(ArrayList<String> array) {
        for (String line : array) {
            // Each line is a separate log call, so a long body appears as several consecutive
            // entries under one tag.
            Logger.LOGD(TAG, line);
        }
    }
}
