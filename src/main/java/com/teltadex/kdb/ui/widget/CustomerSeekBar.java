package com.teltadex.kdb.ui.widget;

public class CustomerSeekBar extends android.support.v7.widget.AppCompatSeekBar { public CustomerSeekBar(android.content.Context c){super(c);} public CustomerSeekBar(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
