/*
 * Shows a pull-to-refresh list of store visitors and hands list actions to the injected presenter.
 * The View contract methods switch between the list, an empty panel and an error panel, and stop
 * the refresh spinner. onViewCreated subscribes to two click streams from the adapter. A tap on a
 * row's chat control opens a one-to-one session through SessionHelper. A tap on the row itself
 * goes to presenter.onClickDetail. notifyIm redraws the row whose customer sent an incoming
 * message. The bound view fields become null once the binding is cleared, so the view callbacks
 * check them before use.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreVisitorListAdapter;
import com.teltadex.kdb.ui.module.smallstore.listener.OnSmallStoreRefreshListener;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreVisitorListContract;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallVisitListPresenter;
import com.teltadex.kdb.utils.Lists;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SmallStoreVisitorListFragment extends FrameFragment implements SmallStoreVisitorListContract.View, OnSmallStoreRefreshListener {
    @Inject
    SmallStoreVisitorListAdapter adapter;

    @Presenter
    @Inject
    SmallVisitListPresenter presenter;
    @Inject
    SessionHelper sessionHelper;
    @BindView(R.id.recyle_list)
    RecyclerView mRecyleList;
    @BindView(R.id.linear_empty)
    LinearLayout mLinearEmpty;
    @BindView(R.id.tv_err)
    TextView mTvErr;

    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.linear_error)
    LinearLayout mLinearError;
    @BindView(R.id.layout_small_store_refresh)
    SmartRefreshLayout mLayoutSmallStoreRefresh;

    /**
     * The adapter whose click streams are already subscribed, so a recreated view does not
     * subscribe to them again.
     */
    private SmallStoreVisitorListAdapter mSubscribedAdapter;

    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static SmallStoreVisitorListFragment newInstance() {
        return new SmallStoreVisitorListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_store_visitor_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyleList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment instance can outlive its view, so onViewCreated may run more than once. A
        // second subscription to the same adapter would fire each click handler twice per tap. A
        // newly injected adapter fails this check and is subscribed.
        if (mSubscribedAdapter != adapter) {
            // Adds the "uu_" prefix only when the lowercased id does not already contain it. So
            // "123" becomes "uu_123", while "UU_123" passes unchanged because lowercasing finds
            // "uu_" inside it.
            adapter.getPublishSubjectIm().subscribe(model -> sessionHelper.startP2PSessionForStore(getContext(), model.getCustId().toLowerCase().contains("uu_") ? model.getCustId() : "uu_" + model.getCustId(), true));
            adapter.getPublishSubject().subscribe(model -> presenter.onClickDetail(model));
            mSubscribedAdapter = adapter;
        }
        // A recreated view brings a new RecyclerView with no adapter, so the same adapter is
        // attached again each time.
        mRecyleList.setAdapter(adapter);
        // Both gestures only ask the presenter to reload. The spinner keeps running until
        // stopRefreshOrLoadMore is called.
        mLayoutSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume. The null check covers a call made before injection has
        // filled the field.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Finishes both states because the call does not say which gesture is running.
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.finishLoadmore();
            mLayoutSmallStoreRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLinearEmpty != null) {
            mLinearEmpty.setVisibility(View.VISIBLE);
        }
        if (mLinearError != null) {
            mLinearError.setVisibility(View.GONE);
        }
    }

    /**
     * The empty panel is hidden whatever arg is. When arg is false, both panels end up hidden.
     */
    @Override
    public void showErrorView(boolean arg) {
        if (mLinearEmpty != null) {
            mLinearEmpty.setVisibility(View.GONE);
        }
        if (mLinearError != null) {
            mLinearError.setVisibility(arg ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showContentView() {

    }

    /**
     * The list must not be null. When it is empty, the adapter keeps its previous rows and only
     * the empty panel is shown.
     */
    @Override
    public void showData(List<VisitCustListItemModel> visitCustList) {
        if (visitCustList.size() != 0) {
            adapter.setVisitCustList(visitCustList);
            if (mLinearEmpty != null) {
                mLinearEmpty.setVisibility(View.GONE);
            }
            if (mLayoutSmallStoreRefresh != null) {
                mLayoutSmallStoreRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            if (mLinearEmpty != null) {
                mLinearEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void navigationToSmallStoreCustomerDetailActivity(VisitCustListItemModel visitCustListItemModel) {
        startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(getContext(), visitCustListItemModel.getCustId()));
    }

    /**
     * Switches both pull-to-refresh and load-more together, unlike setEnableRefresh, which touches
     * only pull-to-refresh.
     */
    @Override
    public void setRefreshViewEnable(boolean flag) {
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.setEnableRefresh(flag);
            mLayoutSmallStoreRefresh.setEnableLoadmore(flag);
        }
    }

    /**
     * Click handler for the retry text in the error panel. The view binding attaches it to
     * tv_refresh.
     */
    @OnClick(R.id.tv_refresh)
    void refresh() {
        presenter.refreshData();
    }

    /**
     * Returns early when there are no rows, no message or no sender.
     */
    public void notifyIm(IMMessage newMessage) {
        List<VisitCustListItemModel> visitCustList = adapter.getVisitCustList();
        if (Lists.isEmpty(visitCustList) || newMessage == null) {
            return;
        }
        if (newMessage.getFromAccount() == null) {
            return;
        }
        // replace strips every "uu_", and the comparison with custId is case-sensitive. So
        // "uu_123" matches custId "123", but "UU_123" does not. indexOf returns the first row
        // equal to the match. Only that one row is redrawn, because the loop returns after it.
        String fromAcc = newMessage.getFromAccount().replace("uu_", "");
        for (VisitCustListItemModel visitCustListItemModel : visitCustList) {
            if (fromAcc.equals(visitCustListItemModel.getCustId())) {
                if (adapter != null) {
                    adapter.notifyItemChanged(visitCustList.indexOf(visitCustListItemModel));
                }
                return;
            }
        }
    }

    public void setEnableRefresh(boolean isEdit) {
        if (mLayoutSmallStoreRefresh != null) {
            mLayoutSmallStoreRefresh.setEnableRefresh(isEdit);
        }
    }

    /**
     * Entry point for outside callers through OnSmallStoreRefreshListener. presenter is null until
     * injection has run.
     */
    @Override
    public void refreshData() {
        if (presenter != null) {
            presenter.refreshData();
        }
    }
}
