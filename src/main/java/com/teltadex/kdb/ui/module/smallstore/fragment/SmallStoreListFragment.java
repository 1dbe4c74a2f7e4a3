/*
 * Shows one case type's house list in a pull-to-refresh recycler, together with an empty-state
 * view, an error panel and a button for registering a house. The case type travels in the fragment
 * arguments, and the injected presenter drives loading. The view methods it calls back
 * (showHouseList, showEmptyView, showErrorView, stopRefreshOrLoadMore and autoRefresh) switch
 * those views on and off. Most of them check their views for null, because unbind sets the view
 * fields to null.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFunHouseListAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreListContract;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreListPresenter;
import com.teltadex.kdb.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SmallStoreListFragment extends FrameFragment implements SmallStoreListContract.View {

    RecyclerView mRecyclerSmallStoreList;
    Button mButtonLightUpHouse;
    TextView mTvErr;
    TextView mTvRefresh;
    SmartRefreshLayout mLayoutSmallStoreRefresh;
    View mIncludeSmallStoreDefault;
    RelativeLayout mRelaError;

    /**
     * This adapter is injected rather than created here; onViewCreated attaches it to the recycler
     * and subscribes to its row clicks.
     */
    @Inject
    FaFunHouseListAdapter mFafFaFunHouseListAdapter;

    public static final String ARGS_CASE_TYPE = "args_case_type";

    @Inject
    @Presenter
    SmallStoreListPresenter presenter;


    /**
     * The case type is put in the arguments bundle so that it survives when the system recreates
     * the fragment.
     */
    public static SmallStoreListFragment newInstance(int caseType) {
        SmallStoreListFragment fragment = new SmallStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_store_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerSmallStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerSmallStoreList.setAdapter(mFafFaFunHouseListAdapter);
        // A tap on a row opens that house's detail screen using the row's case type and house id;
        // a repeat tap that PhoneCompat judges too fast is dropped.
        mFafFaFunHouseListAdapter.getOnClickSubject()
                .subscribe(houseInfoModel -> {
                    if (PhoneCompat.isFastDoubleClick(500)) return;
                    startActivity(HouseDetailActivity.navigateToHouseDetailForVisitorsAnalysis(
                            getActivity(),
                            houseInfoModel.getCaseType(),
                            houseInfoModel.getHouseId()
                    ));
                });
        mLayoutSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is switched back on with each pull-to-refresh, matching what
                // refreshData does.
                presenter.refreshHouseList();
                mLayoutSmallStoreRefresh.setEnableLoadmore(true);
            }
        });
        // Called last, after the adapter and both listeners are set, so anything the presenter
        // triggers finds them in place.
        presenter.initArgums();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.finishLoadmore();
            mLayoutSmallStoreRefresh.finishRefresh();
        }
    }

    @Override
    public void showErrorView(boolean isError) {
        // Showing the error also hides the empty-state view so the two never overlap; clearing the
        // error leaves the empty-state view as it was.
        if (isError && mIncludeSmallStoreDefault != null) {
            mIncludeSmallStoreDefault.setVisibility(View.GONE);
        }
        if (mRelaError != null) {
            mRelaError.setVisibility(isError ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void autoRefresh() {
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.autoRefresh();
        }
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseInfoModels, int caseType, ArchiveModel archiveModel) {
        // Fills in a missing total price from the case-specific price, changing the passed models
        // in place. For a lease list, a house with total price 0 and lease total 3500 ends up with
        // a total of 3500. A price above 0 is kept, and case types other than sale and lease are
        // left untouched.
        for (HouseInfoModel houseInfo : houseInfoModels
        ) {
            if (caseType == CaseType.CASE_TYPE_LEASE) {
                if (houseInfo.getHouseTotalPrice() <= 0) {
                    houseInfo.setHouseTotalPrice(houseInfo.getLeaseTotalPrice());
                }
            } else {
                if (caseType == CaseType.CASE_TYPE_SALE && houseInfo.getHouseTotalPrice() <= 0) {
                    houseInfo.setHouseTotalPrice(houseInfo.getSaleTotalPrice());
                }
            }
        }
        // An empty result only reveals the empty-state view; setModelList is not called, so the
        // adapter keeps the items it already held.
        if (houseInfoModels.size() != 0) {
            mFafFaFunHouseListAdapter.setModelList(houseInfoModels, archiveModel, true, false,false);
            if (mIncludeSmallStoreDefault != null) {
                mIncludeSmallStoreDefault.setVisibility(View.GONE);
            }
            if (mLayoutSmallStoreRefresh != null)
                mLayoutSmallStoreRefresh.setVisibility(View.VISIBLE);
        } else {
            if (mIncludeSmallStoreDefault != null)
                mIncludeSmallStoreDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        if (mIncludeSmallStoreDefault != null) {
            mIncludeSmallStoreDefault.setVisibility(View.VISIBLE);
        }
    }

    void clickRegisterHouse() {
        // The guards run in order: a login check, then a repeat-tap check with its own threshold,
        // then a context check, since building the intent needs a context.
        if (!isLogin()) return;
        if (PhoneCompat.isFastDoubleClick(2000)) return;
        if (getContext() == null) return;
        // Request code 18 is the value onActivityResult matches before reloading the list.
        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getContext(), presenter.getCaseType()), 18);
    }

    /**
     * The view binding wires this to the tv_refresh tap. Unlike refreshData, it does not touch
     * load-more.
     */
    void refresh() {
        presenter.refreshHouseList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 18 reloads the list; a cancel or any other request
        // code is ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 18)
            presenter.refreshHouseList();
    }

    public void setEnableRefresh(boolean enable) {
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.setEnableRefresh(enable);
        }
    }

    /**
     * The host calls this for every list page. The null checks let it run before injection or
     * after the view has been unbound.
     */
    public void refreshData() {
        if (presenter != null) {
            presenter.refreshHouseList();
        }
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.setEnableLoadmore(true);
        }
    }
}
