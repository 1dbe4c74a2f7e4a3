/*
 * Binds the popup's background view, grid and title text from the source view by id. A click on
 * the background is routed to onClickBg after the click-tracking steps. unbind clears the fields
 * and the click listener and can run only once.
 */
package com.teltadex.kdb.ui.module.cooperation.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class FilterPopupWindow_ViewBinding implements Unbinder {
    private FilterPopupWindow target;
    private View viewBg;

    public FilterPopupWindow_ViewBinding(FilterPopupWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onClickBg'");
        target.mViewBg = view;
        viewBg = view;
        // DebouncingOnClickListener passes clicks to doClick. The copy of the view in viewBg lets
        // unbind remove this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view goes to BuriedPointManager before the tag copy and before the
                // popup's own handler.
                BuriedPointManager.distributePoint(v);
                // copy the parent's tracking tag onto the clicked view
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));

                target.onClickBg();
            }
        });
        // The grid and the title are looked up after the click listener is set. A missing id or
        // wrong type throws and names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mTvFilterType = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'mTvFilterType'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBg = null;
        target.recyclerView = null;
        target.mTvFilterType = null;

        // Removing the listener stops later background clicks from reaching a target whose fields
        // are now null.
        viewBg.setOnClickListener(null);
        viewBg = null;
    }
}
