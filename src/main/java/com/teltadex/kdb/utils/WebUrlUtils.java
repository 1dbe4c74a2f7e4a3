/*
 * Appends fixed parameters (source, themeSource, openFromApp and versionName) to a web URL, and
 * returns an empty string for an empty input.
 */
package com.teltadex.kdb.utils;

import android.net.Uri;
import android.text.TextUtils;

import javax.inject.Inject;

public class WebUrlUtils {
    @Inject
    public WebUrlUtils() {
    }
    public String addParamToUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        boolean containHash = url.contains("#");
        // For hash URLs the parameters are appended as text after the '#', so they land in the
        // fragment. source is skipped if "source" appears anywhere in the URL, and themeSource is
        // skipped if "themeSource=" appears.
        if (containHash) {
            StringBuilder urlBuilder = new StringBuilder(url);
            if (!url.contains("source")) {
                if (!url.contains("?")) {
                    urlBuilder.append("?");
                    urlBuilder.append("source=anjiab");
                } else {
                    urlBuilder.append("&source=anjiab");
                }
            }
            if (!url.contains("themeSource=")) {
                urlBuilder.append("&themeSource=ajw");
            }
            urlBuilder.append("&openFromApp=1");
            urlBuilder.append("&versionName=" + "2.8.3");
            return urlBuilder.toString();
        } else {
            Uri parseSearchURL = Uri.parse(url);
            Uri.Builder builderSearch = parseSearchURL.buildUpon();
            builderSearch.appendQueryParameter("source","anjiab");
            if(TextUtils.isEmpty(parseSearchURL.getQueryParameter("themeSource"))){
                builderSearch.appendQueryParameter("themeSource","ajw");
            }
            builderSearch.appendQueryParameter("openFromApp","1");
            builderSearch.appendQueryParameter("versionName","2.8.3");
            return builderSearch.toString();
        }
    }
}
