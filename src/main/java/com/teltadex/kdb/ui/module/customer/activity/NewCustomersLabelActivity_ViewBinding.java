/*
 * Binds five views of a NewCustomersLabelActivity to its fields by looking each one up by id under
 * a root view, and clears those fields again in unbind.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class NewCustomersLabelActivity_ViewBinding implements Unbinder {
    private NewCustomersLabelActivity target;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set or the
     * lookups below fail.
     */
    public NewCustomersLabelActivity_ViewBinding(NewCustomersLabelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewCustomersLabelActivity_ViewBinding(NewCustomersLabelActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under the root or the view is not of the given
        // class. The string names the field in that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    }

    @Override
    public void unbind() {
        NewCustomersLabelActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRlToolbar = null;
        target.mRvList = null;
        target.mTvOperation = null;
    }
}
