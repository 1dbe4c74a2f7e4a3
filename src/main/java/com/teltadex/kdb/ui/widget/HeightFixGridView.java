/*
 * A GridView that, when its height spec is AT_MOST, measures every adapter item itself and grows
 * to show all rows. onMeasure first lets GridView measure. It then sums the view padding, the list
 * padding and each row's tallest child plus vertical spacing, reading the list padding and column
 * width by reflection from private framework fields. It keeps the larger of that sum and
 * GridView's own height. Below Jelly Bean, where the public spacing getters do not exist, those
 * getters read the spacing fields by reflection and give 0 on failure.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.lang.reflect.Field;

/**
 * 高度为AT_MOST时计算所有行的高度，使GridView完整显示全部内容。
 */
public class HeightFixGridView extends GridView {
    public HeightFixGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public HeightFixGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HeightFixGridView(Context context) {
        super(context);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获得适配器
        ListAdapter listAdapter = getAdapter();

        // mListPadding is declared on AbsListView, which is GridView's superclass.
        Class<?> clazz = GridView.class.getSuperclass();
        // 当前测量得到的高度
        int gridViewHeight = getMeasuredHeight();
        // For EXACTLY or UNSPECIFIED specs, or with no adapter, GridView's own measurement is kept
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && listAdapter != null) {
            int numCounts = listAdapter.getCount();
            int hh = getPaddingTop() + getPaddingBottom();
            int columnWidth = 0;
            try {
                // 反射获得AbsListView的mListPadding
                Field listPadding=clazz.getDeclaredField("mListPadding");
                listPadding.setAccessible(true);
                Rect rect = (Rect) listPadding.get(this);
                // If the reflection fails, the exception is printed and the list padding is simply
                // left out of the sum.
                hh += rect.top + rect.bottom;

            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                // 反射获得GridView的列宽
                Field columnWidthField=GridView.class.getDeclaredField("mColumnWidth");
                columnWidthField.setAccessible(true);
                // On failure columnWidth stays 0, which selects the computed width below.
                columnWidth = (Integer) columnWidthField.get(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 列数
            int columnsCount=getNumColumns();

            // i advances only in the inner loop, so each outer pass consumes one row of up to
            // columnsCount items.
            for (int i = 0; i < numCounts;) {
                int max_Height = 0;

                for (int j = 0; j < columnsCount && i < numCounts; j++ ,i++) {
                    // A null convertView makes the adapter build a fresh view for every item on
                    // every measure pass.
                    View child=listAdapter.getView(i, null, this);
                    int height = 0;
                    if (columnWidth != 0) {
                        // The grid's own height spec is passed on, so each child is measured
                        // against the same AT_MOST bound.
                        measureChild(child, MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
                    }else{
                        // Fallback width, e.g. a 1000 pixel spec, 3 columns and spacing 20 gives
                        // (1000 - 2*20)/3 = 320.
                        int width = (MeasureSpec.getSize(widthMeasureSpec) - getHorizontalSpacing()
                                * (columnsCount - 1))/columnsCount;
                        measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                    }

                    height = child.getMeasuredHeight();
                    max_Height = Math.max(max_Height, height);
                }
                // Spacing is added after every row, including the last, so the total holds one
                // spacing more than the gaps between rows.
                hh += max_Height + getVerticalSpacing();
            }

            // The height never shrinks below what GridView measured.
            int measuredheight = hh > gridViewHeight ? hh : gridViewHeight;
            setMeasuredDimension(getMeasuredWidth(), measuredheight);
        }
    }

    @Override
    public int getVerticalSpacing() {
        // From Jelly Bean on the framework getter is used; below it the private field is read, and
        // 0 is returned if that fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return super.getVerticalSpacing();
        } else {
            try {
                Field field = GridView.class.getDeclaredField("mVerticalSpacing");
                field.setAccessible(true);
                Object object =field.get(this);
                Integer spacing = (Integer)object;
                return spacing.intValue();
            } catch (Exception e) {
                return 0;
            }
        }
    }

    @Override
    public int getHorizontalSpacing() {
        // Same fallback as getVerticalSpacing, but for the horizontal spacing field; onMeasure
        // uses it to compute the fallback column width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return super.getHorizontalSpacing();
        } else {
            try {
                Field field = GridView.class.getDeclaredField("mHorizontalSpacing");
                field.setAccessible(true);
                Object object = field.get(this);
                Integer spacing = (Integer)object;
                return spacing.intValue();
            } catch (Exception e) {
                return 0;
            }
        }
    }

}
