package com.teltadex.kdb.ui.widget.mycamera;

public class CameraView extends android.view.SurfaceView { public CameraView(android.content.Context c){super(c);} public CameraView(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
