package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parsing and formatting of the server's date strings ("yyyy-MM-dd HH:mm:ss" and shorter forms)
 * and the relative labels shown in lists.
 */
public class DateTimeHelper {

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Patterns tried in turn by parseToDate(String), longest first.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss.SSS", FORMAT_DATE_TIME, "yyyy-MM-dd HH:mm", FORMAT_DATE,
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd", "yyyyMMddHHmmss", "yyyyMMdd"
    };

    private DateTimeHelper() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * Parses a server date in any of the usual forms, or a millisecond timestamp given as digits.
     * Null, empty or unparseable text throws IllegalArgumentException (callers that may get such
     * text catch it).
     */
    public static Date parseToDate(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("empty date");
        }
        String value = text.trim();
        if (value.matches("\\d{10,13}")) {
            long time = Long.parseLong(value);
            return new Date(value.length() == 10 ? time * SECOND : time);
        }
        for (String pattern : PATTERNS) {
            if (pattern.length() > value.length() + 2) {
                continue;
            }
            try {
                return format(pattern).parse(value);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new IllegalArgumentException("unparseable date: " + text);
    }

    /**
     * Like parseToDate, but null instead of an exception.
     */
    private static Date tryParse(String text) {
        try {
            return parseToDate(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Parses with exactly the given pattern.
     */
    public static Date parseToDate(String text, String pattern) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        return format(pattern).parse(text.trim());
    }

    public static Date parseToDate(long time) {
        return new Date(time);
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss"; null gives "".
     */
    public static String formatDateTimetoString(Date date) {
        return formatDateTimetoString(date, FORMAT_DATE_TIME);
    }

    /**
     * Formats the date with the pattern; null gives "".
     */
    public static String formatDateTimetoString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    /**
     * Re-formats a server date string with the pattern, e.g. "2019-05-01 09:30:00" and "HH:mm"
     * give "09:30". Text that cannot be parsed throws IllegalArgumentException, as parseToDate.
     */
    public static String formatDateTimetoString(String text, String pattern) {
        return formatDateTimetoString(parseToDate(text), pattern);
    }

    public static String formatDateTimetoString(long time, String pattern) {
        return formatDateTimetoString(new Date(time), pattern);
    }

    /**
     * The date part only, "yyyy-MM-dd".
     */
    public static String formatDatetoString(Date date) {
        return formatDateTimetoString(date, FORMAT_DATE);
    }

    /**
     * Throws IllegalArgumentException for text that cannot be parsed, as parseToDate.
     */
    public static String formatDatetoString(String text) {
        return formatDatetoString(parseToDate(text));
    }

    /**
     * Milliseconds of the date; 0 for null.
     */
    public static long getTime(Date date) {
        return date == null ? 0L : date.getTime();
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * The current time to the second, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowSysTimeSecond() {
        return formatDateTimetoString(new Date(), FORMAT_DATE_TIME);
    }

    /**
     * (date1 - date2) in days, with fractions; 0 when either is null.
     */
    public static double getDaysOfTwoDate(Date date1, Date date2) {
        return diff(date1, date2) / (double) DAY;
    }

    public static double getHoursOfTwoDate(Date date1, Date date2) {
        return diff(date1, date2) / (double) HOUR;
    }

    public static double getMinutesOfTwoDate(Date date1, Date date2) {
        return diff(date1, date2) / (double) MINUTE;
    }

    /**
     * (date1 - date2) in whole seconds.
     */
    public static long getSecondsOfTwoDate(Date date1, Date date2) {
        return diff(date1, date2) / SECOND;
    }

    private static long diff(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return 0L;
        }
        return date1.getTime() - date2.getTime();
    }

    /**
     * Compares the calendar days: 1 when date1 is on an earlier day than date2, -1 when later, 0
     * on the same day.
     */
    public static int compareTwoDate(Date date1, Date date2) {
        long day1 = startOfDay(date1);
        long day2 = startOfDay(date2);
        if (day1 < day2) {
            return 1;
        } else if (day1 > day2) {
            return -1;
        }
        return 0;
    }

    /**
     * A time range as shown in the appointment screens: "yyyy-MM-dd HH:mm-HH:mm", with the date
     * of the start. Empty when either end is missing or unparseable.
     */
    public static String dealSelectTime(String startTime, String endTime) {
        Date start = tryParse(startTime);
        Date end = tryParse(endTime);
        if (start == null || end == null) {
            return "";
        }
        return formatDateTimetoString(start, "yyyy-MM-dd HH:mm") + "-" + formatDateTimetoString(end, "HH:mm");
    }

    /**
     * Milliseconds as "mm:ss" (or "HH:mm:ss" from one hour), e.g. 12500 gives "00:12". This form
     * is also a valid ffmpeg duration.
     */
    public static String parseTimeToString(long millis) {
        long totalSeconds = Math.max(0, millis) / SECOND;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Player position in milliseconds as "mm:ss".
     */
    public static String convertTimeToVideoTime(long millis) {
        return parseTimeToString(millis);
    }

    /**
     * Day label used to group list rows: "今天", "昨天", "M月d日" in the current year, else
     * "yyyy年M月d日". Null gives "".
     */
    public static String getRelativeTime(Date date) {
        if (date == null) {
            return "";
        }
        int days = daysBeforeToday(date);
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        }
        return isThisYear(date) ? formatDateTimetoString(date, "M月d日") : formatDateTimetoString(date, "yyyy年M月d日");
    }

    /**
     * Label before "录入"/"联系过" in the customer lists: "今天", "昨天", "N天前" within 30 days,
     * else the date. Unparseable text gives "".
     */
    public static String getRecordTimeForCustomer(String time) {
        Date date = tryParse(time);
        if (date == null) {
            return "";
        }
        int days = daysBeforeToday(date);
        if (days <= 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days < 30) {
            return days + "天前";
        }
        return formatDateTimetoString(date, FORMAT_DATE);
    }

    /**
     * Time of a customer card in chat: "今天 HH:mm", "昨天 HH:mm", "MM-dd HH:mm" in the current
     * year, else "yyyy-MM-dd HH:mm".
     */
    public static String getInfoTimeForImEntrust(Date date) {
        if (date == null) {
            return "";
        }
        int days = daysBeforeToday(date);
        String time = formatDateTimetoString(date, "HH:mm");
        if (days == 0) {
            return "今天 " + time;
        } else if (days == 1) {
            return "昨天 " + time;
        }
        return isThisYear(date) ? formatDateTimetoString(date, "MM-dd HH:mm") : formatDateTimetoString(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Age of a listing: "刚刚", "N分钟前", "N小时前", "N天前" within 30 days, else "yyyy-MM-dd".
     */
    public static String getNewBuildingTimeStr(Date date) {
        return relativeToNow(date, true);
    }

    /**
     * Like getNewBuildingTimeStr, used for the find-house (soso) rows.
     */
    public static String getInfoSosoTimeRelativeSystime(Date date) {
        return relativeToNow(date, true);
    }

    /**
     * Footprint label at hour precision: "1小时内", "N小时前", "N天前" within 30 days, else
     * "yyyy-MM-dd".
     */
    public static String getInfoTimeRelativeSystimeLeastHourse(Date date) {
        return relativeToNow(date, false);
    }

    private static String relativeToNow(Date date, boolean withMinutes) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < HOUR) {
            if (!withMinutes) {
                return "1小时内";
            }
            if (diff < MINUTE) {
                return "刚刚";
            }
            return (diff / MINUTE) + "分钟前";
        } else if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        } else if (diff < 30 * DAY) {
            return (diff / DAY) + "天前";
        }
        return formatDateTimetoString(date, FORMAT_DATE);
    }

    /**
     * Whole calendar days from the date to today; 0 for today, negative for future days.
     */
    private static int daysBeforeToday(Date date) {
        long today = startOfDay(new Date());
        long day = startOfDay(date);
        return (int) Math.round((today - day) / (double) DAY);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date(0) : date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static boolean isThisYear(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }
}
