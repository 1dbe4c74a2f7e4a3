package com.teltadex.kdb.ui.widget;

public class HouseCutDialog extends android.app.Dialog { public HouseCutDialog(android.content.Context c){super(c);} }
