package com.teltadex.kdb.ui.widget.pickerview.utils;

public class CalendarUtil { }
