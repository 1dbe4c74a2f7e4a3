/*
 * Adds a cityId parameter, taken from PrefManager, to GET queries and to POST form or JSON bodies
 * that lack one, and drops any archiveId whose value is 0. POST bodies that are neither forms nor
 * multipart are reserialized as JSON, encrypted with AESHelper and sent as
 * application/encrypt-json. Requests with other methods, multipart bodies, or bodies without a
 * content type go through unchanged.
 */
package com.teltadex.kdb.data.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.utils.AESHelper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Description：params拦截器
 */
@Singleton
public class ParamsInterceptor implements Interceptor {
    private final static String CITY_ID     = "cityId";
    private final static String ARCHIVEID   = "archiveId";

    /**
     * Filled by field injection after construction, so it must be set before the first request
     * reaches intercept.
     */
    @Inject
    PrefManager mPrefManager;

    @Inject
    public ParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = null;
        Request request = chain.request();
        Request originRequest = chain.request();
        // 原始请求参数
        if ("GET".equals(request.method())) {
            HttpUrl originUrl = originRequest.url();
            Set<String> names = originUrl.queryParameterNames();
            if (names != null) {
                boolean hasCityId = false;
                // hasCityId ends up true when cityId is absent, meaning a value should be added.
                if (!names.contains(CITY_ID)) {
                    hasCityId = true;
                }
                HttpUrl.Builder builder;
                builder = originUrl.newBuilder();
                for (String name : names) {
                    List<String> values = originUrl.queryParameterValues(name);
                    // Each name's values are removed and re-added, so repeated values keep their
                    // order but the parameter moves to the end; archiveId values equal to 0 are
                    // not re-added.
                    builder.removeAllQueryParameters(name);
                    for (String value : values) {
                        if (ARCHIVEID.equals(name) && "0".equals(value)) {
                            continue;
                        }
                        builder.addQueryParameter(name, value);
                    }
                }
                if (hasCityId) {
                    // The city id is added as already encoded, so its string form goes into the
                    // URL as is.
                    builder.addEncodedQueryParameter(CITY_ID, String.valueOf(mPrefManager.getCityId()));
                }
                newRequest = request.newBuilder().url(builder.build()).build();
            }
        } else if ("POST".equals(request.method())) {
            RequestBody requestBody = request.body();
            if (requestBody != null && requestBody.contentType() != null && !"multipart".equals(requestBody.contentType()
                    .type())) {
                if (request.body() instanceof FormBody) {
                    FormBody.Builder bodyBuilder = new FormBody.Builder();
                    boolean hasCityId = false;
                    FormBody formBody = (FormBody) request.body();
                    for (int i = 0; i < formBody.size(); i++) {
                        if (formBody.encodedName(i).equals(CITY_ID)) {
                            hasCityId = true;
                            break;
                        }
                    }

                    // The form is copied in order through encoded names and values, so nothing is
                    // decoded and re-encoded; only archiveId=0 pairs are left out.
                    for (int i = 0; i < formBody.size(); i++) {

                        if (ARCHIVEID.equals(formBody.encodedName(i)) && "0".equals(formBody.encodedValue(i))) {
                            continue;
                        }
                        bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    if (!hasCityId) {
                        bodyBuilder.addEncoded(CITY_ID, String.valueOf(mPrefManager.getCityId()));
                    }
                    newRequest = request.newBuilder().method(request.method(), bodyBuilder.build()).build();

                } else {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    // The body text is read as UTF-8 and parsed as JSON into a map.
                    String oldBody = buffer.buffer().readUtf8();
                    buffer.close();
                    if (!TextUtils.isEmpty(oldBody)) {
                        Map<String, Object> params = (Map<String, Object>) JSONObject.parse(oldBody);
                        if (params != null) {
                            boolean hasCityId = false;
                            if (!params.keySet().contains(CITY_ID)) {
                                hasCityId = true;
                            }
                            // Matches archiveId by its string form, so both the number 0 and the
                            // string "0" are removed.
                            if (params.keySet().contains(ARCHIVEID) && params.get(ARCHIVEID) != null && "0".equals(params.get(ARCHIVEID).toString())) {
                                params.remove(ARCHIVEID);
                            }
                            if (hasCityId) {
                                // Unlike the GET and form paths, the city id is stored here as a
                                // JSON string, not a number.
                                params.put(CITY_ID, String.valueOf(mPrefManager.getCityId()));
                            }
                            oldBody = JSONObject.toJSONString(params);
                        }
                    }

                    // 1.对报文进行加密
                    oldBody = AESHelper.encode(oldBody);

                    // The body is encrypted even when it is empty or was not parsed, so every
                    // non-form, non-multipart POST body with a content type leaves here encrypted
                    // with this media type.
                    MediaType mediaType = MediaType.parse("application/encrypt-json");
                    requestBody = RequestBody.create(mediaType, oldBody);

                    // 重建请求参数
                    newRequest = request.newBuilder().post(requestBody).build();

                }
            }

        }


        // 重建请求参数
        if (newRequest == null) {
            // Nothing was rebuilt, so the request proceeds exactly as received.
            newRequest = request;
        }
        return chain.proceed(newRequest);
    }
}
