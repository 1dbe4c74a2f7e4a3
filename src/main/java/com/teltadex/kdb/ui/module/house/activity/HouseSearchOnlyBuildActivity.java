/*
 * Lets the user pick one building, either from a nearby list loaded from the device location or
 * from keyword search results, and hands the chosen BuildingModel back to the caller. onCreate
 * sets the layout and starts the location permission check. A location fix sends its coordinates
 * to the presenter, and the nearby list is shown through showNearByBuild. Each edit of the search
 * field runs onTextChanged, which swaps panels and sends the trimmed keyword to the presenter, and
 * matches are shown through showSearchBuild. A tap on an item in either list goes to commit, which
 * sets RESULT_OK with the model and finishes.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchNearByAdapter;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchResultOnlyBuildAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseSearchOnlyBuildContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseSearchOnlyBuildPresenter;
import com.teltadex.kdb.ui.module.house.widget.RecyclerViewSpacesItemDecoration;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 只选择楼盘
 */
public class HouseSearchOnlyBuildActivity extends FrameActivity implements HouseSearchOnlyBuildContract.View {
    /**
     * Clear-keyword icon, visible only while the trimmed search text is non-empty.
     */
    ImageView mImgDelete;
    /**
     * Adapter of the nearby list; its publish subject emits the tapped building, which is
     * forwarded to commit.
     */
    @Inject
    HouseSearchNearByAdapter nearByAdapter;
    RecyclerView mRecyclerViewNearBy;
    LinearLayout mLinNearByBuild;
    EditText mEditSearchBuilds;
    ImageView mImgSearch;
    TextView mTvSelect;
    LinearLayout mLlSearchBuildMark;
    RecyclerView mRecyclerViewShowBuild;
    FrameLayout mLinShowBuild;
    FrameLayout mFrameNoContent;

    /**
     * Receives the coordinates of the location fix and each non-empty trimmed keyword typed into
     * the search field.
     */
    @Presenter
    @Inject
    HouseSearchOnlyBuildPresenter buildPresenter;

    /**
     * Adapter of keyword results; it emits both chosen buildings and URLs, which are subscribed to
     * separately in initRecycleView.
     */
    @Inject
    HouseSearchResultOnlyBuildAdapter houseSearchResultAdapter;

    /**
     * Created with the activity, so onDestroy can release it even when no fix ever arrives.
     */
    LocationUtil locationUtil = new LocationUtil();
    /**
     * Key of the BuildingModel extra in the result intent; the caller must read the result with
     * this same key.
     */
    public static final String INTENT_ARGS_SEARCH_MODEL = "new_build_list";

    /**
     * The intent carries no extras; start it for a result, since the chosen building only comes
     * back through setResult.
     */
    public static Intent navegationHouseSearchOnlyBuildActivity(Context context) {
        return new Intent(context, HouseSearchOnlyBuildActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_search_only_build);
        // Runs the location flow at once, so the nearby list loads without any user action.
        checkLocationPermission();
    }

    @Override
    public void initRecycleView() {
        // Flexbox lets nearby items wrap across rows instead of stacking one per line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRecyclerViewNearBy.setLayoutManager(flexboxLayoutManager);
        // Spacing goes on the bottom and right of each item only, both from the same 10F passed
        // through px2dp.
        HashMap<String, Integer> keyMap = new HashMap<>();
        keyMap.put(RecyclerViewSpacesItemDecoration.BOTTOM_DECORATION, PhoneCompat.px2dp(this, 10.0F));
        keyMap.put(RecyclerViewSpacesItemDecoration.RIGHT_DECORATION, PhoneCompat.px2dp(this, 10.0F));
        mRecyclerViewNearBy.addItemDecoration(new RecyclerViewSpacesItemDecoration(keyMap));
        mRecyclerViewNearBy.setAdapter(nearByAdapter);
        // Both adapters feed taps into commit, so a pick from either list ends the screen with the
        // same result shape.
        nearByAdapter.getPublishSubject().subscribe(buildingModel -> {
            commit(buildingModel);
        });
        mRecyclerViewShowBuild.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewShowBuild.setAdapter(houseSearchResultAdapter);
        houseSearchResultAdapter.getPublishSubject().subscribe(buildingModel -> {
            commit(buildingModel);
        });

        // A URL from the results adapter opens a web screen with false as its third argument, and
        // this screen stays open.
        houseSearchResultAdapter.getOnEarnFdOnclickSubject().subscribe(url -> startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false)));
    }

    @Override
    public void setKeyWord(String searchKeyWord) {
        // Setting the text fires the bound text watcher, so onTextChanged runs and starts a search
        // when the keyword is not blank.
        mEditSearchBuilds.setText(searchKeyWord);
    }

    /**
     * The request is skipped only when both coarse and fine location are already granted.
     */
    @Override
    public void checkLocationPermission() {
        //已经有权限了
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
                &&
                PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
            locationUtil.locationCurrentPosition(this);
            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onShowMapLocationListener(BDLocation location) {
                    // On a fix, loads buildings near its latitude and longitude and then releases
                    // locationUtil.
                    buildPresenter.getNearBuildList(location.getLatitude(), location.getLongitude());
                    locationUtil.destroy();
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            //申请权限
            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_LOCATION_SELECT_CITY_CODE)
                    .subscribe(is -> {
                        // The request emits true when granted, which runs the same lookup as the
                        // already-granted branch.
                        if (is) {
                            locationUtil.locationCurrentPosition(this);
                            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                                @Override
                                public void onShowMapLocationListener(BDLocation location) {
                                    buildPresenter.getNearBuildList(location.getLatitude(), location.getLongitude());
                                    locationUtil.destroy();
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        } else {
                            // On denial the user gets a toast and no nearby request is made.
                            toast("定位权限被禁止，无法获取附近楼盘信息！");
                        }
                    });
        }
    }

    /**
     * Shared by the back icon and the cancel text; it finishes without setResult, so the caller
     * receives RESULT_CANCELED.
     */
    public void onViewClicked(View view) {
        finish();
    }

    void clearKeyWord() {
        // Clearing the text fires onTextChanged with an empty value, which brings back the nearby
        // panel.
        mEditSearchBuilds.setText(null);
    }

    /**
     * Trimming makes whitespace count as empty: "  abc " searches "abc", while "   " takes the
     * else branch; each non-empty edit sends a new request.
     */
    void onTextChanged(CharSequence s) {
        String trim = s.toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            mLinNearByBuild.setVisibility(View.GONE);
            buildPresenter.getBuildList(trim);
            mLlSearchBuildMark.setVisibility(View.GONE);
            mImgDelete.setVisibility(View.VISIBLE);
            mLinShowBuild.setVisibility(View.VISIBLE);
        } else {
            mLinNearByBuild.setVisibility(View.VISIBLE);
            // Old results are dropped so they do not show when a new keyword is typed.
            houseSearchResultAdapter.clearData();
            mLinShowBuild.setVisibility(View.GONE);
            mLlSearchBuildMark.setVisibility(View.VISIBLE);
            mImgDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the model under INTENT_ARGS_SEARCH_MODEL, marks RESULT_OK and closes the screen.
     */
    private void commit(BuildingModel buildingModel) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, buildingModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showNearByBuild(List<BuildingModel> models) {
        // The panel shows only when there are results and the search box is empty, so a late
        // nearby result does not cover search results.
        if (Lists.notEmpty(models) && TextUtils.isEmpty(mEditSearchBuilds.getText().toString())) {
            mLinNearByBuild.setVisibility(View.VISIBLE);
        } else {
            mLinNearByBuild.setVisibility(View.GONE);
        }
        // The adapter gets the list even when the panel is hidden; clearing the keyword later
        // makes the panel visible with this data.
        nearByAdapter.setBuildModelList(models);
    }

    @Override
    public void showSearchBuild(List<BuildingModel> models, boolean hasFDPermission, String jumpUrl) {
        // The empty-state frame and the results list are toggled opposite each other, so only one
        // is visible.
        if (Lists.isEmpty(models)) {
            mFrameNoContent.setVisibility(View.VISIBLE);
        } else {
            mFrameNoContent.setVisibility(View.GONE);
        }
        mRecyclerViewShowBuild.setVisibility(Lists.notEmpty(models) ? View.VISIBLE : View.GONE);
        houseSearchResultAdapter.setModels(models,hasFDPermission, jumpUrl);
    }

    @Override
    protected void onDestroy() {
        // Releases the location util even when the lookup never reached a fix.
        if (locationUtil != null) locationUtil.destroy();
        super.onDestroy();
    }
}
