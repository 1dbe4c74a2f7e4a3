/*
 * Shows viewing plans as an expandable timeline list and turns button taps into events that an
 * outside screen subscribes to. setPlanList replaces the data, stops running countdowns and sets
 * which row starts expanded. onBindViewHolder fills each row's times and then builds either an
 * out-house info block with a collapsible service record or a nested child list of houses. It
 * calls setOperationButton to choose the visible buttons and status text from the plan or house
 * status. Taps on row buttons and child-list actions go into PublishSubjects exposed by the
 * getters, and countdown timers are tracked through tvResidueTime view tags and disposed on
 * rebind, on recycling and in dispose().
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.NewEntrustHouseStatus;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.RxTimerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * Describe：带看计划 适配器
 */

@ActivityScope
public class AppointmentPlanFragmentAdapter extends RecyclerView.Adapter<AppointmentPlanFragmentAdapter.ViewHolder> {
    /**
     * Rows shown by the list, held by reference as passed to setPlanList. It is null until that
     * call, and getItemCount then reports zero.
     */
    private List<PlanListModel> planList;
    /**
     * 取消预约订阅
     */
    private PublishSubject<PlanListModel> cancelReservationSubject;
    /**
     * 当前展开项的位置
     */
    private int chooseIndex;
    /**
     * 添加房源按钮订阅
     */
    private PublishSubject<PlanListModel> addHouseSubject;
    /**
     * 修改时间订阅
     */
    private PublishSubject<PlanListModel> modifyTimeSubject;
    /**
     * 确认约看订阅
     */
    private PublishSubject<PlanListModel> confirmTakeLookSubject;
    /**
     * 邀请评价订阅
     */
    private PublishSubject<Pair<PlanListModel,Integer>> inviteEvaluationSubject;
    /**
     * 确认带看订阅
     */
    private PublishSubject<PlanListModel> takeLookConfirmationBookSubject;
    /**
     * 无法带看订阅
     */
    private PublishSubject<EntrustHouseInfoListModel> canNotTakeLookSubject;
    /**
     * 同意带看订阅
     */
    private PublishSubject<Pair<EntrustHouseInfoListModel,PlanListModel>> agreeTakeLookSubject;
    /**
     * 撤回介绍订阅
     */
    private PublishSubject<EntrustHouseInfoListModel> withdrawalHouseSubject;
    /**
     * 再次推荐订阅
     */
    private PublishSubject<EntrustHouseInfoListModel> rePushSubject;
    /**
     * 确认成交订阅
     */
    private PublishSubject<EntrustHouseInfoListModel> confirmDealSubject;

    /**
     * 已展开记录的房源
     */
    private final Set<EntrustHouseInfoListModel> mOutHouseOpenRecords = new HashSet<>();
    //门店是否可以操作
    private boolean couldOperation = true;
    /**
     * Passed unchanged into every child adapter built in onBindViewHolder. It is replaced on each
     * setPlanList call.
     */
    private String wxPhoto;

    /**
     * 无法带看订阅
     *
     * @return publish subject
     */
    public PublishSubject<EntrustHouseInfoListModel> getCanNotTakeLookSubject() {
        // Every subject returned by these getters is created once in the constructor and never
        // replaced, so a subscriber can attach before any data is set. A PublishSubject delivers
        // only the taps that happen after subscription.
        return canNotTakeLookSubject;
    }

    /**
     * 同意带看订阅
     *
     * @return publish subject
     */
    public PublishSubject<Pair<EntrustHouseInfoListModel,PlanListModel>> getAgreeTakeLookSubject() {
        return agreeTakeLookSubject;
    }

    /**
     * 撤回介绍订阅
     *
     * @return publish subject
     */
    public PublishSubject<EntrustHouseInfoListModel> getWithdrawalHouseSubject() {
        return withdrawalHouseSubject;
    }

    /**
     * 再次推荐订阅
     *
     * @return publish subject
     */
    public PublishSubject<EntrustHouseInfoListModel> getRePushSubject() {
        return rePushSubject;
    }

    /**
     * 确认成交订阅
     *
     * @return publish subject
     */
    public PublishSubject<EntrustHouseInfoListModel> getConfirmDealSubject() {
        return confirmDealSubject;
    }

    /**
     * 取消预约订阅
     *
     * @return publish subject
     */
    public PublishSubject<PlanListModel> getCancelReservationSubject() {
        return cancelReservationSubject;
    }

    /**
     * 添加房源按钮订阅
     *
     * @return publish subject
     */
    public PublishSubject<PlanListModel> getAddHouseSubject() {
        return addHouseSubject;
    }

    /**
     * 修改时间订阅
     *
     * @return publish subject
     */
    public PublishSubject<PlanListModel> getModifyTimeSubject() {
        return modifyTimeSubject;
    }

    /**
     * 确认约看订阅
     *
     * @return publish subject
     */
    public PublishSubject<PlanListModel> getConfirmTakeLookSubject() {
        return confirmTakeLookSubject;
    }

    /**
     * 邀请评价订阅
     *
     * @return publish subject
     */
    public PublishSubject<Pair<PlanListModel,Integer>> getInviteEvaluationSubject() {
        return inviteEvaluationSubject;
    }

    /**
     * 确认带看订阅
     *
     * @return publish subject
     */
    public PublishSubject<PlanListModel> getTakeLookConfirmationBookSubject() {
        return takeLookConfirmationBookSubject;
    }

    /**
     * Views whose tag holds a countdown Disposable started in setOperationButton. dispose() walks
     * this list to stop each timer still registered, onViewRecycled removes single entries, and
     * dispose() empties it.
     */
    private List<View> disposables;

    /**
     * Injected with activity scope. It creates every outgoing subject and the timer registry up
     * front, so the getters never return null.
     */
    @Inject
    public AppointmentPlanFragmentAdapter() {
        cancelReservationSubject = PublishSubject.create();
        addHouseSubject = PublishSubject.create();
        modifyTimeSubject = PublishSubject.create();
        confirmTakeLookSubject = PublishSubject.create();
        inviteEvaluationSubject = PublishSubject.create();
        takeLookConfirmationBookSubject = PublishSubject.create();
        canNotTakeLookSubject = PublishSubject.create();
        agreeTakeLookSubject = PublishSubject.create();
        withdrawalHouseSubject = PublishSubject.create();
        rePushSubject = PublishSubject.create();
        confirmDealSubject = PublishSubject.create();
        disposables = new ArrayList<>();
    }

    /**
     * index becomes chooseIndex, the expanded row; -1 or any value that matches no position leaves
     * every row collapsed. Timers from the previous data are disposed before the refresh, so their
     * callbacks stop writing countdown text into rows that now show other plans. The set of opened
     * records is not touched here and carries over.
     */
    public void setPlanList(List<PlanListModel> planList, int index,String wxPhoto) {
        this.planList = planList;
        this.chooseIndex = index;
        this.wxPhoto = wxPhoto;
        dispose();
        notifyDataSetChanged();
    }

    @Override
    public AppointmentPlanFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same item layout, with no distinction by view type. The holder's
        // constructor binds its fields through ButterKnife.
        return new AppointmentPlanFragmentAdapter.ViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_appointment_plan_item, parent, false));
    }

    /**
     * Holders are reused, so each view that a branch below may change is reset first: the times
     * are cleared and the child list and out-house block are hidden. What the row shows then
     * depends on whether the plan is an out-house plan, and on whether this position equals
     * chooseIndex, which decides whether details and the button bar appear.
     */
    @Override
    public void onBindViewHolder(final AppointmentPlanFragmentAdapter.ViewHolder holder, final int position) {
        /**当前表*/
        final PlanListModel model = planList.get(position);
        String date1 = "", date2 = "", date3 = "";
        String time1 = model.getPlanStartTime(), time2 = model.getPlanEndTime();
        holder.tvTime1.setText(null);
        holder.tvTime2.setText(null);
        holder.recycleView.setVisibility(View.GONE);
        holder.mrlOutHouseInfo.setVisibility(View.GONE);

        //设置时间
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
            // Both bounds must be non-empty, and the date line comes from the start time alone.
            // Parse failures are printed and swallowed, leaving the time texts empty from the
            // reset above.
            try {
                date1 = DateTimeHelper.formatDateTimetoString(time1, "yyyy-MM-dd");
                date2 = DateTimeHelper.formatDateTimetoString(time1, "HH:mm");
                date3 = DateTimeHelper.formatDateTimetoString(time2, "HH:mm");

                if (!TextUtils.isEmpty(date1)) {
                    holder.tvTime1.setText(date1);
                }

                if (!TextUtils.isEmpty(date2) && !TextUtils.isEmpty(date3)) {
                    // A start at 09:30 and an end at 10:00 show as "09:30~10:00". If either
                    // formatted part is empty, the range line stays blank.
                    holder.tvTime2.setText(String.format(Locale.getDefault(), "%s~%s", date2, date3));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //门店带看
        if (model.isOutHouse()) {
            // Out-house plans show the house info text in their own block instead of a child list.
            // With an empty info text this block is not touched and stays hidden from the reset.
            if (!TextUtils.isEmpty(model.getHouseInfo())) {
                holder.mTvOutHouseInfo.setText(model.getHouseInfo());
                holder.mrlOutHouseInfo.setVisibility(chooseIndex == position ? View.VISIBLE : View.GONE);
                if (Lists.notEmpty(model.getHouseInfoList())) {
                    // Only the first entry of the house list feeds the service record area; with
                    // no entries the record area is hidden.
                    initRecord(holder, model.getHouseInfoList().get(0));
                } else {
                    holder.mLlOutHouseRecord.setVisibility(View.GONE);
                }
            }
        } else if (Lists.notEmpty(model.getHouseInfoList())) {
            // A fresh child adapter is built on every bind for a plan that is not out-house and
            // has houses. setChildAdapterClickListener forwards its action subjects into this
            // adapter's subjects, and pairs the agree-to-view event with this plan.
            holder.recycleView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            AppointmentPlanFragmentChildAdapter adapter = new AppointmentPlanFragmentChildAdapter(model.getHouseInfoList(), model,wxPhoto);
            // The child gets the operation flag when it is created. setCouldOperation reaches
            // existing rows only because it triggers a full rebind that builds new child adapters.
            adapter.setCouldOperation(couldOperation);
            //暴露订阅
            setChildAdapterClickListener(adapter, model);
            holder.recycleView.setAdapter(adapter);
            // Nested scrolling is turned off for the inner list, so it does not take part in
            // nested scrolling with the outer list.
            holder.recycleView.setNestedScrollingEnabled(false);
            // The child list is visible only in the expanded row.
            holder.recycleView.setVisibility(chooseIndex == position ? View.VISIBLE : View.GONE);
        }

        // The expanded row gets the up arrow and the blue timeline dot; collapsed rows get the
        // down arrow and the grey dot.
        if (chooseIndex == position) {
            holder.imgOperation.setImageResource(R.drawable.icon_small_store_up);
            holder.viewCircle.setImageResource(R.drawable.icon_blue_circle_entrust);
        } else {
            holder.imgOperation.setImageResource(R.drawable.icon_small_store_down);
            holder.viewCircle.setImageResource(R.drawable.icon_gray_circle_entrust);
        }

        // Tapping the arrow area collapses the row if it is the expanded one, setting chooseIndex
        // to -1. Otherwise this row becomes the single expanded row. position is captured at bind
        // time, which stays correct because the whole list is rebound after each change.
        holder.linArrow.setOnClickListener(v -> {
            if (chooseIndex == position) {
                chooseIndex = -1;
            } else {
                chooseIndex = position;
            }
            // A full refresh is used so that the previously expanded row also rebinds and
            // collapses.
            notifyDataSetChanged();
        });

        // This must run before the check below, which reads the button visibilities this call
        // sets.
        setOperationButton(holder, model);

        // True when setOperationButton left at least one action button visible. When
        // couldOperation is false, every button is GONE and this is false.
        boolean otherOperationVisible =
                      checkVisibility(holder.btnCancelReservation)
                        || checkVisibility(holder.btnAddHouse)
                        || checkVisibility(holder.btnModifyTime)
                        || checkVisibility(holder.btnConfirmTakeLook)
                        || checkVisibility(holder.btnInviteEvaluation)
                        || checkVisibility(holder.btnTakeLookConfirmationBook);

        // With no visible button, no houses and no out-house plan there is nothing to expand. The
        // arrow is hidden and its click listener is removed, overriding the listener set above.
        if (!otherOperationVisible && !Lists.notEmpty(model.getHouseInfoList()) && !model.isOutHouse()) {
            holder.imgOperation.setVisibility(View.GONE);
            holder.linArrow.setOnClickListener(null);
        } else {
            holder.imgOperation.setVisibility(View.VISIBLE);
        }
        // The button bar needs both a visible button and this row being the expanded one.
        holder.linOperation.setVisibility(otherOperationVisible && chooseIndex == position ? View.VISIBLE : View.GONE);

        // 看房备注
        holder.tvHouseRemark.setText(null);
        // With a viewing note, the status text gets a 6dp bottom margin so it sits close to the
        // note. Without one, the note is hidden and the margin is 18dp. Both branches set the
        // margin because a recycled holder keeps its layout params from the last bind.
        if (!TextUtils.isEmpty(model.getViewingNotes())) {
            holder.tvHouseRemark.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams)holder.tvResidueTime.getLayoutParams()).bottomMargin = PhoneCompat.dp2px( holder.itemView.getContext(), 6);
            holder.tvHouseRemark.setText(String.format(Locale.getDefault(), "看房备注：%s", model.getViewingNotes()));
        } else {
            holder.tvHouseRemark.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams)holder.tvResidueTime.getLayoutParams()).bottomMargin = PhoneCompat.dp2px( holder.itemView.getContext(), 18);
        }
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    private boolean checkVisibility(View view) {
        return view.getVisibility() == View.VISIBLE;
    }


    /**
     * 设置子项点击监听
     *
     * @param adapter 子适配器
     * @param model   当前表
     */
    private void setChildAdapterClickListener(AppointmentPlanFragmentChildAdapter adapter, PlanListModel model) {
        /**无法带看*/
        adapter.getCanNotTakeLookSubject().subscribe(entrustHouseInfoListModel -> canNotTakeLookSubject.onNext(entrustHouseInfoListModel));
        /**同意带看*/
        adapter.getAgreeTakeLookSubject().subscribe(entrustHouseInfoListModel -> agreeTakeLookSubject.onNext(new Pair<>(entrustHouseInfoListModel,model)));
        /**撤回介绍*/
        adapter.getWithdrawalHouseSubject().subscribe(entrustHouseInfoListModel -> withdrawalHouseSubject.onNext(entrustHouseInfoListModel));
        /**再次推荐*/
        adapter.getRePushSubject().subscribe(entrustHouseInfoListModel -> rePushSubject.onNext(entrustHouseInfoListModel));
        /**确认成交*/
        adapter.getConfirmDealSubject().subscribe(entrustHouseInfoListModel -> confirmDealSubject.onNext(entrustHouseInfoListModel));
    }

    /**
     * 设置操作按钮
     * 暴露接口
     *
     * @param holder viewholder
     * @param model  当前表
     */
    private void setOperationButton(final ViewHolder holder, PlanListModel model) {
        //初始化
        holder.tvResidueTime.setText(null);
        // Stops any countdown left on this holder from an earlier bind before the status text is
        // rebuilt. Otherwise the old timer would keep overwriting the text shown for the new plan.
        dispose(holder.tvResidueTime);
        // All six buttons start hidden, and each status branch below turns on only the ones it
        // needs. It does so through getButtonVisibility, so they stay hidden when operation is not
        // allowed.
        holder.btnCancelReservation.setVisibility(View.GONE);
        holder.btnAddHouse.setVisibility(View.GONE);
        holder.btnModifyTime.setVisibility(View.GONE);
        holder.btnConfirmTakeLook.setVisibility(View.GONE);
        holder.btnInviteEvaluation.setVisibility(View.GONE);
        holder.btnTakeLookConfirmationBook.setVisibility(View.GONE);
        // 计划状态
        int planStatus = model.getPlanStatus();
        // 评价类型
        Integer evaluateType = 0;

        //获取计划
        if (model.isOutHouse()) {
            //带看状态
            switch (planStatus) {
                //已失效
                case -1:
                    // Out-house plans take their state from planStatus. A value with no case
                    // leaves every button hidden and the status text empty.
                    holder.tvResidueTime.setText("已失效");
                    break;
                //待确认约看
                case 0:
                    //客户渠道
                    if (1 == model.getCustomerSource()) {
                        // When getCustomerSource() is 1, the confirm button is added and the
                        // waiting-for-customer text is shown. Any other source gets only cancel
                        // and modify.
                        holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.tvResidueTime.setText("待客户确认约看");
                    } else {
                        holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.tvResidueTime.setText("请确认约看");
                    }
                    break;
                //待带看
                case 1:
                    holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));
                    holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));
                    holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                    if (!TextUtils.isEmpty(model.getPlanStartTime())) {// 带看计划开始时间
                        long time = getTimeDifference(model.getPlanStartTime());
                        if (time > 0) {
                            // When the start time is still ahead, a countdown starts through
                            // RxTimerUtil with the rounded difference and 60,000 ms. The callback
                            // shows the remaining days and hours while its value is positive, and
                            // switches to the confirm-viewing text once the value is no longer
                            // positive.
                            Disposable disposable = RxTimerUtil.countDowntimer(time, 1000 * 60, (aLong) -> {
                                if (aLong > 0) {
                                    if (holder.tvResidueTime != null){
                                        holder.tvResidueTime.setText(convertSpannableString(holder.itemView.getContext(),"距看房还有", aLong));
                                    }
                                } else {
                                    if (holder.tvResidueTime != null){
                                        holder.tvResidueTime.setText("请确认带看");
                                    }
                                }
                            });
                            // The Disposable is kept in the view tag and the view is registered,
                            // so that dispose(View), onViewRecycled and dispose() can stop this
                            // timer later.
                            holder.tvResidueTime.setTag(disposable);
                            disposables.add(holder.tvResidueTime);
                        } else {
                            // A start time already reached, where the difference is 0, shows the
                            // confirm text at once without a timer. An empty start time leaves the
                            // text blank.
                            holder.tvResidueTime.setText("请确认带看");
                        }
                    }
                    break;
                //待上传带看图
                case 2:
                    holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                    //服务是否已评价 0：未评、1：已评
                    holder.btnInviteEvaluation.setVisibility(model.getServiceAppraise() == 0 ? getButtonVisibility(View.VISIBLE) : View.GONE);
                    holder.tvResidueTime.setText("待客户确认带看");
                    // evaluateType 1 marks a service evaluation; it travels with the plan in the
                    // invite-evaluation event.
                    evaluateType = 1;
                    break;
                //已确认带看 //待客户确认带看图 //已上传带看图
                case 3:
                case 5:
                case 6:
                    holder.btnTakeLookConfirmationBook.setVisibility(getButtonVisibility(View.VISIBLE));
                    //0：未评 1：已评
                    holder.btnInviteEvaluation.setVisibility(model.getServiceAppraise() == 0 ? getButtonVisibility(View.VISIBLE) : View.GONE);
                    // The status text follows the same appraisal flag as the invite button.
                    holder.tvResidueTime.setText(model.getServiceAppraise() != 0 ? "客户已评价带看服务" : "待客户评价带看服务");
                    evaluateType = 1;
                    break;
                //已取消
                case 4:
                    // A cancel type other than 0 or 1 leaves the status text empty.
                    if (model.getCancelType() == 0) {
                        holder.tvResidueTime.setText("您已取消看房计划");
                    } else if (1 == model.getCancelType()) {
                        holder.tvResidueTime.setText("客户已取消看房计划");
                    }
                    break;
            }
        } else {
            //分表数据
            EntrustHouseInfoListModel houseInfo2Model = model.getNewestOperationHouse();
            // Other plans take their state from the newest operated house rather than from
            // planStatus. A missing or non-effective house shows the expired text.
            if (houseInfo2Model != null && houseInfo2Model.isEffective()) {
                //设置状态
                int status2 = houseInfo2Model.getHouseStatus();
                // Each status constant is compared in turn. A status that matches none of them
                // leaves the buttons hidden and the text empty, unless the auto-cancel check below
                // applies.
                if (status2 == NewEntrustHouseStatus.STAY_CONFIRM_B) {
                    //客户渠道
                    if (2 == model.getCustomerSource()) {
                        // For STAY_CONFIRM_B only source 2 gets buttons and text, and for
                        // STAY_CONFIRM_C below only source 1 does. Other sources show nothing for
                        // these two statuses.
                        holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));//跳修改约看时间
                        holder.tvResidueTime.setText("请确认约看");
                    }
                } else if (status2 == NewEntrustHouseStatus.STAY_CONFIRM_C) {
                    if (1 == model.getCustomerSource()) {//客户渠道
                        holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.tvResidueTime.setText("待客户确认约看");
                    }
                } else if (status2 == NewEntrustHouseStatus.STAY_LOOK_HOUSE) {
                    //新房预约状态判断
                    if (model.isNewHouseAppointment() && model.isOpenNewHouse()) {
                        // An opened new-house appointment waiting for viewing shows only the text,
                        // with no buttons. Other plans get all four pre-viewing buttons and the
                        // same countdown as out-house case 1.
                        holder.tvResidueTime.setText("请确认带看");
                    } else {
                        holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnAddHouse.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                        if (!TextUtils.isEmpty(model.getPlanStartTime())) {// 带看计划开始时间
                            long time = getTimeDifference(model.getPlanStartTime());
                            if (time > 0) {
                                // Same timer bookkeeping as in the out-house branch: a tag plus a
                                // registry entry, so the timer can be disposed.
                                Disposable disposable = RxTimerUtil.countDowntimer(time, 1000 * 60, (aLong) -> {
                                    if (aLong > 0) {
                                        if (holder.tvResidueTime != null){
                                            holder.tvResidueTime.setText(convertSpannableString(holder.itemView.getContext(),"距看房还有", aLong));
                                        }
                                    } else {
                                        if (holder.tvResidueTime != null){
                                            holder.tvResidueTime.setText("请确认带看");
                                        }
                                    }
                                });
                                holder.tvResidueTime.setTag(disposable);
                                disposables.add(holder.tvResidueTime);
                            } else {
                                holder.tvResidueTime.setText("请确认带看");
                            }
                        }
                    }
                } else if (status2 == NewEntrustHouseStatus.STAY_DEAL) {
                    // The confirmation-book button is hidden only for a new-house appointment that
                    // is not opened and has neither take-look photo. Every other combination shows
                    // it, subject to getButtonVisibility. The same test repeats for HAS_DEAL,
                    // HAS_TAKE_LOOK and the viewed statuses below.
                    if (model.isNewHouseAppointment()
                            && !model.isOpenNewHouse() // 未免费开通
                            && TextUtils.isEmpty(model.getTakeLookPhoto()) && TextUtils.isEmpty(model.getTakeLookPhotoTwo())) //未上传带看图
                        holder.btnTakeLookConfirmationBook.setVisibility(View.GONE);
                    else
                        holder.btnTakeLookConfirmationBook.setVisibility(getButtonVisibility(View.VISIBLE));//跳确认带看
                    holder.tvResidueTime.setText("待客户确认成交");
                } else if (status2 == NewEntrustHouseStatus.HAS_DEAL) {
                    if (model.isNewHouseAppointment()
                            && !model.isOpenNewHouse() // 未免费开通
                            && TextUtils.isEmpty(model.getTakeLookPhoto()) && TextUtils.isEmpty(model.getTakeLookPhotoTwo())) //未上传带看图
                        holder.btnTakeLookConfirmationBook.setVisibility(View.GONE);
                    else
                        holder.btnTakeLookConfirmationBook.setVisibility(getButtonVisibility(View.VISIBLE));//跳确认带看
                    // evaluateType 2 is set only here, for a dealt plan whose getDealAppraise() is
                    // 0. The invite event then carries 2 instead of the service value 1.
                    if (model.getDealAppraise() == 0) {//是否已评价----->0：未评、1：已评
                        evaluateType = 2;
                        holder.btnInviteEvaluation.setVisibility(getButtonVisibility(View.VISIBLE));
                    } else {
                        holder.btnInviteEvaluation.setVisibility(View.GONE);
                    }
                    if (model.getDealAppraise() == 0) {
                        holder.tvResidueTime.setText("待客户评价交易服务");
                    } else {
                        holder.tvResidueTime.setText("客户已评价交易服务");
                    }
                } else if (status2 == NewEntrustHouseStatus.CONFIRM_TAKE_LOOK_C) {//确认带看、评价
                    holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                    // Unlike the other branches, this one shows the invite button without checking
                    // any appraisal flag.
                    holder.btnInviteEvaluation.setVisibility(getButtonVisibility(View.VISIBLE));
                    holder.tvResidueTime.setText("待客户确认带看");
                    evaluateType = 1;
                } else if (status2 == NewEntrustHouseStatus.HAS_TAKE_LOOK) {
                    if (model.isNewHouseAppointment()
                            && !model.isOpenNewHouse() // 未免费开通
                            && TextUtils.isEmpty(model.getTakeLookPhoto()) && TextUtils.isEmpty(model.getTakeLookPhotoTwo())) //未上传带看图
                        holder.btnTakeLookConfirmationBook.setVisibility(View.GONE);
                    else
                        holder.btnTakeLookConfirmationBook.setVisibility(getButtonVisibility(View.VISIBLE));
                    if (model.getServiceAppraise() == 0) {//是否已评价----->0：未评、1：已评
                        holder.btnInviteEvaluation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.tvResidueTime.setText("待客户评价带看服务");
                        evaluateType = 1;
                    } else {
                        holder.btnInviteEvaluation.setVisibility(View.GONE);
                        holder.tvResidueTime.setText("客户已评价带看服务");
                    }
                } else if (status2 == NewEntrustHouseStatus.HAS_CANCEL_B) {
                    // Each cancel status shows text only for its matching cancel type; a mismatch
                    // leaves the text empty.
                    if (model.getCancelType() == 0) {
                        holder.tvResidueTime.setText("您已取消看房计划");
                    }
                } else if (status2 == NewEntrustHouseStatus.HAS_CANCEL_C) {
                    if (1 == model.getCancelType()) {
                        holder.tvResidueTime.setText("客户已取消看房计划");
                    }
                } else if (status2 == NewEntrustHouseStatus.WAIT_REPORT) {
                    holder.tvResidueTime.setText("请报备客户");
                    // Cancel, add-house and modify appear only for an opened new-house
                    // appointment. The report text shows in either case.
                    if (model.isNewHouseAppointment() && model.isOpenNewHouse()) {
                        holder.btnCancelReservation.setVisibility(getButtonVisibility(View.VISIBLE));//跳取消预约
                        holder.btnAddHouse.setVisibility(getButtonVisibility(View.VISIBLE));//跳添加房源
                        holder.btnModifyTime.setVisibility(getButtonVisibility(View.VISIBLE));//跳修改时间
                    }
                } else if (status2 == NewEntrustHouseStatus.HAS_LOOK_HOUSE || status2 == NewEntrustHouseStatus.HAS_BARGAINING || status2 == NewEntrustHouseStatus.IGNORE_BARGAINING) {
                    // planStatus still decides here. A value of 3 takes the post-viewing path with
                    // the confirmation book and evaluation. Any other value takes the
                    // awaiting-customer-confirmation path with the confirm and invite buttons.
                    if (planStatus == 3) {
                        if (model.isNewHouseAppointment()
                                && !model.isOpenNewHouse() // 未免费开通
                                && TextUtils.isEmpty(model.getTakeLookPhoto()) && TextUtils.isEmpty(model.getTakeLookPhotoTwo())) //未上传带看图
                            holder.btnTakeLookConfirmationBook.setVisibility(View.GONE);
                        else
                            holder.btnTakeLookConfirmationBook.setVisibility(getButtonVisibility(View.VISIBLE));//跳确认带看
                        if (model.getServiceAppraise() == 0) {//是否已评价----->0：未评、1：已评
                            holder.btnInviteEvaluation.setVisibility(getButtonVisibility(View.VISIBLE));
                            holder.tvResidueTime.setText("待客户评价带看服务");
                            evaluateType = 1;
                        } else {
                            holder.btnInviteEvaluation.setVisibility(View.GONE);
                            holder.tvResidueTime.setText("客户已评价带看服务");
                        }
                    } else {   //确认带看
                        holder.btnConfirmTakeLook.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.btnInviteEvaluation.setVisibility(getButtonVisibility(View.VISIBLE));
                        holder.tvResidueTime.setText("待客户确认带看");
                        evaluateType = 1;
                    }
                }
            } else {//已失效
                holder.tvResidueTime.setText("已失效");
            }
        }
        //超时自动取消
        if (1 == model.getAutoCancelStatus()) {
            // Checked after both branches, so the timed-out text replaces whatever status text was
            // set above. The buttons chosen above are left as they are.
            holder.tvResidueTime.setText("约看计划已超时取消");
        }

        // Listeners are attached to all six buttons on every bind, visible or not, and replace
        // those from earlier binds. Each one sends this row's plan into the matching subject.
        holder.btnCancelReservation.setOnClickListener(v -> cancelReservationSubject.onNext(model));

        holder.btnAddHouse.setOnClickListener(v -> addHouseSubject.onNext(model));

        holder.btnModifyTime.setOnClickListener(v -> modifyTimeSubject.onNext(model));

        holder.btnConfirmTakeLook.setOnClickListener(v -> confirmTakeLookSubject.onNext(model));

        // Copied into an effectively final local because the lambda cannot capture evaluateType,
        // which is reassigned above. The value is 0 when no branch set it.
        Integer finalEvaluateType = evaluateType;
        holder.btnInviteEvaluation.setOnClickListener(v -> inviteEvaluationSubject.onNext(new Pair<>(model, finalEvaluateType)));

        holder.btnTakeLookConfirmationBook.setOnClickListener(v -> takeLookConfirmationBookSubject.onNext(model));
    }

    /**
     * Hidden values pass straight through, and VISIBLE becomes GONE when couldOperation is false.
     * For example, with operation disabled, getButtonVisibility(View.VISIBLE) returns View.GONE.
     */
    private int getButtonVisibility(int visibility) {
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            return visibility;
        }
        return couldOperation ? visibility : View.GONE;
    }

    /**
     * 初始化记录
     *
     * @param holder   ViewHolder
     * @param firstRow 第一行
     */
    private void initRecord(ViewHolder holder, EntrustHouseInfoListModel firstRow) {
        // The record area shows only when the first house has service records. The list inside
        // stays empty until the user opens it.
        holder.mLlOutHouseRecord.setVisibility(Lists.isEmpty(firstRow.getServiceRecordList()) ? View.GONE : View.VISIBLE);
        Context context = holder.itemView.getContext();
        // The layout manager and record adapter are installed once per holder, and a recycled
        // holder that already has them skips this step. switchRecord's cast relies on the adapter
        // being this type.
        if (!(holder.mRvRecord.getAdapter() instanceof AppointmentPlanRecordAdapter)) {
            // Both scroll directions are disabled, so the record list lays out its rows in place
            // inside the outer list.
            holder.mRvRecord.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            holder.mRvRecord.setAdapter(new AppointmentPlanRecordAdapter());
        }
        switchRecord(holder, firstRow);
        // Toggling adds this house to the opened set or removes it. Only this row's record views
        // are then refreshed, without notifying the adapter.
        holder.mLlRecordSwitch.setOnClickListener(v -> {
            // Open state lives in a HashSet keyed by the house object, so it follows that model's
            // equals and hashCode. It survives rebinds and setPlanList calls.
            if (mOutHouseOpenRecords.contains(firstRow)) {
                mOutHouseOpenRecords.remove(firstRow);
            } else {
                mOutHouseOpenRecords.add(firstRow);
            }
            switchRecord(holder, firstRow);
        });
    }

    /**
     * 打开或关闭记录
     *
     * @param holder   ViewHolder
     * @param firstRow 第一行
     */
    private void switchRecord(ViewHolder holder, EntrustHouseInfoListModel firstRow) {
        Context context = holder.itemView.getContext();
        // An open record passes the full service record list to the record adapter, and a closed
        // one passes null. The switch text, its colour and the arrow icon follow the same flag.
        boolean recordOpen = mOutHouseOpenRecords.contains(firstRow);
        ((AppointmentPlanRecordAdapter) holder.mRvRecord.getAdapter()).setData(recordOpen ? firstRow.getServiceRecordList() : null);
        holder.mTvRecordSwitch.setText(recordOpen ? "收起" : "展开记录");
        holder.mTvRecordSwitch.setTextColor(ContextCompat.getColor(context, recordOpen ? R.color.color_7a8190 : R.color.color_3396fb));
        holder.mIvRecordSwitch.setImageResource(recordOpen ? R.drawable.icon_organization_up : R.drawable.icon_expand_down);
    }

    @Override
    public int getItemCount() {
        // Zero before the first setPlanList.
        return planList != null ? planList.size() : 0;
    }

    /**
     * 距带看计划开始的时间差（毫秒）
     *
     * @param planTimeStart 带看计划开始时间
     * @return timeDifference 时间差
     */
    private long getTimeDifference(String planTimeStart) {
        //时间差
        long timeDifference;

        //服务器时间
        long nowDate = DateTimeHelper.getTime(DateTimeHelper.parseToDate(ReactivexCompat.serverTime));

        //带看计划开始时间
        long obtainDate = DateTimeHelper.getTime(DateTimeHelper.parseToDate(planTimeStart));

        // The difference between the plan start and the server time in ReactivexCompat.serverTime,
        // in milliseconds. The next line raises it to the next whole minute by subtracting the
        // remainder and adding a minute. Examples: 90,000 becomes 90,000 - 30,000 + 60,000 =
        // 120,000; an exact 120,000 becomes 180,000; -30,000 gives 60,000; -90,000 gives 0.
        timeDifference = obtainDate - nowDate;

        //按分钟向上取整
        timeDifference = timeDifference - timeDifference % (1000 * 60) + 1000 * 60;

        // A zero or negative result is reported as 0, which the callers treat as the start already
        // reached.
        if (timeDifference > 0) {
            return timeDifference;
        }
        return 0;
    }

    /**
     * 倒计时文字
     *
     * @param strings 倒计时前缀
     * @param times   倒计时
     * @return SpannableString
     */
    private SpannableString convertSpannableString(Context context, String strings, long times) {
        // Builds the prefix followed by a day count with 天 and an hour count with 小时 from a
        // millisecond value. Only days and hours appear in the text.
        long days, hours, minutes;
        SpannableString s;

        // Example: 93,900,000 ms gives 1 day (86,400,000), 2 hours (7,200,000) and 5 minutes, so
        // the text is the prefix followed by 1天2小时. The divisors fit in int, and times is long, so
        // the products do not overflow.
        days = times / (60 * 1000 * 60 * 24);
        hours = (times - days * (60 * 1000 * 60 * 24)) / (60 * 1000 * 60);
        minutes = (times - days * (60 * 1000 * 60 * 24) - hours * (60 * 1000 * 60)) / (60 * 1000);

        StringBuilder sb = new StringBuilder();
        sb.append(strings);

        //天
        if (days < 0) {
            // Negative parts are shown as 0 rather than with a minus sign.
            days = 0;
        }
        sb.append(String.valueOf(days) + "天");

        //小时
        if (hours < 0) {
            hours = 0;
        }
        sb.append(String.valueOf(hours) + "小时");

        int index = minutes<0?-1:(minutes==0?0:1);
        s = new SpannableString(sb);
        // The day digits are always coloured. The span runs from the start of the number to the
        // first 天 in the built string, which is the day unit because the prefix has no 天.
        s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), sb.indexOf("天") - String.valueOf(days).length(), sb.indexOf("天"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Hour digits are coloured only when hours is above zero, so 0小时 keeps the default colour.
        if (hours > 0) {
            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), sb.indexOf("小时") - String.valueOf(hours).length(), sb.indexOf("小时"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // A recycled holder's countdown is stopped and its view is dropped from the registry, so
        // the timer no longer writes into a row that will show another plan.
        super.onViewRecycled(holder);
        if (holder.tvResidueTime != null){
            dispose(holder.tvResidueTime);
            disposables.remove(holder.tvResidueTime);
        }
    }

    /**
     * Stops every registered countdown and empties the registry. setPlanList calls it, and it is
     * public so the owning screen can call it too.
     */
    public void dispose() {
        for (View view : disposables) {
            dispose(view);
        }
        disposables.clear();
    }

    /**
     * Accepts null views and tags that are not a Disposable. A timer that is already disposed is
     * not disposed again.
     */
    private void dispose(View view) {
        if (view != null && null != view.getTag()) {
            if (view.getTag() instanceof Disposable){
                if (!((Disposable) view.getTag()).isDisposed()) {
                    ((Disposable) view.getTag()).dispose();
                }
            }
            // The tag is cleared whenever it was non-null, so a later call finds nothing to stop.
            view.setTag(null);
        }
    }

    public boolean isCouldOperation() {
        return couldOperation;
    }

    /**
     * Stores the flag and rebinds every row, so the buttons and the newly built child adapters
     * reflect it.
     */
    public void setCouldOperation(boolean couldOperation) {
        this.couldOperation = couldOperation;
        notifyDataSetChanged();
    }

    /**
     * Row holder whose fields are filled by the generated binding class. The fields are
     * package-visible because that class writes them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_first_line)
        View viewFirstLine;
        @BindView(R.id.view_circle)
        ImageView viewCircle;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.tv_time1)
        TextView tvTime1;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.img_operation)
        ImageView imgOperation;
        @BindView(R.id.lin_arrow)
        LinearLayout linArrow;
        @BindView(R.id.tv_residue_time)
        TextView tvResidueTime;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.rl_out_house_info)
        RelativeLayout mrlOutHouseInfo;
        @BindView(R.id.tv_out_house_info)
        TextView mTvOutHouseInfo;
        @BindView(R.id.ll_out_house_record)
        LinearLayout mLlOutHouseRecord;
        @BindView(R.id.rv_record)
        RecyclerView mRvRecord;
        @BindView(R.id.ll_record_switch)
        LinearLayout mLlRecordSwitch;
        @BindView(R.id.tv_record_switch)
        TextView mTvRecordSwitch;
        @BindView(R.id.iv_record_switch)
        ImageView mIvRecordSwitch;
        @BindView(R.id.btn_cancel_reservation)
        Button btnCancelReservation;
        @BindView(R.id.btn_add_house)
        Button btnAddHouse;
        @BindView(R.id.btn_modify_time)
        Button btnModifyTime;
        @BindView(R.id.btn_confirm_take_look)
        Button btnConfirmTakeLook;
        @BindView(R.id.btn_invite_evaluation)
        Button btnInviteEvaluation;
        @BindView(R.id.btn_take_look_confirmation_book)
        Button btnTakeLookConfirmationBook;
        @BindView(R.id.lin_operation)
        LinearLayout linOperation;
        @BindView(R.id.tv_house_remark)
        TextView tvHouseRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
