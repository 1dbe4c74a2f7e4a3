package com.teltadex.kdb.ui.widget;

public class DefaultProgressDialog extends android.app.Dialog { public DefaultProgressDialog(android.content.Context c, CharSequence m, boolean b){super(c);} }
