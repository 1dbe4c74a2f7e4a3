package com.teltadex.kdb.ui.widget;

public class UpgradeVersionDialog extends android.app.Dialog { public UpgradeVersionDialog(android.content.Context c, boolean f){super(c);} }
