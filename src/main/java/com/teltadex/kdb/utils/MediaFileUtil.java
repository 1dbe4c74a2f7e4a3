/*
 * Decides whether a path or URL names a video by its extension, checking it against a fixed set of
 * lower-case extensions.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Media type by file extension.
 */
public class MediaFileUtil {

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "ts", "avi", "mov", "wmv", "flv", "mpg", "mpeg"));

    private MediaFileUtil() {
    }

    /**
     * True when the path (query and fragment ignored) ends in a video extension.
     */
    public static boolean isVideoFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String clean = path;
        // The query is cut off before the fragment, so "a.mp4?x#y" is reduced to "a.mp4".
        int cut = clean.indexOf('?');
        if (cut >= 0) {
            clean = clean.substring(0, cut);
        }
        cut = clean.indexOf('#');
        if (cut >= 0) {
            clean = clean.substring(0, cut);
        }
        int dot = clean.lastIndexOf('.');
        // A name with no dot, or one ending in a dot such as "movie.", has no extension and gives
        // false.
        if (dot < 0 || dot == clean.length() - 1) {
            return false;
        }
        // Lower-casing with Locale.US makes "CLIP.MP4" match whatever the device locale is.
        return VIDEO_EXTENSIONS.contains(clean.substring(dot + 1).toLowerCase(Locale.US));
    }
}
