/*
 * Masks and parses phone and ID strings and validates numbers with regular expressions. Stored
 * numbers may carry a three-character type prefix such as 手机:, 座机: or 境外:. hidePhone and
 * getPhoneNumber strip this prefix, and getPhoneType returns its two-character label. Empty input
 * yields "", null or the default type, depending on the method.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberUtil {

    /**
     * Eleven digits: a leading 1, then a digit from 3 to 9, then nine more digits.
     */
    private static String checkParten = "^1[3-9]\\d{9}$";

    /**
     * 将手机号码隐藏
     */
    public static String hidePhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // A 14-character mobile entry is the prefix plus 11 digits. Example: 手机:13812345678 gives
        // 138****5678.
        if (str.startsWith("手机:") && str.length() == 14) {
            str = str.substring(3, 6) + "****" + str.substring(10, str.length());
        } else if (str.startsWith("座机:") && str.length() >= 7) {
            str = str.substring(3, str.length() - 4) + "****";
        } else if (str.startsWith("境外:") && str.length() >= 3) {
            str = str.substring(3, str.length());
        }
        return str;
    }

    /**
     * 将手机号码隐藏
     */
    public static String hideCallPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Only 11-character strings are masked, so 13812345678 becomes 138****5678; other lengths
        // are returned unchanged.
        if (str.length() == 11) {
            str = str.substring(0, 3) + "****" + str.substring(7, str.length());
        }
        return str;
    }

    /**
     * 将身份证隐藏
     */
    public static String hideIdCard(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.length() > 3) {
            // Keeps three characters and appends a fixed 15 asterisks, whatever the original
            // length.
            str = str.substring(0, 3) + "***************";
        }
        return str;
    }

    /**
     * 获取电话号码去掉标识
     */
    public static String getPhoneNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.startsWith("手机:") || str.startsWith("座机:") || str.startsWith("境外:")) {
            str = str.substring(3, str.length());
        }
        return str;
    }

    /**
     * 获取电话类型
     */
    public static String  getPhoneType(String str) {
        if (TextUtils.isEmpty(str)) {
            return "手机";
        }
        if (str.startsWith("手机:") || str.startsWith("座机:") || str.startsWith("境外:")) {
            // Keeps the two-character label before the colon; a string without a prefix is
            // returned as is.
            str = str.substring(0, 2);
        }
        return str;
    }

    /**
     * 判断手机号码是否合法
     */
    public static boolean isMobileNO(String mobiles, String check) {
        // The pattern is compiled on every call and must match the whole string.
        Pattern p = Pattern.compile(check);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 电话号码验证
     */
    public static boolean isTelephone(String str) {
        Pattern p1;
        Matcher m;
        boolean b;
        // An optional area code of 0 plus two or three digits, a 7–8 digit local number starting
        // with 2–9, and an optional dash extension of 1–4 digits; for example, 01088886666
        // matches.
        p1 = Pattern.compile("^(0\\d{2,3})?[2-9]\\d{6,7}(\\-\\d{1,4})?$");
        m = p1.matcher(str);
        b = m.matches();
        return b;
    }

    /**
     * 校验手机号码
     */
    public static boolean checkPhone(String phone) {
        // Both StringUtil.isMobile and checkParten must accept the number.
        if (!StringUtil.isMobile(phone)) {
            return false;
        }
        return Pattern.matches(checkParten, phone);
    }

}
