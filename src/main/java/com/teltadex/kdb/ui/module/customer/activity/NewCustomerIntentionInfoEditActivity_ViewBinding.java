/*
 * Binds the edit activity's views to its fields and routes clicks from three of them to its
 * onViewClicked method, in the form ButterKnife generates. The constructor looks up each view by
 * id under the source view and assigns the typed view to the activity's field. For the region row,
 * the add button and the operation button, it also keeps the view in a private field and installs
 * a debounced click listener. Each listener reports the click to BuriedPointManager, copies a tag
 * from the parent view and then calls the activity, in that order. unbind reverses this by
 * clearing the activity fields and removing the three listeners, and it may be called only once.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class NewCustomerIntentionInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as cleared and makes a second unbind
     * throw.
     */
    private NewCustomerIntentionInfoEditActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View viewLlRegionName;
    private View viewTvAdd;
    private View viewTvOperation;

    public NewCustomerIntentionInfoEditActivity_ViewBinding(NewCustomerIntentionInfoEditActivity target) {
        // Searches from the window's decor view, so every id must already be in the activity's
        // inflated layout when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewCustomerIntentionInfoEditActivity_ViewBinding(final NewCustomerIntentionInfoEditActivity target, View source) {
        this.target = target;

        // ButterKnife throws an exception naming the quoted field if the id is missing or the view
        // has another type, so the layout and these field types must stay in step.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, com.teltadex.kdb.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarActionbar = Utils.findRequiredViewAsType(source, com.teltadex.kdb.R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
        target.mTvRegionName = Utils.findRequiredViewAsType(source, com.teltadex.kdb.R.id.tv_region_name, "field 'mTvRegionName'", TextView.class);
        View view;
        // Looked up untyped first because the same view both fills a field and gets a listener.
        // The description names both uses for the error message.
        view = Utils.findRequiredView(source, com.teltadex.kdb.R.id.ll_region_name, "field 'mLlRegionName' and method 'onViewClicked'");
        target.mLlRegionName = Utils.castView(view, com.teltadex.kdb.R.id.ll_region_name, "field 'mLlRegionName'", LinearLayout.class);
        viewLlRegionName = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The click is reported first, then the parent's tag under key -16777215 is copied
                // onto the clicked view as a string, then the activity handles it. String.valueOf
                // turns a parent with no such tag into the text "null".
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as the region row: the field, a kept reference and a debounced listener.
        view = Utils.findRequiredView(source, com.teltadex.kdb.R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, com.teltadex.kdb.R.id.tv_add, "field 'mTvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
        // These two views get fields but no listener, so unbind only nulls them.
        target.mLlBuild = Utils.findRequiredViewAsType(source, com.teltadex.kdb.R.id.ll_build, "field 'mLlBuild'", LinearLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, com.teltadex.kdb.R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.teltadex.kdb.R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
        target.mTvOperation = Utils.castView(view, com.teltadex.kdb.R.id.tv_operation, "field 'mTvOperation'", TextView.class);
        viewTvOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewCustomerIntentionInfoEditActivity target = this.target;
        // Because target is cleared before anything else, a repeated call fails this check instead
        // of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbarActionbar = null;
        target.mTvRegionName = null;
        target.mLlRegionName = null;
        target.mTvAdd = null;
        target.mLlBuild = null;
        target.mRvList = null;
        target.mTvOperation = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the activity is
        // no longer reachable through these views.
        viewLlRegionName.setOnClickListener(null);
        viewLlRegionName = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvOperation.setOnClickListener(null);
        viewTvOperation = null;
    }
}
