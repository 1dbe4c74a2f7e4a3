/*
 * Shows one customer entrust order and keeps it current: the presenter delivers the detail to
 * setData, which fills the header and the recommended-house list and refreshes the cancel menu.
 * Two tabs share one RecyclerView: selectTab swaps between the recommended-house adapter and the
 * paged footprint adapter, and isFootPrintTab decides what pull-to-refresh, load-more and both
 * data setters do. Chat messages received between onCreate and onDestroy, and every onResume, are
 * passed to the presenter, while setImText and setImRedNum update the last-message line and badge.
 * Row actions on recommended houses arrive through the StatusClick callbacks and go to the
 * presenter, mostly by recommendation id.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.adapter.FootPrintAdapter;
import com.teltadex.kdb.ui.module.entrust.adapter.HouseInfoAdapter;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.entrust.presenter.CustomerOrderDetailContract;
import com.teltadex.kdb.ui.module.entrust.presenter.CustomerOrderDetailPresenter;
import com.teltadex.kdb.ui.module.entrust.widget.StatusBar;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.teltadex.kdb.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Detail of a customer's buy or rent entrust that the broker took: the customer and the wanted
 * house, the progress, the houses recommended so far (with their follow-up actions) and the
 * customer's viewing footprints, the last chat message, and cancelling, complaining about or
 * editing the order.
 */
public class CustomerOrderDetailActivity extends FrameActivity implements CustomerOrderDetailContract.View, HouseInfoAdapter.StatusClick {

    /**
     * Extra key under which navigateToCustomerOrderDetailActivity stores the push log id.
     */
    private static final String INTENT_ORDER_ID = "INTENT_ORDER_ID";
    /**
     * Id of the only menu item, used to find it again in onPrepareOptionsMenu and to route its
     * click.
     */
    private static final int MENU_CANCEL = 1;

    TextView mToolbarTitle;
    Toolbar mToolbarActionbar;
    ImageView mIvHead;
    TextView mTvName;
    StatusBar mStatusBar;
    TextView mTvBuildName;
    TextView mTvBuildNameValue;
    TextView mTvUse;
    TextView mTvUseValue;
    TextView mTvDecoration;
    TextView mTvDecorationValue;
    Guideline mGuideline;
    TextView mTvBusiness;
    TextView mTvBusinessValue;
    TextView mTvFloor;
    TextView mTvFloorValue;
    ImageView mIvMessage;
    TextView mTvHouseSpecification;
    TextView mTvArea;
    TextView mTvPrice;
    TextView mTvRecommendHouse;
    View mViewRecommendHouseIndicator;
    TextView mTvCustomerFootPrint;
    View mViewFootPrintIndicator;
    LinearLayout mLlCustomerFootPrint;
    RecyclerView mRecyclerView;
    MultipleStatusView mMultipleStatusView;
    LinearLayout mLlRecommendHouse;
    FrameLayout mFlMessage;
    TextView mTvBuyOrRent;
    TextView mTvRedNum;
    TextView mTvCommission;
    LinearLayout mLlRecommendHouseBtn;
    TextView mTvPushTime;
    TextView mTvCaseType;
    TextView mTvEmptyInfo;
    LinearLayout mLayoutEmpty;
    TextView mTvMessage;
    SmartRefreshLayout refreshLayout;
    TextView mTvPostscript;
    TextView mTvTopNotice;
    View mEditTask;
    TextView mTvComplaint;
    ImageView ivCommissionActivityMark;
    ImageView ivGotoCommissionActivityPack;
    ImageView mImgCommissionRefund;

    @Inject
    @Presenter
    CustomerOrderDetailPresenter presenter;
    @Inject
    HouseInfoAdapter houseInfoAdapter;
    @Inject
    FootPrintAdapter footPrintAdapter;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Null until the first setData. While it is null, the cancel item stays hidden, and the chat,
     * recommend, share and collect actions do nothing.
     */
    private EntrustDetailModel mDetailModel;
    /**
     * True while the footprint tab is shown, false on the recommended houses tab.
     */
    private boolean isFootPrintTab;
    /**
     * Footprint page number, starting at 1. It is raised before each load-more request and lowered
     * again by setFootDatas when that page comes back empty.
     */
    private int mFootPrintPage = 1;

    /**
     * Registered in onCreate and unregistered in onDestroy; each batch of received messages goes
     * to the presenter, and dealIm(false) then runs just as it does in onResume.
     */
    private final Observer<List<IMMessage>> mIncomingMessageObserver = messages -> {
        presenter.onImMessage(messages);
        presenter.dealIm(false);
    };

    /**
     * Builds the Intent that opens this screen for one push log id; the caller starts it.
     */
    public static Intent navigateToCustomerOrderDetailActivity(Context context, String pushLogId) {
        Intent intent = new Intent(context, CustomerOrderDetailActivity.class);
        intent.putExtra(INTENT_ORDER_ID, pushLogId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_order_detail);
        mToolbarTitle.setText("委托详情");
        mStatusBar.setType(StatusBar.TYPE_CUSTOMER);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows report their follow-up actions back to this activity through the StatusClick
        // methods below.
        houseInfoAdapter.setStatusClickListener(this);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Load-more applies only to footprints. On the recommended tab it is finished at
                // once so the spinner does not hang; selectTab also disables it there.
                if (isFootPrintTab) {
                    // Pre-increment: the counter moves before the request, e.g. from 1 to 2, so
                    // setFootDatas sees page 2 and appends instead of clearing.
                    presenter.getFootPrintList(++mFootPrintPage);
                } else {
                    layout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                if (isFootPrintTab) {
                    // Refresh restarts at page 1, which makes setFootDatas clear the old
                    // footprints first.
                    mFootPrintPage = 1;
                    presenter.getFootPrintList(mFootPrintPage);
                } else {
                    // The presenter reloads the detail, with its recommended houses, on this event.
                    EventBus.getDefault().post(new EntrustRefreshEvent());
                }
            }
        });
        // Starts on the recommended tab before any data arrives, so the empty notice shows until
        // setData fills the list.
        selectTab(false);
        // true registers the observer; onDestroy passes false with the same instance to unregister
        // it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the chat handling each time the screen comes back, e.g. after returning from the
        // chat that openChat opened.
        presenter.dealIm(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown, so received messages no longer reach the presenter of a
        // finished screen.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, false);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always added; onPrepareOptionsMenu decides whether it is visible.
        menu.add(Menu.NONE, MENU_CANCEL, Menu.NONE, "取消委托").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hidden until a detail is loaded and once the order is cancelled; setData calls
        // invalidateOptionsMenu, so this check reruns with each new detail.
        MenuItem item = menu.findItem(MENU_CANCEL);
        if (item != null) {
            EntrustInfoModel info = mDetailModel == null ? null : mDetailModel.getEntrustInfo();
            // cancelEntrust (sysCancelStatus) "1" marks an order already cancelled.
            item.setVisible(info != null && !"1".equals(info.getCancelEntrust()));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumed here, so the default menu handling does not also run for it.
        if (item.getItemId() == MENU_CANCEL) {
            presenter.cancel();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * All clickable views of the screen share this handler.
     */
    public void click(View view) {
        // Both the tab text and its surrounding layout switch tabs, so a tap on either one works.
        switch (view.getId()) {
            case R.id.tv_recommend_house:
            case R.id.ll_recommend_house:
                selectTab(false);
                break;
            case R.id.tv_customer_foot_print:
            case R.id.ll_customer_foot_print:
                selectTab(true);
                break;
            case R.id.fl_message:
                openChat();
                break;
            case R.id.ll_recommend_house_btn:
                recommendHouse();
                break;
            case R.id.edit_task:
                presenter.getEditCostomerUrl();
                break;
            case R.id.tv_complaint:
                presenter.onClickComplaint();
                break;
            case R.id.iv_goto_commission_activity:
                presenter.gotoGiftPackWeb();
                break;
            default:
                break;
        }
    }

    /**
     * Switches which list the shared RecyclerView shows and keeps isFootPrintTab in step, because
     * refresh, load-more and both data setters check it. Entering the footprint tab always reloads
     * from page 1; returning to the recommended tab reuses the houses already in houseInfoAdapter.
     */
    private void selectTab(boolean footPrint) {
        isFootPrintTab = footPrint;
        mTvRecommendHouse.setSelected(!footPrint);
        mTvCustomerFootPrint.setSelected(footPrint);
        mViewRecommendHouseIndicator.setVisibility(footPrint ? View.INVISIBLE : View.VISIBLE);
        mViewFootPrintIndicator.setVisibility(footPrint ? View.VISIBLE : View.INVISIBLE);
        refreshLayout.setEnableLoadmore(footPrint);
        if (footPrint) {
            mRecyclerView.setAdapter(footPrintAdapter);
            mFootPrintPage = 1;
            presenter.getFootPrintList(mFootPrintPage);
        } else {
            mRecyclerView.setAdapter(houseInfoAdapter);
            showEmpty(houseInfoAdapter.getItemCount() == 0, "暂未推荐房源");
        }
    }

    /**
     * Shows either the empty notice or the list, never both.
     */
    private void showEmpty(boolean isEmpty, String info) {
        mLayoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mTvEmptyInfo.setText(info);
    }

    private void openChat() {
        EntrustInfoModel info = mDetailModel == null ? null : mDetailModel.getEntrustInfo();
        // Needs the customer's chat account id; with no loaded detail or an empty id, the tap does
        // nothing.
        if (info == null || TextUtils.isEmpty(info.getUserMessageId())) {
            return;
        }
        mSessionHelper.startP2PSession(this, info.getUserMessageId());
    }

    /**
     * Recommends more houses: the house list of the wanted kind, with those already recommended
     * marked. Buying customers (3) get houses for sale (1), renting customers (4) rents (2).
     */
    private void recommendHouse() {
        EntrustInfoModel info = mDetailModel == null ? null : mDetailModel.getEntrustInfo();
        if (info == null) {
            return;
        }
        // Maps the customer's case type to the house case type it wants; any other value passes
        // through unchanged.
        int caseType = info.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? CaseType.CASE_TYPE_SALE : info.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE ? CaseType.CASE_TYPE_LEASE : info.getCaseType();
        // The order's push log id, the customer id and the region go along with the ids already
        // recommended.
        startActivity(HouseSelectListActivity.navigateToHouseSelectListActivity(this, caseType, false, info.getPushLogId(),
                info.getUserId(), houseInfoAdapter.getSelectedIds(), info.getRegionId(), info.getRegionName()));
    }

    @Override
    public void setImText(String tips) {
        mTvMessage.setText(tips);
    }

    @Override
    public void setImText(SpannableString stringBuilder) {
        mTvMessage.setText(stringBuilder);
    }

    @Override
    public void setImRedNum(boolean isRed, Integer unreadCount) {
        // Counts above 99 read 99+, e.g. 120 shows 99+ and 7 shows 7; with no count the badge
        // keeps its previous text.
        mTvRedNum.setVisibility(isRed ? View.VISIBLE : View.GONE);
        if (isRed && unreadCount != null) {
            mTvRedNum.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        }
    }

    @Override
    public void setData(EntrustDetailModel entrustDetailModel) {
        mDetailModel = entrustDetailModel;
        // Reruns onPrepareOptionsMenu so the cancel item follows the new detail.
        invalidateOptionsMenu();
        EntrustInfoModel info = entrustDetailModel.getEntrustInfo();
        if (info != null) {
            GlideLoadUtils.loadCircle(mIvHead, info.getUserPhoto(), R.drawable.icon_default_heard, R.drawable.icon_default_heard);
            mTvName.setText(info.getUserName());
            // Both renting case types read 求租; everything else, buying included, reads 求购.
            mTvBuyOrRent.setText(info.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE || info.getCaseType() == CaseType.CASE_TYPE_LEASE ? "求租" : "求购");
            mTvCaseType.setText(info.getEntrustTitle());
            mTvCommission.setText(TextUtils.isEmpty(info.getCommission()) ? null : "佣金：" + info.getCommission());
            mTvPushTime.setText(info.getPushLogTime());
            mTvBuildNameValue.setText(info.getBuildName());
            // Several fields fall back when empty: use falls back to useage, the business area
            // shows the region alone when there is no section and region plus section otherwise,
            // and the postscript uses descp when entrustremark is empty.
            mTvUseValue.setText(TextUtils.isEmpty(info.getHouseUseage()) ? info.getUseage() : info.getHouseUseage());
            mTvDecorationValue.setText(info.getFitment());
            mTvBusinessValue.setText(TextUtils.isEmpty(info.getSectionName()) ? info.getRegionName() : info.getRegionName() + " " + info.getSectionName());
            mTvFloorValue.setText(TextUtils.isEmpty(info.getFloor()) ? null : info.getFloor());
            mTvHouseSpecification.setText(info.getRoom());
            mTvArea.setText(TextUtils.isEmpty(info.getArea()) ? null : info.getArea() + "㎡");
            mTvPrice.setText(info.getPrice());
            mTvPostscript.setText(TextUtils.isEmpty(info.getEntrustremark()) ? info.getDescp() : info.getEntrustremark());
            // Complaint status 0 and 1 get different status-bar labels and icons; any other value
            // hides the complaint mark.
            if ("0".equals(info.getComplaintStatus())) {
                mStatusBar.setComplaints(true, "投诉中", -45568, R.drawable.ic_status_complaint);
            } else if ("1".equals(info.getComplaintStatus())) {
                mStatusBar.setComplaints(true, "投诉结束", -5112835, R.drawable.icon_chenjjiao_yellow);
            } else {
                mStatusBar.setComplaints(false, null, 0, 0);
            }
            // Progress is clamped to the bar's four nodes, so 0 shows as 1 and 7 as 4.
            mStatusBar.setEndNode(Math.max(1, Math.min(4, info.getEntrustProgress())));
            mImgCommissionRefund.setVisibility(info.getBrokerageRefund() == 1 ? View.VISIBLE : View.GONE);
            showCommissionActivity(info.isCommissionActivity());
        }
        // The house list is rebuilt on every load, so nothing from an earlier load remains.
        houseInfoAdapter.clear();
        if (entrustDetailModel.getEntrustCustomerInfoModel() != null) {
            houseInfoAdapter.addDatas(entrustDetailModel.getEntrustCustomerInfoModel());
        }
        // On the footprint tab the house list is refilled out of sight; selectTab shows its empty
        // state when the user switches back.
        if (!isFootPrintTab) {
            showEmpty(houseInfoAdapter.getItemCount() == 0, "暂未推荐房源");
        }
    }

    /**
     * The commission activity mark and banner show only while the activity runs and the order
     * takes part in it.
     */
    private void showCommissionActivity(boolean inActivity) {
        // Needs both this order's flag and the presenter's switch. Each image also needs a
        // non-empty URL, so the mark and the banner can show independently.
        boolean show = inActivity && presenter.getShowCommissionActivity();
        String mark = presenter.getCommissionActivityMarkPic();
        String banner = presenter.getCommissionActivityBannerPic();
        ivCommissionActivityMark.setVisibility(show && !TextUtils.isEmpty(mark) ? View.VISIBLE : View.GONE);
        ivGotoCommissionActivityPack.setVisibility(show && !TextUtils.isEmpty(banner) ? View.VISIBLE : View.GONE);
        if (show && !TextUtils.isEmpty(mark)) {
            Glide.with(this).load(mark).into(ivCommissionActivityMark);
        }
        if (show && !TextUtils.isEmpty(banner)) {
            Glide.with(this).load(banner).into(ivGotoCommissionActivityPack);
        }
    }

    /**
     * The deal's collection info: filled in through the presenter's dialog for this order.
     */
    @Override
    public void initCommissionDialog(BrokerMoneyModel brokerMoneyModel, EntrustCustomerInfoModel entrustCustomerInfoModel) {
        // Attaches this order's push log id before submitting; with no loaded detail, the model
        // goes on as it came.
        if (mDetailModel != null && mDetailModel.getEntrustInfo() != null) {
            entrustCustomerInfoModel.setPushLogId(String.valueOf(mDetailModel.getEntrustInfo().getPushLogId()));
        }
        presenter.getCommitMakeDealInfo(entrustCustomerInfoModel);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel) {
        // With no loaded detail, the case type falls back to buying.
        int caseType = mDetailModel != null && mDetailModel.getEntrustInfo() != null ? mDetailModel.getEntrustInfo().getCaseType() : CaseType.CASE_TYPE_BUY_SALE;
        // The reasons sheet shows customer-side reasons for customer entrusts (3 and 4).
        CancelEntrustHelper.showCancel(this, pushLogDialogModel, caseType == CaseType.CASE_TYPE_BUY_LEASE || caseType == CaseType.CASE_TYPE_LEASE ? CaseType.CASE_TYPE_BUY_LEASE : CaseType.CASE_TYPE_BUY_SALE,
                (tags, reason) -> presenter.cancelPushLog(tags, reason));
    }

    @Override
    public void setFootDatas(List<FootPrintModel.FootPrintItemModel> data) {
        // Page 1 replaces the list; later pages append to it.
        if (mFootPrintPage == 1) {
            footPrintAdapter.clear();
        }
        // An empty page 1 just leaves the list cleared. For an empty later page, e.g. load-more
        // sets page 3 and nothing comes back, the counter returns to 2.
        if (data != null && !data.isEmpty()) {
            footPrintAdapter.addDatas(data);
        } else if (mFootPrintPage > 1) {
            // An empty later page: the next load asks for it again.
            mFootPrintPage--;
        }
        // Data that arrives after the user has left the footprint tab fills the adapter without
        // touching the notice of the tab on screen.
        if (isFootPrintTab) {
            showEmpty(footPrintAdapter.getItemCount() == 0, "暂无浏览足迹");
        }
    }

    @Override
    public void navigationComplaint(String url) {
        // Complaint, customer editing and the other web pages all open in the same full
        // transparent web screen, with false as the last argument.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    public void navigationEditCustomer(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    public void navigationToWeb(String formatUrl) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, formatUrl, false));
    }

    @Override
    public void stopRefreshAndLoadMore() {
        // Finishes both states at once, since the caller does not say which one was running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void setTopNotice(String topNotice) {
        // An empty notice hides the banner instead of leaving a blank strip.
        mTvTopNotice.setVisibility(TextUtils.isEmpty(topNotice) ? View.GONE : View.VISIBLE);
        mTvTopNotice.setText(topNotice);
    }

    @Override
    public void remark(EntrustCustomerInfoModel model) {
        // Row actions identify the recommended house by its recomInfoId.
        presenter.remark(model.getRecomInfoId());
    }

    @Override
    public void withDraw(EntrustCustomerInfoModel model) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                .setTitle("温馨提示")
                .setSubTitle("确定撤回该房源吗？")
                .setCancelText("取消")
                .setConfirmText("撤回");
        dialog.show();
        // The withdrawal request goes out from the dialog's click subject, so nothing is sent
        // until that subject emits.
        dialog.getClickSubject().subscribe(o -> presenter.withdrawTheHousing(model.getRecomInfoId()));
    }

    /**
     * Shares the finished deal with the entrust's share card.
     */
    @Override
    public void share(EntrustCustomerInfoModel model) {
        EntrustInfoModel info = mDetailModel == null ? null : mDetailModel.getEntrustInfo();
        // The row model is not read: the card is built from the entrust's share URL, title, text
        // and photo and sent to the WIXIN target, and without a share URL the tap does nothing.
        if (info == null || TextUtils.isEmpty(info.getShareUrl())) {
            return;
        }
        mShareUtils.shareWeb(this, SocialShareMediaEnum.WIXIN, info.getShareUrl(), info.getShareTitle(), info.getShareDescribe(), info.getSharePhoto());
    }

    @Override
    public void showCollectSetting(EntrustCustomerInfoModel model) {
        if (mDetailModel == null || mDetailModel.getEntrustInfo() == null) {
            return;
        }
        // Shows progress before the request; it sends both the recommendation id and this order's
        // push log id.
        showProgressBar();
        presenter.getGatheringInfo(model.getRecomInfoId(), String.valueOf(mDetailModel.getEntrustInfo().getPushLogId()));
    }

    @Override
    public void rePush(EntrustCustomerInfoModel model) {
        // Sends the push again by recommendation id only.
        presenter.repeatRecomHouse(model.getRecomInfoId());
    }
}
