package com.teltadex.kdb.ui.widget;

public class HousePublishOptionDialog extends android.app.Dialog { public HousePublishOptionDialog(android.content.Context c){super(c);} }
