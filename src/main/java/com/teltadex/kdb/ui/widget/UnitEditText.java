package com.teltadex.kdb.ui.widget;

public class UnitEditText extends android.widget.LinearLayout { public UnitEditText(android.content.Context c){super(c);} public UnitEditText(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
