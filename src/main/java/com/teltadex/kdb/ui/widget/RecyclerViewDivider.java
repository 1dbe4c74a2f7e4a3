package com.teltadex.kdb.ui.widget;

public class RecyclerViewDivider extends android.support.v7.widget.RecyclerView.ItemDecoration { public RecyclerViewDivider(android.content.Context c, int o, int h, int col){} }
