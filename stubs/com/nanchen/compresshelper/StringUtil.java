// Stand-in for CompressHelper (com.nanchen.compresshelper), not served by any registry: its string
// helper.
package com.nanchen.compresshelper;

public class StringUtil {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
