package com.teltadex.kdb.ui.widget;

public class GridSpacingItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration { public GridSpacingItemDecoration(int s, int sp, boolean e){} }
