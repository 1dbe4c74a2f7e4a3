// Stand-in for WheelView (com.wx.wheelview), not served by any registry: the adapter that gives the
// text shown for each wheel item.
package com.wx.wheelview.adapter;

public abstract class BaseWheelAdapter<T> {

    public abstract CharSequence getItemText(T item);
}
