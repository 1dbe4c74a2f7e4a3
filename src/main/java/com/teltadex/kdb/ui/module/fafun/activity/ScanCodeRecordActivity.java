/*
 * Lists ScanCodeModel records in pages fetched from HouseRepository.getScanCodeList, with
 * pull-to-refresh and load-more through a SmartRefreshLayout. Every fetch result, success or
 * failure, goes to ListPresenter.dealData along with the requested page. The presenter reports
 * back the page offset to keep through a callback. The activity implements ListContract.View so
 * the presenter can show data or switch between empty, content and error states. Tapping a record
 * either opens its house detail or returns it to the caller as the activity result.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ScanCodeModel;
import com.teltadex.kdb.model.entity.ScanModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.presenter.ListContract;
import com.teltadex.kdb.ui.module.common.presenter.ListPresenter;
import com.teltadex.kdb.ui.module.fafun.adapter.ScanCodeRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class ScanCodeRecordActivity extends FrameActivity implements ListContract.View<ScanCodeModel> {


    /**
     * Extra key under which the tapped ScanCodeModel is returned in the result Intent.
     */
    public static final String INTENT_PARAMS_SCAN_CODE_MODEL = "intent_params_scan_code_model";
    @Inject
    ScanCodeRecordAdapter adapter;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;

    @Presenter
    @Inject
    ListPresenter<ScanCodeModel> listPresenter;
    @Inject
    HouseRepository houseRepository;

    /**
     * Last page offset reported by the presenter's onPageOffset callback; it starts at 0, and
     * load-more asks for the page after it.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_record);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

        // Record type 2 opens HouseDetailActivity with the record's case type and id, and this
        // screen stays open. Any other type, e.g. 1, sets RESULT_OK with the model under
        // INTENT_PARAMS_SCAN_CODE_MODEL and finishes.
        adapter.getOnItemClick().subscribe(scanCodeModel -> {
            if(2 == scanCodeModel.getRecordType()){
                startActivity(HouseDetailActivity.navigateToHouseDetail(this,scanCodeModel.getCaseType(), scanCodeModel.getCaseId()));
            }else {
                setResult(RESULT_OK,new Intent().putExtra(INTENT_PARAMS_SCAN_CODE_MODEL,scanCodeModel));
                finish();
            }
        });
        layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList();
            }
        });
        // autoRefresh triggers onRefresh, so the first request is for page 1.
        layoutRefresh.autoRefresh();
    }

    @Override
    public void showData(List<ScanCodeModel> list) {
        adapter.setList(list);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The null check keeps a late callback from failing if the bound view is null; both finish
        // calls are made because the caller does not say which gesture is pending.
        if (layoutRefresh != null) {
            layoutRefresh.finishRefresh();
            layoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void showEmptyView() {
        if (layoutStatus != null)
            layoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        if (layoutStatus != null)
            layoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        if (layoutStatus != null) {
            layoutStatus.showNoNetwork();
            // Tapping the no-network frame restarts from page 1 rather than retrying the failed
            // page.
            layoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> {
                refreshList();
            });
        }
    }

    private void refreshList() {
        getScanCodeList(1);
    }

    private void loadMoreList() {
        // Example: after the presenter has reported offset 2, load-more requests page 3.
        // currentPage changes only when the presenter calls back, not here.
        getScanCodeList(currentPage + 1);
    }

    private void getScanCodeList(int pageOffset) {
        // bindToLifecycle ends the subscription at the matching lifecycle event of this activity.
        houseRepository.getScanCodeList(pageOffset)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ScanModel>() {
                    @Override
                    public void onSuccess(ScanModel scanModel) {
                        super.onSuccess(scanModel);
                        // true marks a successful load. The presenter receives the requested
                        // offset and hands back, through onPageOffset, the value to store in
                        // currentPage.
                        listPresenter.dealData(scanModel.getList(), true, pageOffset, new ListPresenter.CallBack() {
                            @Override
                            public void onPageOffset(int offset) {
                                currentPage = offset;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the list is null and the flag false, but the same requested
                        // offset and callback are passed, so the presenter alone decides what
                        // currentPage becomes.
                        listPresenter.dealData(null, false, pageOffset, new ListPresenter.CallBack() {
                            @Override
                            public void onPageOffset(int offset) {
                                currentPage = offset;
                            }
                        });
                    }
                });
    }
}
