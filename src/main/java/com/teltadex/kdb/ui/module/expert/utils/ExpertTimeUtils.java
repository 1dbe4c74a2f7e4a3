/*
 * Drives countdown labels in a TextView. Each start method measures the gap from
 * ReactivexCompat.serverTime to a target time string and hands it to RxTimerUtil.countDowntimer
 * with a tick period. Each tick's value is rendered by one of two convertSpannableString
 * overloads. The minute form writes prefix, days, hours, minutes and suffix, and colors each
 * nonzero figure. The new-building form writes days and then a zero-padded hh:mm:ss clock, and
 * colors only the day figure. The returned Disposable is the caller's handle on the timer.
 */
package com.teltadex.kdb.ui.module.expert.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.RxTimerUtil;

import java.util.Date;

import io.reactivex.disposables.Disposable;

public class ExpertTimeUtils {

    /** 定时刷新时间 */
    private static final int TIME_RERESH = 60 * 1000;
    /** 定时刷新时间(新房流拍倒计时)*/
    private static final int TIME_RERESH_NEW_BUILD = 1000;

    /**
     *  开启倒计时
     *
     * @param prefix 倒计时前的文字
     * @param suffix 倒计时后的文字
     * @param targetTime 目标时间
     * @return 定时Disposable对象
     */
    public static Disposable startCountTimer(TextView tv, String prefix , String suffix, String targetTime) {
        // Parse failures that are RuntimeExceptions yield null, so callers must null-check the
        // returned Disposable; a target already past is clamped to 0.
        long countTime;
        try {
            Date startTime = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
            Date endTime = DateTimeHelper.parseToDate(targetTime);
            countTime = endTime.getTime() - startTime.getTime();
            if (countTime <= 0) {
                countTime = 0;
            }


        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;

        }

        // Ticks every 60000 ms, matching the minute precision of the text.
        return RxTimerUtil.countDowntimer(countTime, TIME_RERESH, countTime1 -> convertSpannableString(tv,prefix,suffix,countTime1));

    }

    /**
     *  计算时间  并转化成XX
     */
    private static void convertSpannableString(TextView textView,String prefix , String suffix, long countTime) {
        // Splits milliseconds into whole days, hours and minutes. For example, 90061000 ms gives 1
        // day; the 3661000 left gives 1 hour; the 61000 left gives 1 minute, and the seconds are
        // dropped.
        long day = (countTime / (24 * 60 * 60 * 1000));
        long hour = ((countTime - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
        long min = ((countTime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) ) / (60 * 1000));
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(day)
                .append("天");

        if (hour < 0) {
            hour = 0;
        }

        sb.append(hour)
                .append("时");
        if (min < 0) {
            min = 0;
        }
        sb.append(min)
                .append("分")
                .append(suffix);
        SpannableString spannableString = new SpannableString(sb);
        // A figure is colored only if nonzero. Its span starts at the unit character's index minus
        // the figure's digit count: with a two-character prefix, "12天" spans indices 2 to 4.
        if (day > 0) {
            spannableString.setSpan(new ForegroundColorSpan(
                            textView.getContext().getResources().getColor( R.color.color_ef9800)),
                    sb.indexOf("天") - String.valueOf(day).length(), sb.indexOf("天"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        if (hour > 0) {
            spannableString.setSpan(new ForegroundColorSpan(
                            textView.getContext().getResources().getColor( R.color.color_ef9800)),
                    sb.indexOf("时") - String.valueOf(hour).length(), sb.indexOf("时"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (min > 0) {
            spannableString.setSpan(new ForegroundColorSpan(
                            textView.getContext().getResources().getColor( R.color.color_ef9800)),
                    sb.indexOf("分") - String.valueOf(min).length(), sb.indexOf("分"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        textView.setText(spannableString);
    }

    /**
     *  开启倒计时  (新房流拍倒计时)
     *
     * @param targetTime 目标失效时间
     * @return 定时Disposable对象
     */
    public static Disposable startCountTimerForNewBuilding(TextView tv, String targetTime) {
        long countTime;
        // Despite the names, startTime holds the target and endTime the server time, so the
        // difference is the time remaining; a parse failure propagates to the caller instead of
        // returning null.
        Date startTime = DateTimeHelper.parseToDate(targetTime);
        Date endTime = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
        countTime = startTime.getTime() - endTime.getTime();
        //已过目标时间时按0处理
        if (countTime <= 0) {
            countTime = 0;
        }


        // Ticks every 1000 ms because this format shows seconds.
        return RxTimerUtil.countDowntimer(countTime, TIME_RERESH_NEW_BUILD, countTime1 -> convertSpannableString(tv,countTime1));

    }

    /**
     * （新房流拍倒计时）
     * 计算时间  并转化成XX
     */
    private static void convertSpannableString(TextView textView, long countTime) {
        long day = (countTime / (24 * 60 * 60 * 1000));
        long hour = ((countTime - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) );
        long min = ((countTime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) ) / (60 * 1000));
        // Seconds are what remain after days, hours and minutes, so 90061000 ms renders as "1天 |
        // 01:01:01".
        long sec = (countTime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * ( 60 * 1000)) / 1000;
        StringBuilder sb = new StringBuilder()
        .append(day)
        .append("天")
        .append(" | ");
        //小时
        if (hour < 0) {
            hour = 0;
        }
        sb.append(String.format("%02d", hour))
                .append(":");
        //分钟
        if (min < 0) {
            min = 0;
        }
        sb.append(String.format("%02d", min))
        .append(":");
        //秒
        if (sec < 0) {
            sec = 0;
        }
        sb.append(String.format("%02d", sec));
        SpannableString spannableString = new SpannableString(sb);

        // Only the day figure is colored: the span runs from index 0, where the text starts, up to
        // 天.
        spannableString.setSpan(new ForegroundColorSpan(
                textView.getContext().getResources().getColor( R.color.color_ef9800)),
                0, sb.indexOf("天"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
