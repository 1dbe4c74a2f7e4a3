/*
 * Binds eight views of the intro layout to package-private fields of NewHousePrimaryInfoFragment
 * and clears them again. Each lookup by id is required and checks the view's type, so a layout
 * that lacks an id or holds a different view class fails at bind time rather than at first use. No
 * listeners are attached, so unbind only has to null the fields.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class NewHousePrimaryInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null.
     */
    private NewHousePrimaryInfoFragment target;

    public NewHousePrimaryInfoFragment_ViewBinding(NewHousePrimaryInfoFragment target, View source) {
        this.target = target;

        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
        target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
        target.linPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.linearHouseType = Utils.findRequiredViewAsType(source, R.id.linear_house_type, "field 'linearHouseType'", LinearLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.linArea = Utils.findRequiredViewAsType(source, R.id.lin_area, "field 'linArea'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewHousePrimaryInfoFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same eight fields that the constructor set.
        target.tvHouseTitle = null;
        target.mLayoutHouseTags = null;
        target.tvAveragePrice = null;
        target.linPrice = null;
        target.tvTotalPrice = null;
        target.linearHouseType = null;
        target.tvArea = null;
        target.linArea = null;
    }
}
