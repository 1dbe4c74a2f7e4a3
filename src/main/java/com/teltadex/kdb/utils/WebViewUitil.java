package com.teltadex.kdb.utils;

public class WebViewUitil {
    /**
     * Adds openFromApp=1 only to URLs that contain "http" and lack it. A null url throws
     * NullPointerException.
     */
    public static String addDeviceId(String url) {
        if (!url.contains("openFromApp=1") && url.contains("http")) {
            if (url.contains("?")) {
                url += "&openFromApp=1";
            } else {
                url += "?openFromApp=1";

            }
        }
        return url;
    }
}
