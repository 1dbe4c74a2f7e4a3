package com.teltadex.kdb.ui.widget;

public class CommonShapeLayout extends android.widget.LinearLayout { public CommonShapeLayout(android.content.Context c){super(c);} public CommonShapeLayout(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
