package com.teltadex.kdb.ui.widget;

public class PhotoViewViewPager extends android.support.v4.view.ViewPager { public PhotoViewViewPager(android.content.Context c){super(c);} public PhotoViewViewPager(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
