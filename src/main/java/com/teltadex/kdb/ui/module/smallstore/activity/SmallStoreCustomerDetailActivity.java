/*
 * Shows one visitor of the broker's small store and acts as the view half of its presenter
 * contract. onCreate hooks the visit list, pull-to-refresh, load-more and the error retry to the
 * presenter, and lets refresh work only while the app bar is fully open. The presenter then pushes
 * the visitor's header, the behavior counts, the visit rows, and which of the content, empty or
 * error panes shows. The unread badge is recomputed on each resume and after each detail load.
 * startTimer makes the presenter reload the detail periodically until the screen is destroyed.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorItemModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.entity.VisitCustomerBehavior;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallVisitRecordAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreCustomerDetailContract;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreCustomerDetailPresenter;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;
import com.teltadex.kdb.ui.widget.PlaceholderTextView;
import com.teltadex.kdb.utils.GlideLoadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One visitor of the broker's small store: who the visitor is, what they look for, how often
 * they viewed houses and browsed the store, and the list of their visits. The chat icon opens a
 * chat with the visitor and shows the unread count.
 */
public class SmallStoreCustomerDetailActivity extends FrameActivity implements SmallStoreCustomerDetailContract.View {

    /**
     * Extra key written by navigationToSmallStoreCustomerDetailActivity for the visitor id.
     */
    private static final String INTENT_PARAMS_CUST_ID = "intent_params_cust_id";

    RelativeLayout mRelBg;
    RecyclerView mRecyclerHouseIntro;
    MultipleStatusView mLayoutStatus;
    SmartRefreshLayout mLayoutRefresh;
    TextView mToolbarTitle;
    Toolbar mToolbarActionbar;
    ImageView mImgHead;
    TextView mTvName;
    ImageView mImgIm;
    TextView mTvRedNum;
    ImageView mImgBg;
    PlaceholderTextView mTvIntentionArea;
    AutoScaleTextView mTvPrice;
    PlaceholderTextView mTvRoom;
    TextView mTvLabelBehavior;
    TextView mTvTakeLookCount;
    TextView mTvTakeLookUnit;
    RelativeLayout mRlTakeLookCount;
    TextView mTvBrowseCount;
    TextView mTvBrowseUnit;
    RelativeLayout mRlBrowseCount;
    ConstraintLayout mClBehavior;
    RelativeLayout mRelHead;
    TextView mTvNoContent;
    LinearLayout mLinNoContent;
    TextView mTvError;
    LinearLayout mLinNoNet;
    AppBarLayout mLayoutAppBar;
    TextView mTvListTitle;

    @Inject
    @Presenter
    SmallStoreCustomerDetailPresenter presenter;
    /**
     * Used both to open the chat and to read the visitor's unread count.
     */
    @Inject
    SessionHelper sessionHelper;
    @Inject
    SmallVisitRecordAdapter adapter;

    /**
     * The periodic reload started by startTimer; at most one runs at a time, because a new start
     * disposes the old one, and onDestroy disposes the last.
     */
    private Disposable mTimer;

    /**
     * Only builds the intent; the caller has to start it.
     */
    public static Intent navigationToSmallStoreCustomerDetailActivity(Context context, String custId) {
        Intent intent = new Intent(context, SmallStoreCustomerDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_customer_detail);
        mToolbarTitle.setText("客户详情");
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHouseIntro.setAdapter(adapter);
        // Both adapter streams end in navigateToHouse; the click stream carries a pair whose first
        // element is the visit's model.
        adapter.getPublishSubject().subscribe(this::navigateToHouse);
        adapter.getOnClickSubject().subscribe(pair -> navigateToHouse(pair.first));
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshData();
            }
        });
        // Tapping the error text retries exactly as a pull-to-refresh does.
        mTvError.setOnClickListener(v -> presenter.refreshData());
        // The list may only be pulled while the header is fully open, so the two scrolls do
        // not fight.
        mLayoutAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> setLayoutRefresh(verticalOffset == 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so messages read in the chat screen are reflected when the
        // user comes back.
        showUnread();
    }

    @Override
    protected void onDestroy() {
        // Stops the periodic reload so its ticks no longer reach the presenter once the screen is
        // gone.
        if (mTimer != null) {
            mTimer.dispose();
        }
        super.onDestroy();
    }

    /**
     * The chat icon: chat with the visitor. Store visitors' chat accounts carry the "uu_" prefix.
     */
    public void onViewClicked() {
        // With no visitor id there is no account, and the tap does nothing.
        String account = chatAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        sessionHelper.startP2PSessionForStore(this, account, true);
    }

    private String chatAccount() {
        String custId = presenter.getCustId();
        if (TextUtils.isEmpty(custId)) {
            return null;
        }
        // The check lower-cases the id and uses contains, not startsWith: "123" becomes "uu_123",
        // while "UU_123", or any id holding the prefix anywhere, is used unchanged with its case
        // kept.
        return custId.toLowerCase().contains("uu_") ? custId : "uu_" + custId;
    }

    private void showUnread() {
        String account = chatAccount();
        // A null count and a missing account both count as zero.
        Integer count = TextUtils.isEmpty(account) ? null : sessionHelper.unReadUUMsgCount(account);
        int unread = count == null ? 0 : count;
        mTvRedNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // A count of 150 shows "99+"; the text is set even at 0, when the badge is hidden.
        mTvRedNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /**
     * A house with its own page opens that page; new buildings open the building,
     * other houses their detail.
     */
    private void navigateToHouse(VisitCustBehaviorItemModel model) {
        if (model == null) {
            return;
        }
        // Order decides the target: a detail URL wins even for a new building, new buildings then
        // open by buildId, and other houses need a positive caseId; a visit matching none of these
        // leaves the tap doing nothing.
        if (!TextUtils.isEmpty(model.getHouseDetailUrl())) {
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, model.getHouseDetailUrl(), false));
        } else if (model.getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {
            startActivity(NewHouseDetailActivity.navigateToNewHouseDetailActivity(this, String.valueOf(model.getBuildId())));
        } else if (model.getCaseId() > 0) {
            startActivity(HouseDetailActivity.navigateToHouseDetail(this, model.getCaseType(), model.getCaseId()));
        }
    }

    @Override
    public void showCustDetail(VisitCustDetailModel custDetail) {
        if (custDetail == null) {
            return;
        }
        GlideLoadUtils.loadCircle(mImgHead, custDetail.getUserPhoto(), R.drawable.icon_user_defualt, R.drawable.icon_user_defualt);
        mTvName.setText(custDetail.getUserName());
        mTvIntentionArea.setText(custDetail.getRegionName());
        // The unit is appended with no space and is left out when empty; an empty price range
        // clears the field even if a unit is present.
        mTvPrice.setText(TextUtils.isEmpty(custDetail.getPriceSection()) ? null
                : custDetail.getPriceSection() + (TextUtils.isEmpty(custDetail.getPriceUnitCn()) ? "" : custDetail.getPriceUnitCn()));
        // A room value of "3" shows "3室"; an empty value clears the field.
        mTvRoom.setText(TextUtils.isEmpty(custDetail.getIntentionalityRoom()) ? null : custDetail.getIntentionalityRoom() + "室");
        // The timer's ticks end up here through the presenter's detail reload, so every reload
        // also refreshes the unread badge.
        showUnread();
    }

    @Override
    public void onGetVisitCustomerBehaviorSuccess(VisitCustomerBehavior visitCustomerBehavior) {
        // A null result hides the whole behavior block instead of showing zeros.
        if (visitCustomerBehavior == null) {
            mClBehavior.setVisibility(View.GONE);
            return;
        }
        mClBehavior.setVisibility(View.VISIBLE);
        mTvTakeLookCount.setText(String.valueOf(visitCustomerBehavior.getRecentlyDKCount()));
        mTvBrowseCount.setText(String.valueOf(visitCustomerBehavior.getBrowseNum()));
    }

    @Override
    public void showData(List<VisitCustBehaviorItemModel> custBehaviorItemModels, ArchiveModel archiveModel) {
        // The visit rows and the archive are handed to the adapter together.
        adapter.setCustBehaviorItemModels(custBehaviorItemModels, archiveModel);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because the callback does not say which of the two is running;
        // finishing the idle one has no visible effect.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void showEmptyView() {
        // The three state methods each show one of the three panes and hide the other two; only
        // showContentView also switches mLayoutStatus to its content.
        mLinNoContent.setVisibility(View.VISIBLE);
        mLinNoNet.setVisibility(View.GONE);
        mRecyclerHouseIntro.setVisibility(View.GONE);
        mTvNoContent.setText("暂无访问记录");
    }

    @Override
    public void showErrorView() {
        mLinNoNet.setVisibility(View.VISIBLE);
        mLinNoContent.setVisibility(View.GONE);
        mRecyclerHouseIntro.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.GONE);
        mRecyclerHouseIntro.setVisibility(View.VISIBLE);
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetWorkError(Throwable throwable) {
        // The error toast comes first, then the error pane with its tappable retry text.
        toast(netExceptionMessage(throwable));
        showErrorView();
    }

    @Override
    public void setLayoutRefresh(boolean isRefresh) {
        if (mLayoutRefresh != null) {
            // The app bar listener passes true only at offset 0, so refreshing is switched off
            // while the header is partly collapsed.
            mLayoutRefresh.setEnableRefresh(isRefresh);
        }
    }

    /**
     * Reloads the visitor's detail every interval seconds while the screen lives, so new visits
     * and messages show up.
     */
    @Override
    public void startTimer(int interval) {
        if (mTimer != null) {
            mTimer.dispose();
        }
        // The first tick comes after one interval and then one every interval: with 30 the detail
        // reloads at 30 s, 60 s, 90 s and so on. Ticks are moved to the main thread before
        // reaching the presenter, and errors are only printed.
        mTimer = Observable.interval(interval, interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // A tick with no visitor id is skipped, but the timer keeps running.
                    if (!TextUtils.isEmpty(presenter.getCustId())) {
                        presenter.getVisitCustDetail(presenter.getCustId());
                    }
                }, Throwable::printStackTrace);
    }
}
