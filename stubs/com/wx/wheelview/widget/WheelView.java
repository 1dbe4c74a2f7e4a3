// Stand-in for WheelView (com.wx.wheelview), not served by any registry. A small working
// replacement: a ListView showing wheelSize rows with the selected item in the middle row; a fling
// or drag settles on the nearest item, which becomes the selection and is reported to the listener.
// With loop on, the items repeat without end. The Holo skin draws lines above and below the middle
// row; the style gives text colours and sizes.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    /** Repeats of the data in loop mode; the list starts in the middle of them. */
    private static final int LOOP_REPEATS = 20000;

    private final int mItemHeight;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWheelSize = 3;
    private boolean mLoop;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mList = new ArrayList<>();
    private int mSelection;
    /** List row to bring to the top once the list has laid out its rows; -1 when none. */
    private int mPendingTopPosition = -1;
    private OnWheelItemSelectedListener<T> mListener;
    private final InnerAdapter mInnerAdapter = new InnerAdapter();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setSelector(android.R.color.transparent);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(mInnerAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshTextStyles();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        mInnerAdapter.notifyDataSetChanged();
    }

    /**
     * Number of rows shown; made odd so that one row is in the middle.
     */
    public void setWheelSize(int wheelSize) {
        mWheelSize = Math.max(1, wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize);
        mInnerAdapter.notifyDataSetChanged();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshTextStyles();
        invalidate();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        mInnerAdapter.notifyDataSetChanged();
        setSelection(mSelection);
    }

    public void setWheelData(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        mSelection = 0;
        mInnerAdapter.notifyDataSetChanged();
        setSelection(0);
    }

    /**
     * Puts the data item at this index in the middle row.
     */
    @Override
    public void setSelection(int selection) {
        if (mList.isEmpty()) {
            mSelection = 0;
            mPendingTopPosition = -1;
            setSelectionFromTop(0, 0);
            return;
        }
        mSelection = Math.max(0, Math.min(mList.size() - 1, selection));
        mPendingTopPosition = toListPosition(mSelection) - mWheelSize / 2;
        setSelectionFromTop(mPendingTopPosition, 0);
    }

    /**
     * A selection set before the first layout can be lost by the list; it is applied again once
     * rows exist.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (mPendingTopPosition >= 0 && getChildCount() > 0) {
            final int position = mPendingTopPosition;
            mPendingTopPosition = -1;
            if (getFirstVisiblePosition() != position || getChildAt(0).getTop() != 0) {
                post(() -> setSelectionFromTop(position, 0));
            }
        }
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    public T getSelectionItem() {
        if (mList.isEmpty()) {
            return null;
        }
        return mList.get(mSelection);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /** List row of a data index: blank rows pad both ends; in loop mode the middle repeat is used. */
    private int toListPosition(int dataIndex) {
        if (mLoop) {
            return mList.size() * (LOOP_REPEATS / 2) + dataIndex;
        }
        return mWheelSize / 2 + dataIndex;
    }

    /** Data index of a list row, -1 for a blank row. */
    private int toDataIndex(int listPosition) {
        if (mList.isEmpty()) {
            return -1;
        }
        if (mLoop) {
            return listPosition % mList.size();
        }
        int index = listPosition - mWheelSize / 2;
        return index >= 0 && index < mList.size() ? index : -1;
    }

    /** Scrolls so that the nearest row sits in the middle, then takes it as the selection. */
    private void settle() {
        View first = getChildAt(0);
        if (first == null || mList.isEmpty()) {
            return;
        }
        int top = first.getTop();
        int firstPosition = getFirstVisiblePosition();
        if (top != 0) {
            if (-top > mItemHeight / 2) {
                smoothScrollBy(mItemHeight + top, 100);
                firstPosition++;
            } else {
                smoothScrollBy(top, 100);
            }
        }
        mPendingTopPosition = -1;
        int dataIndex = toDataIndex(firstPosition + mWheelSize / 2);
        if (dataIndex < 0) {
            dataIndex = firstPosition + mWheelSize / 2 < mWheelSize / 2 ? 0 : mList.size() - 1;
            setSelection(dataIndex);
        }
        if (dataIndex != mSelection) {
            mSelection = dataIndex;
            refreshTextStyles();
            if (mListener != null) {
                mListener.onItemSelected(mSelection, mList.get(mSelection));
            }
        }
    }

    private void refreshTextStyles() {
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                boolean selected = child.getTop() <= middle && child.getBottom() > middle;
                applyStyle((TextView) child, selected);
            }
        }
    }

    private void applyStyle(TextView textView, boolean selected) {
        int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
        float size = selected ? mStyle.selectedTextSize : mStyle.textSize;
        textView.setTextColor(color != -1 ? color : (selected ? Color.BLACK : Color.GRAY));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size > 0 ? size : 16);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            mBorderPaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : Color.LTGRAY);
            mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            float top = mItemHeight * (mWheelSize / 2);
            float bottom = top + mItemHeight;
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mBorderPaint);
        }
    }

    private final class InnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mList.isEmpty()) {
                return 0;
            }
            return mLoop ? mList.size() * LOOP_REPEATS : mList.size() + mWheelSize - 1;
        }

        @Override
        public Object getItem(int position) {
            int index = toDataIndex(position);
            return index < 0 ? null : mList.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            int index = toDataIndex(position);
            T item = index < 0 ? null : mList.get(index);
            textView.setText(item == null ? "" : mWheelAdapter != null ? mWheelAdapter.getItemText(item) : String.valueOf(item));
            applyStyle(textView, index >= 0 && index == mSelection);
            return textView;
        }
    }

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }
}
