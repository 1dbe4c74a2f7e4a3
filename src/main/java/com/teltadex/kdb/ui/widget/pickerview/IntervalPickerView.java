package com.teltadex.kdb.ui.widget.pickerview;

public class IntervalPickerView<T> { public IntervalPickerView(android.content.Context c){} }
