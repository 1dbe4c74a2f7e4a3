/*
 * Shows a paged list of customer visits that a presenter loads, with pull-to-refresh and load-more
 * on a SmartRefreshLayout. Refresh and load-more gestures call the presenter. The presenter then
 * calls back through the contract methods to finish the spinner, switch between empty, content and
 * error states, and supply the list to the adapter. Tapping an item opens that customer's detail
 * screen.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.ui.module.smallstore.adapter.VisiteCustAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.VisiteCustListContract;
import com.teltadex.kdb.ui.module.smallstore.presenter.VisiteCustListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class VisiteCustActivity extends FrameActivity implements VisiteCustListContract.View {

    RecyclerView mRecyclerView;

    SmartRefreshLayout mLayoutSmallStoreRefresh;

    MultipleStatusView mLayoutStatus;

    @Inject
    VisiteCustAdapter adapter;

    @Presenter
    @Inject
    VisiteCustListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visite_cust);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each item click passes its model, and only its customer id is forwarded to the detail
        // screen.
        adapter.getOnItemClick().subscribe(model -> startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(this, model.getCustId())));
        mLayoutSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadMoreVisitCustList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshVisitCustList();
            }
        });
        // Called after the listener is attached, so the automatic refresh reaches
        // presenter.refreshVisitCustList for the first page.
        autoRefresh();
    }

    private void autoRefresh() {
        // The null guard skips the call when the refresh layout field is unset.
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.autoRefresh();
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutSmallStoreRefresh != null) {
            // Finishes both animations, because this callback does not say whether a refresh or a
            // load-more was running.
            mLayoutSmallStoreRefresh.finishLoadmore();
            mLayoutSmallStoreRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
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
            // Sets a new retry listener each time the error state shows. A tap starts the same
            // automatic refresh as on launch.
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> autoRefresh());
        }
    }

    @Override
    public void showVisitCustList(List<VisitCustDynamicModel> visitCustDynamicModelList) {
        // The adapter gets the list exactly as the presenter delivers it. Whether it is a fresh
        // page or an extended one is up to the presenter and the adapter.
        adapter.setVisitList(visitCustDynamicModelList);
    }
}
