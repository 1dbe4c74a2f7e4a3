/*
 * Adds a gap after each item of a RecyclerView except the last. The gap goes to the right of the
 * item when the layout manager is a horizontal LinearLayoutManager, and below it otherwise.
 */
package com.teltadex.kdb.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Empty space of the given size between the items of a linear list (none after the last item).
 */
public class DefaultLinearDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public DefaultLinearDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Items not bound to an adapter position get no offset, and neither does the last item
        // (position count - 1). With 5 items, positions 0 to 3 get the gap and position 4 gets
        // none.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager, a grid for example, is treated as vertical.
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            outRect.set(0, 0, mSpace, 0);
        } else {
            outRect.set(0, 0, 0, mSpace);
        }
    }
}
