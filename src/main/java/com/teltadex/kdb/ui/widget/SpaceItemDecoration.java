package com.teltadex.kdb.ui.widget;

public class SpaceItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration { public SpaceItemDecoration(int s){} }
