package com.teltadex.kdb.ui.widget;

public class CommonShapeButton extends android.support.v7.widget.AppCompatButton { public CommonShapeButton(android.content.Context c){super(c);} public CommonShapeButton(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
