/*
 * Binds the views of a WebsiteSettingFragment layout to its fields and sends taps on the
 * network-error layout to the fragment's click method, which reloads data; unbind reverses this.
 * Each required view must be present in the source view or the constructor fails. A second unbind
 * throws, because target has already been cleared.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WebsiteSettingFragment_ViewBinding implements Unbinder {
    private WebsiteSettingFragment target;

    /**
     * Kept apart from target.mLayoutNetWorkAnomaly so that unbind can remove the click listener
     * after the fragment's field has been set to null.
     */
    private View mLayoutNetWorkAnomalyView;

    public WebsiteSettingFragment_ViewBinding(final WebsiteSettingFragment target, View source) {
        this.target = target;

        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
        View view;
        // One lookup serves both the field and the click handler, so the tap target is the same
        // view the fragment shows and hides.
        view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'click'");
        target.mLayoutNetWorkAnomaly = view;
        mLayoutNetWorkAnomalyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // Copies the parent's tag stored under this key onto the tapped view as a string,
                // which gives "null" when the parent has no such tag, before the fragment handles
                // the tap.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.click();
            }
        });
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WebsiteSettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPtrFrame = null;
        target.mLayoutEmpty = null;
        target.mLayoutNetWorkAnomaly = null;
        target.mTvError = null;
        target.mRecyclerView = null;

        // The listener captures target, so clearing it keeps the view from holding the fragment
        // after unbinding.
        mLayoutNetWorkAnomalyView.setOnClickListener(null);
        mLayoutNetWorkAnomalyView = null;
    }
}
