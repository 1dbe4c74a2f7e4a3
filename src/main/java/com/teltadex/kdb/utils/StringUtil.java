/*
 * Static helpers for text: colouring, bolding or resizing parts of a string with Android spans,
 * regex checks for digits, decimals, emails, mobile and identity numbers, lenient number parsing
 * that falls back to a default, masking the middle of identity and phone numbers, building URL
 * query strings, stripping HTML tags, and shrinking a text size until a string fits a width. The
 * class keeps no state, and each method works only on its arguments, except contactWebUrl, which
 * reads a domain from PrefManager, and formatStringToString, which uses DateTimeHelper to parse.
 * Several methods lean on each other: the getXxxNumber readers check their input with checkNum or
 * checkDou first, the shorter overloads pass 0 or null as the default, and isIDCard runs a format
 * regex before checkIdCard.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.teltadex.kdb.data.manager.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Colours each non-overlapping literal occurrence of targetChar in sourceText. For example,
     * source "aaaa" with target "aa" gives starts 0 and 2. An empty target gives no spans, because
     * the loop stops at once instead of finding the empty string at the same place forever.
     */
    public static SpannableStringBuilder setDirectColor(String sourceText, String targetChar, int mDefaultColor) {
        List<Integer> indexCache = new ArrayList<>();
        int length = targetChar.length();
        String text = sourceText;
        int searchCharIndex = 0;
        int indexOf = 0;
        do {
            indexOf = length == 0 ? -1 : text.indexOf(targetChar);
            if (indexOf != -1) {
                // indexOf ran on the remaining suffix, so the suffix offset is added back. For
                // example, with source "abab" and target "b", the first hit is 1; the suffix "ab"
                // starts at 2, and its hit 1 becomes 3.
                indexOf += searchCharIndex;
                indexCache.add(indexOf);
                // Resuming after the whole match keeps occurrences from overlapping.
                searchCharIndex = indexOf + length;
                text = sourceText.substring(searchCharIndex);
            }
        } while (indexOf != -1);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sourceText);
        for (int start : indexCache) {
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(mDefaultColor),
                    start,
                    start + length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Each entry of targetChars is compiled as a regular expression, not a literal, so characters
     * such as . or ( change what it matches. Matches of different entries may overlap, and each
     * gets its own span. Adding spans never changes the characters, so every entry is matched
     * against the same text.
     */
    public static SpannableStringBuilder setDirectColor(String sourceText, List<String> targetChars, int mDefaultColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sourceText);
        for (String str : targetChars) {
            Pattern pattern = Pattern.compile(str);
            Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
            while (matcher.find()) {
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(mDefaultColor),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Pairs each digit except the last, when it is non-zero, with a unit chosen by its distance
     * from the end. For example, "305" gives 三百, then 零, then 五. Zero digits get no unit and are
     * written each time they occur. Input must be digits 0 to 9 only, and the units table covers
     * up to 12 digits.
     */
    public static String toChinese(String number) {
        String[] chineseDigits = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] chineseUnits = new String[]{"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";

        int n = number.length();
        for (int i = 0; i < n; i++) {
            int num = number.charAt(i) - '0';
            if ((i != n - 1) && (num != 0)) {
                result += chineseDigits[num] + chineseUnits[(n - 2) - i];
            } else {
                result += chineseDigits[num];
            }
            System.out.println("  " + result);
        }
        System.out.println("----------------");
        System.out.println(result);
        return result;
    }


    /**
     * True only for exactly eleven digits 0 to 9, with no sign, spaces or separators.
     */
    public static boolean isMobile(String mobile) {
        if (!isMatch("^\\d{11}$", mobile)) {
            return false;
        }
        return true;
    }

    /**
     * Uses find rather than matches, so the regex must carry its own ^ and $ anchors to test the
     * whole string.
     */
    private static boolean isMatch(String regex, String str) {
        Pattern pt = Pattern.compile(regex);
        Matcher mc = pt.matcher(str);
        if (mc.find()) {
            return true;
        }
        return false;
    }


    // 检测是否都是数字
    public static boolean checkNum(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        // After the empty check, the * can never match empty text, so this needs one or more
        // digits 0 to 9. A sign or a decimal point fails.
        return str.matches("[0-9]*");
    }


    // 检测是否小数
    public static boolean checkDou(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        // Accepts any non-empty run of digits and dots; the number and place of the dots are not
        // checked.
        return str.matches("([0-9]|\\.)+");
    }

    // 检测邮箱
    public static boolean checkEmail(String str) {
        // The part after @ is either a bracketed dotted numeric prefix or one or more
        // dot-terminated labels. It ends with 2 to 4 letters or 1 to 3 digits and an optional
        // closing bracket. A null str throws NullPointerException.
        return str.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
    }

    public static double getNumber(String str) {
        // Negative numbers and decimals fail checkNum, so they also give 0.
        if (TextUtils.isEmpty(str) || !checkNum(str))
            return 0;
        return Double.parseDouble(str);
    }

    public static int getIntNumber(String str) {
        if (TextUtils.isEmpty(str) || !checkNum(str))
            return 0;
        // checkNum checks only the characters, so a digit string beyond the int range, such as
        // "3000000000", still throws NumberFormatException here.
        return Integer.valueOf(str);
    }

    public static double getDoubleNumber(String str) {
        if (TextUtils.isEmpty(str) || !checkDou(str))
            return 0;
        // A string of digits and dots that Double.valueOf cannot read, such as "1.2.3", passes
        // checkDou and then throws NumberFormatException.
        return Double.valueOf(str);
    }

    public static long getLongNumber(String str) {
        if (TextUtils.isEmpty(str) || !checkNum(str))
            return 0;
        // A digit string beyond the long range still throws NumberFormatException.
        return Long.valueOf(str);
    }


    /**
     * 判断给定字符串是否空白串。 空白串是指由空格、制表符、回车符、换行符组成的字符串 若输入字符串为null或空字符串，返回true
     */
    public static boolean isNullOrEmpty(CharSequence input) {
        // trim removes spaces and control characters, so whitespace-only input counts as empty.
        // The literal text "null" also counts, but String.equals is true only for another String,
        // so a StringBuilder holding "null" is not treated as empty.
        return input == null || input.length() == 0 || input.toString().trim().length() == 0 || "null".equals(input);
    }


    public static boolean isNetworkUrl(String src) {
        if (src == null || src.length() == 0) {
            return false;
        }
        src = src.toLowerCase();
        // Lower-casing first lets "HTTP:" and "Https:" match. Only the scheme and the colon are
        // checked, so "http:" alone returns true.
        return src.matches(String.format("http[s]?:.*"));
    }

    /**
     * 验证由字母和数字混合组成的1到5位字符串
     */
    public static boolean checkSY(String shuzi) {
        // The two lookaheads reject strings that are all digits or all letters, so "a1" passes
        // while "12" and "ab" fail. The length must be 1 to 5, so a single character never passes.
        return shuzi.matches("(?!\\d+$)(?![A-Za-z]+$)[a-zA-Z0-9]{1,5}");
    }

    /**
     * 验证大小写
     */
    public static boolean checkZM(String zifu) {
        // The * allows the empty string, so "" returns true.
        return zifu.matches("[a-zA-Z]*");
    }


    /**
     * 验证字母
     */
    public static boolean checkContainAlphbet(String zifu) {
        // matches needs the whole string to fit, so this is true only for a string of exactly one
        // ASCII letter, not for longer text that contains one.
        return zifu.matches("[a-zA-Z]");
    }

    /**
     * Returns one filter that limits the text to num characters and shows toastString whenever an
     * edit would go past that. The limit is enforced by the overridden filter using num, not by
     * the LengthFilter constructor argument.
     */
    public static InputFilter[] lengthNFilter(final Context mContext, final String toastString, final int num) {
        int number = 50;
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(number) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // Builds the text as it would look after the edit: dest before dstart, the
                        // inserted source range, then dest after dend.
                        String destTxt = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
                        try {
                            if (destTxt.length() > num) {
                                if (toastString != null) {
                                    ToastUtils.showToast(mContext, toastString);
                                }
                                // Keeps only as many inserted characters as still fit: num minus
                                // the length of dest without the replaced range. For example, with
                                // num 5 and dest "abcd", inserting "xyz" with nothing replaced
                                // keeps only "x".
                                return source.subSequence(start, start + num
                                        - (dest.length() - (dend - dstart)));
                            }
                        } catch (Exception e) {
                            // If dest is already longer than num, the computed end falls below
                            // start and subSequence throws. The trace is printed, and execution
                            // then reaches the final return, so the edit goes through as typed.
                            e.printStackTrace();
                        }
                        // Returning source unchanged accepts the edit as typed.
                        return source;
                    }
                }
        };
        return filters;

    }


    /**
     * Boxed Integer, Double, Byte and Float values are truncated toward zero with intValue. Any
     * other object is turned into text and parsed as a double, so "3.9" gives 3 and "abc" gives
     * defaultVal.
     */
    public static Integer parseInteger(Object src, Integer defaultVal) {
        String content = null;
        if (src == null) {
            return defaultVal;
        } else if (src instanceof Integer) {
            return (Integer) src;
        } else if (src instanceof Double) {
            return ((Double) src).intValue();
        } else if (src instanceof Byte) {
            return ((Byte) src).intValue();
        } else if (src instanceof Float) {
            return ((Float) src).intValue();
        } else if (src instanceof String) {
            content = (String) src;
        } else {
            content = src.toString();
        }

        if (TextUtils.isEmpty(content)) {
            return defaultVal;
        }

        try {
            // Parsing through Double accepts decimal text. Values beyond the int range are clamped
            // to Integer.MAX_VALUE or MIN_VALUE by the double-to-int conversion.
            return Double.valueOf(content).intValue();
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * Same type dispatch as parseInteger, but text goes through Integer.parseInt, so "3.9" returns
     * defaultVal here instead of 3.
     */
    public static int parseInt(Object src, int defaultVal) {
        String content = null;
        if (src == null) {
            return defaultVal;
        } else if (src instanceof Integer) {
            return (Integer) src;
        } else if (src instanceof Double) {
            return ((Double) src).intValue();
        } else if (src instanceof Byte) {
            return ((Byte) src).intValue();
        } else if (src instanceof Float) {
            return ((Float) src).intValue();
        } else if (src instanceof String) {
            content = (String) src;
        } else {
            content = src.toString();
        }

        if (TextUtils.isEmpty(content)) {
            return defaultVal;
        }

        try {
            return Integer.parseInt(content);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static Integer parseInteger(Object src) {
        return parseInteger(src, 0);
    }


    /**
     * Text that Double.parseDouble rejects, such as "1,5", gives defaultVal. Surrounding
     * whitespace is trimmed by the parser, so " 2 " gives 2.0.
     */
    public static Double parseDouble(String src, double defaultVal) {
        if (TextUtils.isEmpty(src)) {
            return defaultVal;
        }

        try {
            return Double.parseDouble(src);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static Double parseDouble(String src) {
        return parseDouble(src, 0);
    }


    /**
     * 判断字符串是否不为空
     *
     * @param strs 输入多个字符串
     * @return true只有所有字符串都不为空，否则false
     */
    public static boolean isNotBlank(String... strs) {
        // Unlike isNullOrEmpty, only null and zero length count as blank here, so " " passes. An
        // empty argument list returns true.
        boolean result = true;
        if (null == strs) return false;
        for (int i = 0; i < strs.length; i++) {
            if (TextUtils.isEmpty(strs[i])) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * The first form is 18 characters: a non-zero digit and five digits, a year 1000 to 2999,
     * month 01 to 12, day 00 to 31, three digits, then a digit or X or x. The second form is a
     * capital letter, six digits, and a digit or A in round brackets. Pattern.matches requires the
     * whole string to fit one of the two forms.
     */
    public static boolean isIDCard(String src) {
        // 先做格式匹配，再校验校验位
        if (Pattern.matches("^([1-9]\\d{5}([1-2]\\d{3})((0[1-9])|(1[0-2]))(([0-2]\\d)|(3[0-1]))\\d{3}[0-9xX])|([A-Z]\\d{6}\\(([0-9]|A)\\))$", src)) {
            return checkIdCard(src);
        }
        return false;
    }

    private static boolean checkIdCard(String src) {
        // For 18 characters, the first 17 digits are multiplied by these weights and summed. The
        // sum mod 11 indexes validate to give the expected last character, so a remainder of 2
        // requires a final X or x.
        int weight[] = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char validate[] = new char[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int a = 0;
        int n = src.length();
        if (18 == n) {
            for (int i = 0; i < n - 1; i++) {
                // The format regex has already made the first 17 characters digits, so parseInt
                // does not fail here.
                a += weight[i] * Integer.parseInt(String.valueOf(src.charAt(i)));
            }
            int mod = a % 11;
            return validate[mod] == Character.toUpperCase(src.charAt(17));
        } else if (15 == n) {
            // A 15-character number is accepted with no check-digit test.
            return true;
        } else if (10 == n) {
            // For the letter form, the letter counts as its code minus 64 (A is 1, B is 2) and is
            // weighted 8. The six digits that follow are weighted 7 down to 2.
            int wi[] = new int[]{8, 7, 6, 5, 4, 3, 2};
            for (int i = 0; i < 7; i++) {
                if (0 == i)
                    a += (src.charAt(i) - 64) * wi[i];
                else
                    a += Integer.parseInt(String.valueOf(src.charAt(i))) * wi[i];
            }
            int mod = a % 11;
            // Mod 0 expects "0", mod 1 expects "A", and otherwise the check is 11 - mod; for
            // example, mod 3 expects "8".
            String m = (0 == mod) ? "0" : ((1 == mod) ? "A" : String.valueOf(11 - mod));
            // Index 8 is the character inside the brackets, after the letter, six digits and '('.
            return m.equals(String.valueOf(src.charAt(8)));
        }
        return false;
    }


    /**
     * Builds the URL from the PrefManager domain, a "#/" marker and url, then each param as
     * key=value. The first param is preceded by ?, the rest by &. Keys and values are not
     * URL-encoded, and their order follows the map's key iteration.
     */
    public static String contactWebUrl(PrefManager mPrefManager, String url, Map<String, String> params) {
        boolean isFirst = true;
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%s#/", mPrefManager.getKdbH5DoMain()));
        sb.append(url);
        for (String key : params.keySet()) {
            if (isFirst) {
                sb.append("?");
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));
        }
        return sb.toString();
    }

    /**
     * When url already contains ?, every entry is preceded by &. Otherwise ? is added first. For
     * example, "a?x=1" with y=2 gives "a?x=1&y=2". A null or empty map returns url unchanged, and
     * a null value throws when toString is called on it.
     */
    public static String contactWebUrlSimple(String url, Map<String, Object> param) {
        if (param != null && !param.isEmpty()) {
            boolean isFirst = true;
            if (!url.contains("?")) {
                url = url + "?";
                isFirst = true;
            } else {
                isFirst = false;
            }
            Iterator iterator = param.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (isFirst) {
                    isFirst = false;
                } else {
                    url = url + "&";
                }
                url = url + entry.getKey() + "=" + entry.getValue().toString();
            }
        }
        return url;
    }

    /**
     * 获取加密的身份证号
     */
    public static String getPwdIdNumber(String idNumber) {
        if (TextUtils.isEmpty(idNumber)) {
            return "";
        }
        // len is the number of characters to hide between the first three and the last four. An
        // 18-character number gets 11 stars; 7 characters or fewer come back unchanged.
        int len = idNumber.length() - (3 + 4);
        if (len <= 0) {
            return idNumber;
        }
        String reStr = "";
        String str_base = "*";
        for (int i = 0; i < len; i++) {
            reStr += str_base;
        }
        // The pattern only matches a run of digits of exactly this length, so the kept ends must
        // be digits, apart from a final X or x, for masking to happen.
        String pwd = String.format("(\\d{3})\\d{%s}(\\d{3}[0-9xX])", len);
        // $1 and $2 put back the kept first three and last four characters around the stars.
        String replaceM = String.format("$1%s$2", reStr);
        String replaceAll = idNumber.replaceAll(pwd, replaceM);

        return replaceAll;
    }

    /**
     * 获取加密的手机号
     */
    public static String getPwdPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        // Hides the four digits after the first three in a run of eleven digits, so "13800001234"
        // becomes "138****1234". Fewer than eleven consecutive digits are left as they are.
        String pwd = "(\\d{3})\\d{4}(\\d{4})";
        return phoneNumber.replaceAll(pwd, "$1****$2");
    }

    /**
     * Applies the same three-plus-four masking as getPwdPhone.
     */
    public static String getPwdCardId(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Starts at maxTextSize converted to pixels and lowers it 1 px at a time until the measured
     * width fits or the size reaches 15 px. The result can still be too wide. A start below 15 px
     * is returned unchanged. The returned size is in pixels.
     */
    public static float adjustTvTextSize(String sourceString, float width, int maxTextSize, Context context) {
        Paint paint = new Paint();
        TextPaint textPaintClone = new TextPaint(paint);
        float sp = sp2px(context, Float.valueOf(maxTextSize + ""));
        textPaintClone.setTextSize(sp);
        float length = textPaintClone.measureText(sourceString);
        while (length > width && sp > 15) {
            sp = sp - 1;
            textPaintClone.setTextSize(sp);
            length = textPaintClone.measureText(sourceString);
        }
        return sp;
    }

    public static float sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // The 0.5 stays in the result because nothing truncates it. For example, 14 sp at
        // scaledDensity 3 gives 42.5.
        return (sp * scale + 0.5f);
    }

    public static String formatStringToString(String data, String pattern) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        Date mDate = DateTimeHelper.parseToDate(data);
        // SimpleDateFormat built this way uses the device's default locale and time zone.
        SimpleDateFormat formater = new SimpleDateFormat(pattern);
        String format = formater.format(mDate);
        return format;
    }

    /*
    查找字符串中所有的位置
    * */
    public static ArrayList<Integer> searchAllIndex(String text, String searchKey) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return arrayList;
        }
        // Restarting one past each hit counts overlapping matches, so "aaa" with key "aa" gives 0
        // and 1. setDirectColor, by contrast, skips overlaps.
        int index = text.indexOf(searchKey); //记录开始查找的下标 index
        while (index != -1) {
            arrayList.add(index);
            System.out.print(index + "\t");
            index = text.indexOf(searchKey, index + 1);
        }
        return arrayList;
    }

    // 判断是否为数字
    public static boolean isNumeric(String str) {
        // Unlike checkNum, empty text returns true here, and a null str throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    /*
    生成字符和数字的随机数
    */
    public static String getCharAndNumr(int length) {
        String val = "";

        Random random = new Random();

        // 参数length，表示生成几位随机数
        for (int i = 0; i < length; i++) {
            // 输出字母还是数字
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";

            if ("char".equalsIgnoreCase(charOrNum)) {
                // 输出是大写字母还是小写字母
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                // 65 and 97 are the codes of 'A' and 'a', so adding 0 to 25 picks one letter of
                // that case. A length of 0 or less returns "".
                val += (char) (temp + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    public static int convertInt(String src) {
        return convertInt(src, 0);
    }

    /**
     * Unlike parseInt, this takes only a String, and null, surrounding spaces or malformed text
     * print a stack trace before returning defaultVal.
     */
    public static int convertInt(String src, int defaultVal) {
        try {
            int i = Integer.parseInt(src);
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    public static double convertDouble(String src) {
        return convertDouble(src, 0);
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 2.5 " parses. Null input throws
     * NullPointerException, which is caught, so it also returns defaultVal.
     */
    public static double convertDouble(String src, double defaultVal) {
        try {
            double i = Double.parseDouble(src);
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    /**
     * 清除HTML标签
     */
    public static String removeHtmlLabel(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String s = "";
        Pattern p_script;
        Matcher m_script;
        Pattern p_style;
        Matcher m_style;
        Pattern p_html;
        Matcher m_html;

        Pattern p_html1;
        Matcher m_html1;
        // Script and style blocks are removed with their content first, so their code does not
        // survive as plain text once the tags are gone. Next comes every complete <...> tag, then
        // any < left without a closing >, such as a tag cut off at the end of the text.
        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script>
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style>
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式

            String regEx_html1 = "<[^>]+";
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(text);
            s = m_script.replaceAll(""); // 过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(s);
            s = m_style.replaceAll(""); // 过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(s);
            s = m_html.replaceAll(""); // 过滤html标签

            p_html1 = Pattern.compile(regEx_html1, Pattern.CASE_INSENSITIVE);
            m_html1 = p_html1.matcher(s);
            s = m_html1.replaceAll(""); // 过滤html标签

            // Only these two entity texts are dropped. Removing "nbsp;" leaves the "&" that came
            // before it, and other entities are kept.
            s = s.replaceAll("&amp;", "");
            s = s.replaceAll("nbsp;", "");
        } catch (Exception e) {
            // On failure, s keeps the result of the last step that finished, or "" if none did.
            e.printStackTrace();
        }
        return s; // 返回文本字符串
    }

    public static CharSequence formatStyle(CharSequence sequence, int style) {
        // style is a Typeface style constant for StyleSpan, such as Typeface.BOLD, applied here to
        // the whole sequence.
        return formatStyle(sequence, 0, sequence.length(), style);
    }

    public static CharSequence formatStyle(CharSequence sequence, int start, int end, int style) {
        SpannableString stringBuilder = new SpannableString(sequence);
        StyleSpan boldSpan = new StyleSpan(style);
        stringBuilder.setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static CharSequence formatRelativeSize(CharSequence sequence, float proportion, int start, int end) {
        SpannableString stringBuilder = new SpannableString(sequence);
        // proportion scales the text size of start to end; for example, 1.5f makes it half again
        // as large.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);
        stringBuilder.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    public static String appendWebUrlParams(String webUrl, Map<String, String> params) {
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = "";
        }
        for (String key : params.keySet()) {
            // Each pair is joined with & once the URL contains ?, and with ? otherwise. Empty or
            // null webUrl becomes "", so the result then starts with ?. A null value is appended
            // as the text "null".
            webUrl = webUrl + (webUrl.contains("?") ? "&" : "?") + key + "=" + params.get(key);
        }
        return webUrl;
    }

    public static String formatWhenEmpty(CharSequence sequence) {
        return formatWhenEmpty(sequence, null);
    }

    public static String formatWhenEmpty(CharSequence sequence, String defaultString) {
        // Returns defaultString, which may itself be null, for null or zero-length input.
        // Whitespace-only text is returned as it is.
        return TextUtils.isEmpty(sequence) ? defaultString : sequence.toString();
    }

    /**
     * When defaultVal itself counts as empty by isNullOrEmpty, target is returned even if it is
     * empty. Otherwise a blank, null or "null" target is replaced by defaultVal.
     */
    public static String getStringWithDefault(String target, String defaultVal) {
        if (isNullOrEmpty(defaultVal)) {
            return target;
        }
        if (isNullOrEmpty(target)) {
            return defaultVal;
        }
        return target;
    }

}
