package com.teltadex.kdb.ui.module.home.widget;

public class RecordTimelineView extends android.view.View { public RecordTimelineView(android.content.Context c){super(c);} public RecordTimelineView(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
