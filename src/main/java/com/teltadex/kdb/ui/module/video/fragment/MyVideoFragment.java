/*
 * Shows the user's own videos in a two-column grid with pull-to-refresh and load-more, acting as
 * the view half of a presenter contract. Pull gestures call the presenter's getVideoList, and the
 * presenter answers through showVideoView, showEmpty and stopRefreshOrLoadMore. Adapter events
 * either open a video's detail screen or open a confirmation dialog whose OK button asks the
 * presenter to delete that video. The empty and no-network placeholders share the screen with the
 * list: whichever one is visible can be vertically centred in a given height through
 * setMarginTopHeight.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.MyVideoInfoModel;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;
import com.teltadex.kdb.ui.module.video.adapter.MyVideoInfoAdapter;
import com.teltadex.kdb.ui.module.video.presenter.MyVideoFragmentContract;
import com.teltadex.kdb.ui.module.video.presenter.MyVideoFragmentPresenter;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class MyVideoFragment extends FrameFragment implements MyVideoFragmentContract.View {
    /**
     * Bundle key under which newInstance stores the case type; nothing in this class reads it
     * back.
     */
    public static final String ARG_CASE_TYPE = "ARG_CASE_TYPE";
    @BindView(R.id.recycle_video_info)
    RecyclerView mRecycleVideoInfo;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rela_empty)
    LinearLayout mRelaEmpty;
    @BindView(R.id.fram_no_net)
    FrameLayout mFramNoNet;
    @Inject
    MyVideoInfoAdapter mMyVideoInfoAdapter;
    @Inject
    @Presenter
    MyVideoFragmentPresenter mPresenter;
    /**
     * Guards against subscribing to the adapter's subjects again when the view is recreated while
     * the same injected adapter is kept.
     */
    private boolean mAdapterSubscribed;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_video, container, false);
    }

    /**
     * Builds the fragment through the arguments bundle, so the case type survives the fragment
     * being recreated by the system.
     */
    public static MyVideoFragment newInstance(final int caseType) {
        final MyVideoFragment fragment = new MyVideoFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleVideoInfo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycleVideoInfo.setAdapter(mMyVideoInfoAdapter);
        // Tapping a video opens its detail screen. A delete event only opens the confirmation
        // dialog; deleteVideo runs from the dialog's OK button.
        // The adapter lives as long as the fragment, so its events are subscribed only once.
        if (!mAdapterSubscribed) {
            mAdapterSubscribed = true;
            mMyVideoInfoAdapter.getVideoInfoModelPublishSubject().subscribe(model -> startActivity(VideoPublicDetailActivity.navigationToVideoPublicDetailActivity(getActivity(), model)));
            mMyVideoInfoAdapter.getVideoDeletePublishSubject().subscribe(myVideoInfoModel -> {
                showDialog(myVideoInfoModel);
            });
        }
        // Load-more asks the presenter for the next page (false), while pull-to-refresh asks for a
        // fresh list (true).
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.getVideoList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getVideoList(true);
            }
        });
    }

    /**
     * Finishes both gestures, because the caller does not say which one is running; the null check
     * covers a call that arrives after the views were unbound.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * A server error shows the no-network frame, and tapping it calls the presenter's refresh; any
     * other empty result shows the empty layout with its three fixed texts. Each branch hides the
     * other placeholder, so at most one is visible.
     */
    @Override
    public void showEmpty(final boolean isServerError) {
        if (isServerError) {
            mRelaEmpty.setVisibility(View.GONE);
            mFramNoNet.setVisibility(View.VISIBLE);
            mFramNoNet.setOnClickListener(view -> mPresenter.refresh());
        } else {
            mFramNoNet.setVisibility(View.GONE);
            mRelaEmpty.setVisibility(View.VISIBLE);
            ((TextView) mRelaEmpty.findViewById(R.id.tv_no_content)).setText("暂无视频");
            ((TextView) mRelaEmpty.findViewById(R.id.tv_hint)).setText("开始制作你的第1个房源视频吧");
            ((TextView) mRelaEmpty.findViewById(R.id.btn_to_create)).setText("立即制作");
        }
    }

    /**
     * Clears both placeholders before showing content, so a result that arrives after an earlier
     * error or empty state replaces it; the boolean parameter is not read here.
     */
    @Override
    public void showVideoView(final List<MyVideoInfoModel> myVideoInfoModels, final boolean b) {
        mRelaEmpty.setVisibility(View.GONE);
        mFramNoNet.setVisibility(View.GONE);
        mLayoutStatus.showContent();
        mMyVideoInfoAdapter.setDatas(myVideoInfoModels);
    }

    /**
     * Turns pull-to-refresh on or off; it is ignored while the views are not bound, for example
     * before onViewCreated.
     */
    public void setLayoutRefresh(final boolean enable) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(enable);
        }
    }

    /**
     * The dialog is shown first and then filled in, and the listener holds the model captured for
     * this one delete request.
     */
    private void showDialog(final MyVideoInfoModel myVideoInfoModel) {
        CenterTipsDialog dialog = new CenterTipsDialog(getActivity());
        dialog.show();
        dialog.setContents("删除后，获客数据将会保留，但视频将无法恢复");
        dialog.setDialogTitle("温馨提示");
        dialog.setVisible(true, true);
        dialog.setNegative("取消");
        dialog.setPositive("确定", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // Deletion is requested before dismissing; cancel only dismisses, so no presenter
                // call happens in that case.
                mPresenter.deleteVideo(myVideoInfoModel);
                dialog.dismiss();
            }
        });
    }

    /**
     * Last height handed to setMarginTopHeight.
     */
    private int marginTopHeight;

    /**
     * Centres whichever placeholder is currently visible inside the given height by setting its
     * top margin; a placeholder that is hidden at call time is left alone.
     */
    public void setMarginTopHeight(int height) {
        this.marginTopHeight = height;
        if (mRelaEmpty != null && mRelaEmpty.getVisibility() == View.VISIBLE) {
            // Posted so the view has been measured and getHeight is real; the null check covers
            // views that were unbound before the post ran.
            mRelaEmpty.post(() -> {
                if (mRelaEmpty == null)
                    return;
                FrameLayout.LayoutParams linearParams =
                        (FrameLayout.LayoutParams) mRelaEmpty.getLayoutParams();
                // Top margin is half of the space left over: with height 800 and a 300-pixel
                // placeholder the margin is (800 - 300) / 2 = 250, and a placeholder taller than
                // the height gets a negative margin.
                linearParams.setMargins(0, (height - mRelaEmpty.getHeight()) / 2, 0, 0);
                mRelaEmpty.setLayoutParams(linearParams);
            });
        }
        if (mFramNoNet != null && mFramNoNet.getVisibility() == View.VISIBLE) {
            mFramNoNet.post(() -> {
                if (mFramNoNet == null)
                    return;
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) mFramNoNet.getLayoutParams();
                layoutParams.setMargins(0, (height - mFramNoNet.getHeight()) / 2, 0, 0);
                mFramNoNet.setLayoutParams(layoutParams);
            });
        }
    }
}
