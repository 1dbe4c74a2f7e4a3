/*
 * Popup window that lists strings to pick from, drawing the entry at index in color_FFA500 and the
 * rest in grey. The constructor inflates the layout and wires the caller's cancel-click and
 * item-click listeners. It also hides the title row when no title is given and sets window
 * behaviour. The adapter reads the shared strings and index fields every time it draws a row.
 * setIndex moves the highlight, and setBottomText turns the bottom text into a dismiss button.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

/**
 * 选项列表的PopWindow
 *
 */
public class CustomerPopuWindow extends PopupWindow {

    /**
     * Position drawn in the highlight color, read by getView on each row bind; a new value shows
     * only after the list redraws, which setIndex triggers.
     */
    public int index;

    class PopupWindowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null array yields an empty list instead of an exception.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewHolder viewHolder;
            // Inflates a row only when ListView offers no recycled view; otherwise it reuses the
            // TextView cached in the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_popwindow_left, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.pop_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView.setText(strings[position]);
            // Both branches set the color, so a recycled row never keeps an old highlight. An
            // index outside 0 to length-1, such as -1, highlights no row.
            if (position == index) {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFA500));
            } else {
                viewHolder.textView.setTextColor(Color.rgb(147, 147, 147));
            }

            return convertView;
        }

        class ViewHolder {
            TextView textView;
        }
    }

    private Context mContext;
    private View view;
    private final LinearLayout rela_cancel;
    private TextView tv_bottom;
    private final ListView pop_listView;
    private RelativeLayout pop;
    private final TextView pop_title;

    private final PopupWindowAdapter adapter;
    private String[] strings;

    /**
     * onClickListener goes to the cancel area and onItemClickListener to the list; nothing in this
     * class dismisses the popup on an item click.
     */
    public CustomerPopuWindow(Context context, String title, String[] strings, int index, View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener) {

        this.index = index;
        this.mContext = context;
        this.strings = strings;
        view = LayoutInflater.from(context).inflate(R.layout.customer_popupwindow, null);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        rela_cancel = (LinearLayout) view.findViewById(R.id.pop_cancel);
        tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);
        pop_listView = (ListView) view.findViewById(R.id.pop_listView);
        pop = (RelativeLayout) view.findViewById(R.id.pop);
        rela_cancel.setOnClickListener(onClickListener);
        pop_listView.setOnItemClickListener(onItemClickListener);
        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);
        // An empty or null title hides the R.id.pop row that contains it.
        if (!TextUtils.isEmpty(title)) {
            pop_title.setText(title);
            pop.setVisibility(View.VISIBLE);
        } else {
            pop.setVisibility(View.GONE);
        }
        // Focusable and outside-touchable, together with the non-null background set below, let
        // taps outside the window and the back key dismiss it.
        setOutsideTouchable(true);
        setContentView(view);
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        setHeight(h);
        setWidth(w);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
        setAnimationStyle(R.style.popwindow_anim);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch y in the root view with R.id.pop's getTop(), which is
                // measured from its own parent. Returning true consumes every touch on the root
                // view.
                int pop = view.findViewById(R.id.pop).getTop();
                int y = (int) event.getY();
                // touch released above the content area closes the window
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < pop) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showCancel(boolean visible) {
        if (visible) {
            rela_cancel.setVisibility(View.VISIBLE);
        } else {
            rela_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows the cancel area, even for empty text; only non-empty text replaces the label
     * and adds a listener that dismisses the popup.
     */
    public void setBottomText(String text) {
        showCancel(true);
        if (!TextUtils.isEmpty(text)) {
            tv_bottom.setText(text);
            tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuriedPointManager.distributePoint(v);
                    // After BuriedPointManager.distributePoint, copies the parent's tag under key
                    // -0xffffff onto this view as a string, which becomes "null" if the parent has
                    // none.
                    v.setTag(-0xffffff, String.valueOf(((View)v.getParent()).getTag(-0xffffff)));
                    dismiss();
                }
            });
        }
    }

    /**
     * notifyDataSetChanged redraws the rows, so the new highlight appears even while the popup is
     * showing.
     */
    public void setIndex(int index) {
        this.index = index;
        adapter.notifyDataSetChanged();
    }
}
