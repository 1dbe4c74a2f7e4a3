/*
 * Shows one house entrust order taken by the broker and lets the broker chat with the owner, open
 * the recommended house, complain or cancel. The injected presenter drives the screen by calling
 * back setData, the two setImText forms, setImRedNum, showCancelPushLogDialog, navigationComplaint
 * and finishPage. setData keeps the detail in mDetailModel, and the tap handlers and the cancel
 * dialog read it from there. A chat message observer is registered in onCreate and removed in
 * onDestroy; while it is registered, each batch of new messages goes to the presenter, as does
 * every onResume.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseSourceModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseOrderDetailContract;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseOrderDetailPresenter;
import com.teltadex.kdb.ui.module.entrust.widget.StatusBar;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.GlideLoadUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Detail of an owner's house entrust (sale or rent) that the broker took: the owner, the
 * entrusted house and its progress, the house recommended for it, the last chat message, and
 * cancelling or complaining about the order.
 */
public class HouseOrderDetailActivity extends FrameActivity implements HouseOrderDetailContract.View {

    /**
     * Extra key for the push-log id that the navigation helper puts into the launch intent.
     */
    private static final String INTENT_ORDER_ID = "INTENT_ORDER_ID";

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
    TextView mTvFloor;
    TextView mTvFloorValue;
    CardView mCardCover;
    TextView mTvTitle;
    TextView mTvRecommendBuildName;
    TextView mTvPrice;
    TextView mTvUnitPrice;
    TextView mTvStatusText;
    TextView mTvBtn;
    TextView mTvBuyOrRent;
    TextView mTvCaseType;
    TextView mTvCommission;
    TextView mTvPushTime;
    TextView mTvHouseSpecification;
    TextView mTvArea;
    TextView mTvPriceTotal;
    TextView mTvInfo;
    TextView mTvMessage;
    LinearLayout mLlStatus;
    LinearLayout mLlRecommendHouse;
    ImageView mIvStatus;
    TextView mTvRedNum;
    ImageView mIvMessage;
    ImageView mIvHouseCover;
    TextView mTvPostscript;
    TextView mTvComplaint;

    @Inject
    @Presenter
    HouseOrderDetailPresenter presenter;
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Stays null until the presenter first calls setData, so every reader checks it before use.
     */
    private EntrustDetailModel mDetailModel;

    /**
     * New chat messages update the preview and the unread badge.
     */
    private final Observer<List<IMMessage>> mIncomingMessageObserver = messages -> {
        // The batch goes to onImMessage first, then dealIm(false) runs, which is the same call
        // onResume makes.
        presenter.onImMessage(messages);
        presenter.dealIm(false);
    };

    /**
     * Only builds the intent; the caller has to start it.
     */
    public static Intent navigationToHouseOrderDetailActivity(Context context, String pushLogId) {
        Intent intent = new Intent(context, HouseOrderDetailActivity.class);
        intent.putExtra(INTENT_ORDER_ID, pushLogId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_order_detail);
        mToolbarTitle.setText("委托详情");
        mStatusBar.setType(StatusBar.TYPE_HOUSE);
        // Registered with true here and removed with false in onDestroy. The two calls must stay
        // paired so the SDK stops calling the lambda, which holds the presenter, once the screen
        // is destroyed.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dealIm(false) runs on every return to the foreground, not only when a message arrives.
        presenter.dealIm(false);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, false);
        super.onDestroy();
    }

    /**
     * Sends each tap to its action by view id; ids not listed fall through to the empty default.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                presenter.cancel();
                break;
            case R.id.tv_message:
                openChat();
                break;
            case R.id.ll_recommend_house:
                openRecommendHouse();
                break;
            case R.id.tv_complaint:
                presenter.onClickComplaint();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until setData has delivered an entrust with a non-empty user message id, which
     * is the account passed to startP2PSession.
     */
    private void openChat() {
        if (mDetailModel == null || mDetailModel.getEntrustInfo() == null
                || TextUtils.isEmpty(mDetailModel.getEntrustInfo().getUserMessageId())) {
            return;
        }
        mSessionHelper.startP2PSession(this, mDetailModel.getEntrustInfo().getUserMessageId());
    }

    private void openRecommendHouse() {
        if (mDetailModel == null || mDetailModel.getEntrustHouseSourceinfo() == null) {
            return;
        }
        EntrustHouseSourceModel source = mDetailModel.getEntrustHouseSourceinfo();
        // A house id of 0 or below opens nothing, so the tap is ignored.
        if (source.getHouseId() > 0) {
            startActivity(HouseDetailActivity.navigateToHouseDetail(this, source.getCaseType(), source.getHouseId()));
        }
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
        // A false flag hides the badge and leaves its old text. A null count with a true flag
        // shows the badge without updating the number.
        mTvRedNum.setVisibility(isRed ? View.VISIBLE : View.GONE);
        if (isRed && unreadCount != null) {
            // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7".
            mTvRedNum.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        }
    }

    @Override
    public void setData(EntrustDetailModel data) {
        // The detail is stored before any view work, so taps use the latest detail even when its
        // entrust info is null.
        mDetailModel = data;
        EntrustInfoModel info = data.getEntrustInfo();
        if (info != null) {
            GlideLoadUtils.loadCircle(mIvHead, info.getUserPhoto(), R.drawable.icon_default_heard, R.drawable.icon_default_heard);
            mTvName.setText(info.getUserName());
            // Case type 1 is a house for sale; other types are rents.
            mTvBuyOrRent.setText(info.getCaseType() == CaseType.CASE_TYPE_SALE ? "出售" : "出租");
            mTvCaseType.setText(info.getEntrustTitle());
            // An empty commission clears the field instead of showing the bare label.
            mTvCommission.setText(TextUtils.isEmpty(info.getCommission()) ? null : "佣金：" + info.getCommission());
            mTvPushTime.setText(info.getPushLogTime());
            mTvBuildNameValue.setText(info.getBuildName());
            // The house use comes from houseUseage, with useage as the fallback when it is empty.
            mTvUseValue.setText(TextUtils.isEmpty(info.getHouseUseage()) ? info.getUseage() : info.getHouseUseage());
            mTvDecorationValue.setText(info.getFitment());
            mTvFloorValue.setText(floorText(info.getFloor(), info.getTotalFloor()));
            mTvHouseSpecification.setText(info.getRoom());
            mTvArea.setText(TextUtils.isEmpty(info.getArea()) ? null : info.getArea() + "㎡");
            mTvPriceTotal.setText(info.getPrice());
            // The postscript is the entrust remark, or descp when the remark is empty.
            mTvPostscript.setText(TextUtils.isEmpty(info.getEntrustremark()) ? info.getDescp() : info.getEntrustremark());
            showProgress(info);
        }
        // The recommended house is shown or hidden even when the entrust info is null.
        showRecommendHouse(data.getEntrustHouseInfoModel());
    }

    /**
     * Joins floor and total floor, with "-" for either one that is empty. "12" and "30" give
     * "12/30层", "5" with no total gives "5/-层", and both empty gives null so the caller can clear
     * or skip the value.
     */
    private static String floorText(String floor, String totalFloor) {
        if (TextUtils.isEmpty(floor) && TextUtils.isEmpty(totalFloor)) {
            return null;
        }
        return (TextUtils.isEmpty(floor) ? "-" : floor) + "/" + (TextUtils.isEmpty(totalFloor) ? "-" : totalFloor) + "层";
    }

    /**
     * The progress runs from taking the order (1) to the deal (4). A complaint adds its node.
     * Cancelling is offered until the order is cancelled (cancelEntrust "1").
     */
    private void showProgress(EntrustInfoModel info) {
        // Only the status values "0" and "1" show the complaint node, each with its own label,
        // colour and icon. Any other value, null included, hides the node.
        if ("0".equals(info.getComplaintStatus())) {
            mStatusBar.setComplaints(true, "投诉中", -45568, R.drawable.ic_status_complaint);
        } else if ("1".equals(info.getComplaintStatus())) {
            mStatusBar.setComplaints(true, "投诉结束", -5112835, R.drawable.icon_chenjjiao_yellow);
        } else {
            mStatusBar.setComplaints(false, null, 0, 0);
        }
        // The progress is clamped to 1..4 before it sets the last node, so 0 becomes 1, 7 becomes
        // 4 and 3 stays 3.
        int progress = Math.max(1, Math.min(4, info.getEntrustProgress()));
        mStatusBar.setEndNode(progress);
        mTvStatusText.setText(info.getEntrustTitle());
        // cancelEntrust (sysCancelStatus) "1" marks an order already cancelled.
        boolean canCancel = !"1".equals(info.getCancelEntrust());
        mTvBtn.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        mTvBtn.setText("取消委托");
        // The complaint link is hidden only when both the complaint URL and the complaint status
        // are empty.
        mTvComplaint.setVisibility(TextUtils.isEmpty(info.getComplaintUrl()) && TextUtils.isEmpty(info.getComplaintStatus()) ? View.GONE : View.VISIBLE);
    }

    private void showRecommendHouse(EntrustHouseInfoModel house) {
        // A null house hides the whole block; the views inside keep whatever they showed before.
        if (house == null) {
            mLlRecommendHouse.setVisibility(View.GONE);
            return;
        }
        mLlRecommendHouse.setVisibility(View.VISIBLE);
        GlideLoadUtils.load(mIvHouseCover, house.getThumbUrl(), R.drawable.default_house_list_pic, R.drawable.default_house_list_pic);
        mTvTitle.setText(house.getCaseSubject());
        mTvRecommendBuildName.setText(house.getBuildName());
        // A sale is priced in "万". Any other case type uses priceUnitCn, or "元/月" when that is
        // empty.
        String unit = house.getCaseType() == CaseType.CASE_TYPE_SALE ? "万" : (TextUtils.isEmpty(house.getPriceUnitCn()) ? "元/月" : house.getPriceUnitCn());
        // An empty total price clears the field, so no lone unit is shown.
        mTvPrice.setText(TextUtils.isEmpty(house.getHouseTotalPrice()) ? null : house.getHouseTotalPrice() + unit);
        mTvUnitPrice.setText(house.getRegionName());
        // Builds the summary line. Room "3", hall "2", area "89" and floor "5"/"18" give "3室2厅 |
        // 89㎡ | 5/18层". Room and hall join without a separator, and " | " is added only when
        // something comes before it.
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(house.getHouseRoom())) {
            info.append(house.getHouseRoom()).append("室");
        }
        if (!TextUtils.isEmpty(house.getHouseHall())) {
            info.append(house.getHouseHall()).append("厅");
        }
        if (!TextUtils.isEmpty(house.getHouseArea())) {
            info.append(info.length() > 0 ? " | " : "").append(house.getHouseArea()).append("㎡");
        }
        String floor = floorText(house.getHouseFloor(), house.getHouseFloors());
        if (floor != null) {
            info.append(info.length() > 0 ? " | " : "").append(floor);
        }
        mTvInfo.setText(info.toString());
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * The server's prompt, when there is one, is confirmed first; then the cancel reasons are
     * asked for and sent.
     */
    @Override
    public void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel) {
        // The case type falls back to CASE_TYPE_SALE when no detail has been loaded yet.
        int caseType = mDetailModel != null && mDetailModel.getEntrustInfo() != null ? mDetailModel.getEntrustInfo().getCaseType() : CaseType.CASE_TYPE_SALE;
        // The helper returns the selected tags and the typed reason, and the lambda hands them to
        // presenter.cancelPushLog.
        CancelEntrustHelper.showCancel(this, pushLogDialogModel, caseType,
                (tags, reason) -> presenter.cancelPushLog(tags, reason));
    }

    @Override
    public void navigationComplaint(String url) {
        // The URL given by the presenter opens in the transparent web page.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }
}
