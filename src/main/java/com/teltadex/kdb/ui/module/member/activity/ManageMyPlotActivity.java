/*
 * Shows the user's followed buildings in a pull-to-refresh list and works in one of two modes,
 * picked by the launch intent: plain management, or switch mode started through
 * navigateSwitchPostActivity. A refresh asks the presenter for the list, and the presenter answers
 * through onDataLoaded or hideOrShowEmptyLayout, both of which end the refresh spinner. Tapping an
 * item either asks the presenter to switch building or opens the building's detail page. The right
 * toolbar text opens a search screen for a result, and the chosen models go back to the presenter
 * through updatePlot. The view fields are used right after setContentView, and the injected
 * presenter and adapter are used in onCreate, so all of them must be set before its body runs.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.member.adapter.ManageMyPlotAdapter;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;
import com.teltadex.kdb.ui.module.member.presenter.ManageMyPlotContract;
import com.teltadex.kdb.ui.module.member.presenter.ManageMyPlotPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的楼盘管理
 */
public class ManageMyPlotActivity extends FrameActivity implements ManageMyPlotContract.View {

    /**
     * Status strings compared in hideOrShowEmptyLayout; any other value there shows the content.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * Intent extra keys written by navigateSwitchPostActivity and read back by onCreate and the
     * two extra getters.
     */
    public static final String INTENT_BUILD_CHOOSE = "INTENT_BUILD_CHOOSE";
    public static final String INTENT_BUILD_CUR_USER_NEXT_BOOKED_LIST = "INTENT_BUILD_CUR_USER_NEXT_BOOKED_LIST";
    public static final String INTENT_FROM_CHANGE_BUILD = "INTENT_FROM_CHANGE_BUILD";

    RecyclerView mRecycleList;

    MultipleStatusView mLayoutStatus;

    SmartRefreshLayout mLayoutRefresh;

    TextView mRightText;

    @Inject
    @Presenter
    ManageMyPlotPresenter mPresenter;

    @Inject
    ManageMyPlotAdapter mAdapter;

    /**
     * Request code passed to startActivityForResult in onclick.
     */
    public static int CHANGE_CODE = 101;
    /**
     * Set once in onCreate; while true, the right toolbar text stays hidden in every status.
     */
    private boolean fromChangeBuild;

    /**
     * Passed to the search screen as the current selection; starts empty and is replaced whole by
     * the presenter through setSelectModels.
     */
    public ArrayList<BuildAndSectionModel> selectModels = new ArrayList<>();


    /**
     * Carries no extras, so fromChangeBuild reads false and getToSwitchBuildExtra returns null for
     * this launch.
     */
    public static Intent navigateManageMyPlotActivity(Context activity) {
        return new Intent(activity, ManageMyPlotActivity.class);
    }

    /**
     * The list is copied into an ArrayList because putIntegerArrayListExtra only takes ArrayList;
     * a null list throws NullPointerException in that copy.
     */
    public static Intent navigateSwitchPostActivity(Context activity, ExpertBuildListIdBody.ExpertBuildIdModel toSwitchModel, List<Integer> nextIsBookedBuildidList) {
        Intent intent = new Intent(activity, ManageMyPlotActivity.class);
        intent.putExtra(INTENT_BUILD_CHOOSE, toSwitchModel);
        intent.putExtra(INTENT_FROM_CHANGE_BUILD, true);
        intent.putIntegerArrayListExtra(INTENT_BUILD_CUR_USER_NEXT_BOOKED_LIST, new ArrayList<>(nextIsBookedBuildidList));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_my_plot);


        // Defaults to false when the extra is absent, as in a plain launch.
        fromChangeBuild = getIntent().getBooleanExtra(INTENT_FROM_CHANGE_BUILD, false);

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);


        // Each string the adapter emits becomes the target of a transparent web screen.
        mAdapter.getOnEarnFdOnclickSubject()
                .subscribe(s -> startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, s, false)));


        // The branch tests the parcelable extra, not fromChangeBuild; after
        // navigateSwitchPostActivity the tapped model goes to switchBuild, otherwise the detail
        // page opens with its building id.
        mAdapter.getItemTimeSuccuss().subscribe(manageMyPlotModel -> {
            if (getToSwitchBuildExtra() != null) {
                mPresenter.switchBuild(getToSwitchBuildExtra(), getNextIsBookedBuildidListExtra(), manageMyPlotModel);
            } else {
                startActivity(BuildingDetailActivity.navigateToBuildingDetailActivity(this, manageMyPlotModel.getBuildId()));
            }

        });

        // The listener must be set before autoRefresh below, which fires it for the first load.
        mLayoutRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> mPresenter.getMyPlotList());

        mLayoutRefresh.autoRefresh();

        // Hides the right text before any data arrives; showRightText keeps it hidden later.
        if (fromChangeBuild) {
            mRightText.setVisibility(View.GONE);
        }

        // Text and colour are applied even when the view is hidden.
        mRightText.setText("更换楼盘");
        mRightText.setTextColor(getResources().getColor(R.color.color_191f25));
    }


    /**
     * Null unless the activity was started through navigateSwitchPostActivity.
     */
    @Override
    public ExpertBuildListIdBody.ExpertBuildIdModel getToSwitchBuildExtra() {
        return getIntent().getParcelableExtra(INTENT_BUILD_CHOOSE);
    }


    @Override
    public ArrayList<Integer> getNextIsBookedBuildidListExtra() {
        return getIntent().getIntegerArrayListExtra(INTENT_BUILD_CUR_USER_NEXT_BOOKED_LIST);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void setSelectModels(ArrayList<BuildAndSectionModel> selectModels) {
        this.selectModels = selectModels;
    }

    /**
     * Bound to a click on the status view; skipping while a refresh is running keeps a tap from
     * restarting a load.
     */
    void refreshData() {
        if (mLayoutRefresh != null && !mLayoutRefresh.isRefreshing()) {
            mLayoutRefresh.autoRefresh();
        }
    }

    /**
     * Opens the search screen with the presenter's current plot count in two arguments and the
     * current selectModels; its answer arrives in onActivityResult.
     */
    void onclick(View view) {
        if (view.getId() == R.id.toolbar_right_text) {
            startActivityForResult(HouseSearchActivity.navegationHouseSearchActivityFromPlot(
                    this,
                    3,
                    mPresenter.getPlotSize(),
                    mPresenter.getPlotSize(),
                    selectModels,
                    "请输入楼盘",
                    "最多关注",
                    "个楼盘",
                    "至少关注",
                    "个楼盘"),
                    CHANGE_CODE);
        }
    }

    /**
     * Finishes the refresh before changing the status view, so the spinner stops on empty and
     * error results too; a null status throws NullPointerException in the String switch.
     */
    @Override
    public void hideOrShowEmptyLayout(String status) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }

        switch (status) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                showRightText(false);
                break;
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                showRightText(false);
                break;
            default:
                mLayoutStatus.showContent();
                showRightText(true);
        }
    }

    /**
     * Shows the list after a successful load; the right text stays hidden in switch mode.
     */
    @Override
    public void onDataLoaded(List<ManageMyPlotModel> list, boolean hasmore, String count) {
        mLayoutStatus.showContent();
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        mAdapter.flushData(list, hasmore, count);

        showRightText(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any request code with RESULT_OK; the extracted list is null when the extra is
        // missing and is passed on as it is.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            ArrayList<BuildAndSectionModel> list = data.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
            mPresenter.updatePlot(list);
        }
    }

    /**
     * fromChangeBuild overrides isShow, so showRightText(true) still hides the text in switch
     * mode.
     */
    public void showRightText(boolean isShow){
        if(fromChangeBuild){
            mRightText.setVisibility(View.GONE);
        } else{
            mRightText.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
