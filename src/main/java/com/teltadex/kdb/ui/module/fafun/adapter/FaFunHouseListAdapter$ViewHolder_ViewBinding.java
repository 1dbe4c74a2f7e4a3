/*
 * Binds each view field of the house list adapter's ViewHolder to the view with the matching
 * resource id in an inflated row, and clears those fields again on unbind. ButterKnife.bind in the
 * ViewHolder constructor creates one of these per holder. The constructor keeps the holder so that
 * unbind can null the same fields later. unbind works only once: a second call finds the stored
 * holder null and throws.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class FaFunHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it is set to null on unbind, which is how a repeated
     * unbind is detected.
     */
    private FaFunHouseListAdapter.ViewHolder target;

    public FaFunHouseListAdapter$ViewHolder_ViewBinding(FaFunHouseListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the quoted field name is
        // used in the error message. Only this first lookup returns a plain View, matching the
        // View type of mLayoutHouseContent. The AsType lookups below also cast to the given class,
        // so a layout view of another type fails here at bind time rather than later during use.
        target.mLayoutHouseContent = Utils.findRequiredView(source, R.id.layout_house_content, "field 'mLayoutHouseContent'");
        target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
        target.mHouseItemImage = Utils.findRequiredViewAsType(source, R.id.house_item_image, "field 'mHouseItemImage'", ImageView.class);
        target.mHouseItemVideo = Utils.findRequiredViewAsType(source, R.id.house_item_video, "field 'mHouseItemVideo'", ImageView.class);
        target.mHouseItemVr = Utils.findRequiredViewAsType(source, R.id.house_item_vr, "field 'mHouseItemVr'", ImageView.class);
        target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mCvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'mCvImage'", CardView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
        target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
        target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
        target.mLlWebsites = Utils.findRequiredViewAsType(source, R.id.ll_websites, "field 'mLlWebsites'", LinearLayout.class);
        target.mLayoutWebsites = Utils.findRequiredViewAsType(source, R.id.layout_websites, "field 'mLayoutWebsites'", LinearLayout.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        target.mRelShare = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'mRelShare'", RelativeLayout.class);
        target.mIgvUnionFlag = Utils.findRequiredViewAsType(source, R.id.igv_union_flag, "field 'mIgvUnionFlag'", ImageView.class);
        target.mLayoutMakeMoneyFromWeb = Utils.findRequiredViewAsType(source, R.id.layout_make_money_from_web, "field 'mLayoutMakeMoneyFromWeb'", LinearLayout.class);
        target.mRelPromotionSwitch = Utils.findRequiredViewAsType(source, R.id.rel_promotion_switch, "field 'mRelPromotionSwitch'", RelativeLayout.class);
        target.mIvPromotionSwitch = Utils.findRequiredViewAsType(source, R.id.iv_promotion_switch, "field 'mIvPromotionSwitch'", ImageView.class);
        target.mTvChangeState = Utils.findRequiredViewAsType(source, R.id.tv_change_state, "field 'mTvChangeState'", TextView.class);
        target.mCbHouseItem = Utils.findRequiredViewAsType(source, R.id.cb_house_item, "field 'mCbHouseItem'", CheckBox.class);
    }

    @Override
    public void unbind() {
        FaFunHouseListAdapter.ViewHolder target = this.target;
        // Guard so that unbinding twice fails at once instead of silently nulling fields of an
        // already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped first, so the guard above trips on any later unbind
        // call.
        this.target = null;

        // Nulling every bound field releases the views, so a retained holder no longer holds the
        // inflated row.
        target.mLayoutHouseContent = null;
        target.mLlCheck = null;
        target.mCbCheck = null;
        target.mHouseItemImage = null;
        target.mHouseItemVideo = null;
        target.mHouseItemVr = null;
        target.mTvHouseInfo = null;
        target.mTvBuildName = null;
        target.mCvImage = null;
        target.mTvTitle = null;
        target.mLayoutHouseTags = null;
        target.mTvHouseTotalPrice = null;
        target.mTvHouseUnitPrice = null;
        target.mLlWebsites = null;
        target.mLayoutWebsites = null;
        target.mTvShare = null;
        target.mRelShare = null;
        target.mIgvUnionFlag = null;
        target.mLayoutMakeMoneyFromWeb = null;
        target.mRelPromotionSwitch = null;
        target.mIvPromotionSwitch = null;
        target.mTvChangeState = null;
        target.mCbHouseItem = null;
    }
}
