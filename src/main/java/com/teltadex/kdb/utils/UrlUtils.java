/*
 * Converts between URL query strings and parameter maps. addParams appends each map entry to a URL
 * through Uri.Builder. getParamsForWebWechatPromotion reads a parsed Uri's query back into a map,
 * turning "true" and "false" into booleans and values carrying a type word such as "Integer" into
 * that numeric type. The two methods share no state.
 */
package com.teltadex.kdb.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * URL地址添加参数
     */
    public static String addParams(String searchUrl, Map<String, Object> params) {
        // Returns the input unchanged when there is nothing to add or no URL, so a null searchUrl
        // comes back as null.
        if (null == params || params.isEmpty() || TextUtils.isEmpty(searchUrl)) {
            return searchUrl;
        }
        Uri parseSearchURL = Uri.parse(searchUrl);
        Uri.Builder builderSearch = parseSearchURL.buildUpon();
        for (String key : params.keySet()) {
            // String.valueOf turns a null value into the text "null". appendQueryParameter encodes
            // the key and value and keeps any parameters already in the URL.
            builderSearch.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        return builderSearch.toString();
    }

    public static Map<String, Object> getParamsForWebWechatPromotion(Uri parseSearchURL) {
        Map<String, Object> params = new HashMap<>();
        // getQueryParameter returns the first value for a key, so a key repeated in the query
        // gives one map entry, taken from its first occurrence.
        for (String key : parseSearchURL.getQueryParameterNames()) {
            try {
            if ("targetActivity".equals(key)) { // 不能添加为页面参数的字段
                continue;
            } else if ("true".equals(parseSearchURL.getQueryParameter(key))) {
                params.put(key, true);
            } else if ("false".equals(parseSearchURL.getQueryParameter(key))) {
                params.put(key, false);
            } else if (parseSearchURL.getQueryParameter(key).contains("Integer")) {
                params.put(key, Integer.valueOf(parseSearchURL.getQueryParameter(key).replace("Integer", "")));
            } else if (parseSearchURL.getQueryParameter(key).contains("Short")) {
                params.put(key, Short.valueOf(parseSearchURL.getQueryParameter(key).replace("Short", "")));
            } else if (parseSearchURL.getQueryParameter(key).contains("Long")) {
                params.put(key, Long.valueOf(parseSearchURL.getQueryParameter(key).replace("Long", "")));
            } else if (parseSearchURL.getQueryParameter(key).contains("Float")) {
                params.put(key, Float.valueOf(parseSearchURL.getQueryParameter(key).replace("Float", "")));
            } else if (parseSearchURL.getQueryParameter(key).contains("Double")) {
                params.put(key, Double.valueOf(parseSearchURL.getQueryParameter(key).replace("Double", "")));
            } else if (parseSearchURL.getQueryParameter(key).contains("Byte")) {
                params.put(key, Byte.valueOf(parseSearchURL.getQueryParameter(key).replace("Byte", "")));
            } else if (parseSearchURL.getQueryParameter(key).contains("Byte")) {
                params.put(key, Byte.valueOf(parseSearchURL.getQueryParameter(key).replace("Byte", "")));
            } else {
                params.put(key, parseSearchURL.getQueryParameter(key));
            }
            } catch (NumberFormatException e) {
                params.put(key, parseSearchURL.getQueryParameter(key));
            }
        }
        return params;
    }
}
