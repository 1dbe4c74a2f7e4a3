/*
 * Lays children out left to right in rows, wrapping when the next child, margins included, would
 * pass the available width. onMeasure walks the visible children to find the widest row and the
 * summed row heights, and reports them for any dimension that is not EXACTLY. onLayout repeats the
 * same row breaking against the final width, stores each row's views and tallest height in the two
 * list fields, then places the rows top to bottom. Children must carry MarginLayoutParams, which
 * the generateLayoutParams overrides supply.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LabelFlowLayout extends ViewGroup {

    // 保存所有的视图
    private List<List<View>> mAllChildViews = new ArrayList<List<View>>();
    // 保存每一行的最大的高度
    private List<Integer> mLineHeight = new ArrayList<Integer>();

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);


        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int height = 0; // 自己的高度
        int width = 0;  //自己的宽度

        // 存储每一行的宽高
        int lineHeight = 0;
        int lineWidth = 0;

        int cCount = getChildCount();

        // 遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // A GONE child takes no space, but when it is the last child the open row must still
            // be closed here, because continue skips the closing step at the end of the loop.
            if (child.getVisibility() == View.GONE) {
                if (i == cCount - 1) {
                    height += lineHeight;
                    width = Math.max(lineWidth, width);
                }
                continue;
            }
            // 测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // 子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 换行时候
            if (lineWidth + childWidth > sizeWidth) {
                // 取最大的
                width = Math.max(width, lineWidth);
                // Wrap: the closed row adds its height and may widen the result, and this child
                // opens the next row. Example with a 300 px limit and children 120, 120, 100 wide
                // and 40, 50, 30 high: the first two share a row 240 wide and 50 high; the third
                // would make 340, so height becomes 50 and the new row is 100 wide and 30 high.
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                // 叠加行宽
                lineWidth += childWidth;
                // 得到最大行高
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //最后一个控件
            if (i == cCount - 1) {
                // No wrap ever closes the final row, so it is added here; in the example height
                // becomes 50 + 30 = 80 and width max(100, 240) = 240.
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }
        }

        // In the example a non-EXACTLY parent gets 240 by 80.
        setMeasuredDimension(
                (modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width),
                (modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height)
        );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared first because onLayout can run many times and rows from earlier passes would
        // pile up.
        mAllChildViews.clear();
        mLineHeight.clear();

        int width = getWidth();

        // 每一行的宽度
        int lineWidth = 0;
        // 每一行的高度
        int lineHeight = 0;
        // 存储每一行所有子View
        List<View> lineViews = new ArrayList<View>();
        // 得到所有子View的个数
        int cCount = getChildCount();
        //每个子元素的宽高
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 如果需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width) {
                // 记录行高
                mLineHeight.add(lineHeight);
                // 记录这一行childs
                mAllChildViews.add(lineViews);

                // A child wider than the whole width still wraps; if it is the first child, an
                // empty row of height 0 is stored before it.
                lineWidth = 0;
                // 重置行的高度
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // 重置views
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }

        //最后一行的高度
        mLineHeight.add(lineHeight);

        // No wrap closes the last row, so it is stored here; with no visible children this stores
        // one empty row of height 0.
        mAllChildViews.add(lineViews);
        int left = 0;
        int top = 0;
        // 行数
        int lineNum = mAllChildViews.size();

        for (int i = 0; i < lineNum; i++) {
            // 每一行所有的views
            lineViews = mAllChildViews.get(i);
            // 当前行的最大高度
            lineHeight = mLineHeight.get(i);
            // 每一行从最左边开始放置
            left = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // 计算childView的left,top,right,bottom
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                // The child sits inside its margins at its measured size; left then advances by
                // the whole margin box, so the next child starts after this one's right margin.
                child.layout(lc, tc, rc, bc);
                // 最后放置的时候中间的间距
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // 叠加每一行的高度
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads the layout_margin attributes from XML, giving children from layout files the
        // MarginLayoutParams that the casts in onMeasure and onLayout need.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
