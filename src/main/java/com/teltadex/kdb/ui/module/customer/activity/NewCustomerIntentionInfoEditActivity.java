/*
 * Shows an editable customer intention: a region name and a list of buildings, on a screen that
 * slides in from the bottom and slides back out on finish. Clicks on the region row, the add
 * button and the operation button are passed to the injected presenter. The presenter answers
 * through onInitRegion and onInitBuildData. When the adapter reports a deletion, the remaining
 * building list goes back to the presenter through editBuild.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.ui.module.customer.adapter.CustomerIntentionEditAdapter;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerIntentionInfo;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerIntentionInfoEditContract;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerIntentionInfoEditPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewCustomerIntentionInfoEditActivity extends FrameActivity implements NewCustomerIntentionInfoEditContract.View {
    Toolbar mToolbarActionbar;
    TextView mToolbarTitle;
    TextView mTvRegionName;
    LinearLayout mLlRegionName;
    TextView mTvAdd;
    RecyclerView mRvList;
    TextView mTvOperation;
    LinearLayout mLlBuild;
    @Presenter
    @Inject
    NewCustomerIntentionInfoEditPresenter mNewCustomerIntentionInfoEditPresenter;
    @Inject
    CustomerIntentionEditAdapter mCustomerIntentionEditAdapter;

    /**
     * Builds the launch intent with data1 stored under the key "DATA1"; putExtra accepts it only
     * because NewCustomerIntentionInfo is Serializable or Parcelable.
     */
    public static Intent getIntent(Context context, NewCustomerIntentionInfo data1) {
        Intent intent = new Intent(context, NewCustomerIntentionInfoEditActivity.class);
        intent.putExtra("DATA1", data1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed right after super.onCreate so the bottom slide-in replaces the default opening
        // animation.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_no);
        setContentView(R.layout.activity_new_customer_intention_edit_info);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mCustomerIntentionEditAdapter);
        // The adapter reports the building list after a delete, and the presenter receives that
        // list unchanged.
        mCustomerIntentionEditAdapter.setDeleteCallback(new com.teltadex.kdb.utils.Callback<List<BuildingModel>>() {
            @Override
            public void onHandle(List<BuildingModel> buildingList) {
                mNewCustomerIntentionInfoEditPresenter.editBuild(buildingList);
            }
        });
    }

    /**
     * Ids other than the three handled here fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_region_name:
                mNewCustomerIntentionInfoEditPresenter.choiceRegion();
                break;
            case R.id.tv_add:
               mNewCustomerIntentionInfoEditPresenter.choiceBuild();
                break;
            case R.id.tv_operation:
                mNewCustomerIntentionInfoEditPresenter.operation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitRegion(String name) {
        mTvRegionName.setText(name);
    }

    @Override
    public void onInitBuildData(ArrayList<BuildingModel> list) {
        // Replaces the adapter's data with the list the presenter supplies.
        mCustomerIntentionEditAdapter.setData(list);
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it replaces the default closing
        // transition, mirroring the slide-in chosen in onCreate.
        super.finish();
        overridePendingTransition(R.anim.slide_no, R.anim.slide_out_bottom);
    }
}
