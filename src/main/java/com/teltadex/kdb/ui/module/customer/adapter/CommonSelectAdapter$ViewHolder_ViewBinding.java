/*
 * Looks up the two required views of a CommonSelectAdapter.ViewHolder in the item layout by id and
 * stores them in the holder's fields. unbind clears those fields once.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class CommonSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommonSelectAdapter.ViewHolder target;

    @UiThread
    public CommonSelectAdapter$ViewHolder_ViewBinding(CommonSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommonSelectAdapter.ViewHolder target = this.target;
        // The target is set to null before the fields are cleared, so a second unbind call fails
        // here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mRelaContent = null;
    }
}
