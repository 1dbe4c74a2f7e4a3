/*
 * Binds the views of one handling-log house row to the holder's fields and clears them again. The
 * constructor looks up each view by id in the inflated row and casts it to the field's widget
 * class. findRequiredViewAsType throws when an id is absent, with the quoted field name in the
 * message.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HandlerLogsHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HandlerLogsHouseAdapter.ViewHolder target;

    @UiThread
    public HandlerLogsHouseAdapter$ViewHolder_ViewBinding(HandlerLogsHouseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mRelaHouseInfo = Utils.findRequiredViewAsType(source, R.id.rela_house_info, "field 'mRelaHouseInfo'", RelativeLayout.class);
        target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
        target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
        target.mListviewWebsite = Utils.findRequiredViewAsType(source, R.id.listview_website, "field 'mListviewWebsite'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandlerLogsHouseAdapter.ViewHolder target = this.target;
        // unbind works once per binding: target is nulled here, so a second call throws instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelaHouseInfo = null;
        target.mTvHouseName = null;
        target.mTvHouseInfo = null;
        target.mListviewWebsite = null;
    }
}
