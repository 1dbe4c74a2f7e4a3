/*
 * Connects the five view fields of a NewHouseCoopRuleFragment to views in an inflated layout and
 * later clears them. The constructor looks up each view by id and casts it, throwing if one is
 * absent or of another type; the quoted field name is used only in that error message. unbind
 * nulls the stored target before clearing the fields, so each binding can be released once, and a
 * second call throws.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class NewHouseCoopRuleFragment_ViewBinding implements Unbinder {
  private NewHouseCoopRuleFragment target;

  public NewHouseCoopRuleFragment_ViewBinding(NewHouseCoopRuleFragment target, View source) {
    this.target = target;

    target.tvLabelBuilding = Utils.findRequiredViewAsType(source, R.id.tv_label_building, "field 'tvLabelBuilding'", TextView.class);
    target.tvBuildingTermOfCooperation = Utils.findRequiredViewAsType(source, R.id.tv_building_term_of_cooperation, "field 'tvBuildingTermOfCooperation'", TextView.class);
    target.tvBuildingCommissionPlan = Utils.findRequiredViewAsType(source, R.id.tv_building_commission_plan, "field 'tvBuildingCommissionPlan'", TextView.class);
    target.tvBuildingCooperationHint = Utils.findRequiredViewAsType(source, R.id.tv_building_cooperation_hint, "field 'tvBuildingCooperationHint'", TextView.class);
    target.layoutBuildingPrice = Utils.findRequiredViewAsType(source, R.id.layout_building_price, "field 'layoutBuildingPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseCoopRuleFragment target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelBuilding = null;
    target.tvBuildingTermOfCooperation = null;
    target.tvBuildingCommissionPlan = null;
    target.tvBuildingCooperationHint = null;
    target.layoutBuildingPrice = null;
  }
}
