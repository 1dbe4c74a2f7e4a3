/*
 * Connects HandleLogsFragment's view fields to views in the inflated layout by id and wires a
 * click on the network-anomaly layout to target.click, which reloads the data. Each lookup
 * requires the view to exist, and the typed lookups also require the stated class. unbind clears
 * every bound field and detaches the click listener, and a second call throws because the target
 * is already null.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandleLogsFragment_ViewBinding implements Unbinder {
    private HandleLogsFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View view2131297359;

    public HandleLogsFragment_ViewBinding(final HandleLogsFragment target, View source) {
        this.target = target;

        View view;
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
        target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
        view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'click'");
        target.mLayoutNetWorkAnomaly = view;
        view2131297359 = view;
        // The debouncing listener ignores rapid repeat clicks, so a burst of taps starts only one
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                // copy the parent's buried-point tag onto the clicked view
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                // Runs after the tag is copied, so the reload starts with the clicked view already
                // tagged.
                target.click();
            }
        });
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    }

    @Override
    public void unbind() {
        HandleLogsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw instead of clearing fields twice.
        this.target = null;

        // With these fields null, the fragment's hideOrShowEmptyLayout returns without changing
        // anything.
        target.mLayoutRefresh = null;
        target.mListview = null;
        target.mLayoutEmpty = null;
        target.mLayoutNetWorkAnomaly = null;
        target.mTvError = null;

        view2131297359.setOnClickListener(null);
        view2131297359 = null;

    }
}
