// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: string helpers.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }
}
