package com.teltadex.kdb.ui.widget.pickerview;

public class TimePickerView { public enum Type {ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR} public TimePickerView(android.content.Context c, Type t){} }
