/*
 * Converts between Uri and its string form, mapping null or empty input to null in both
 * directions.
 */
package com.teltadex.kdb.utils;

import android.net.Uri;
import android.text.TextUtils;

public class UriConverters {
    public static Uri  fromTimestamp(String value) {
        return TextUtils.isEmpty(value) ? null : Uri.parse(value);
    }

    public static String dateToTimestamp(Uri value) {
        return value == null ? null : value.toString();
    }
}
