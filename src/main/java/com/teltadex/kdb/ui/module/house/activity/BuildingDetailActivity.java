/*
 * Shows one building's detail screen on top of BaseHouseDetailActivity.
 * navigateToBuildingDetailActivity builds the launching Intent with the building id as an int
 * extra. onCreate sets the layout and registers the activity for toolbar offset changes. When the
 * injected presenter delivers the detail model through showBuildingDetail, each attached support
 * fragment implementing OnBuildingDetailLoadedListener receives the model, and then the title
 * becomes the building name.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailPresenter;

import javax.inject.Inject;

/**
 * 楼盘详情
 */


public class BuildingDetailActivity extends BaseHouseDetailActivity implements BuildingDetailContract.View, BaseHouseDetailActivity.OnOffsetChangedListener {

    @Presenter
    @Inject
    BuildingDetailPresenter buildingDetailPresenter;
    /**
     * Key for the int building id, so readers must use getIntExtra with this same key.
     */
    public static final String INTENT_PARAM_BUILD_ID = "intent_param_build_id";

    /**
     * Implemented by child fragments that want the loaded model pushed to them.
     */
    public interface OnBuildingDetailLoadedListener {
        /**
         * 楼盘详情加载后回调
         */
        void onBuildingDetailLoaded(BuildingBidInfoResultModel model);

    }

    /**
     * Only builds the Intent; the caller still has to start it.
     */
    public static Intent navigateToBuildingDetailActivity(Context context, int buildingId) {
        Intent intent = new Intent(context, BuildingDetailActivity.class);
        intent.putExtra(INTENT_PARAM_BUILD_ID, buildingId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_detail);
        // Registered after setContentView, so onChanged swaps the back icon on the toolbar of this
        // layout.
        setOnOffsetChangedListener(this);
    }


    @Override
    public void showBuildingDetail(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Fragments that do not implement the listener are skipped, and those added after this
        // call never receive this model.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (OnBuildingDetailLoadedListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnBuildingDetailLoadedListener) fragment).onBuildingDetailLoaded(buildingBidInfoResultModel);
            }
        }
        // The title is set after the fragments have been notified, and it assumes
        // getBuildingInfoModel() returns a non-null value.
        setTitle(buildingBidInfoResultModel.getBuildingInfoModel().getBuildingName());
    }

    @Override
    public void onChanged(boolean color) {
        // true selects the black back arrow and false the white one, matching a light or dark
        // toolbar background.
        if (color) {
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_black));
        } else {
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
        }
    }
}
