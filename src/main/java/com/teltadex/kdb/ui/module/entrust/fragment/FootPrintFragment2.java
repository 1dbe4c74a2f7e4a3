/*
 * Shows a scrolling list of footprint items with pull-to-refresh and load-more, and leaves all
 * loading to an injected presenter while acting as its view through the contract methods.
 * onViewCreated wires the list, the item click handling and the swipe gestures in that order, and
 * only then asks the presenter for the first load. The contract methods below take a new list,
 * start or stop the refresh indicators and switch between the empty frame and the content. A host
 * can also re-centre a visible placeholder, turn pull-down refresh on or off, and pass a wxId on
 * to the presenter.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.adapter.FootPrintAdapter2;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.VisitorInFoVo;
import com.teltadex.kdb.ui.module.entrust.presenter.FootPrintContract;
import com.teltadex.kdb.ui.module.entrust.presenter.FootPrintListFragmentPresenter;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.widget.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class FootPrintFragment2 extends FrameFragment implements FootPrintContract.View {
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.frame_no_content)
    FrameLayout frameNoContent;
    @BindView(R.id.lin_no_net)
    LinearLayout linNoNet;
    /**
     * Injected adapter; its click subject is what onViewCreated subscribes to, and
     * showFootPrintList hands it each list.
     */
    @Inject
    FootPrintAdapter2 footPrintAdapter;
    /**
     * Injected presenter that receives the first load, refresh, load-more and wxId calls from this
     * fragment.
     */
    @Presenter
    @Inject
    FootPrintListFragmentPresenter footPrintListFragmentPresenter;
    /**
     * Holds the last height given to setMarginTopHeight.
     */
    private int marginTopHeight;
    /**
     * The adapter whose click subject is already subscribed, compared by reference in
     * onViewCreated so that a recreated view with the same injected adapter adds no second
     * subscriber, which would open two screens per tap.
     */
    private FootPrintAdapter2 clickSubscribedAdapter;
    /**
     * Bundle keys that the factory methods write their arguments under.
     */
    public static final String ARG_PARAM = "param1";
    public static final String ARG_PARAM_SHOW_TOP = "arg_param_show_top";

    public FootPrintFragment2() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment FootPrintFragment2.
     */
    public static FootPrintFragment2 newInstance(String param1) {
        FootPrintFragment2 fragment = new FootPrintFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but also stores isShowTop under ARG_PARAM_SHOW_TOP.
     */
    public static FootPrintFragment2 newInstance(String param1,boolean isShowTop) {
        FootPrintFragment2 fragment = new FootPrintFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        args.putBoolean(ARG_PARAM_SHOW_TOP, isShowTop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_foot_print2, container, false);
    }

    /**
     * The adapter and layout manager are set before initOrderList runs, so the presenter's first
     * result already has a list to land in.
     */
    @Override
    public void onViewCreated(View view1, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view1, savedInstanceState);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.dividerColorPrimary)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(footPrintAdapter);
        // An item with a non-empty house detail URL opens that page in the web activity. A null or
        // empty URL falls back to the native house detail screen, chosen by case type and house
        // id. The adapter's click stream is subscribed once per adapter instance.
        if (clickSubscribedAdapter != footPrintAdapter) {
            clickSubscribedAdapter = footPrintAdapter;
            footPrintAdapter.getOnClickSubject().subscribe(viewItem -> {
                if (!TextUtils.isEmpty(viewItem.getHouseDetailUrl())) {
                    startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), viewItem.getHouseDetailUrl(), false));
                } else {
                    startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), viewItem.getCaseType(), viewItem.getHouseId()));
                }
            });
        }
        // Pull-down calls refreshList and pull-up calls loadMoreList; the indicators stay active
        // until stopRefreshOrLoadMore ends them.
        layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                footPrintListFragmentPresenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                footPrintListFragmentPresenter.refreshList();
            }
        });
        // Starts the first load only after the list and gesture listeners exist.
        footPrintListFragmentPresenter.initOrderList();
    }

    @Override
    public void showFootPrintList(List<FootPrintModel.FootPrintItemModel> list) {
        footPrintAdapter.setHouseList(list);
    }

    /**
     * 主动下拉刷新
     */
    @Override
    public void autoRefresh() {
        layoutRefresh.autoRefresh();
    }

    /**
     * 停止下拉刷新或上拉加载更多
     */
    @Override
    public void stopRefreshOrLoadMore() {
        // Both indicators are finished because the caller does not say which gesture is in
        // progress.
        layoutRefresh.finishLoadmore();
        layoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        // Only shows the no-content frame and leaves the status view as it is; showContentView is
        // what hides the frame again.
        frameNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        layoutStatus.showContent();
        frameNoContent.setVisibility(View.GONE);
    }

    /**
     * Centres the visible placeholder vertically inside topHeight by setting its top margin to
     * (topHeight - viewHeight) / 2, e.g. topHeight 801 and a 200-pixel frame give (801 - 200) / 2
     * = 300 with integer division. The null checks cover calls before views are bound or after
     * unbind, and a placeholder that is hidden at call time keeps its margin.
     */
    public void setMarginTopHeight(int topHeight) {
        marginTopHeight = topHeight;
        if(frameNoContent!=null){
            if(frameNoContent.getVisibility()== View.VISIBLE) {
                // Posted so the work runs after layout, when getHeight returns the measured height
                // rather than zero.
                frameNoContent.post(() -> {
                    // Checked again inside the runnable because the views can be unbound between
                    // posting and running.
                    if (frameNoContent != null) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameNoContent.getLayoutParams();
                        params.setMargins(0, (topHeight - frameNoContent.getHeight()) / 2, 0, 0);
                        frameNoContent.setLayoutParams(params);
                    }
                });
            }
        }
        if (linNoNet != null) {
            if (linNoNet != null) {
                if (linNoNet.getVisibility() == View.VISIBLE) {
                    linNoNet.post(() -> {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linNoNet.getLayoutParams();
                        params.setMargins(0, (topHeight - linNoNet.getHeight()) / 2, 0, 0);
                        linNoNet.setLayoutParams(params);
                    });
                }
            }
        }
    }

    /**
     * Turns only pull-down refresh on or off; load-more is untouched, and the call is ignored
     * before the views are bound.
     */
    public void setLayoutRefresh(boolean enabled) {
        if (layoutRefresh != null) {
            layoutRefresh.setEnableRefresh(enabled);
        }
    }

    /**
     * Forwards the id to the presenter and is ignored if injection has not yet filled the
     * presenter field.
     */
    public void setWxId(String wxId) {
        if(footPrintListFragmentPresenter!=null){
            footPrintListFragmentPresenter.setWxId(wxId);
        }
    }
    /**
     * Contract callbacks that this fragment implements with no effect, so visitor info is never
     * shown here.
     */
    @Override
    public void showVisitorInFo(VisitorInFoVo visitorInFoVo) {
    }

    @Override
    public void hideVisitorInFo() {
    }
}
