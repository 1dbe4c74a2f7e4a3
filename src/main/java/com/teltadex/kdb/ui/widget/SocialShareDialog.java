package com.teltadex.kdb.ui.widget;

public class SocialShareDialog extends android.app.Dialog { public SocialShareDialog(android.content.Context c){super(c);} }
