package com.teltadex.kdb.ui.widget;

public class ChartView extends android.view.View { public ChartView(android.content.Context c){super(c);} public ChartView(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
