package com.teltadex.kdb.ui.widget;

public class DashedPhotoView extends android.support.v7.widget.AppCompatImageView { public DashedPhotoView(android.content.Context c){super(c);} public DashedPhotoView(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
