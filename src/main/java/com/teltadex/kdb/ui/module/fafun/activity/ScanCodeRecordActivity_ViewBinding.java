/*
 * ButterKnife view binding for ScanCodeRecordActivity: the constructor looks up the toolbar title,
 * toolbar, list, status view and refresh layout by id and stores them on the activity. unbind
 * clears those same five fields and can succeed only once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanCodeRecordActivity_ViewBinding implements Unbinder {

    private ScanCodeRecordActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set; otherwise the ids are not found and the lookups throw.
     */
    public ScanCodeRecordActivity_ViewBinding(ScanCodeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeRecordActivity_ViewBinding(ScanCodeRecordActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing under source or the view is
        // of another type. The quoted field description appears in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", MultipleStatusView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    }

    /**
     * Sets this.target to null before clearing fields, so a second unbind hits the
     * IllegalStateException instead of clearing twice. Nulling the five fields drops the
     * activity's references to its views.
     */
    @Override
    public void unbind() {
        ScanCodeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarActionbar = null;
        target.recycleView = null;
        target.layoutStatus = null;
        target.layoutRefresh = null;
    }
}
