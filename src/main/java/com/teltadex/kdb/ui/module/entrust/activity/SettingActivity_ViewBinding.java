/*
 * Binds the views of a SettingActivity layout to the activity's fields and wires three clickable
 * rows to the activity's click method. The constructor looks up each id under a source view and
 * assigns the typed view to a field of the target. For the three clickable rows, it also keeps the
 * view in a private field so the listener can be removed later. Each click reports the view to
 * BuriedPointManager, copies the parent's tag onto the clicked view and then calls target.click,
 * in that order. unbind nulls every bound field and detaches the three listeners; a second call
 * throws.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CustomerSeekBar;
import com.teltadex.kdb.utils.ViewGrouTouchLinearLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * view7f0e0099, view7f0e009a and view7f0e00a6 hold the business-district, attention-build and
   * instructions rows, so unbind can clear their listeners after the target's fields are nulled.
   */
  private View view7f0e0099;

  private View view7f0e009a;

  private View view7f0e00a6;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; each
    // quoted string only names the field in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mTvRegionName = Utils.findRequiredViewAsType(source, R.id.tv_region_name, "field 'mTvRegionName'", TextView.class);
    target.mRelaRegion = Utils.findRequiredViewAsType(source, R.id.rela_region, "field 'mRelaRegion'", RelativeLayout.class);
    target.mTvSectionNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_name_title, "field 'mTvSectionNameTitle'", TextView.class);
    target.mTvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mTvSectionName'", TextView.class);
    // Clickable rows are first found untyped and then cast, so the same view object can be stored
    // for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.rel_business_district, "field 'mRelBusinessDistrict' and method 'click'");
    target.mRelBusinessDistrict = Utils.castView(view, R.id.rel_business_district, "field 'mRelBusinessDistrict'", RelativeLayout.class);
    view7f0e0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reporting runs first, so BuriedPointManager sees the view before its tag under key
        // -16777215 is overwritten on the next line. The copy stores the parent's tag as a String,
        // for example a parent tag of 3 becomes "3", and a missing parent tag becomes the text
        // "null" rather than null.
        BuriedPointManager.distributePoint(p0);
        // 将父布局的tag记录到按钮本身
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
            // All three rows call the same target.click, so it has to tell them apart by the view
            // it is given.
            target.click(p0);
      }
    });
    target.mTvAttentionBuildTitle = Utils.findRequiredViewAsType(source, R.id.tv_attention_build_title, "field 'mTvAttentionBuildTitle'", TextView.class);
    target.mTvAttentionBuild = Utils.findRequiredViewAsType(source, R.id.tv_attention_build, "field 'mTvAttentionBuild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_attention_build, "field 'mRelAttentionBuild' and method 'click'");
    target.mRelAttentionBuild = Utils.castView(view, R.id.rel_attention_build, "field 'mRelAttentionBuild'", RelativeLayout.class);
    view7f0e009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same report, tag copy and dispatch as the business-district row; the cast to View
        // requires this row's parent to be a View.
        BuriedPointManager.distributePoint(p0);
        // 将父布局的tag记录到按钮本身
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
            target.click(p0);
      }
    });
    // The sale and lease sections each bind a switch, low and high labels, a CustomerSeekBar and
    // container layouts. These fields get no listeners here, so unbind only has to null them.
    target.mSwitchSale = Utils.findRequiredViewAsType(source, R.id.switch_sale, "field 'mSwitchSale'", CheckBox.class);
    target.mTvSaleLow = Utils.findRequiredViewAsType(source, R.id.tv_sale_low, "field 'mTvSaleLow'", TextView.class);
    target.mSeekbarSale = Utils.findRequiredViewAsType(source, R.id.seekbar_sale, "field 'mSeekbarSale'", CustomerSeekBar.class);
    target.mTvSaleHigh = Utils.findRequiredViewAsType(source, R.id.tv_sale_high, "field 'mTvSaleHigh'", TextView.class);
    target.mLinearSale = Utils.findRequiredViewAsType(source, R.id.linear_sale, "field 'mLinearSale'", ViewGrouTouchLinearLayout.class);
    target.mLinearSettingSale = Utils.findRequiredViewAsType(source, R.id.linear_setting_sale, "field 'mLinearSettingSale'", LinearLayout.class);
    target.mSwitchLease = Utils.findRequiredViewAsType(source, R.id.switch_lease, "field 'mSwitchLease'", CheckBox.class);
    target.mTvRentLow = Utils.findRequiredViewAsType(source, R.id.tv_rent_low, "field 'mTvRentLow'", TextView.class);
    target.mSeekbarLease = Utils.findRequiredViewAsType(source, R.id.seekbar_lease, "field 'mSeekbarLease'", CustomerSeekBar.class);
    target.mTvRentHigh = Utils.findRequiredViewAsType(source, R.id.tv_rent_high, "field 'mTvRentHigh'", TextView.class);
    target.mLinearLease = Utils.findRequiredViewAsType(source, R.id.linear_lease, "field 'mLinearLease'", ViewGrouTouchLinearLayout.class);
    target.mTvRentDes = Utils.findRequiredViewAsType(source, R.id.tv_rent_des, "field 'mTvRentDes'", TextView.class);
    target.mLinearSettingLease = Utils.findRequiredViewAsType(source, R.id.linear_setting_lease, "field 'mLinearSettingLease'", LinearLayout.class);
    target.mTvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'mTvFreeCount'", TextView.class);
    target.mLinearFreeOrder = Utils.findRequiredViewAsType(source, R.id.linear_free_order, "field 'mLinearFreeOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_instructions, "field 'mRelInstructions' and method 'click'");
    target.mRelInstructions = Utils.castView(view, R.id.rel_instructions, "field 'mRelInstructions'", RelativeLayout.class);
    view7f0e00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same sequence again for the instructions row: report, then copy the parent's tag, then
        // dispatch to target.click.
        BuriedPointManager.distributePoint(p0);
        // 将父布局的tag记录到按钮本身
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
            target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Checking and clearing target before anything else makes a second unbind throw, instead of
    // nulling fields twice or calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views; it does not remove the views from the
    // window.
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mTvRegionName = null;
    target.mRelaRegion = null;
    target.mTvSectionNameTitle = null;
    target.mTvSectionName = null;
    target.mRelBusinessDistrict = null;
    target.mTvAttentionBuildTitle = null;
    target.mTvAttentionBuild = null;
    target.mRelAttentionBuild = null;
    target.mSwitchSale = null;
    target.mTvSaleLow = null;
    target.mSeekbarSale = null;
    target.mTvSaleHigh = null;
    target.mLinearSale = null;
    target.mLinearSettingSale = null;
    target.mSwitchLease = null;
    target.mTvRentLow = null;
    target.mSeekbarLease = null;
    target.mTvRentHigh = null;
    target.mLinearLease = null;
    target.mTvRentDes = null;
    target.mLinearSettingLease = null;
    target.mTvFreeCount = null;
    target.mLinearFreeOrder = null;
    target.mRelInstructions = null;

    // Listeners are detached through the kept row references, because the target's fields are
    // already null at this point. Removing them also releases each anonymous listener's hold on
    // the target.
    view7f0e0099.setOnClickListener(null);
    view7f0e0099 = null;
    view7f0e009a.setOnClickListener(null);
    view7f0e009a = null;
    view7f0e00a6.setOnClickListener(null);
    view7f0e00a6 = null;
  }
}
