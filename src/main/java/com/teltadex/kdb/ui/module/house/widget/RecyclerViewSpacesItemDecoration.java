/*
 * Gives every RecyclerView item the same pixel offsets on each side, whatever its position. The
 * offsets are read from a string-keyed map at each layout pass.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the same spacing around every item. The map gives the space per side under the keys
 * "top_decoration", "bottom_decoration", "left_decoration" and "right_decoration"; missing keys
 * add nothing.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String TOP_DECORATION = "top_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";

    private final Map<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap) {
        // The map is kept by reference, so later edits by the caller apply on the next layout.
        // Null means zero on all sides.
        this.mSpaceValueMap = spaceValueMap == null ? new HashMap<>() : spaceValueMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets the same offsets, so the gap between two items in a vertical list is
        // bottom plus top: 8 and 8 give 16.
        outRect.top = value(TOP_DECORATION);
        outRect.bottom = value(BOTTOM_DECORATION);
        outRect.left = value(LEFT_DECORATION);
        outRect.right = value(RIGHT_DECORATION);
    }

    private int value(String key) {
        Integer value = mSpaceValueMap.get(key);
        return value == null ? 0 : value;
    }
}
