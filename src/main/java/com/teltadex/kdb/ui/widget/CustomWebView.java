package com.teltadex.kdb.ui.widget;

public class CustomWebView extends android.webkit.WebView { public CustomWebView(android.content.Context c){super(c);} public CustomWebView(android.content.Context c, android.util.AttributeSet a){super(c,a);} public CustomWebView(android.content.Context c, android.util.AttributeSet a, int d){super(c,a,d);} }
