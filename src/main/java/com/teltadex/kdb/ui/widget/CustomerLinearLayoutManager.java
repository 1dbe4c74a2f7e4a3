package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical list manager for a list nested in a scrolling parent: it does not scroll itself and
 * swallows the "inconsistency detected" crash that a data change during layout can cause.
 */
public class CustomerLinearLayoutManager extends LinearLayoutManager {

    public CustomerLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
