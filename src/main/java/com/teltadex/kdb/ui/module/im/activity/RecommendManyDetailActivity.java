/*
 * Shows a refreshable list of recommendation entries and turns taps on them into order actions. A
 * load starts when the refresh layout fires, which calls
 * RecommendManyPresenter.getRecommendedListOfTheDay. The view methods below let a presenter fill
 * the adapter, stop the spinner and switch between the content, empty and error states. Button
 * taps arriving from the adapter's subjects go to IMRecommendPresenter together with the current
 * message taken from RecommendManyPresenter. A RecommendUpdateEvent either refreshes at once or
 * sets a flag that the next onResume consumes.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.model.event.RecommendUpdateEvent;
import com.teltadex.kdb.ui.module.im.adapter.RecommendManyDetailAdapter;
import com.teltadex.kdb.ui.module.im.presenter.IMRecommendContract;
import com.teltadex.kdb.ui.module.im.presenter.IMRecommendPresenter;
import com.teltadex.kdb.ui.module.im.presenter.RecommendManyContract;
import com.teltadex.kdb.ui.module.im.presenter.RecommendManyPresenter;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;
import com.teltadex.kdb.utils.DefaultLinearDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendManyDetailActivity extends FrameActivity implements RecommendManyContract.View,
        IMRecommendContract.View {

    @Presenter
    @Inject
    RecommendManyPresenter mPresenter;

    @Presenter
    @Inject
    IMRecommendPresenter imRecommendPresenter;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.recycler_recommends)
    RecyclerView recyclerRecommends;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    RecommendManyDetailAdapter adapter;

    /**
     * This empty list is handed to the adapter in onCreate. Later loads give the adapter another
     * list, and this class never touches this one again.
     */
    private List<RecommondManyModel> datas = new ArrayList<>();
    public static final String INTENT_PARAMS_IMESSAGE = "INTENT_PARAMS_IMESSAGE";
    public static final String INTENT_PARAMS_TIMESTAMP = "INTENT_PARAMS_TIMESTAMP";
    /**
     * Set when an update event asks for a deferred refresh; read and cleared in onResume.
     */
    private boolean updateWhenOnResume = false;

    /**
     * Puts the timestamp in as a long extra and the message under INTENT_PARAMS_IMESSAGE. This
     * class does not read either extra itself.
     */
    public static Intent getRecommendManyDetailIntent(Context context, IMMessage message, long timeStamp) {
        Intent intent = new Intent(context, RecommendManyDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TIMESTAMP, timeStamp);
        intent.putExtra(INTENT_PARAMS_IMESSAGE, message);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_many_list);
        ButterKnife.bind(this);
        getActionBarToolbar().setNavigationOnClickListener(view -> onBackPressed());
        setTitle("推荐详情");

        recyclerRecommends.setLayoutManager(new LinearLayoutManager(this));
        recyclerRecommends.setAdapter(adapter);
        recyclerRecommends.addItemDecoration(new DefaultLinearDecoration(ScreenUtil.dip2px(10)));
        adapter.setData(datas);

        // For the all button, a request body is built from the model's whole house list only when
        // the case type counts as a customer. Other cases send a null body together with the
        // model's own id, queue id and case type.
        adapter.getRecomAllBtnClickSubject().subscribe(recommondManyModel -> {
            RecomHouseBody body = null;
            if (TodayRecommendUtils.isCustomer(recommondManyModel.getVipCaseType())) {
                body = new RecomHouseBody();
                TodayRecommendUtils.setRecomHouseBody(body, recommondManyModel.getHouseListDtos(), recommondManyModel.getWxId());
            }
            imRecommendPresenter.getOrderState(mPresenter.getCurMessage(), body, recommondManyModel.getId(), recommondManyModel.getVipQueueId(), recommondManyModel.getVipCaseType());
        });

        adapter.getRecomOneBtnClickSubject().subscribe(recommondManyModel -> {
            // A one-house entry needs both customer info and house info; if either is missing, the
            // tap is ignored.
            if (recommondManyModel.getCustormerInfo() == null || recommondManyModel.getHouseInfo() == null) {
                return;
            }
            RecomHouseBody body = null;
            if (TodayRecommendUtils.isCustomer(recommondManyModel.getCustormerInfo().getVipCaseType())) {
                body = new RecomHouseBody();
                // Wraps the single house in a one-element list so the same setRecomHouseBody
                // helper serves both buttons.
                ArrayList<RecommondManyModel.HouseListDtosBean> houseListDtosBeans = new ArrayList<>();
                houseListDtosBeans.add(recommondManyModel.getHouseInfo());
                TodayRecommendUtils.setRecomHouseBody(body, houseListDtosBeans, recommondManyModel.getCustormerInfo().getWxId());
            }
            // Unlike the all button, the id, queue id and case type here come from the nested
            // customer info, not from the model itself.
            imRecommendPresenter.getOrderState(mPresenter.getCurMessage(), body, recommondManyModel.getCustormerInfo().getId(), recommondManyModel.getCustormerInfo().getVipQueueId(), recommondManyModel.getCustormerInfo().getVipCaseType());
        });

        adapter.getItemRootClickSubject().subscribe(committedHouseBean -> {
            // Only entries whose order flag counts as grabbed open the order detail; taps on other
            // entries do nothing.
            if (!TodayRecommendUtils.isGrabed(committedHouseBean.getOrderFlag())) return;
            imRecommendPresenter.getOrderGrabedInfoAndGotoOrderDetail(
                    committedHouseBean.getId(), committedHouseBean.getVipQueueId(), committedHouseBean.getVipCaseType());
        });

        // Both pull-to-refresh and autoRefresh end up here and reload the day's list.
        mLayoutRefresh.setOnRefreshListener(layout -> mPresenter.getRecommendedListOfTheDay());
    }

    @Override
    public void loadDataListComp(ArrayList<RecommondManyModel> recommondManyModels) {
        adapter.setData(recommondManyModels);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showErrorView() {
        // Returns without effect when the status view is absent.
        if (mLayoutStatus == null) {
            return;
        }
        mLayoutStatus.showNoNetwork();
        View mRetryBtn = mLayoutStatus.findViewById(R.id.fram_no_net);
        // Each error display sets the retry listener again, replacing the previous one. Retry goes
        // through autoRefresh so the refresh spinner shows.
        mRetryBtn.setOnClickListener(v -> autoRefresh());
    }

    @Override
    public void autoRefresh() {
        mLayoutRefresh.autoRefresh();

    }

    @Override
    public void toUpdateIMPageMsgDataState(IMMessage imMessage, ArrayList<RecommondManyModel> recommondManyModels) {
        imRecommendPresenter.updateFixRecommListFromServer(imMessage, recommondManyModels);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so several deferred events collapse into a single
        // refresh on the next resume.
        if (updateWhenOnResume) {
            updateWhenOnResume = false;
            autoRefresh();
        }
    }

    /**
     * Runs on the main thread. isUpdataNow true refreshes at once; false only marks the screen to
     * refresh in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(RecommendUpdateEvent recommendUpdateEvent) {
        if (recommendUpdateEvent.isUpdataNow()) {
            autoRefresh();
        } else {
            updateWhenOnResume = true;
        }
    }

}
