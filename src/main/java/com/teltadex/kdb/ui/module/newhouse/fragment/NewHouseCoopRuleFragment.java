/*
 * Fills the cooperation-rule panel of a new-house detail screen from a loaded NewHouseDetailModel.
 * onCreateView inflates the layout, binds its views through ButterKnife and keeps the Unbinder.
 * onHouseDetailLoaded then shows or hides each of three text rows, depending on whether its rule
 * field is empty. onDestroyView releases the bindings, so the listener callback must arrive
 * between onCreateView and onDestroyView, because it writes to the bound views.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.ui.module.newhouse.listener.OnNewHouseDetailLoadedListener;

public class NewHouseCoopRuleFragment extends FrameFragment implements OnNewHouseDetailLoadedListener, BaseView {

    @BindView(R.id.tv_label_building)
    TextView tvLabelBuilding;
    @BindView(R.id.tv_building_term_of_cooperation)
    TextView tvBuildingTermOfCooperation;
    @BindView(R.id.tv_building_commission_plan)
    TextView tvBuildingCommissionPlan;
    @BindView(R.id.tv_building_cooperation_hint)
    TextView tvBuildingCooperationHint;
    @BindView(R.id.layout_building_price)
    LinearLayout layoutBuildingPrice;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; unbinding it a second time
     * throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_new_house_cooperation_rule, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel model) {
        NewHouseDetailModel.CooperationRule cooperationRule = model.getCooperationRule();
        // A missing rule becomes an empty CooperationRule, so every getter below can be called
        // without a null check, and what they return decides each row's visibility.
        if (cooperationRule == null) {
            cooperationRule = new NewHouseDetailModel.CooperationRule();
        }
        // The term row is hidden only when both ends are empty; if either has a value, the row
        // shows the label, the start, a hyphen and the end.
        if (TextUtils.isEmpty(cooperationRule.getCooperateStart()) && TextUtils.isEmpty(cooperationRule.getCooperateEnd())) {
            tvBuildingTermOfCooperation.setVisibility(View.GONE);
        } else {
            tvBuildingTermOfCooperation.setVisibility(View.VISIBLE);
            tvBuildingTermOfCooperation.setText("合作期限: " + cooperationRule.getCooperateStart() + "-" + cooperationRule.getCooperateEnd());
        }
        if (!TextUtils.isEmpty(cooperationRule.getCommission())) {
            tvBuildingCommissionPlan.setVisibility(View.VISIBLE);
            tvBuildingCommissionPlan.setText(String.format("佣金方案: %s", cooperationRule.getCommission()));
        } else {
            tvBuildingCommissionPlan.setVisibility(View.GONE);
        }
        // The balance text is shown as it is, with no label prefix, unlike the term and commission
        // rows.
        if (!TextUtils.isEmpty(cooperationRule.getBalance())) {
            tvBuildingCooperationHint.setVisibility(View.VISIBLE);
            tvBuildingCooperationHint.setText(cooperationRule.getBalance());
        } else {
            tvBuildingCooperationHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown, so later writes to them would hit
        // null.
        unbinder.unbind();
    }
}
