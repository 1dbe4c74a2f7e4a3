package com.teltadex.kdb.ui.widget;

public class CustomLinearLayoutManager extends android.support.v7.widget.LinearLayoutManager { public CustomLinearLayoutManager(android.content.Context c){super(c);} public void setScrollEnabled(boolean b){} }
