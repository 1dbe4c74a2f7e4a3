package com.teltadex.kdb.ui.widget;

public class AutoScaleTextView extends android.support.v7.widget.AppCompatTextView { public AutoScaleTextView(android.content.Context c){super(c);} public AutoScaleTextView(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
