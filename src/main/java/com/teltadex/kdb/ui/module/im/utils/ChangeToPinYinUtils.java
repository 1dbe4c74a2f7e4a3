package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.ui.module.im.session.PhoneticUtil;

import java.util.Locale;

/**
 * Pinyin of a text in lower case, e.g. "北京" gives "beijing"; "" for null or empty text.
 */
public class ChangeToPinYinUtils {

    private ChangeToPinYinUtils() {
    }

    public static String getPyForStr(String text) {
        return PhoneticUtil.getPingYin(text).toLowerCase(Locale.ROOT);
    }
}
