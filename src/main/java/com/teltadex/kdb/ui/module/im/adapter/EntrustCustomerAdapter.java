/*
 * Shows a list of entrust orders in a RecyclerView. Buy-sale and buy-lease orders use the customer
 * row layout; every other order uses the house row layout. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the model to
 * setUiDataCustomer or setUiDataHouse. Each bind method fills in text and images, then runs status
 * checks in a fixed order, and later checks overwrite the badge, visibility and listeners set by
 * earlier ones. The adapter does not handle actions itself. Each tap or long press pushes the
 * row's OrderItemModel into a PublishSubject that callers reach through the getters.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.EntrustInfoItemModel;
import com.teltadex.kdb.model.entity.OrderItemModel;
import com.teltadex.kdb.ui.module.entrust.widget.StatusBar;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.CustomImageSpan;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 委托实体适配器
 */
@ActivityScope
public class EntrustCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each subject emits the model of the row whose control was tapped. PublishSubject does not
     * replay, so an observer only gets clicks that happen after it subscribes.
     */
    private PublishSubject<OrderItemModel> mCustomerOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mRecommendOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mInvitationEvaluateOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mSetCreditOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mShareOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mOnLongClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mAgreeLookHouseOnClickSubject = PublishSubject.create();
    private PublishSubject<OrderItemModel> mHouseOnClickSubject = PublishSubject.create();
    /**
     * Holds the list passed to setModels by reference, not a copy, so deleteOrderItem removes from
     * the caller's list. It can become null through setModels, and getItemCount treats null as an
     * empty list.
     */
    private List<OrderItemModel> models = new ArrayList<>();
    /**
     * Image location shown as a badge on buy-sale customer rows that are in a commission activity.
     * The badge is loaded only when this is non-empty.
     */
    private String commissionActivityMarkPic;

    /**
     * Built by injection with no arguments. The empty list default keeps getItemCount at 0 until
     * setModels is called.
     */
    @Inject
    public EntrustCustomerAdapter() {
    }

    public PublishSubject<OrderItemModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<OrderItemModel> getCustomerOnClickSubject() {
        return mCustomerOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getRecommendOnClickSubject() {
        return mRecommendOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getInvitationEvaluateOnClickSubject() {
        return mInvitationEvaluateOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getSetCreditOnClickSubject() {
        return mSetCreditOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getShareOnClickSubject() {
        return mShareOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getAgreeLookHouseOnClickSubject() {
        return mAgreeLookHouseOnClickSubject;
    }

    public PublishSubject<OrderItemModel> getHouseOnClickSubject() {
        return mHouseOnClickSubject;
    }

    /**
     * Replaces the whole data set and the badge image together, then redraws every row, because no
     * per-item change is computed.
     */
    public void setModels(List<OrderItemModel> models, String commissionActivityMarkPic) {
        this.models = models;
        this.commissionActivityMarkPic = commissionActivityMarkPic;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the customer layout. Type 2, and the 0 that getItemViewType returns for
        // an empty list or a null item, both get the house layout.
        if (1 == viewType) {
            return new CustomerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrust_customer, parent, false));
        } else {
            return new HouseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrust_house, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OrderItemModel model = models.get(position);

        // Dispatches on the holder's class rather than on the view type, so each bind method
        // always receives the holder it expects.
        if (holder instanceof CustomerViewHolder) {
            setUiDataCustomer(((CustomerViewHolder) holder), model);
        } else if (holder instanceof HouseViewHolder) {
            setUiDataHouse(((HouseViewHolder) holder), model);
        }
    }

    /**
     * Binds a house row in stages: photo and text, then the status bar, avatar and notice/button
     * by pushStatus, then overrides for cancelled, refused and others-dealt orders, and finally
     * the complaint label and click handling. The stages must stay in this order, because each
     * later stage may hide or replace what an earlier one showed.
     */
    private void setUiDataHouse(HouseViewHolder holder, OrderItemModel model) {

        // Shows the same default picture while loading and when loading fails.
        Glide.with(App.getInstance()).load(model.getHousePhoto())
                .apply(new RequestOptions()
                        .error(R.drawable.default_united_house_list_pic)
                        .placeholder(R.drawable.default_united_house_list_pic))
                .into(holder.mImgHousePhoto);

        //图片标签设置
        if (CaseType.CASE_TYPE_SALE == model.getVipCaseType()) {
            holder.mImgCaseType.setImageResource(R.drawable.icon_entrust_sale);
        } else if (CaseType.CASE_TYPE_LEASE == model.getVipCaseType()) {
            holder.mImgCaseType.setImageResource(R.drawable.icon_entrust_rent);
        }
        // Empty fields are set to "" explicitly, because a recycled holder would otherwise keep
        // the previous row's text.
        if (!TextUtils.isEmpty(model.getCaseSubject())) {
            holder.mTvBuildName.setText(model.getCaseSubject());
        } else {
            holder.mTvBuildName.setText("");
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq6())) {
            holder.mTvPrice.setText(model.getSubjectSeq6());
        } else {
            holder.mTvPrice.setText("");
        }

        if (!TextUtils.isEmpty(model.getSubjectSeq7())) {
            holder.mTvPriceCn.setText(model.getSubjectSeq7());
        } else {
            holder.mTvPriceCn.setText("");
        }


        // Joins SubjectSeq1, SubjectSeq2 and SubjectSeq8 with " | ", skipping empty parts. For
        // example, "A", empty and "C" give "A | C", and three empty parts give "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubjectSeq1())) {
            stringBuilder.append(model.getSubjectSeq1());
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq2())) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" | ");
                stringBuilder.append(model.getSubjectSeq2());
            } else {
                stringBuilder.append(model.getSubjectSeq2());
            }
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq8())) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" | ");
                stringBuilder.append(model.getSubjectSeq8());
            } else {
                stringBuilder.append(model.getSubjectSeq8());
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            holder.mTvBuildInfo.setText(stringBuilder.toString());
        } else {
            holder.mTvBuildInfo.setText("");
        }
        // Runs before the status checks below, which may hide this status bar again.
        setHouseEntrustEndNode(holder.mStatusBar, model);

        //设置头像
        Glide.with(App.getInstance())
                .load(model.getYouyouUserPhotoUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(holder.mImgHead);
        if (!TextUtils.isEmpty(model.getYouyouUserNickName())) {
            holder.mTvUserName.setText(model.getYouyouUserNickName());
        } else {
            holder.mTvUserName.setText("");
        }


        // pushStatus 2, 4, 5, 6 and 7 decide between the shift-house button and a notice text. All
        // other statuses take the else branch, which hides both and shows the bargain badge.
        if (2 == model.getPushStatus() || 4 == model.getPushStatus() || 5 == model.getPushStatus()
                || 6 == model.getPushStatus() || 7 == model.getPushStatus()) {
            if (2 == model.getPushStatus() || 4 == model.getPushStatus()) {
                holder.mTvNotice.setVisibility(View.INVISIBLE);
                holder.mCsbShiftHouse.setVisibility(View.VISIBLE);
                holder.mCsbShiftHouse.setText("转入房源");
                // Tapping the button emits the model on the agree-look-house subject.
                holder.mCsbShiftHouse.setOnClickListener(v -> mAgreeLookHouseOnClickSubject.onNext(model));
            } else if (5 == model.getPushStatus()) {
                // With pushStatus 5, the button appears only while no shift-house time exists.
                // Once that time is set, the consent notice replaces the button.
                if (TextUtils.isEmpty(model.getShiftHouseTime())) {
                    holder.mCsbShiftHouse.setVisibility(View.VISIBLE);
                    holder.mCsbShiftHouse.setText("转入房源");
                    holder.mCsbShiftHouse.setOnClickListener(v -> mAgreeLookHouseOnClickSubject.onNext(model));
                    holder.mTvNotice.setVisibility(View.INVISIBLE);
                    holder.mTvNotice.setText("");
                } else {
                    holder.mCsbShiftHouse.setVisibility(View.GONE);
                    holder.mCsbShiftHouse.setOnClickListener(null);
                    holder.mTvNotice.setVisibility(View.VISIBLE);
                    holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                }
            } else if (6 == model.getPushStatus() || 7 == model.getPushStatus()) {
                holder.mCsbShiftHouse.setVisibility(View.GONE);
                holder.mCsbShiftHouse.setOnClickListener(null);
                holder.mCsbShiftHouse.setText("");
                holder.mTvNotice.setVisibility(View.VISIBLE);
                // With both times present, they are parsed and compared. For example, shift-house
                // 10:00 and agree 11:00 on the same day shows the consent text. Agree at 09:00
                // shows the shift-house text, and so does a shift-house time that fails to parse.
                if (!TextUtils.isEmpty(model.getAgreeFunKanTime()) && !TextUtils.isEmpty(model.getShiftHouseTime())) {
                    Date shiftHouseTime = DateTimeHelper.parseToDate(model.getShiftHouseTime());
                    Date agreeLookHouse = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
                    if ((agreeLookHouse == null && shiftHouseTime != null) || (shiftHouseTime != null && agreeLookHouse.getTime() > shiftHouseTime.getTime())) {
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                    } else {
                        holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.shift_house_text));
                    }
                } else if (!TextUtils.isEmpty(model.getAgreeFunKanTime()) && TextUtils.isEmpty(model.getShiftHouseTime())) {
                    holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.consent_agree_look_house));
                } else if (!TextUtils.isEmpty(model.getShiftHouseTime()) && TextUtils.isEmpty(model.getAgreeFunKanTime())) {
                    holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.await_consent_look_house));
                } else {
                    holder.mTvNotice.setText(holder.itemView.getContext().getResources().getText(R.string.await_consent_look_house));
                }
            }
        } else {
            holder.mCsbShiftHouse.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setText("");
            holder.mTvNotice.setVisibility(View.INVISIBLE);
            holder.mTvNotice.setText("");
            holder.mCsbShiftHouse.setOnClickListener(null);
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
            // The badge's bottom margin depends on which badge is shown: 54 for this bargain badge
            // and 12 for the cancel, refuse and others-dealt badges.
            setImgOrderStateMarginBottom(holder.mImgOrderState, 54);
        }

        //判断是否失效 撤销
        if (StringUtil.parseInteger(model.getWfStatus()) <= 0) {
            // Reached when wfStatus parses to zero or less. The cancel badge replaces any badge
            // set above, and the status bar, notice and button are hidden.
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_cancel_entrust);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
            //隐藏尾巴节点
            holder.mStatusBar.setVisibility(View.GONE);
            holder.mStatusBar.setVisibility(View.GONE);
            holder.mTvNotice.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setOnClickListener(null);
            // Cleared here, but the invalidOrderItem block below sets the click listener again on
            // every row.
            holder.itemView.setOnClickListener(null);
        } else if (model.getPushStatus() == 0) {
            // 拒绝标签
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            // pushStatus 0 gets the refuse badge and the same hiding as a cancelled order.
            holder.mImgOrderState.setImageResource(R.drawable.icon_refuse_entrust);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 12);

            holder.mStatusBar.setVisibility(View.GONE);

            holder.mTvNotice.setVisibility(View.GONE);

            holder.mCsbShiftHouse.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setOnClickListener(null);

            holder.itemView.setOnClickListener(null);
        } else {
            // 图片标签
            if (10 == model.getPushStatus()) {
                // Only pushStatus 10 keeps a badge in this branch. Every other status removes it
                // and shows the status bar.
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 54);
            } else {
                holder.mImgOrderState.setVisibility(View.GONE);
            }
            holder.mStatusBar.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> mHouseOnClickSubject.onNext(model));
        }

        //别人成交
        if ("2".equals(model.getWfStatus()) && 10 != model.getPushStatus()) {

            // wfStatus "2" with pushStatus other than 10 overrides whatever badge the checks above
            // chose. This also applies to a row already in the refuse branch, because wfStatus "2"
            // is not at most zero.
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_others_deal);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
            holder.itemView.setOnClickListener(null);
            holder.mCsbShiftHouse.setVisibility(View.GONE);
            holder.mCsbShiftHouse.setOnClickListener(null);
            holder.mStatusBar.setVisibility(View.GONE);
            holder.mTvNotice.setVisibility(View.GONE);
        }

        //投诉状态
        if ("2".equals(model.getRewardStatus())) {
            // rewardStatus "2" and "3" each pass a label, a color value and an icon to the status
            // bar. Any other value, including null, turns the complaint display off.
            holder.mStatusBar.setComplaints(true, "投诉中", -45568, R.drawable.ic_status_complaint);
        } else if ("3".equals(model.getRewardStatus())) {
            holder.mStatusBar.setComplaints(true, "投诉结束", -5112835, R.drawable.icon_chenjjiao_yellow);
        } else {
            holder.mStatusBar.setComplaints(false, null, 0, 0);
        }

        //撤销、拒绝或他人成交的订单不可点击
        boolean invalidOrderItem = (StringUtil.parseInteger(model.getWfStatus()) <= 0 || model.getPushStatus() == 0)
                || ((model.getVipCaseType() == CaseType.CASE_TYPE_BUY_LEASE || model.getVipCaseType() == CaseType.CASE_TYPE_BUY_SALE) &&
                "2".equals(model.getWfStatus()) && model.getPushStatus() != 4)
                || ((model.getVipCaseType() == CaseType.CASE_TYPE_LEASE || model.getVipCaseType() == CaseType.CASE_TYPE_SALE) &&
                "2".equals(model.getWfStatus()) && model.getPushStatus() != 10);
        // Invalid means cancelled (wfStatus at most 0), refused (pushStatus 0), or wfStatus "2"
        // without the row's own deal status. The deal status is pushStatus 4 for buy types and 10
        // for sale/lease. For example, a sale row with wfStatus "2" and pushStatus 5 is invalid,
        // while the same row with pushStatus 10 stays clickable.
        if (invalidOrderItem) {
            // Long press on an invalid row emits it, for example so the caller can offer deletion.
            // Returning false leaves the event unconsumed.
            holder.itemView.setOnLongClickListener(v -> {
                mOnLongClickSubject.onNext(model);
                return false;
            });
            // A no-op listener instead of null, so taps on invalid rows do nothing and replace any
            // listener set by earlier stages.
            holder.itemView.setOnClickListener(v -> {

            });
        } else {
            // Valid rows ignore long presses, and a tap emits on the house subject.
            holder.itemView.setOnLongClickListener(v -> false);
            holder.itemView.setOnClickListener(v -> mHouseOnClickSubject.onNext(model));
        }
        // Runs last, so the shift-house button ends hidden on every bind, whatever the branches
        // above chose.
        holder.mCsbShiftHouse.setVisibility(View.GONE);
    }

    /**
     * Chooses the status bar's end node (1 to 4) and its text variant from pushStatus and the two
     * times; the first matching branch wins. For example, pushStatus 5 with only an agree time
     * gives node 2 with text flag false. pushStatus 10 skips the third branch and always reaches
     * node 4. A status matching no branch, such as 3 with no times, shows the bar without setting
     * a node.
     */
    private void setHouseEntrustEndNode(StatusBar statusBar, OrderItemModel model) {
        statusBar.setVisibility(View.VISIBLE);
        int pushStatus = model.getPushStatus();

        if (!TextUtils.isEmpty(model.getAgreeFunKanTime()) && TextUtils.isEmpty(model.getShiftHouseTime()) && 5 == pushStatus) {
            statusBar.setTextArray(false);
            statusBar.setEndNode(2);
        } else if (TextUtils.isEmpty(model.getAgreeFunKanTime()) && !TextUtils.isEmpty(model.getShiftHouseTime()) && (6 == pushStatus || 7 == pushStatus)) {
            statusBar.setTextArray(true);
            statusBar.setEndNode(2);
        } else if (!TextUtils.isEmpty(model.getAgreeFunKanTime()) && !TextUtils.isEmpty(model.getShiftHouseTime()) && 10 != pushStatus) {
            Date shiftHouseTime = DateTimeHelper.parseToDate(model.getShiftHouseTime());
            Date agreeLookHouse = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
            // The flag uses the same time comparison as the notice text in setUiDataHouse. It is
            // true when the agree time is later, or when only the shift-house time parses.
            statusBar.setTextArray((agreeLookHouse == null && shiftHouseTime != null) || (shiftHouseTime != null && agreeLookHouse.getTime() > shiftHouseTime.getTime()));
            statusBar.setEndNode(3);
        } else if (pushStatus == 2 || pushStatus == 4) {
            statusBar.setTextArray(false);
            statusBar.setEndNode(1);
        } else if (pushStatus == 10) {
            if (!TextUtils.isEmpty(model.getAgreeFunKanTime()) && !TextUtils.isEmpty(model.getShiftHouseTime())) {
                Date shiftHouseTime = DateTimeHelper.parseToDate(model.getShiftHouseTime());
                Date agreeLookHouse = DateTimeHelper.parseToDate(model.getAgreeFunKanTime());
                // For status 10, the text flag changes only when both times exist. The end node is
                // 4 either way.
                statusBar.setTextArray((agreeLookHouse == null && shiftHouseTime != null) || (shiftHouseTime != null && agreeLookHouse.getTime() > shiftHouseTime.getTime()));
            }
            statusBar.setEndNode(4);
        }
    }

    /**
     * Binds a customer row in the same staged order as setUiDataHouse. The status bar and the
     * operate button come from setCustomerEndNode and the row's EntrustInfoItemModel. After that
     * come the cancel, refuse and others-dealt overrides, the complaint label and click handling,
     * and last the avatar and commission badge.
     */
    private void setUiDataCustomer(CustomerViewHolder holder, OrderItemModel model) {
        if (!TextUtils.isEmpty(model.getCaseSubject())) {
            holder.mTvBuildName.setText(model.getCaseSubject());
        } else {
            holder.mTvBuildName.setText("");
        }
        // Must follow setting the name, because setBuildNameUi prepends the icon to the text
        // already in the view.
        if (CaseType.CASE_TYPE_BUY_SALE == model.getVipCaseType()) {
            setBuildNameUi(holder.mTvBuildName, R.drawable.icon_entrust_buy_sale);
        } else if (CaseType.CASE_TYPE_BUY_LEASE == model.getVipCaseType()) {
            setBuildNameUi(holder.mTvBuildName, R.drawable.icon_entrust_buy_rent);
        }


        if (!TextUtils.isEmpty(model.getBrokerMoneyFee())) {
            // The prefix "愿付佣金 " is 5 characters, so the span from index 5 colors only the fee. A
            // fee of "3000" gives a 9-character string with the colored span covering indices 5 to
            // 9.
            String commissionText = String.format(Locale.getDefault(), "愿付佣金 %s", model.getBrokerMoneyFee());
            SpannableString spannableString = new SpannableString(commissionText);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffb109")), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvCommission.setText(spannableString);
        } else {
            holder.mTvCommission.setText("");
        }

        // Same joining as the house row, but with SubjectSeq4 in place of SubjectSeq8.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubjectSeq1())) {
            stringBuilder.append(model.getSubjectSeq1());
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq2())) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" | ");
                stringBuilder.append(model.getSubjectSeq2());
            } else {
                stringBuilder.append(model.getSubjectSeq2());
            }
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq4())) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" | ");
                stringBuilder.append(model.getSubjectSeq4());
            } else {
                stringBuilder.append(model.getSubjectSeq4());
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            holder.mTvBuildInfo.setText(stringBuilder.toString());
        } else {
            holder.mTvBuildInfo.setText("");
        }
        if (!TextUtils.isEmpty(model.getSubjectSeq5())) {
            holder.mTvBudget.setText(String.format(Locale.getDefault(), "预算为%s", model.getSubjectSeq5()));
        } else {
            holder.mTvBudget.setText("");
        }

        // Sets the end node and may show the bargain badge. The later checks can still replace or
        // hide both.
        setCustomerEndNode(holder.mStatusBar, holder.mImgOrderState, model.getPushStatus());

        //设置签约状态数据
        EntrustInfoItemModel entrustInfoItemModel = model.getEntrustInfoItemModel();
        // When the entrust info is null, the operate button and notice are not touched here.
        if (entrustInfoItemModel != null) {
            boolean remove = "1".equals(entrustInfoItemModel.getDelStatus()) && "0".equals(entrustInfoItemModel.getSeeStatus());
            boolean havePush = 5 == model.getPushStatus() && "0".equals(entrustInfoItemModel.getSeeStatus());
            boolean nopush = "0".equals(entrustInfoItemModel.getSeeStatus()) && !"1".equals(entrustInfoItemModel.getDelStatus())
                    && !"2".equals(entrustInfoItemModel.getComplainStatus());
            boolean nopushInvalid = ("1".equals(entrustInfoItemModel.getDelStatus()) || "1".equals(entrustInfoItemModel.getComplainStatus()))
                    && ("0".equals(entrustInfoItemModel.getSeeStatus()) || "3".equals(entrustInfoItemModel.getSeeStatus()));
            boolean matchAppointment = "5".equals(entrustInfoItemModel.getSeeStatus()) || "6".equals(entrustInfoItemModel.getSeeStatus());
            // The first matching case picks the button. "推荐房源" wins for pushStatus 2 or any of the
            // flags above. For example, seeStatus "0" with delStatus "0" and complainStatus "0"
            // sets nopush. seeStatus "1" with delStatus "0" matches no flag and, unless pushStatus
            // is 2, gives "邀请评价".
            if ((2 == model.getPushStatus()) || remove || havePush || nopush || nopushInvalid || matchAppointment) {
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setText("推荐房源");
                holder.mCsbOperate.setOnClickListener(v -> mRecommendOnClickSubject.onNext(model));
            } else if ("1".equals(entrustInfoItemModel.getSeeStatus()) && !"1".equals(entrustInfoItemModel.getDelStatus())) {
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setText("邀请评价");
                holder.mCsbOperate.setOnClickListener(v -> mInvitationEvaluateOnClickSubject.onNext(model));
            } else if ("3".equals(entrustInfoItemModel.getSeeStatus()) && StringUtil.parseDouble(entrustInfoItemModel.getBrokerMoney()) < 0 && !"1".equals(entrustInfoItemModel.getDelStatus())) {
                // Shown for seeStatus "3" when brokerMoney parses below zero and the order is not
                // deleted. The notice below is hidden for the same condition.
                holder.mCsbOperate.setText("确认成交");
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setOnClickListener(v -> mSetCreditOnClickSubject.onNext(model));
            } else if (4 == model.getPushStatus()) {
                holder.mCsbOperate.setText("分享");
                holder.mCsbOperate.setVisibility(View.VISIBLE);
                holder.mCsbOperate.setOnClickListener(v -> mShareOnClickSubject.onNext(model));
            } else {
                holder.mCsbOperate.setVisibility(View.GONE);
                holder.mCsbOperate.setOnClickListener(null);
            }

            // The notice depends only on seeStatus, brokerMoney and delStatus, independently of
            // which button was chosen above.
            if ("2".equals(entrustInfoItemModel.getSeeStatus())) {
                //已邀请评价
                holder.mTvNotice.setText("已邀请房源评价，请等待客户评价");
                holder.mTvNotice.setVisibility(View.VISIBLE);
            } else if ("3".equals(entrustInfoItemModel.getSeeStatus()) && StringUtil.parseDouble(entrustInfoItemModel.getBrokerMoney()) < 0 && !"1".equals(entrustInfoItemModel.getDelStatus())) {
                //未确认成交隐藏
                holder.mTvNotice.setText("");
                holder.mTvNotice.setVisibility(View.INVISIBLE);
            } else if (StringUtil.parseDouble(entrustInfoItemModel.getBrokerMoney(), -1) >= 0 && "3".equals(entrustInfoItemModel.getSeeStatus())) {
                holder.mTvNotice.setText("已设置收款，请等待客户支付佣金");
                holder.mTvNotice.setVisibility(View.VISIBLE);
            } else {
                holder.mTvNotice.setText("");
                holder.mTvNotice.setVisibility(View.INVISIBLE);
            }
        }


        //判断是否失效 撤销
        if (StringUtil.parseInteger(model.getWfStatus()) <= 0) {
            // Same cancel handling as the house row. It also hides the operate button and clears
            // its listener.
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_cancel_entrust);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 12);
            //隐藏尾巴节点
            holder.mStatusBar.setVisibility(View.GONE);
            holder.mTvNotice.setVisibility(View.GONE);
            holder.mCsbOperate.setVisibility(View.GONE);
            holder.mCsbOperate.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        } else if (model.getPushStatus() == 0) {
            // 拒绝标签
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_refuse_entrust);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 12);

            holder.mStatusBar.setVisibility(View.GONE);

            holder.mTvNotice.setVisibility(View.GONE);

            holder.mCsbOperate.setVisibility(View.GONE);
            holder.mCsbOperate.setOnClickListener(null);

            holder.itemView.setOnClickListener(null);
        } else {
            // 图片标签
            if (4 == model.getPushStatus()) {
                // Customer rows treat pushStatus 4 as their own deal and use a 56 margin, where
                // house rows use 10 and 54.
                holder.mImgOrderState.setVisibility(View.VISIBLE);
                holder.mImgOrderState.setImageResource(R.drawable.icon_entrust_bargain_list);
                setImgOrderStateMarginBottom(holder.mImgOrderState, 56);
            } else {
                holder.mImgOrderState.setVisibility(View.GONE);
            }
            holder.mStatusBar.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> mCustomerOnClickSubject.onNext(model));
        }

        //别人成交
        if ("2".equals(model.getWfStatus()) && 4 != model.getPushStatus()) {

            // Overrides the badge for wfStatus "2" unless pushStatus is 4, and hides the status
            // bar, notice and button.
            holder.mImgOrderState.setVisibility(View.VISIBLE);
            holder.mImgOrderState.setImageResource(R.drawable.icon_others_deal);
            setImgOrderStateMarginBottom(holder.mImgOrderState, 12);

            holder.mStatusBar.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(null);
            holder.mTvNotice.setVisibility(View.GONE);
            holder.mCsbOperate.setVisibility(View.GONE);
            holder.mCsbOperate.setOnClickListener(null);
        }
        //投诉状态
        if ("2".equals(model.getRewardStatus())) {
            holder.mStatusBar.setComplaints(true, "投诉中", -45568, R.drawable.ic_status_complaint);
        } else if ("3".equals(model.getRewardStatus())) {
            holder.mStatusBar.setComplaints(true, "投诉结束", -5112835, R.drawable.icon_chenjjiao_yellow);
        } else {
            holder.mStatusBar.setComplaints(false, null, 0, 0);
        }
        //撤销、拒绝或他人成交的订单不可点击
        boolean invalidOrderItem = (StringUtil.parseInteger(model.getWfStatus()) <= 0 || model.getPushStatus() == 0)
                || ((model.getVipCaseType() == CaseType.CASE_TYPE_BUY_LEASE || model.getVipCaseType() == CaseType.CASE_TYPE_BUY_SALE) &&
                "2".equals(model.getWfStatus()) && model.getPushStatus() != 4)
                || ((model.getVipCaseType() == CaseType.CASE_TYPE_LEASE || model.getVipCaseType() == CaseType.CASE_TYPE_SALE) &&
                "2".equals(model.getWfStatus()) && model.getPushStatus() != 10);
        // Same rule as the house row. Valid customer rows emit on the customer subject instead of
        // the house subject.
        if (invalidOrderItem) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnLongClickSubject.onNext(model);
                return false;
            });
            holder.itemView.setOnClickListener(v -> {
            });
        } else {
            holder.itemView.setOnLongClickListener(v -> false);
            holder.itemView.setOnClickListener(v -> mCustomerOnClickSubject.onNext(model));
        }
        //设置头像
        Glide.with(App.getInstance())
                .load(model.getYouyouUserPhotoUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(holder.mImgHead);
        if (!TextUtils.isEmpty(model.getYouyouUserNickName())) {
            holder.mTvUserName.setText(model.getYouyouUserNickName());
        } else {
            holder.mTvUserName.setText("");
        }
        // The commission badge needs all three: a buy-sale order, isCommissionActivity equal to 1,
        // and a non-empty badge image from setModels. Otherwise it is hidden, so recycled rows do
        // not keep it.
        if (CaseType.CASE_TYPE_BUY_SALE == model.getVipCaseType() && model.getIsCommissionActivity() == 1 && !TextUtils.isEmpty(commissionActivityMarkPic)) {
            holder.mImgCommissionMark.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(commissionActivityMarkPic)
                    .apply(new RequestOptions()
                            .error(R.drawable.default_house_list_pic)
                            .placeholder(R.drawable.default_house_list_pic))
                    .into(holder.mImgCommissionMark);
        } else {
            holder.mImgCommissionMark.setVisibility(View.GONE);
        }
    }

    private void setBuildNameUi(TextView mTvBuildName, int icon) {
        // The first two characters are placeholders that the image span draws over, and the two
        // spaces separate the icon from the name. A name "ABC" becomes "图片  ABC" with the icon on
        // indices 0 and 1.
        SpannableString spannableString = new SpannableString("图片  " + mTvBuildName.getText().toString());
        spannableString.setSpan(new CustomImageSpan(mTvBuildName.getContext(), icon, 2), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvBuildName.setText(spannableString);
    }

    /**
     * Maps pushStatus 2, 5, 3 and 4 to end nodes 1, 2, 3 and 4. Only 4 shows the bargain badge.
     * Other values, including 0, leave the bar visible with no node set and the badge untouched,
     * and later checks handle them.
     */
    private void setCustomerEndNode(StatusBar mStatusBar, ImageView img, int pushStatus) {
        mStatusBar.setVisibility(View.VISIBLE);
        switch (pushStatus) {
            case 2:
                mStatusBar.setEndNode(1);
                img.setVisibility(View.GONE);
                break;
            case 5:
                mStatusBar.setEndNode(2);
                img.setVisibility(View.GONE);
                break;
            case 3:
                mStatusBar.setEndNode(3);
                img.setVisibility(View.GONE);
                break;
            case 4:
                mStatusBar.setEndNode(4);
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.icon_entrust_bargain_list);
                setImgOrderStateMarginBottom(img, 56);
                break;
            default:
                break;

        }
    }

    /**
     * 设置状态标签底部margin
     */
    private void setImgOrderStateMarginBottom(ImageView img, int bottom) {
        // The cast requires the badge's parent to be a FrameLayout. Any other parent throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) img.getLayoutParams();
        // bottom is passed through PhoneCompat.dp2px with the view's context before being stored.
        layoutParams.bottomMargin = PhoneCompat.dp2px(img.getContext(), bottom);
        // The changed params are set again so the view is laid out with the new margin.
        img.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return models != null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a null item gives type 0, which onCreateViewHolder turns into a house
        // row.
        if (Lists.isEmpty(models) || models.get(position) == null) {
            return 0;
        }
        if (CaseType.CASE_TYPE_BUY_SALE == models.get(position).getVipCaseType() || CaseType.CASE_TYPE_BUY_LEASE == models.get(position).getVipCaseType()) {
            return 1;
        } else {
            return 2;
        }
    }

    public void deleteOrderItem(OrderItemModel model) {
        // List.remove(Object) removes the first element equal to model. It is a no-op if none is
        // equal, and the full redraw happens either way.
        models.remove(model);
        notifyDataSetChanged();
    }

    /**
     * Views of the customer row layout. ButterKnife fills them, and every id must be present in
     * that layout.
     */
    static class CustomerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_budget)
        TextView mTvBudget;
        @BindView(R.id.status_bar)
        StatusBar mStatusBar;
        @BindView(R.id.img_order_state)
        ImageView mImgOrderState;
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_notice)
        TextView mTvNotice;
        @BindView(R.id.csb_operate)
        CommonShapeButton mCsbOperate;
        @BindView(R.id.img_commission_mark)
        ImageView mImgCommissionMark;
        @BindView(R.id.img_commission_refund)
        ImageView mImgCommissionRefund;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. A missing or mistyped view throws here,
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the house row layout. It shares several ids with the customer row but has the
     * photo, price and shift-house button in place of commission, budget and the operate button.
     */
    static class HouseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_house_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.img_case_type)
        ImageView mImgCaseType;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_cn)
        TextView mTvPriceCn;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.status_bar)
        StatusBar mStatusBar;
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.csb_shift_house)
        CommonShapeButton mCsbShiftHouse;
        @BindView(R.id.tv_notice)
        TextView mTvNotice;
        @BindView(R.id.img_order_state)
        ImageView mImgOrderState;

        public HouseViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder. Recycled holders reuse these fields across rows.
            ButterKnife.bind(this, itemView);
        }
    }
}
