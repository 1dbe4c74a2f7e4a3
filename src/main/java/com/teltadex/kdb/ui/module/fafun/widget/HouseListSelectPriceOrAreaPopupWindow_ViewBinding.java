/*
 * Connects the popup's fields to views in its inflated layout and routes clicks on the background,
 * confirm and reset views to onViewClicked. ButterKnife.bind in the popup's constructor finds this
 * class by its name suffix. The constructor looks up each required id, assigns the package-private
 * fields, and gives each of the three clickable views a DebouncingOnClickListener. unbind reverses
 * this by nulling the fields and removing the listeners; a second call throws.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseListSelectPriceOrAreaPopupWindow_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private HouseListSelectPriceOrAreaPopupWindow target;
    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View viewBgView;
    private View tvConfirmView;
    private View tvResetView;

    @UiThread
    public HouseListSelectPriceOrAreaPopupWindow_ViewBinding(final HouseListSelectPriceOrAreaPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
        target.mViewBg = view;
        viewBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Before dispatch, the click is reported to BuriedPointManager. The parent's tag
                // under key -16777215 is then copied as a string onto the clicked view under the
                // same key; a missing parent tag becomes "null", and the parent must be a View for
                // the cast.
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mLayoutRange = Utils.findRequiredViewAsType(source, R.id.layout_range, "field 'mLayoutRange'", RelativeLayout.class);
        target.mEditMinPrice = Utils.findRequiredViewAsType(source, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
        target.mEditMaxPrice = Utils.findRequiredViewAsType(source, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
        target.mTvTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_type_tips, "field 'mTvTypeTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        // Cast separately because the same uncast view also receives the click listener.
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
        target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);

        // The reset view has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HouseListSelectPriceOrAreaPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewBg = null;
        target.recyclerView = null;
        target.mLayoutRange = null;
        target.mEditMinPrice = null;
        target.mEditMaxPrice = null;
        target.mTvTypeTips = null;
        target.mTvConfirm = null;
        target.mLinearContent = null;

        // Removing the listeners drops their captured reference to the popup.
        viewBgView.setOnClickListener(null);
        viewBgView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
    }
}
