// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: turns taps and long
// presses on a RecyclerView's items into onItemClick / onItemLongClick with the adapter position.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;

public abstract class SimpleClickListener<T extends BaseQuickAdapter> implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;
    private boolean shouldDetectGesture = true;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    /**
     * This stub never calls onItemChildClick or onItemChildLongClick, because a tap is resolved
     * only to the item view under it; the kit's listener also reports clicks and long presses on
     * an item's registered child views through these methods.
     */
    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetectorCompat(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = childAt(event);
                    if (child != null) {
                        onItemClick(adapter(), child, recyclerView.getChildAdapterPosition(child));
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    View child = childAt(event);
                    if (child != null) {
                        onItemLongClick(adapter(), child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }
        if (shouldDetectGesture) {
            gestureDetector.onTouchEvent(e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private View childAt(MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child == null || recyclerView.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) {
            return null;
        }
        return child;
    }

    @SuppressWarnings("unchecked")
    private T adapter() {
        return (T) recyclerView.getAdapter();
    }
}
