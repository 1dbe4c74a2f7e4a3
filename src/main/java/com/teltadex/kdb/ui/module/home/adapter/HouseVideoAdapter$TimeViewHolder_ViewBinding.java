/*
 * Binds and releases the single date-label view of a HouseVideoAdapter title row. The constructor
 * looks up R.id.tv_look_date in the row view and stores it in the holder's tvLookDate, and unbind
 * clears it.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseVideoAdapter$TimeViewHolder_ViewBinding implements Unbinder {
    private HouseVideoAdapter.TimeViewHolder target;

    @UiThread
    public HouseVideoAdapter$TimeViewHolder_ViewBinding(HouseVideoAdapter.TimeViewHolder target, View source) {
        this.target = target;

        target.tvLookDate = Utils.findRequiredViewAsType(source, R.id.tv_look_date, "field 'tvLookDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoAdapter.TimeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLookDate = null;
    }
}
