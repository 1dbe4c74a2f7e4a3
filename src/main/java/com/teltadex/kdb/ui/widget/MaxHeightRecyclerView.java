/*
 * Lets this RecyclerView cap its measured height and manages touch handoff with a scrolling
 * parent. init reads the cap and its flag from XML, with the flag off by default. For a
 * LinearLayoutManager only, dispatchTouchEvent records where a touch went down and, on each move,
 * lets the parent intercept only when the drag pushes past the first or last item.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.teltadex.kdb.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MaxHeightRecyclerView extends RecyclerView{

    private int maxHeight;
    /**
     * This is the Y of the last ACTION_DOWN and the origin for the drag distance.
     */
    private float downY;
    /**
     * Added to the last item's bottom in the bottom-edge test; for example, a bottom of 590 plus
     * 10 matches a height of 600.
     */
    private int fixedHeightOfDividerItemDecoration = 0;

    /**
     *是否支持最大高度
     * */
    private boolean enableMaxHeight;
    public void setFixedHeightOfDividerItemDecoration(int fixedHeightOfDividerItemDecoration) {
        this.fixedHeightOfDividerItemDecoration = fixedHeightOfDividerItemDecoration;
    }

    public boolean isEnableMaxHeight() {
        return enableMaxHeight;
    }

    public void setEnableMaxHeight(boolean enableMaxHeight) {
        this.enableMaxHeight = enableMaxHeight;
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
        init(context,null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = typedArray.getDimensionPixelOffset(1, ScreenUtil.dip2px(50));
        enableMaxHeight = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }


    /**
     * Keeps the parent from intercepting touches while the list can still scroll,
     * and lets it take over once a drag goes past the top or bottom edge.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The event reaches the list first; the decision below only affects what the parent may do
        // with later events.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(e);
        if (getLayoutManager() instanceof LinearLayoutManager){
            boolean disallowParentIntercept = true;
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float nowY = e.getY();
                    // Despite the name this is signed: positive when the finger moved down, so
                    // downY 100 and nowY 130 give 30.
                    float offsetYAbs = nowY - downY;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    // The parent may intercept only when the list has items and the drag goes past
                    // an edge. That means the first item is fully shown while dragging down, or
                    // the last is fully shown while dragging up. When no item is fully shown, item
                    // 0 must sit flush at the top, or the last item's bottom plus the divider
                    // height must equal getHeight. With an offset of 30 and position 0 fully
                    // visible, disallow becomes false.
                    disallowParentIntercept = !(layoutManager.getItemCount() != 0 && (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && offsetYAbs > 0
                                    || layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && offsetYAbs < 0
                                    || layoutManager.findFirstCompletelyVisibleItemPosition() == -1 && layoutManager.findFirstVisibleItemPosition() == 0 //滚动至第一条，且此时的第一条为第一个的时候
                            && layoutManager.findViewByPosition(0).getTop() == 0 && offsetYAbs > 0
                                    || layoutManager.findLastCompletelyVisibleItemPosition() == -1 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 //滚动至最后一条
                            && layoutManager.findViewByPosition(layoutManager.getItemCount() - 1).getBottom() + fixedHeightOfDividerItemDecoration
                            == getHeight() && offsetYAbs < 0));
                    break;
                case MotionEvent.ACTION_DOWN:
                    downY = e.getY();
                    break;
                // Up, cancel and other actions lift the block so the parent handles touches
                // normally.
                default:
                    disallowParentIntercept = false;
                    break;
            }
            getParent().requestDisallowInterceptTouchEvent(disallowParentIntercept);
        }
        return dispatchTouchEvent;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (enableMaxHeight){
            // As in onMeasure of a capped layout, maxHeight becomes an AT_MOST bound, so short
            // lists keep their content height.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
