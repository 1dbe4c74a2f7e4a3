package com.teltadex.kdb.ui.widget.pickerview.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Converts between a Date and year, month, day, with the month counted from 1.
 */
public class CalendarUtil {

    /**
     * Returns {year, month, day}; 2019-03-05 gives {2019, 3, 5}.
     */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * The start of the given day; the month counts from 1.
     */
    public static Date transformDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }
}
