/*
 * Finds the activity's recycler view, status view and refresh layout by id and stores them in its
 * fields. unbind nulls those fields and can run only once.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisiteCustActivity_ViewBinding implements Unbinder {
    private VisiteCustActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set
     * before this runs or the lookups fail.
     */
    public VisiteCustActivity_ViewBinding(VisiteCustActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisiteCustActivity_ViewBinding(VisiteCustActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class. The
        // quoted field name is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mLayoutSmallStoreRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisiteCustActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLayoutStatus = null;
        target.mLayoutSmallStoreRefresh = null;
    }
}
