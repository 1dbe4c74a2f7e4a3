package com.teltadex.kdb.ui.widget.pickerview;

public class OptionsPickerView<T> { public OptionsPickerView(android.content.Context c){} }
