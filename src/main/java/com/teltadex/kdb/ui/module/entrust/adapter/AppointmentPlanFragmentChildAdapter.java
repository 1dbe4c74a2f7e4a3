/*
 * Shows the houses of one appointment plan as RecyclerView rows, each with a picture, a layout
 * summary, a price, a status badge, action buttons and an expandable service record list.
 * onBindViewHolder fills the plain fields, then setHouseOperationButton picks the badge and
 * buttons from the house status and isEffective, and then initRecord wires the nested record list.
 * Button taps are not handled here: each tap pushes the row's model into its own PublishSubject,
 * which callers reach through the getters. couldOperation, set through setCouldOperation, can hide
 * every action button at once, and mOpenRecords remembers which rows have their records expanded
 * across rebinds.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.NewEntrustHouseStatus;
import com.teltadex.kdb.model.entity.AdminAppointmentAppraiseModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppointmentPlanFragmentChildAdapter extends RecyclerView.Adapter<AppointmentPlanFragmentChildAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the list show on the next
     * bind. getItemCount treats null as empty.
     */
    private List<EntrustHouseInfoListModel> list;
    private PlanListModel planListModel;
    /**
     * Photo URL shown as the circular avatar beside an admin appraisal. The same image is used for
     * every row.
     */
    private String wxPhoto;
    /**
     * When false, getButtonVisibility turns every action button GONE, and that in turn hides
     * linOperation.
     */
    private boolean couldOperation = true;

    /**
     * There is one subject per action button, and a tap emits that row's model. PublishSubject
     * delivers only to observers subscribed at the moment of the tap, so callers must subscribe
     * before taps can happen.
     */
    private PublishSubject<EntrustHouseInfoListModel> canNotTakeLookSubject = PublishSubject.create();
    private PublishSubject<EntrustHouseInfoListModel> agreeTakeLookSubject = PublishSubject.create();
    private PublishSubject<EntrustHouseInfoListModel> withdrawalHouseSubject = PublishSubject.create();
    private PublishSubject<EntrustHouseInfoListModel> rePushSubject = PublishSubject.create();
    private PublishSubject<EntrustHouseInfoListModel> confirmDealSubject = PublishSubject.create();

    public AppointmentPlanFragmentChildAdapter(List<EntrustHouseInfoListModel> list , PlanListModel planListModel,String wxPhoto) {
        this.list = list;
        this.planListModel = planListModel;
        this.wxPhoto = wxPhoto;
        notifyDataSetChanged();
    }

    public PublishSubject<EntrustHouseInfoListModel> getCanNotTakeLookSubject() {
        return canNotTakeLookSubject;
    }

    public PublishSubject<EntrustHouseInfoListModel> getAgreeTakeLookSubject() {
        return agreeTakeLookSubject;
    }

    public PublishSubject<EntrustHouseInfoListModel> getWithdrawalHouseSubject() {
        return withdrawalHouseSubject;
    }

    public PublishSubject<EntrustHouseInfoListModel> getRePushSubject() {
        return rePushSubject;
    }

    public PublishSubject<EntrustHouseInfoListModel> getConfirmDealSubject() {
        return confirmDealSubject;
    }

    @Override
    public AppointmentPlanFragmentChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_appointment_plan_item_child, parent, false));
    }

    /**
     * Order matters here. The text and price fields are set first. setHouseOperationButton then
     * resets and chooses the status views. initRecord runs last and wires the nested list. All
     * three read the same model at position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EntrustHouseInfoListModel model = list.get(position);
        holder.tvTitle.setText(model.getSubject());

        Glide.with(holder.imgHousePic.getContext())
                .load(model.getThumbUrl())
                .apply(new RequestOptions().error(R.drawable.default_house_list_pic).placeholder(R.drawable.default_house_list_pic))
                .into(holder.imgHousePic);

        // Builds a summary such as 3室2厅 | 南 (room 3, hall 2, orientation 南, area and building
        // empty). Each empty part is skipped. When room and hall are both empty, the text begins
        // with the separator.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRoom())) {
            sb.append(model.getRoom()).append("室");
        }

        if (!TextUtils.isEmpty(model.getHall())) {
            sb.append(model.getHall()).append("厅");
        }

        if (!TextUtils.isEmpty(model.getArea())) {
            sb.append(" | ").append(NumberHelper.formatNumber(model.getArea(), "##0.##")).append("㎡");
        }

        if (!TextUtils.isEmpty(model.getHouseOrientation())) {
            sb.append(" | ").append(model.getHouseOrientation());
        }

        if (!TextUtils.isEmpty(model.getBuildName())) {
            sb.append(" | ").append(model.getBuildName());
        }

        holder.tvHouseInfo.setText(sb.toString());

        holder.tvPrice.setText(NumberHelper.formatNumber(model.getTotalPrice(), "##0.##"));
        // Sale listings show the total price in 万 plus a per-square-metre line. Other case types
        // hide that line and take the unit text from the model.
        if (CaseType.CASE_TYPE_SALE == model.getCaseType()) {
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
            holder.tvUnitPrice.setText(String.format("%s元/㎡", NumberHelper.formatNumber(model.getUnitPrice(), "##0.##")));
            holder.tvPriceUnit.setText("万");
        } else {
            holder.tvUnitPrice.setVisibility(View.GONE);
            holder.tvPriceUnit.setText(model.getHousePriceUnitCn());
        }

        // Using INVISIBLE rather than GONE on the last row hides the divider but keeps its layout
        // space.
        holder.viewSplit.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        setHouseOperationButton(holder, model);

        initRecord(holder, model);
    }

    /**
     * Expanded state is keyed by model, not by position or holder, so it survives view recycling.
     * Lookup relies on the model's equals and hashCode. An entry leaves only when its row is
     * toggled shut.
     */
    private final Set<EntrustHouseInfoListModel> mOpenRecords = new HashSet<>();

    /**
     * Shows the record block only when the model has service records. Gives the holder a nested
     * record list once, then renders the current open or closed state and rebinds the toggle.
     */
    private void initRecord(ViewHolder holder, EntrustHouseInfoListModel model) {
        holder.mLlRecord.setVisibility(Lists.isEmpty(model.getServiceRecordList()) ? View.GONE : View.VISIBLE);

        Context context = holder.itemView.getContext();
        // A freshly created holder has no adapter, so this block runs once per holder. Recycled
        // holders keep their adapter and layout manager.
        if (!(holder.mRvRecord.getAdapter() instanceof AppointmentPlanRecordAdapter)) {
            // Both scroll directions are disabled so the nested list does not scroll on its own
            // inside the row.
            holder.mRvRecord.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            holder.mRvRecord.setAdapter(new AppointmentPlanRecordAdapter());
        }

        switchRecord(holder, model);

        // Reassigned on every bind so the lambda captures the current model; otherwise a recycled
        // holder would toggle the row it showed before. The click updates this holder directly
        // instead of notifying the adapter.
        holder.mLlRecordSwitch.setOnClickListener(v -> {
            if (mOpenRecords.contains(model)) {
                mOpenRecords.remove(model);
            } else {
                mOpenRecords.add(model);
            }

            switchRecord(holder, model);
        });
    }

    /**
     * When the row is open, the record list goes to the nested adapter; when closed, null goes
     * instead. The toggle text, colour and arrow are swapped to match.
     */
    private void switchRecord(ViewHolder holder, EntrustHouseInfoListModel model) {
        Context context = holder.itemView.getContext();

        boolean isOpen = mOpenRecords.contains(model);
        ((AppointmentPlanRecordAdapter) holder.mRvRecord.getAdapter()).setData(isOpen ? model.getServiceRecordList() : null);
        holder.mTvRecordSwitch.setText(isOpen ? "收起" : "展开记录");
        holder.mTvRecordSwitch.setTextColor(ContextCompat.getColor(context, isOpen ? R.color.color_7a8190 : R.color.color_3396fb));
        holder.mIvRecordSwitch.setImageResource(isOpen ? R.drawable.icon_organization_up : R.drawable.icon_expand_down);
    }

    /**
     * Decides the status badge, action buttons, deal block and appraisal block for one row.
     * Afterwards it hides the button bar when no button ended up visible.
     */
    private void setHouseOperationButton(ViewHolder holder, EntrustHouseInfoListModel model) {
        // Everything starts hidden because holders are recycled. Without this reset, a row could
        // keep buttons or badges from the house it showed before.
        holder.btnCanNotTakeLook.setVisibility(View.GONE);
        holder.btnAgreeTakeLook.setVisibility(View.GONE);
        holder.btnWithdrawalHouse.setVisibility(View.GONE);
        holder.btnRePush.setVisibility(View.GONE);
        holder.btnConfirmDeal.setVisibility(View.GONE);
        holder.imgStatus.setVisibility(View.GONE);
        holder.linDeal.setVisibility(View.GONE);
        holder.linHouseEvaluate.setVisibility(View.GONE);

        holder.tvDealPrice.setText(null);
        holder.tvCommission.setText(null);
        // Default label. setLinDeal switches it to the rent label for deals that are not sales.
        holder.tvPriceTitle.setText("房屋售价：");

        planListModel.getPlanStatus();
        int houseStatus = model.getHouseStatus();

        //放盘是否取消
        boolean isEffective = model.isEffective();
        // A house that is not effective skips the status switch entirely, so it gets only the
        // cancel badge and no buttons.
        if (isEffective) {
            switch (houseStatus) {
                case NewEntrustHouseStatus.STAY_CONFIRM_B:
                    // Buttons go through getButtonVisibility so couldOperation can suppress them.
                    // Badges are set VISIBLE directly and stay shown.
                    holder.btnCanNotTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                    holder.btnAgreeTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                    break;
                case NewEntrustHouseStatus.STAY_CONFIRM_C:
                    holder.btnWithdrawalHouse.setVisibility(getButtonVisibility(View.VISIBLE));
                    break;
                case NewEntrustHouseStatus.STAY_LOOK_HOUSE:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_status_wait_guide);
                    break;
                case NewEntrustHouseStatus.WAIT_REPORT:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_status_wait_report_customer);
                    break;
                case NewEntrustHouseStatus.CAN_NOT_TAKE_LOOK:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_refuse_entrust2);
                    break;
                case NewEntrustHouseStatus.NOT_LOOK_HOUSE:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_not_look_house);
                    break;
                // These five statuses share the has-looked badge and the confirm-deal button.
                case NewEntrustHouseStatus.HAS_LOOK_HOUSE:
                case NewEntrustHouseStatus.CONFIRM_TAKE_LOOK_C:
                case NewEntrustHouseStatus.HAS_BARGAINING:
                case NewEntrustHouseStatus.IGNORE_BARGAINING:
                case NewEntrustHouseStatus.HAS_TAKE_LOOK:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_has_look_house);
                    holder.btnConfirmDeal.setVisibility(getButtonVisibility(View.VISIBLE));
                    break;
                case NewEntrustHouseStatus.INAPPROPRIATE:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_inappropriate);
                    holder.btnRePush.setVisibility(getButtonVisibility(View.VISIBLE));
                    break;
                // Both deal statuses fill the price and commission block through setLinDeal; only
                // the badge differs.
                case NewEntrustHouseStatus.STAY_DEAL:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_stay_deal);
                    setLinDeal(holder, model);
                    break;
                case NewEntrustHouseStatus.HAS_DEAL:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_has_deal);
                    setLinDeal(holder, model);
                    break;
                case NewEntrustHouseStatus.HAS_WITHDRAW:
                case NewEntrustHouseStatus.HAS_CANCEL_B:
                case NewEntrustHouseStatus.HAS_CANCEL_C:
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.icon_entrust_cancel2);
                    break;
                // An unlisted status leaves every badge and button hidden, as set by the reset
                // above.
                default:
                    break;
            }
        } else {
            //放盘是否取消
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.drawable.icon_entrust_cancel2);
        }

        // Listeners are set on all five buttons on each bind, whether hidden or not, so each one
        // captures this row's model.
        holder.btnCanNotTakeLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                // After distributePoint, the button receives a string copy of the parent's
                // TAG_CLASS_NAME tag. String.valueOf turns a missing tag into the text null.
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                canNotTakeLookSubject.onNext(model);
            }
        });
        holder.btnAgreeTakeLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                agreeTakeLookSubject.onNext(model);
            }
        });
        holder.btnWithdrawalHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                withdrawalHouseSubject.onNext(model);
            }
        });
        holder.btnRePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                rePushSubject.onNext(model);
            }
        });
        holder.btnConfirmDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                confirmDealSubject.onNext(model);
            }
        });

        // The appraisal block appears only when an appraisal exists and its content is non-empty.
        // The avatar shows the default icon while loading and on error.
        AdminAppointmentAppraiseModel adminAppointmentAppraiseModel = model.getAdminAppointmentAppraise();
        if (adminAppointmentAppraiseModel != null && !TextUtils.isEmpty(adminAppointmentAppraiseModel.getAppraiseContent())) {
            holder.linHouseEvaluate.setVisibility(View.VISIBLE);
            holder.tvEvaluateContent.setText(adminAppointmentAppraiseModel.getAppraiseContent());
            Glide.with(holder.itemView.getContext())
                    .load(wxPhoto)
                    .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar))
                    .into(holder.imgEvaluateUserPhoto);
        }
        // This must come after every button visibility is set, because it reads them back. With
        // couldOperation false, all five buttons are GONE and the whole bar is hidden.
        boolean hasButtonVisible = checkVisibility(holder.btnCanNotTakeLook)
                || checkVisibility(holder.btnAgreeTakeLook) || checkVisibility(holder.btnWithdrawalHouse)
                || checkVisibility(holder.btnRePush) || checkVisibility(holder.btnConfirmDeal);
        holder.linOperation.setVisibility(hasButtonVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 校验真实显示状态
     */
    private int getButtonVisibility(int visibility) {
        // GONE and INVISIBLE pass through unchanged. VISIBLE stays VISIBLE when couldOperation is
        // true and becomes GONE when it is false.
        return (visibility == View.GONE || visibility == View.INVISIBLE) ?
                visibility : (couldOperation ? visibility : View.GONE);
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE is treated like GONE.
     */
    private boolean checkVisibility(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the deal block with the transaction amount plus its unit, and the commission in 元.
     * Sales use 万 and the sale label; other case types use the model's unit text and the rent
     * label.
     */
    private void setLinDeal(ViewHolder holder, EntrustHouseInfoListModel model) {
        holder.linDeal.setVisibility(View.VISIBLE);

        String unit;
        if (CaseType.CASE_TYPE_SALE == model.getCaseType()) {
            holder.tvPriceTitle.setText("房屋售价：");
            unit = "万";
        } else {
            holder.tvPriceTitle.setText("房屋租金：");
            unit = model.getHousePriceUnitCn();
        }

        // %s%s joins the amount and the unit with no space, so amount text 120 and unit 万 give
        // 120万.
        holder.tvDealPrice.setText(String.format("%s%s", NumberHelper.formatNumber(model.getTransactionAmount(), "##0.##"), unit));
        holder.tvCommission.setText(String.format("%s元", NumberHelper.formatNumber(model.getCommissionAmount(), "##0.##")));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. Every listed id must exist in
     * layout_appointment_plan_item_child.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_house_pic)
        ImageView imgHousePic;
        @BindView(R.id.card_house_pic)
        CardView cardHousePic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_house_info)
        TextView tvHouseInfo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_unit)
        TextView tvPriceUnit;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.lin_price)
        LinearLayout linPrice;
        @BindView(R.id.rel_content)
        RelativeLayout relContent;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.img_evaluate_user_photo)
        ImageView imgEvaluateUserPhoto;
        @BindView(R.id.tv_evaluate_content)
        TextView tvEvaluateContent;
        @BindView(R.id.lin_house_evaluate)
        LinearLayout linHouseEvaluate;
        @BindView(R.id.tv_price_title)
        TextView tvPriceTitle;
        @BindView(R.id.tv_deal_price)
        TextView tvDealPrice;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.lin_deal)
        LinearLayout linDeal;
        @BindView(R.id.btn_can_not_take_look)
        TextView btnCanNotTakeLook;
        @BindView(R.id.btn_agree_take_look)
        TextView btnAgreeTakeLook;
        @BindView(R.id.btn_withdrawal_house)
        TextView btnWithdrawalHouse;
        @BindView(R.id.btn_re_push)
        TextView btnRePush;
        @BindView(R.id.btn_confirm_deal)
        TextView btnConfirmDeal;
        @BindView(R.id.lin_operation)
        LinearLayout linOperation;
        @BindView(R.id.ll_record)
        LinearLayout mLlRecord;
        @BindView(R.id.rv_record)
        RecyclerView mRvRecord;
        @BindView(R.id.ll_record_switch)
        LinearLayout mLlRecordSwitch;
        @BindView(R.id.tv_record_switch)
        TextView mTvRecordSwitch;
        @BindView(R.id.iv_record_switch)
        ImageView mIvRecordSwitch;
        @BindView(R.id.view_split)
        View viewSplit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean isCouldOperation() {
        return couldOperation;
    }

    /**
     * Rebinds every row so the buttons and the operation bar reflect the new value.
     */
    public void setCouldOperation(boolean couldOperation) {
        this.couldOperation = couldOperation;
        notifyDataSetChanged();
    }
}
