package com.teltadex.kdb.ui.widget;

public class CustomImageSpan extends android.text.style.ImageSpan { public CustomImageSpan(android.content.Context c, int r, int a){super(c,r,a);} }
