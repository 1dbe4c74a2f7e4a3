package com.teltadex.kdb.ui.module.im.session;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of names, upper case and without tones, for sorting and searching lists by letter.
 */
public class PhoneticUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private PhoneticUtil() {
    }

    /**
     * Pinyin of each character joined, e.g. "张三" gives "ZHANGSAN". A Chinese character gives its
     * first reading; any other character is kept as it is, upper-cased ("a1" gives "A1"). Null or
     * empty input gives "".
     */
    public static String getPingYin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(getCharPinyin(c));
        }
        return builder.toString();
    }

    /**
     * First letters of the pinyin of each character, e.g. "张三" gives "ZS".
     */
    public static String getFirstLetters(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String pinyin = getCharPinyin(c);
            if (!pinyin.isEmpty()) {
                builder.append(pinyin.charAt(0));
            }
        }
        return builder.toString();
    }

    private static String getCharPinyin(char c) {
        if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
            try {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                if (pinyins != null && pinyins.length > 0 && pinyins[0] != null) {
                    return pinyins[0];
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(Character.toUpperCase(c));
    }
}
