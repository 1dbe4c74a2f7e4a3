package com.teltadex.kdb.ui.widget;

public class HouseCutRecordDialog extends android.app.Dialog { public HouseCutRecordDialog(android.content.Context c, java.util.List l){super(c);} }
