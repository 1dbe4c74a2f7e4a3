package com.teltadex.kdb.ui.widget;

public class CustomerLinearLayoutManager extends android.support.v7.widget.LinearLayoutManager { public CustomerLinearLayoutManager(android.content.Context c){super(c);} }
