/*
 * Shows the detail of one published video: its cover, the listing linked to it, a horizontal strip
 * of share results and a paged list of visitors. An injected presenter drives the page, and this
 * activity implements its view contract. onCreate connects the visitor list, the pull-to-refresh
 * layout and the results strip to the presenter and adapters. The presenter then calls back into
 * the show, stop and finish methods. The visitor adapter emits two kinds of row events: one starts
 * a chat and the other opens the customer's detail page. Clicks on the page's controls go to
 * onViewClicked, which either navigates using the presenter's promotion model or hands a share or
 * shelf action to the presenter.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.MyVideoInfoModel;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreVisitorListAdapter;
import com.teltadex.kdb.ui.module.video.adapter.MyVideoShareDetailResultAdapter;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareDetailResult;
import com.teltadex.kdb.ui.module.video.model.VideoHouseInfo;
import com.teltadex.kdb.ui.module.video.model.VideoPromotionmModel;
import com.teltadex.kdb.ui.module.video.presenter.VideoPublicDetailContract;
import com.teltadex.kdb.ui.module.video.presenter.VideoPublicDetailPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.NumberHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的视频推荐详情页
 */
public class VideoPublicDetailActivity extends FrameActivity implements VideoPublicDetailContract.View {


    /**
     * Presenter that loads the visitor pages and the promotion data. This activity calls it for
     * refresh, load-more, navigation data and the shelf and share actions.
     */
    @Presenter
    @Inject
    VideoPublicDetailPresenter presenter;


    TextView mToolbarTitle;

    MultipleStatusView mLayoutStatus;

    SmartRefreshLayout mLayoutRefresh;

    RecyclerView mRecyclerRecord;


    /**
     * Adapter for the vertical visitor list. onCreate subscribes to its two event subjects, and
     * showData replaces its rows.
     */
    @Inject
    SmallStoreVisitorListAdapter adapter;

    @Inject
    SessionHelper sessionHelper;


    /**
     * Adapter for the horizontal share-result strip. showVideoPromotionmInfo fills it, but only
     * when house info is present.
     */
    @Inject
    MyVideoShareDetailResultAdapter mMyVideoShareDetailResultAdapter;

    ImageView mIvBack;
    ImageView mImgVideoPhoto;
    TextView mTvDouYinPublic;
    LinearLayout mLayoutHouseInfo;

    TextView mHouseTitleInfo;

    TextView mTvHouseContentInfo;

    LinearLayout mLinearDouYin;

    LinearLayout mLinearWeichat;

    LinearLayout mLinearKuaishou;

    TextView mIvDown;

    TextView mTvHousePrice;

    RecyclerView mRvResult;

    /**
     * Extra key under which navigationToVideoPublicDetailActivity stores the video model.
     */
    public static final String INTENT_PARAMS_VIDEO_MODEL = "intent_params_video_model";


    /**
     * Builds the intent only, and the caller must start it. Passing the model through putExtra
     * requires it to be Parcelable or Serializable.
     */
    public static Intent navigationToVideoPublicDetailActivity(Context from, MyVideoInfoModel videoModel) {
        Intent intent = new Intent(from, VideoPublicDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before any view
        // field below is used.
        setContentView(R.layout.activity_video_publick_detail);
        ButterKnife.bind(this);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        // Builds the chat account from custId. If the lowercased text contains "uu_", it is used
        // as is; otherwise "uu_" is put in front. For example, custId "123" gives "uu_123" and the
        // number 123, and "UU_9" passes through unchanged. An empty custId gives "uu_" and 0. Any
        // other non-decimal custId makes Integer.parseInt throw.
        adapter.getPublishSubjectIm().subscribe(smallStoreVisitorListResultModel ->
                sessionHelper.startP2PSessionForStore(this, String.valueOf(smallStoreVisitorListResultModel.getCustId()).toLowerCase().contains("uu_")
                        ? String.valueOf(smallStoreVisitorListResultModel.getCustId()) : "uu_" + smallStoreVisitorListResultModel.getCustId(),
                        TextUtils.isEmpty(smallStoreVisitorListResultModel.getCustId()) ? 0 : Integer.parseInt(smallStoreVisitorListResultModel.getCustId()), true));
        // A visitor row event opens that customer's detail page, keyed by the row's custId.
        adapter.getPublishSubject()
                .subscribe(smallStoreVisitorListResultModel ->
                        startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(this, smallStoreVisitorListResultModel.getCustId())));
        mRecyclerRecord.setAdapter(adapter);
        // Pull-down calls refreshData and pull-up calls loadMoreData. The presenter ends the
        // spinner through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();

            }
        });
        // Horizontal layout manager, so the share results scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        mRvResult.setLayoutManager(layoutManager);
        mRvResult.setAdapter(mMyVideoShareDetailResultAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws all visitor rows each time the activity comes back to the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callPhone(String phone) {
        super.callPhone(phone);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (null != mLayoutRefresh) {
            // Calls both finish methods so that whichever gesture is running, load-more or
            // refresh, is ended.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }


    @Override
    public void showEmptyView() {
        if (null != mLayoutStatus) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContentView() {
        if (null != mLayoutStatus) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showNetWorkError(Throwable throwable) {
        // Switches to the no-network state, then puts the message from analysisExceptionMessage
        // into tv_no_content when that view is present.
        mLayoutStatus.showNoNetwork();
        TextView tvErrorMsg = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
        if (null != tvErrorMsg) {
            tvErrorMsg.setText(analysisExceptionMessage(throwable));
        }
    }

    @Override
    public void showErrorView() {
        if (null != mLayoutStatus) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network frame retries by calling refreshData again.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void showData(List<VisitCustListItemModel> result) {
        if (null != adapter) {
            // Passes the presenter's page result to the visitor adapter to set its list.
            adapter.setVisitCustList(result);
        }
    }

    /**
     * Formats the area with at most two decimals. For example, 89.5 becomes "89.5", 90.0 becomes
     * "90" and 88.456 becomes "88.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The iv_down click does not act directly; it opens a confirmation dialog first.
            case R.id.iv_down:
                downVideo();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_house_info:
                // Both the promotion model and its house info must be non-null, or a toast is
                // shown instead. New-build cases open the new-house detail with the case id as a
                // String; every other case type opens the house detail with the type and the id.
                if (presenter.getPromotionmModel()!=null&&presenter.getPromotionmModel().getHouseInfoModel()!=null){
                    if (presenter.getPromotionmModel().getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {
                        startActivity(NewHouseDetailActivity.navigateToNewHouseDetailActivity(this, String.valueOf(presenter.getPromotionmModel().getCaseId())));
                    } else {
                        startActivity(HouseDetailActivity.navigateToHouseDetail(this, presenter.getPromotionmModel().getCaseType()
                                , presenter.getPromotionmModel().getCaseId()));
                    }
                }else {
                    toast("房源数据异常");
                }
                break;
            case R.id.linear_dou_yin:
                presenter.shareDouYin();
                break;
            // linear_weichat is wired to onShelfVideo on the presenter, not to a share method.
            case R.id.linear_weichat:
                presenter.onShelfVideo();
                break;
            case R.id.img_video_photo:
                presenter.jumpMini();
                break;
            case R.id.linear_kuaishou:
                presenter.shareKuaiShou();
                break;
            default:
                break;
        }
    }


    /**
     * Shows the dialog and then subscribes to it. offShelfVideo runs once for each item that the
     * dialog's click subject emits.
     */
    public void downVideo() {
        ConfirmAndCancelDialog mDialog = new ConfirmAndCancelDialog(this)
                .setTitle("温馨提示")
                .setSubTitle("下架后客户进入房源详情页也看不到此视频，请确认是否下架")
                .setCancelText("暂不下架")
                .setConfirmText("确认下架");
        mDialog.show();
        mDialog.getClickSubject().subscribe(clickResultModel ->
                presenter.offShelfVideo()
        );
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showVideoPromotionmInfo(VideoPromotionmModel videoPromotionmInfo, List<MyVideoShareDetailResult> myVideoShareDetailResults) {
        // A videoStatus of 0 shows the iv_down control; any other value hides it.
        mIvDown.setVisibility(videoPromotionmInfo.getVideoStatus() == 0 ? View.VISIBLE : View.GONE);
        Glide.with(this)
                .load(videoPromotionmInfo.getVideoPic())
                .apply(new RequestOptions().error(R.drawable.default_picture))
                .into(mImgVideoPhoto);
        // When house info is null, nothing below the cover is updated, and that includes the
        // share-result strip.
        if (videoPromotionmInfo.getHouseInfoModel() != null) {
            VideoHouseInfo videoHouseInfo = videoPromotionmInfo.getHouseInfoModel();
            if (videoPromotionmInfo.getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {

                mHouseTitleInfo.setText("[新房]" + videoHouseInfo.getRegionName() + "  " + videoHouseInfo.getBuildName());
                // Builds the content line piece by piece, putting " | " only after a part that is
                // already there. For example, usage U, roomText "2 3", area min "80" and max "120"
                // give "U |  2/3居 | 80-120㎡" with a double space. With no usage, the line starts
                // with " 2/3居".
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(videoHouseInfo.getHouseUsage())) {
                    stringBuilder.append(videoHouseInfo.getHouseUsage());
                }
                if (!TextUtils.isEmpty(videoHouseInfo.getRoomText())) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(" | ");
                    }
                    stringBuilder.append(" ");
                    stringBuilder.append(videoHouseInfo.getRoomText().replace(" ", "/"));
                    stringBuilder.append("居");
                }
                if (!TextUtils.isEmpty(videoHouseInfo.getAreaMin()) || !TextUtils.isEmpty(videoHouseInfo.getAreaMax())) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(" | ");
                    }
                    // When both bounds are present and differ, they form a range formatted with
                    // "##0.##". When they are equal, a single value is shown. When only one is
                    // present, that raw text is shown without formatting.
                    if (!TextUtils.isEmpty(videoHouseInfo.getAreaMin()) && !TextUtils.isEmpty(videoHouseInfo.getAreaMax())) {
                        if (!TextUtils.equals(videoHouseInfo.getAreaMin(), videoHouseInfo.getAreaMax())) {
                            stringBuilder.append(NumberHelper.formatNumber(videoHouseInfo.getAreaMin(), "##0.##"));
                            stringBuilder.append("-");
                            stringBuilder.append(NumberHelper.formatNumber(videoHouseInfo.getAreaMax(), "##0.##"));
                            stringBuilder.append("㎡");
                        } else {
                            stringBuilder.append(NumberHelper.formatNumber(videoHouseInfo.getAreaMax(), "##0.##"));
                            stringBuilder.append("㎡");
                        }
                    } else {
                        stringBuilder.append(!TextUtils.isEmpty(videoHouseInfo.getAreaMax()) ? videoHouseInfo.getAreaMax() : videoHouseInfo.getAreaMin());
                        stringBuilder.append("㎡");
                    }
                }
                mTvHouseContentInfo.setText(stringBuilder.toString());
                // Shows the price with a per-area unit suffix, or a placeholder text when the
                // price is empty.
                mTvHousePrice.setText(!TextUtils.isEmpty(videoHouseInfo.getHousePrice()) ? (videoHouseInfo.getHousePrice() + "元/㎡") : "暂无数据");

            } else {
                // Any non-new-build case other than a sale gets the rental tag.
                String title = videoPromotionmInfo.getCaseType() == CaseType.CASE_TYPE_SALE ? "[出售]" : "[出租]";
                mHouseTitleInfo.setText(title + videoHouseInfo.getRegionName() + "  " + videoHouseInfo.getBuildName());
                // Uses a fixed pattern of usage, rooms, halls and area. Any null field is printed
                // as "null" by String.format.
                mTvHouseContentInfo.setText(String.format("%s | %s室%s厅 | %s㎡", videoHouseInfo.getHouseUsage(), videoHouseInfo.getHouseRoom(), videoHouseInfo.getHouseHall(), decimalFormat.format(videoHouseInfo.getHouseArea())));
                mTvHousePrice.setText(!TextUtils.isEmpty(videoHouseInfo.getHousePrice()) ?videoHouseInfo.getHousePrice():"暂无数据" );
            }
            mMyVideoShareDetailResultAdapter.setData(myVideoShareDetailResults);

        }
    }

    @Override
    public void shareDouYinSuccess() {

    }
}
