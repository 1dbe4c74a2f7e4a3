/*
 * Spaces and draws dividers for a RecyclerView laid out by a GridLayoutManager. getItemOffsets
 * splits dividerSize among the columns so every cell in a row gets the same total horizontal
 * inset, and gives each row except the last a bottom gap of dividerSize. onDraw paints the
 * drawable below each on-screen child not in the last row and to the right of each one not in the
 * last column, testing positions with isLastRow and isLastColumn. With any other layout manager
 * nothing is drawn, and getSpanCount reports -1.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * Drawable painted into the gaps; its bounds are reset before every draw call.
     */
    private Drawable divider;

    private int dividerSize;

    /**
     * Trims the outer horizontal end of the horizontal dividers; set through setLeftRigthPadding.
     */
    private int leftRigthpadding = 0;

    /**
     * Trims one vertical end of the vertical dividers; set through setTopBottonPadding.
     */
    private int topBottonpadding = 0;

    public GridItemDecoration(int dividerSize,Drawable drawable){
        this.dividerSize = dividerSize;
        this.divider = drawable;
    }
    public GridItemDecoration(Context context,int dividerSize, int resId){

        this.dividerSize = dividerSize;
        // Before Lollipop the themed getDrawable overload does not exist, so the theme-less one is
        // used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            divider = context.getResources().getDrawable(resId);
        } else {
            divider = context.getResources().getDrawable(resId,
                    context.getTheme());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both draw passes need a span count, which only a GridLayoutManager provides.
        if(parent.getLayoutManager() instanceof GridLayoutManager){
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }

    }

    /**
     * Draws a strip of dividerSize height under each child, from its left margin to its right
     * margin. In non-last columns the strip is extended by dividerSize to cover the crossing with
     * the vertical divider and starts leftRigthpadding in from the left. In the last column the
     * strip ends leftRigthpadding short of the right edge. Indices here count on-screen children,
     * not adapter items.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int right_1 = child.getRight()+ params.rightMargin+ dividerSize;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (!isLastRow(index + 1, spanCount, childCount)) {
                if (isLastColumn(index + 1, spanCount, childCount)) {
                    divider.setBounds(left, top, right-leftRigthpadding, bottom);
                    divider.draw(c);
                }else{
                    divider.setBounds(left+leftRigthpadding, top, right_1, bottom);
                    divider.draw(c);
                }


            }
        }
    }

    /**
     * Draws a strip of dividerSize width to the right of each child not in the last column,
     * spanning the child's height. It is shortened at the bottom by topBottonpadding in the last
     * row and at the top in the other rows.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int right = child.getRight() + params.rightMargin;
            final int right_1 = child.getRight()+ params.rightMargin+ dividerSize;
            if (!isLastColumn(index + 1, spanCount, childCount)) {
                if(isLastRow(index+1,spanCount,childCount)){
                    divider.setBounds(right, top, right_1, bottom-topBottonpadding);
                    divider.draw(c);
                }else{
                    divider.setBounds(right, top+topBottonpadding, right_1, bottom);
                    divider.draw(c);
                }

            }
        }
    }

    /**
     * 是否是最后一行
     */
    public static boolean isLastRow(int pos, int spanCount, int childCount) {
        int remainder = childCount % spanCount;
        childCount = childCount - (remainder != 0 ? remainder : spanCount);
        if (pos > childCount) {
            return true;
        }
        return false;
    }

    /**
     * 是否是最后一列
     */
    public static boolean isLastColumn(int pos, int spanCount, int childCount) {
        if (spanCount > childCount) {
            spanCount = childCount;
        }
        if (pos % spanCount == 0) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Counts come from the adapter, so this method sees all items, unlike the draw passes,
        // which see only on-screen children.
        int adapterCount = parent.getAdapter().getItemCount();

        int spanCount = getSpanCount(parent);

        int position = parent.getChildAdapterPosition(view);
        int bottom = dividerSize;

        // Fewer items than spans are treated as one row exactly as wide as the item count.
        if (adapterCount < spanCount){
            spanCount = adapterCount;
        }
        int left;
        int right;
        // A lone item gets no horizontal inset.
        if (adapterCount == 1) {
            left = 0;
            right = 0;
        }else if ((position)%spanCount == 0){
            right = (int)(dividerSize *((spanCount - 1D)/spanCount));
            left = 0;
        }else if ((position+1)%spanCount != 0) {
            // For a middle cell, (position+1)%spanCount is its 1-based column c: right gets
            // (span-c)/span of the gap and left gets (c-1)/span.
            int rigth = spanCount - (position+1)%spanCount;
            right = (int)(dividerSize*(((double)rigth)/spanCount));
            int left_1 = (((position + 1) % spanCount) - 1) ;
            left = (int)(dividerSize*(((double)left_1)/spanCount));
        }else{
            left = (int)(dividerSize * ((spanCount - 1D) / spanCount));
            right = 0;
        }
        // 最后一行不留底部间距
        if (adapterCount != 1 && adapterCount > spanCount) {
            int remainder = adapterCount % spanCount;
            if ((remainder == 0 && (position + 1) > (adapterCount - spanCount))
                    || (remainder != 0 && (position + 1) > (adapterCount - remainder))) {
                bottom = 0;
            }
        } else {
            bottom = 0;
        }
        // Top is always 0; the vertical gap comes only from the bottom inset of the row above.
        outRect.set(left, 0, right, bottom);
    }
    /**
     * Returns -1 for any layout manager that is not a GridLayoutManager.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public void setLeftRigthPadding(int leftRigthpadding){
        this.leftRigthpadding = leftRigthpadding;
    }

    public void setTopBottonPadding(int  topBottonpadding){
        this.topBottonpadding = topBottonpadding;
    }
}
