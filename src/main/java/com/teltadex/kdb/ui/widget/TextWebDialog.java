package com.teltadex.kdb.ui.widget;

public class TextWebDialog extends android.app.Dialog { public TextWebDialog(android.content.Context c){super(c);} }
