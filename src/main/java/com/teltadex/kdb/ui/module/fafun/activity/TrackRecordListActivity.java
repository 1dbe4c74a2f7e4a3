/*
 * Screen listing the track records of one house, driven by TrackRecordListPresenter through the
 * TrackRecordListContract.View callbacks. onCreate binds views, wires the list and refresh layout,
 * then starts an automatic refresh. Pull-to-refresh asks the presenter for a fresh first load and
 * scrolling to the end asks for more. The presenter reports back through showTrackRecords, the
 * empty, content and error views, and stopRefreshOrLoadMore.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TrackListModel;
import com.teltadex.kdb.ui.module.fafun.adapter.TrackRecordAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.TrackRecordListContract;
import com.teltadex.kdb.ui.module.fafun.presenter.TrackRecordListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class TrackRecordListActivity extends FrameActivity implements TrackRecordListContract.View {

    /**
     * Intent extra key under which navigateToTrackRecordsActivity stores the HouseInfoModel.
     */
    public static final String INTENT_PARM_HOUSE_INFO_MODEL = "intent_parm_house_info_model";

    @Presenter
    @Inject
    TrackRecordListPresenter presenter;

    @Inject
    TrackRecordAdapter adapter;

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.recy_track_record)
    RecyclerView mRecyTrackRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * Only builds the Intent with the model attached; the caller must start it.
     */
    public static Intent navigateToTrackRecordsActivity(Context context, HouseInfoModel trackboardModel) {
        Intent intent = new Intent(context, TrackRecordListActivity.class);
        intent.putExtra(INTENT_PARM_HOUSE_INFO_MODEL, trackboardModel);
        return intent;
    }

    /**
     * The order matters: the layout must exist before ButterKnife.bind, and bind must fill the
     * view fields before initView uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_record_list);
        ButterKnife.bind(this);

        initView();

        // Triggers the refresh listener set in initView, so the first load runs as
        // loadHouseList(true) without the user pulling.
        mLayoutRefresh.autoRefresh();
    }

    private void initView() {
        mRecyTrackRecord.setAdapter(adapter);
        mRecyTrackRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // true marks a refresh from the start; the load-more listener passes false to continue the
        // current list.
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> presenter.loadHouseList(true));
        mLayoutRefresh.setOnLoadmoreListener(refreshLayout -> presenter.loadHouseList(false));
    }

    /**
     * Ends both indicators because the view does not track which of refresh or load-more started
     * the request.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        // Skips the status change when the status view field is not bound; showContentView and
        // showErrorView guard the same way.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showTrackRecords(List<TrackListModel.TrackModel> data) {
        adapter.setData(data);
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The error view's retry text starts the same automatic refresh as onCreate, so a
            // retry reloads with loadHouseList(true).
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener((v) -> mLayoutRefresh.autoRefresh());
        }
    }
}
