/*
 * Lists marketing tips with pull-to-refresh and load-more, both sent to the presenter, which calls
 * back flushData, addMarketingList or hideOrShowEmptyLayout. Tapping an item that the presenter
 * allows copies its content to the clipboard. It then shares either that text or the item's
 * network image to WeChat favourites through ShareUtils. The shared UMShareListener hides the
 * progress bar when the share starts, shows toasts for the outcome, and counts results from WeChat
 * moments. autoRefresh at the end of onCreate starts the first load.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.MarketingKitModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.MarketingKitAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.MarketingKitContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.MarketingKitPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * @desc 营销锦囊
 */
public class MarketingKitActivity extends FrameActivity implements MarketingKitContract.View {

    /**
     * Status values for hideOrShowEmptyLayout; any other value shows the content view.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Inject
    MarketingKitAdapter mMarketingKitAdapter;
    @Inject
    @Presenter
    MarketingKitPresenter mKitPresenter;
    @Inject
    ShareUtils mShareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_kit);

        // The boolean passed to getMarketingStrategyList tells the presenter whether this is a
        // load-more (true) or a fresh refresh (false).
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                mKitPresenter.getMarketingStrategyList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                mKitPresenter.getMarketingStrategyList(false);
            }
        });
        mRecycleList.setLayoutManager(new LinearLayoutManager(MarketingKitActivity.this));
        mRecycleList.setAdapter(mMarketingKitAdapter);
        // Items that canShare rejects are ignored. For allowed items the progress bar is shown
        // before the share and hidden in the listener's onStart.
        mMarketingKitAdapter.getOnItemClick().subscribe(model -> {
            if (!mKitPresenter.canShare(model)) {
                return;
            }
            showProgressBar();
            // The content is copied before either branch runs, so it ends up on the clipboard even
            // when only the image is shared.
            ClipboardUtil.clipboardCopyText(this, model.getMarketingContent());
            // A null or empty photo URL falls back to a text share.
            if (TextUtils.isEmpty(model.getShowPhoto())) {
                mShareUtils.shareText(this, SocialShareMediaEnum.WEIXIN_FAVORITE, model.getMarketingContent(), umShareListener);
            } else {
                mShareUtils.sharePictrueNet(this, SocialShareMediaEnum.WEIXIN_FAVORITE, model.getShowPhoto(), umShareListener);
            }
        });
        // Triggers onRefresh, so the listener must already be registered before this call.
        mLayoutRefresh.autoRefresh();
    }


    /**
     * Set when the instance is constructed, before onCreate, so the click handler never sees it as
     * null.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Hides the progress bar at the start rather than at the result, so the spinner only
            // covers the time until the share screen opens.
            dismissProgressBar();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
            // Only a result for WEIXIN_CIRCLE increments the count; results for other platforms
            // only show the toast.
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
               mKitPresenter.addCountOption();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            String message  = throwable.getMessage();

            // A null or empty message shows nothing; so does a message that lacks that code.
            if (!TextUtils.isEmpty(message)) {
                if (message.contains("2008")) {
                    toast("未安装相关应用或该应用当前版本过低");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("取消分享");
        }
    };

    @Override
    public void finishLoading() {
        // The null check guards calls that arrive after the views are gone; both indicators are
        // stopped because the caller does not say which one is running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void addMarketingList(List<MarketingKitModel> marketingKitModels) {
        // Both indicators are stopped before the page is appended.
        finishLoading();
        mMarketingKitAdapter.addDataList(marketingKitModels);
    }

    @Override
    public void hideOrShowEmptyLayout(String type) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
        if (mLayoutStatus == null) {
            return;
        }
        // A switch on a String calls hashCode on it, so type must not be null.
        switch (type) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                // Sets the empty-view text again on each call, since the empty layout comes from
                // MultipleStatusView.
                View mMineEmptyLayout = mLayoutStatus.findViewById(R.id.frame_no_content);
                TextView mRecordEmpty = mMineEmptyLayout.findViewById(R.id.tv_no_content);
                mRecordEmpty.setText("暂无营销锦囊");
                break;
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void flushData(List<MarketingKitModel> marketingKitModels) {
        // Leaves any earlier empty or no-network state first, then stops the indicators and
        // replaces the list.
        mLayoutStatus.showContent();
        finishLoading();
        mMarketingKitAdapter.flushData(marketingKitModels);
    }
}
