/*
 * Shows a list of strings as checkboxes for a ListView and tracks the checked positions by index.
 * It works in single-choice or multi-choice mode. setList replaces the data and clears all checks.
 * The getters read the checked rows back as indexes or as strings.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxAndEditAdapter extends BaseAdapter {

    /**
     * Maps a row position to its checked state. Positions never stored read as false.
     */
    private SparseBooleanArray mSparseBooleanArray;
    private List<String> list;
    private LayoutInflater inflater;
    /**
     * When true, checking any row clears all other checks first.
     */
    private boolean single;
    /**
     * A value of 0 means the built-in item_check_box_and_edit layout is used.
     */
    private int layoutId;

    public CheckBoxAndEditAdapter(Context context, boolean single) {
        inflater = LayoutInflater.from(context);
        mSparseBooleanArray = new SparseBooleanArray();
        this.single = single;
    }

    public CheckBoxAndEditAdapter(Context context, int layoutId, boolean single) {
        inflater = LayoutInflater.from(context);
        mSparseBooleanArray = new SparseBooleanArray();
        this.single = single;
        this.layoutId = layoutId;
    }

    /**
     * Checks are keyed by position, so they are cleared whenever the data is replaced.
     */
    public void setList(List<String> data) {
        this.list = data;
        mSparseBooleanArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Precondition: setList must have been given a non-null list, because list is read directly
     * here. The result lists the checked positions in ascending order.
     */
    public ArrayList<Integer> getCheckedItem() {
        ArrayList<Integer> mTempArry = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (mSparseBooleanArray.get(i)) {
                mTempArry.add(i);
            }
        }
        return mTempArry;
    }

    /**
     * Uses the same scan as getCheckedItem but returns the row texts, in list order.
     */
    public ArrayList<String> getCheckedItemString() {
        ArrayList<String> mTempArry = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (mSparseBooleanArray.get(i)) {
                mTempArry.add(getItem(i));
            }
        }
        return mTempArry;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (layoutId == 0) {
                convertView = inflater.inflate(R.layout.item_check_box_and_edit, parent, false);
            } else {
                convertView = inflater.inflate(layoutId, parent, false);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag is set before setChecked. A recycled checkbox still carries the listener, so
        // setChecked may fire it, and the callback must then write to this row's position. It only
        // writes back the value that position already holds.
        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(mSparseBooleanArray.get(position));
        holder.checkBox.setText(getItem(position));
        holder.checkBox.setOnCheckedChangeListener(mCheckedChangeListener);
        return convertView;
    }

    CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // In single mode, checking row 4 while row 2 is checked clears the map and then stores
            // 4 as true, so only row 4 stays checked. Unchecking a row only stores false for it.
            if (isChecked) {
                if (single) {
                    mSparseBooleanArray.clear();
                }
            }
            mSparseBooleanArray.put((Integer) buttonView.getTag(), isChecked);
            // Refreshes the list so that rows cleared in single mode redraw as unchecked.
            notifyDataSetChanged();
        }
    };

    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
