/*
 * Wires HouseInfoAdapter.Status6VH, the holder for view type 4 rows, to twenty views of
 * item_recommend_house_6 and releases them on unbind. The first seven lookups match the fields
 * that every holder in the adapter shares. The rest cover the money block that status6Data fills,
 * the collect-setting container and the guideline. The constructor is reached from
 * ButterKnife.bind in the holder's constructor, and target stays set until unbind.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseInfoAdapter$Status6VH_ViewBinding implements Unbinder {
    private HouseInfoAdapter.Status6VH target;

    @UiThread
    public HouseInfoAdapter$Status6VH_ViewBinding(HouseInfoAdapter.Status6VH target, View source) {
        this.target = target;

        // Any of the twenty ids missing from source, or bound to a view of a different class,
        // makes the lookup throw with the quoted field text. For that reason the layout and the
        // holder's @BindView list must change together.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mCardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'mCardCover'", CardView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        // Besides TextView, this holder asks for a LinearLayout and a Guideline. The class
        // argument is what the found view is cast to, so swapping either widget in the layout for
        // another type breaks binding.
        target.mLlCollectSetting = Utils.findRequiredViewAsType(source, R.id.ll_collect_setting, "field 'mLlCollectSetting'", LinearLayout.class);
        target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
        target.mTvCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_commission_value, "field 'mTvCommissionValue'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'mTvPayValue'", TextView.class);
        target.mTvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'mTvSubsidy'", TextView.class);
        target.mTvSubsidyValue = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_value, "field 'mTvSubsidyValue'", TextView.class);
        target.mGuideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'mGuideline'", Guideline.class);
        // Label and value views come in pairs here. status6Data writes to the value side of each
        // pair, plus the total-price label.
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvTotalPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_total_price_value, "field 'mTvTotalPriceValue'", TextView.class);
        target.mTvUnderlinePay = Utils.findRequiredViewAsType(source, R.id.tv_underline_pay, "field 'mTvUnderlinePay'", TextView.class);
        target.mTvUnderlinePayValue = Utils.findRequiredViewAsType(source, R.id.tv_underline_pay_value, "field 'mTvUnderlinePayValue'", TextView.class);
        target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first turns a second unbind into an IllegalStateException rather than a
        // repeat. Subclasses that override must call through, per @CallSuper.
        HouseInfoAdapter.Status6VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty fields are released, so the holder stops referencing the row's views.
        target.mIvCover = null;
        target.mCardCover = null;
        target.mTvTitle = null;
        target.mTvBuildName = null;
        target.mTvPrice = null;
        target.mTvUnitPrice = null;
        target.mTvInfo = null;
        target.mLlCollectSetting = null;
        target.mTvCommission = null;
        target.mTvCommissionValue = null;
        target.mTvPay = null;
        target.mTvPayValue = null;
        target.mTvSubsidy = null;
        target.mTvSubsidyValue = null;
        target.mGuideline = null;
        target.mTvTotalPrice = null;
        target.mTvTotalPriceValue = null;
        target.mTvUnderlinePay = null;
        target.mTvUnderlinePayValue = null;
        target.mTvBtn = null;
    }
}
