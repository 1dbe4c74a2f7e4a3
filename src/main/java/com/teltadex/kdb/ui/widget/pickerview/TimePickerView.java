package com.teltadex.kdb.ui.widget.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker of a year wheel, and for YEAR_MONTH_DAY a month and a day wheel. Confirm hands the
 * picked date (at the start of that day; Jan 1 for YEAR) to the listener and closes the picker.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR
    }

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final Type type;
    private final NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
        yearWheel = addWheel();
        addLabel("年");
        if (type == Type.YEAR_MONTH_DAY) {
            monthWheel = addWheel();
            monthWheel.setMinValue(1);
            monthWheel.setMaxValue(12);
            addLabel("月");
            dayWheel = addWheel();
            dayWheel.setMinValue(1);
            addLabel("日");
            yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        }
        setRange(DEFAULT_START_YEAR, DEFAULT_END_YEAR);
        setTime(new Date());
    }

    /**
     * The years offered, both included.
     */
    public void setRange(int startYear, int endYear) {
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(Math.max(startYear, endYear));
        updateDays();
    }

    /**
     * Selects the date; a year outside the range is clamped to it. A null date selects today.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        select(yearWheel, calendar.get(Calendar.YEAR));
        if (type == Type.YEAR_MONTH_DAY) {
            monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
            updateDays();
            select(dayWheel, calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setWrapSelectorWheel(cyclic);
        if (type == Type.YEAR_MONTH_DAY) {
            monthWheel.setWrapSelectorWheel(cyclic);
            dayWheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    protected void onConfirm() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (type == Type.YEAR_MONTH_DAY) {
            calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        } else {
            calendar.set(yearWheel.getValue(), Calendar.JANUARY, 1);
        }
        dismiss();
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }

    /**
     * Fits the day wheel to the days of the selected month, e.g. 29 for February 2020.
     */
    private void updateDays() {
        if (dayWheel == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWheel.getValue(), days);
        dayWheel.setMaxValue(days);
        dayWheel.setValue(Math.max(1, day));
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
