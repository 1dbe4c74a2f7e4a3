/*
 * Builds the day, hour and minute columns of a time picker whose slots run from 08:30 to 16:30 in
 * 10-minute steps and start at least about 20 minutes after a given hour:minute. It also formats
 * durations and timestamps. getWholeDay picks the day labels. getWholeHour and getWholeMin then
 * assemble lists built by getHour and getWholeDayMin/getMin: one computed from the current time
 * and one full-day list computed from 07:00. Both builders should get the same hour and minute as
 * getWholeDay. The remaining helpers split milliseconds into units, label timestamps relative to
 * local midnight, and parse date strings, returning 0 on failure.
 */
package com.teltadex.kdb.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Chooses which day labels ("现在", "今天", "明天", "后天") the picker offers at the given time. For
     * example, 08:00 gives [今天, 明天, 后天], 10:15 gives [现在, 今天, 明天, 后天], and 16:25 gives [明天, 后天].
     */
    public static ArrayList<String> getWholeDay(int hour, int minute) {
        ArrayList<String> days = new ArrayList<>();
        // After 16:30 no slot is left today, so only the next two days are offered.
        if (hour > 16 || (hour == 16 && minute > 30)) {
            days.add("明天");
            days.add("后天");
            return days;
        }
        // "现在" is offered from 08:30 through 16:20, the span in which getHour still returns a
        // non-null list.
        if ((hour >= 9 && hour < 16) || (hour == 8 && minute >= 30) || (hour == 16 && minute <= 20)) {
            days.add("现在");
        }
        // Hour 0 fails the hour > 0 test, so at 00:xx only [明天, 后天] is returned.
        if ((hour > 0 && hour < 16) || (hour == 16 && minute <= 20)) {
            days.add("今天");
        }
        days.add("明天");
        days.add("后天");
        return days;
    }

    /**
     * Walks the day labels and appends the full-day hour list once per entry. At index 0 it first
     * inserts a single "--" placeholder when the first day is "现在", then the current-time hour
     * list when that list is not null.
     */
    public static ArrayList<ArrayList<String>> getWholeHour(ArrayList<String> days, int hour, int minute) {
        ArrayList<ArrayList<String>> result = new ArrayList<>();
        // This is null after 16:20, so no current-time list is inserted then.
        ArrayList<String> hours = getHour(hour, minute);
        // 07:00 falls in getHour's early branch, which always yields all nine labels 8点..16点.
        ArrayList<String> wholeHour = getHour(7, 0);
        for (int i = 0; i < days.size(); i++) {
            // Only the first label is tested on every pass, but the nested i == 0 check means the
            // placeholder is added at most once.
            if ("现在".equals(days.get(0))) {
                if (i == 0) {
                    ArrayList<String> temp = new ArrayList<>();
                    temp.add("--");
                    result.add(temp);
                }
            }
            if (hours != null) {
                if (i == 0) {
                    result.add(hours);
                }
            }

            // The same list object is appended on every pass, so changing one entry changes all of
            // them.
            result.add(wholeHour);

        }
        return result;
    }

    /**
     * Mirrors getWholeHour one level deeper: each element is a list of per-hour minute lists. The
     * loop runs once per element of the hour column passed in.
     */
    public static ArrayList<ArrayList<ArrayList<String>>> getWholeMin(ArrayList<String> days, ArrayList<ArrayList<String>> hours, int
            hour, int minute) {
        ArrayList<ArrayList<ArrayList<String>>> result = new ArrayList<>();
        // This is null only at 16:50 or later. For hours after 16 it is [[]] (one empty list),
        // which the check on mins.get(0) below filters out.
        ArrayList<ArrayList<String>> mins = getWholeDayMin(hour, minute);
        // Gives nine lists: 8点 → 30,40,50; 9点..15点 → 0..50; 16点 → 0,10,20,30.
        ArrayList<ArrayList<String>> wholeDayMins = getWholeDayMin(7, 0);

        for (int i = 0; i < hours.size(); i++) {
            if ("现在".equals(days.get(0))) {
                if (i == 0) {
                    ArrayList<ArrayList<String>> temp = new ArrayList<>();
                    ArrayList<String> placeholder = new ArrayList<>();
                    placeholder.add("--");
                    temp.add(placeholder);
                    result.add(temp);
                }
            }
            if (mins != null && mins.size() != 0) {
                // The extra size check drops the [[]] result that getWholeDayMin returns for hours
                // past 16.
                if (i == 0&& mins.get(0).size() != 0) {
                    result.add(mins);
                }
            }

            result.add(wholeDayMins);

        }
        return result;
    }

    /**
     * 得到当天时间
     */
    public static ArrayList<ArrayList<String>> getWholeDayMin(int hour, int minute) {
        // Returns one minute-label list for each remaining hour up to 16, starting from the first
        // slot reached after adding 20 minutes to hour:minute. Before 08:10 it returns the
        // full-day table. At 16:50 or later it returns null.
        ArrayList<ArrayList<String>> dayMin = new ArrayList<>();

        // Before 08:10 even the earliest slot, 08:30, is still 20 minutes away, so every hour is
        // offered in full.
        if (hour < 8 || (hour == 8 && minute < 10)) {
            for (int j = 8; j < 17; j++) {
                ArrayList<String> min = getMin(true, j, 0);
                if (min != null) {
                    dayMin.add(min);
                }
            }
            return dayMin;
        }
        // From :50 onward the 20-minute lead lands in the next hour, so the current hour is
        // skipped entirely.
        if (minute >= 50) {
            if (hour == 16) {
                return null;
            }
            // minute - 60 is negative, and getMin still handles it. For 10:55, getMin(false, 11,
            // -5) computes min = 15, 15 / 10 = 1, so it starts at 10分.
            ArrayList<String> min = getMin(false, hour + 1, minute - 60);
            if (min != null) {
                dayMin.add(min);
            }
            // getMin(true, ...) never returns null, so no null check is needed here. For hour 15
            // this loop runs zero times.
            for (int j = hour + 2; j < 17; j++) {
                ArrayList<String> getMin = getMin(true, j, 0);
                dayMin.add(getMin);
            }
            return dayMin;
        } else {
            // Here the minute is 10..49. At 08:15, min = 35 gives 30,40,50. At 08:45, getMin
            // returns null, so the 8点 list is left out and 9..16 follow.
            if (hour == 8) {
                ArrayList<String> min = getMin(false, 8, minute);
                if (min != null) {
                    dayMin.add(min);
                }

                for (int j = 9; j < 17; j++) {
                    ArrayList<String> min1 = getMin(true, j, 0);
                    if (min1 != null) {
                        dayMin.add(min1);
                    }
                }
                return dayMin;
            } else if (hour == 16) {
                ArrayList<String> min = getMin(false, 16, minute);
                if (min != null) {
                    dayMin.add(min);
                }
                return dayMin;
            } else {
                // This also covers hours after 16: getMin then returns an empty list, which is
                // added, and the loop does not run, so the result is [[]].
                ArrayList<String> min = getMin(false, hour, minute);
                if (min != null) {
                    dayMin.add(min);
                }
                for (int j = hour + 1; j < 17; j++) {
                    ArrayList<String> min1 = getMin(true, j, 0);
                    if (min1 != null) {
                        dayMin.add(min1);
                    }
                }
            }
        }
        return dayMin;
    }

    public static ArrayList<String> getHour(int hour, int minute) {
        // Returns the hour labels from the first hour that still has a slot at least 20 minutes
        // ahead, through 16点.
        ArrayList<String> hours = new ArrayList<>();
        // After 16:20 the last slot (16:30) is under 20 minutes away, so null is returned rather
        // than an empty list.
        if (hour > 16 || (hour == 16 && minute > 20)) {
            return null;
        } else if (hour < 8 || (hour == 8 && minute < 20)) {
            for (int i = 8; i <= 16; i++) {
                hours.add(i + "点");
            }
            return hours;
        } else if ((minute + 20) >= 60) {
            for (int i = ++hour; i <= 16; i++) {
                hours.add(i + "点");
            }
        } else {
            for (int i = hour; i <= 16; i++) {
                hours.add(i + "点");
            }
        }
        return hours;
    }

    /**
     * 获取整点分钟
     *
     * @param whole true整点false非整点
     */
    public static ArrayList<String> getMin(boolean whole, int hour, int minute) {
        // Builds the 10-minute labels for one hour. When whole is true it gives every slot of that
        // hour; otherwise it starts at floor((minute + 20) / 10) * 10. The slots are 30..50 for
        // hour 8, 0..50 for hours 9..15 and 0..30 for hour 16. Hours outside 8..16 give an empty
        // list. null means no slot is left in that hour.
        ArrayList<String> mins = new ArrayList<>();
        if (hour > 8 && hour < 16) {
            if (whole) {
                for (int i = 0; i < 6; i++) {
                    mins.add(i*10 + "分");
                }
            } else {
                int min = minute + 20;
                // At :40 or later, minute + 20 reaches 60, so no slot remains. Negative minutes
                // from getWholeDayMin pass this test; -5 gives 15 / 10 = 1, which starts at 10分.
                if (minute >= 40) {
                    return null;
                } else {
                    for (int i = min / 10; i < 6; i++) {
                        mins.add(i * 10 + "分");
                    }
                }
            }
        } else if (hour == 8) {
            if (whole) {
                for (int i = 3; i < 6; i++) {
                    mins.add(i * 10 + "分");
                }
            } else {
                int min = minute + 20;
                if (minute >= 40) {
                    return null;
                } else if (minute < 10) {
                    for (int i = 3; i < 6; i++) {
                        mins.add(i * 10 + "分");
                    }
                } else {
                    for (int i = min / 10; i < 6; i++) {
                        mins.add(i * 10 + "分");
                    }
                }
            }

        } else if (hour == 16) {
            if (whole) {
                for (int i = 0; i < 4; i++) {
                    mins.add(i * 10 + "分");
                }
            } else {
                int min = minute + 20;
                // At exactly 16:20, min / 10 = 4 is not below 4, so an empty list is returned
                // instead of null.
                if (minute > 20) {
                    return null;
                } else {
                    for (int i = min / 10; i < 4; i++) {
                        mins.add(i * 10 + "分");
                    }
                }
            }
        }
        return mins;
    }

    /**
     * 获取时间差
     */
    public static long[] getTimeDifference(long mss) {
        // Splits a millisecond count into whole days, hours within the day, minutes within the
        // hour and seconds within the minute. For example, 90061000 gives {1, 1, 1, 1}.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        // The array has five slots but only four are filled, so index 4 stays 0.
        long[] ints = new long[5];
        ints[0] = days;
        ints[1] = hours;
        ints[2] = minutes;
        ints[3] = seconds;
        return ints;
    }

    public static String getTimeStr(long mss) {
        // Uses the same split as getTimeDifference. Leading zero units are dropped, but once a
        // larger unit is shown, every smaller one is shown even if zero. For example, 3605000
        // gives "1时0分5秒" and 5000 gives "5秒".
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        StringBuilder stringBuilder = new StringBuilder();
        if (days != 0) {
            stringBuilder.append(days);
            stringBuilder.append("天");
        }
        if (days != 0 || hours != 0) {
            stringBuilder.append(hours);
            stringBuilder.append("时");
        }
        if (days != 0 || hours != 0 || minutes != 0) {
            stringBuilder.append(minutes);
            stringBuilder.append("分");
        }
        stringBuilder.append(seconds).append("秒");
        return stringBuilder.toString();
    }

    /**
     * 根据时间戳获取时间描述
     *
     * @param dateTime 时间戳
     * @return 时间描述
     */
    public static String getTimeShowString(long dateTime) {
        Date d = new Date(dateTime);
        // The calendar starts at the current moment and is truncated to local midnight, which
        // gives the start of today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        // The previous midnights are found by subtracting a fixed 24 hours.
        Date yesterday = new Date(today.getTime() - 86400000);
        Date beforeYesterday = new Date(yesterday.getTime() - 86400000);
        String format;
        format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
        // Times from today or later keep HH:mm. Yesterday and the day before get a bare label with
        // no time, and older times get MM-dd.
        if (d.before(today)) {
            if (!d.before(yesterday)) {
                format = "昨天 ";
            } else if (!d.before(beforeYesterday)) {
                format = "前天 ";
            } else {
                format = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(d);
            }
        }
        return format;
    }

    /**
     * 根据时间戳获取时间描述
     *
     * @param dateTime 时间戳
     * @return 时间描述
     */
    public static String getTimeShowStringForTaskReview(long dateTime) {
        // Always appends HH:mm, prefixed with "今天" for today or later, "昨天" for yesterday, or
        // "MM月dd日" for anything older.
        Date d = new Date(dateTime);
        Calendar calendar = Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        Date yesterday = new Date(today.getTime() - 86400000);
        Date beforeYesterday = new Date(yesterday.getTime() - 86400000);
        String format;
        format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
        if (!d.before(today)) {
            format = "今天 " + format;
        } else if (!d.before(yesterday)) {
            format = "昨天 " + format;
        } else {
            String s = new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(d);
            format = s + " " + format;
        }
        return format;
    }

    /**
     * 根据时间戳获取时间描述
     *
     * @param dateTime 时间戳
     * @return 时间描述
     */
    public static String getTimeShowStringHHMM(long dateTime) {
        // Same rules as getTimeShowStringForTaskReview, except that older dates use the MM-dd
        // prefix.
        Date d = new Date(dateTime);
        Calendar calendar = Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        Date yesterday = new Date(today.getTime() - 86400000);
        Date beforeYesterday = new Date(yesterday.getTime() - 86400000);
        String format;
        format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
        if (!d.before(today)) {
            format = "今天 " + format;
        } else if (!d.before(yesterday)) {
            format = "昨天 " + format;
        } else {
            String s = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(d);
            format = s + " " + format;
        }
        return format;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds, returning 0
     * when the text does not match.
     */
    @SuppressLint("SimpleDateFormat")
    public static long dateToLong(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long mills = date2.getTime();
        return mills;

    }

    /**
     * Takes a "yyyy-MM-dd ..." string and returns "MM月dd日", keeping the month and day text exactly
     * as written, zero padding included. Empty or null input gives "". Input with fewer than two
     * dashes throws ArrayIndexOutOfBoundsException.
     */
    public static String dateToTimestamp(String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            // arr[2] still carries the time after the day, so it is split again on the space.
            String[] arr = startTime.split("-");
            String month = arr[1];
            String day = arr[2];
            String[] dd = day.split(" ");
            day = dd[0];
            return String.format(Locale.getDefault(),"%s月%s日", month, day);
        } else {
            return "";
        }
    }

    /**
     * 时间字符串->时间戳
     */
    public static long dateToTimeStamp(String date) {
        // Behaves the same as dateToLong: fixed "yyyy-MM-dd HH:mm:ss" pattern, with 0 returned on
        // a parse failure.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long mills = date2.getTime();
        return mills;
    }

    /**
     * 时间字符串->时间戳
     */
    public static long date2TimeStamp(String date,String format){
        // Every exception, including an invalid pattern or unparseable text, is caught and turns
        // into 0.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date).getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public static long getTimeDifference(String time){
        // Returns the milliseconds from now until the given time, never negative.
        if(TextUtils.isEmpty(time)){
            return 0;
        }
        long nowTime = System.currentTimeMillis();
        // A failed parse gives 0, which makes the difference negative, so unparseable input also
        // ends up as 0.
        long difference = date2TimeStamp(time,"yyyy-MM-dd HH:mm:ss") - nowTime;
        return difference > 0 ? difference : 0 ;
    }

    /**
     * Formats the gap between two date strings as "N天N小时N分钟". Each part at or below zero is
     * omitted, and the result is "" when all are zero. The helper values are made absolute, so
     * argument order does not matter.
     */
    public static String getTwoDateTime(String startTime, String endTime) {
        Date startDate1 = DateTimeHelper.parseToDate(startTime);
        Date endDate = DateTimeHelper.parseToDate(endTime);
        double daysOfTwo = DateTimeHelper.getDaysOfTwoDate(endDate, startDate1);
        daysOfTwo = Math.abs(daysOfTwo);
        double hoursOfTwo = DateTimeHelper.getHoursOfTwoDate(endDate, startDate1);
        hoursOfTwo = Math.abs(hoursOfTwo);
        double minutesOfTwo = DateTimeHelper.getMinutesOfTwoDate(endDate, startDate1);
        minutesOfTwo = Math.abs(minutesOfTwo);

        String difference = "";
        StringBuilder sb = new StringBuilder();
        int days = (int) Math.floor(daysOfTwo);
        if (days > 0) {
            sb.append(days + "天");
        }
        // Whole days are subtracted from the floored hour value so that only the hours left over
        // in the last partial day remain.
        int hours = (int) (Math.floor(hoursOfTwo) - days * 24);
        if (hours > 0) {
            sb.append(hours + "小时");
        }
        // The minute value is rounded up, so a partial minute still counts. Whole days (days *
        // 1440) and hours (hours * 60) are then removed.
        int minutes = (int) (Math.ceil(minutesOfTwo) - days * 24 * 60 - hours * 60);
        if (minutes > 0) {
            sb.append(minutes + "分钟");
        }
        if (!TextUtils.isEmpty(sb)) {
            difference = sb.toString();
        }
        return difference;
    }

    /**
     * Returns the floored absolute value of the helper's day difference between the two date
     * strings.
     */
    public static int getTwoDateTimeForDay(String time,String endTime){
        Date startDate1 = DateTimeHelper.parseToDate(time);
        Date endDate = DateTimeHelper.parseToDate(endTime);
        double daysOfTwo = DateTimeHelper.getDaysOfTwoDate(endDate, startDate1);
        return (int) Math.floor(Math.abs(daysOfTwo));
    }
}
