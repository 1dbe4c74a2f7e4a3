// Stand-in for WheelView (com.wx.wheelview), not served by any registry: shows each item as text
// (a WheelData by its name).
package com.wx.wheelview.adapter;

import android.content.Context;

import com.wx.wheelview.common.WheelData;

public class SimpleWheelAdapter extends BaseWheelAdapter<Object> {

    public SimpleWheelAdapter(Context context) {
    }

    @Override
    public CharSequence getItemText(Object item) {
        if (item instanceof WheelData) {
            return ((WheelData) item).getName();
        }
        return String.valueOf(item);
    }
}
