/*
 * Shows a pull-to-refresh list of new-house entries and acts as the View half of
 * SmallStoreNewBuildListContract for NewHouseListPresenter. onViewCreated connects the adapter's
 * item-click and delete-click streams and the refresh and load-more gestures to the presenter. The
 * presenter answers through showHouseList, showEmptyView, showErrorView, hasMoreData and
 * stopRefreshOrLoadMore, which switch between the list and the empty or error placeholders. The
 * view fields are filled by the companion _ViewBinding class and the presenter and adapter by the
 * _MembersInjector class, and onViewCreated uses all of them directly.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreNewHouseAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.NewHouseListPresenter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreNewBuildListContract;
import com.teltadex.kdb.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SmallStoreNewBuildListFragment extends FrameFragment implements SmallStoreNewBuildListContract.View {

    /**
     * Hosts both gestures, pull-down refresh and pull-up load-more, which are wired to the
     * presenter in onViewCreated.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.recycler_house_intro)
    RecyclerView recyclerHouseIntro;
    /**
     * The empty and error placeholders take the list's place: each show method makes one visible
     * and hides the RecyclerView, and showHouseList reverses that.
     */
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.errorView)
    View errorView;

    @Inject
    @Presenter
    NewHouseListPresenter presenter;

    @Inject
    SmallStoreNewHouseAdapter adapter;

    /**
     * Takes no arguments, so no Bundle is attached.
     */
    public static SmallStoreNewBuildListFragment newInstance() {
        return new SmallStoreNewBuildListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_store_new_house_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerHouseIntro.setAdapter(adapter);
        // A tap that PhoneCompat.isFastDoubleClick(500L) reports as a quick repeat is dropped, so
        // a double tap opens only one detail screen.
        adapter.getOnItemClickSubject().subscribe(modelNewHouseInfo -> {
            if (PhoneCompat.isFastDoubleClick(500L)) {
                return;
            }
            navigateToNewHouseDetail(modelNewHouseInfo);
        });
        // The same repeat guard stops a double tap from sending two delete requests for the same
        // entry.
        adapter.getOnDeleteClickSubject().subscribe(model -> {
            if (PhoneCompat.isFastDoubleClick(500L)) {
                return;
            }
            presenter.delNewBuildFromSmallStore(model);
        });
        // Load-more asks the presenter for the next page and refresh asks it to reload from the
        // start.
        layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshHouseList();
            }
        });
    }

    /**
     * Both animations are finished because the presenter does not say which one was running. The
     * null check covers calls that arrive after unbind has set layoutRefresh to null.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if (layoutRefresh != null) {
            layoutRefresh.finishLoadmore();
            layoutRefresh.finishRefresh();
        }
    }

    /**
     * The retry text is given a new click listener on each call. That listener calls autoRefresh,
     * which fires onRefresh and so presenter.refreshHouseList.
     */
    @Override
    public void showErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            recyclerHouseIntro.setVisibility(View.GONE);
            errorView.findViewById(R.id.tv_error).setOnClickListener(v -> autoRefresh());
        }
    }

    /**
     * The placeholder's text is set here, and its top and bottom margins become 15 and 35 dp,
     * converted to pixels by ScreenUtil.dip2px.
     */
    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerHouseIntro.setVisibility(View.GONE);
        TextView noContentText = emptyView.findViewById(R.id.tv_no_content);
        noContentText.setText("暂无新盘");
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) noContentText.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtil.dip2px(15), 0, ScreenUtil.dip2px(35));
    }

    /**
     * The list is made visible and both placeholders are hidden before the adapter gets the data,
     * so a reload that follows an error or empty state restores the list.
     */
    @Override
    public void showHouseList(List<NewHouseInfoModel> houseList) {
        recyclerHouseIntro.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        adapter.setHouseList(houseList);
    }

    /**
     * Starts the refresh animation, and that triggers onRefresh, which runs the same presenter
     * reload as a manual pull.
     */
    @Override
    public void autoRefresh() {
        layoutRefresh.autoRefresh();
    }

    /**
     * Passing false turns off the load-more gesture once the presenter reports that no more pages
     * exist.
     */
    @Override
    public void hasMoreData(boolean hasMore) {
        layoutRefresh.setEnableLoadmore(hasMore);
    }

    /**
     * Does nothing when isLogin() is false. When agencyStatus is 1, the presenter opens the web
     * page. Any other status opens NewHouseDetailActivity with the build id as a string, so a
     * buildId of 42 is passed as "42".
     */
    public void navigateToNewHouseDetail(NewHouseInfoModel modelNewHouseInfo) {
        if (!isLogin()) {
            return;
        }
        if (modelNewHouseInfo.getAgencyStatus() == 1) {
            presenter.gotoNewHouseDisWebPage(modelNewHouseInfo);
        } else {
            startActivity(NewHouseDetailActivity.navigateToNewHouseDetailActivity(getActivity(),
                    String.valueOf(modelNewHouseInfo.getBuildId())));
        }
    }
}
