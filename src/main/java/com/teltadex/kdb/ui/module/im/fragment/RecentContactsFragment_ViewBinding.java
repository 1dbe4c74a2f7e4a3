/*
 * Binds the four view fields of RecentContactsFragment from the inflated layout and clears them
 * again on unbind.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class RecentContactsFragment_ViewBinding implements Unbinder {
    private RecentContactsFragment target;

    public RecentContactsFragment_ViewBinding(RecentContactsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the view or the view has another
        // type, naming the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mRelaEmpty = Utils.findRequiredViewAsType(source, R.id.rela_empty, "field 'mRelaEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RecentContactsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mImgEmpty = null;
        target.mTvEmpty = null;
        target.mRelaEmpty = null;
    }
}
