/*
 * Looks up the seven views of HouseInfoAdapter.Status9VH, the holder for view type 6, and releases
 * them on unbind. These are only the shared cover, title, price and info fields. ButterKnife.bind
 * in the holder's constructor triggers the lookups.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseInfoAdapter$Status9VH_ViewBinding implements Unbinder {
    private HouseInfoAdapter.Status9VH target;

    @UiThread
    public HouseInfoAdapter$Status9VH_ViewBinding(HouseInfoAdapter.Status9VH target, View source) {
        this.target = target;

        // A missing id or a wrong view class in item_recommend_house_9 throws during construction,
        // and the message names the field.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mCardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'mCardCover'", CardView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes a repeat unbind fail fast. Subclasses overriding
        // this must call it, as @CallSuper marks.
        HouseInfoAdapter.Status9VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mCardCover = null;
        target.mTvTitle = null;
        target.mTvBuildName = null;
        target.mTvPrice = null;
        target.mTvUnitPrice = null;
        target.mTvInfo = null;
    }
}
