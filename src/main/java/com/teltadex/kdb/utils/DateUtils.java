package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers working with explicit patterns.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Milliseconds of the text parsed with the pattern. Empty text means now; text that does not
     * match the pattern gives 0.
     */
    public static long getTimestamp(String pattern, String text) {
        if (TextUtils.isEmpty(text)) {
            return System.currentTimeMillis();
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Re-formats text from one pattern to another, e.g. ("2019-05-01 09:30:00",
     * "yyyy-MM-dd HH:mm:ss", "HH:mm") gives "09:30". Unparseable text gives "".
     */
    public static String convert(String text, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(text);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Month and day of a server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as "MM月dd日".
     */
    public static String getStringDateMonth(String text) {
        Date date;
        try {
            date = DateTimeHelper.parseToDate(text);
        } catch (IllegalArgumentException e) {
            return "";
        }
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
    }

    /**
     * Milliseconds from now until the time (negative when it is past); 0 when unparseable.
     */
    public static long diffNow(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Seconds as "H小时M分", e.g. 9000 gives "2小时30分".
     */
    public static String secondToHouMin(long seconds) {
        long value = Math.max(0, seconds);
        long hours = value / 3600;
        long minutes = (value % 3600) / 60;
        return hours + "小时" + minutes + "分";
    }
}
