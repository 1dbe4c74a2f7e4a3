package com.teltadex.kdb.ui.widget;

public class RecyclerViewDialog extends android.app.Dialog { public RecyclerViewDialog(android.content.Context c){super(c);} }
