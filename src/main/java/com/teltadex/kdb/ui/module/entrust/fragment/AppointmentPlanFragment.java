/*
 * Shows the appointment plans of one entrust in a list, with a four-column statistics grid above
 * it and an empty-state view when there are no plans. The plan adapter reports row actions through
 * subjects. onViewCreated subscribes to each one and either forwards it to the injected presenter
 * or opens another screen. The presenter answers through the AppointmentPlanView.View methods
 * here: refreshData, the cancel and confirm-deal dialogs, and navigation and share. When the host
 * is a NewEntrustDetailActivity, the customer details, entrust id and commission flags are read
 * from it, and refreshing goes through its refresh(). The couldOperation flag survives recreation
 * through the saved state and is always pushed to the adapter.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.entity.ComparePlanListModel;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.adapter.AppointmentPlanFragmentAdapter;
import com.teltadex.kdb.ui.module.entrust.adapter.AppointmentPlanStatisticsAdapter;
import com.teltadex.kdb.ui.module.entrust.presenter.AppointmentPlanPresenter;
import com.teltadex.kdb.ui.module.entrust.presenter.AppointmentPlanView;
import com.teltadex.kdb.ui.module.entrust.widget.CancelAppointmentDialog;
import com.teltadex.kdb.ui.module.entrust.widget.ConfirmDealDialog;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.utils.ActivityUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DialogUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 预约计划
 */
public class AppointmentPlanFragment extends FrameFragment implements AppointmentPlanView.View {
    /**
     * Request code passed to startActivityForResult in chooseHouse and matched in onActivityResult
     * before selected house ids are handed to the presenter.
     */
    public static final int REQUEST_CODE_CHOOSE_HOUSE = 1;

    /**
     * Plan list adapter; its action subjects are subscribed in onViewCreated and it is disposed in
     * onDestroy.
     */
    @Inject
    AppointmentPlanFragmentAdapter adapter;

    /**
     * Statistics grid adapter; a chosen statistic is passed to planPresenter.filter.
     */
    @Inject
    AppointmentPlanStatisticsAdapter mAppointmentPlanStatisticsAdapter;

    @BindView(R.id.fg_appointment_recycler_record)
    RecyclerView recyclerRecord;

    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;

    /**
     * Receives every row action and statistics choice, and calls back through the View methods
     * implemented below.
     */
    @Presenter
    @Inject
    AppointmentPlanPresenter planPresenter;

    @BindView(R.id.errorText)
    TextView tvError;
    @BindView(R.id.fg_index_no_content_tv)
    TextView tvNoContent;
    /**
     * Empty-state block, made visible when the detail model is null or its plan list is empty, and
     * re-centred by setMarginTopHeight.
     */
    @BindView(R.id.fg_index_no_content)
    FrameLayout frameNoContent;
    /**
     * Hidden by every refreshData path that reaches the empty-state or content branches;
     * setMarginTopHeight centres it only while it is visible.
     */
    @BindView(R.id.fg_index_no_content_lin)
    LinearLayout linNoNet;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;

    @BindView(R.id.rv_statistical)
    RecyclerView mRvStatistical;

    @Inject
    ShareUtils mShareUtils;

    /**
     * Replaced on every showCancelCancelAppointmentDialog call, so only the latest instance is
     * dismissed by dismissCancelAppointmentDialog and onDestroy.
     */
    private CancelAppointmentDialog cancelAppointmentDialog;

    /**
     * Replaced on every showConfirmDealDialog call; the confirm subscription reads its checkbox
     * state through this field.
     */
    private ConfirmDealDialog confirmDealDialog;

    /**
     * Defaults to true, may be set by the owner before the view exists, and is replaced by the
     * saved value when the fragment is recreated.
     */
    private boolean couldOperation = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_appointment_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Plans are shown as a vertical list.
        recyclerRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerRecord.setAdapter(adapter);

        // A restored value replaces whatever setCouldOperation stored before recreation; the
        // adapter then gets the final value on the next line.
        if (savedInstanceState != null) {
            this.couldOperation = savedInstanceState.getBoolean("couldOperation");
        }
        adapter.setCouldOperation(couldOperation);

        adapter.getCancelReservationSubject().subscribe(planListModel -> planPresenter.clickCancelReservation(planListModel));
        adapter.getAddHouseSubject().subscribe(this::chooseHouse);
        // The plan is stored on the presenter before the time change is requested, so the
        // presenter holds the plan being acted on. chooseHouse does the same before addHouse,
        // which later gets only ids.
        adapter.getModifyTimeSubject().subscribe(planListModel -> {
            planPresenter.setCurrentChoosePlanModel(planListModel);
            planPresenter.modifyTime(planListModel);
        });
        // With orderStatus 0 the take-look info is fetched by the presenter. With 1 the
        // confirmation photo is shown full-size. With null or any other status the look times are
        // filled in and the confirmation-book detail screen opens.
        adapter.getConfirmTakeLookSubject().subscribe(model -> {
            EntrustHouseInfoListModel newestOperationHouse = model.getNewestOperationHouse();
            // Without a newest operated house, no action is taken for any status.
            if (newestOperationHouse == null) {
                return;
            }

            if (model.getOrderStatus() != null) {
                if (model.getOrderStatus() == 0) {
                    planPresenter.getTakeLookInfoByAtId(model.getAtId(), newestOperationHouse.getId(), model.getCaseType());
                    return;
                } else if (1 == model.getOrderStatus()) {
                    // 查看带看确认书大图
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, Arrays.asList(model.getTakeLookPhoto()), 0, "带看确认书"));
                    return;
                }
            }

            // Builds one look time such as "yyyy-MM-dd 09:00~10:30" from the plan's start day and
            // its start and end clock times. This runs only when both times are non-empty.
            String planStartTime = model.getPlanStartTime();
            String planEndTime = model.getPlanEndTime();
            if (!TextUtils.isEmpty(planStartTime) && !TextUtils.isEmpty(planEndTime)) {
                try {
                    String day = DateTimeHelper.formatDateTimetoString(planStartTime, "yyyy-MM-dd");
                    String startTime = DateTimeHelper.formatDateTimetoString(planStartTime, "HH:mm");
                    String endTime = DateTimeHelper.formatDateTimetoString(planEndTime, "HH:mm");
                    String lookTime = String.format(Locale.getDefault(), "%s %s~%s", day, startTime, endTime);

                    // Only houses whose lookTime is empty get the built value; existing times are
                    // kept. The model is changed in place and then handed to
                    // ConfirmBookDetailActivity.
                    List<EntrustHouseInfoListModel> houseInfoList = model.getHouseInfoList();
                    if (Lists.notEmpty(houseInfoList)) {
                        for (EntrustHouseInfoListModel eachModel : houseInfoList) {
                            if (TextUtils.isEmpty(eachModel.getLookTime())) {
                                eachModel.setLookTime(lookTime);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Defaults apply when the host is not a NewEntrustDetailActivity or has no detail
            // model. caseType 0 leaves highestPrice null, and the empty accountId is passed to
            // StringUtil.parseInteger.
            int caseType = 0;
            String userName = "", userHeader = "", accountId = "", phone = "";
            int entrustId = 0;
            if (!ActivityUtils.isDestroy(getActivity()) && getActivity() instanceof NewEntrustDetailActivity) {
                NewEntrustDetailModel detailModel = ((NewEntrustDetailActivity) getActivity()).getDetailModel();
                if (detailModel != null) {
                    caseType = detailModel.getCaseType();
                    userName = detailModel.getUserName();
                    userHeader = detailModel.getUserImage();
                    entrustId = detailModel.getEntrustId();
                    accountId = detailModel.getCustomerId();
                    phone = detailModel.getUserMobile();
                }
            }

            // Label chosen only for buy-sale and buy-lease case types; any other case type passes
            // null.
            String highestPrice = null;
            if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
                highestPrice = "【求购】";
            } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
                highestPrice = "【求租】";
            }

            List<EntrustHouseInfoListModel> houseInfoList = model.getHouseInfoList();
            List<Integer> houseIds = new ArrayList<>();
            if (Lists.notEmpty(houseInfoList)) {
                for (EntrustHouseInfoListModel eachModel : houseInfoList) {
                    houseIds.add(eachModel.getHouseId());
                }
            }
            // The raw planStartTime and planEndTime strings are passed, not the formatted
            // lookTime.
            startActivity(ConfirmBookDetailActivity.navigateConfimBookDetailActivity(getContext(), model, userName, userHeader, planStartTime, planEndTime, highestPrice, StringUtil.parseInteger(accountId), entrustId, phone));
        });
        // pair.first and pair.second are passed to the presenter unchanged.
        adapter.getInviteEvaluationSubject()
                .subscribe(pair -> planPresenter.inviteEvaluation(pair.first, pair.second));//邀请评价
        // Opens the confirmation photo only when a newest operated house exists and a photo path
        // is present; otherwise it does nothing.
        adapter.getTakeLookConfirmationBookSubject().subscribe(model -> {
            if (model.getNewestOperationHouse() == null) {
                return;
            }
            if (TextUtils.isEmpty(model.getTakeLookPhoto())) {
                return;
            }

            // 带看确认书 详情页
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, Arrays.asList(model.getTakeLookPhoto()), 0, "带看确认书"));
        });
        adapter.getCanNotTakeLookSubject().subscribe(planListModel -> planPresenter.canNotTakeLook(planListModel));//无法带看
        adapter.getAgreeTakeLookSubject().subscribe(pair -> planPresenter.agreeTakeLook(pair.first, pair.second)); //同意带看
        // Withdrawal asks first; only the confirm button reaches the presenter, and cancelling
        // leaves the house as it is.
        adapter.getWithdrawalHouseSubject().subscribe(model -> {
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getContext()).setConfirmText("确认").setCancelText("取消", true).setMessage("确定要撤回该房源吗").hideTitle();
            confirmDialog.getConfirmSubject().subscribe(bool -> planPresenter.withdrawalHouse(model));
            confirmDialog.show();
        });
        adapter.getRePushSubject().subscribe(model -> planPresenter.rePush(model));
        // entrustId stays 0 unless the host is a live NewEntrustDetailActivity.
        adapter.getConfirmDealSubject().subscribe(model -> {
            int entrustId = 0;
            if (!ActivityUtils.isDestroy(getActivity()) && getActivity() instanceof NewEntrustDetailActivity) {
                entrustId = ((NewEntrustDetailActivity) getActivity()).getEntrustId();
            }
            planPresenter.getAppointmentDealGetCash(model, entrustId);
        });

        // Only pull-to-refresh is active, and it asks the host to reload through refreshDetail, so
        // onLoadmore is left empty.
        layoutRefresh.setEnableLoadmore(false);
        layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshDetail();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });

        // Statistics are laid out four per row.
        mRvStatistical.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvStatistical.setAdapter(mAppointmentPlanStatisticsAdapter);
        mAppointmentPlanStatisticsAdapter.setChoiceListener(statistics -> planPresenter.filter(statistics));
    }

    /**
     * Marks the plan as current on the presenter, then opens the house picker for a result.
     * viewType comes from the plan's own case type: 3 gives 1, 4 gives 2, anything else gives 0.
     * The label comes from the host's case type, and the ids of houses already on the plan are
     * passed along.
     */
    private void chooseHouse(PlanListModel planListModel) {
        planPresenter.setCurrentChoosePlanModel(planListModel);
        int planModelType = planListModel.getCaseType();
        String userName = "", userHeader = "";
        int type = 0, entrustId = 0;
        if (!ActivityUtils.isDestroy(getActivity()) && getActivity() instanceof NewEntrustDetailActivity) {
            NewEntrustDetailModel detailModel = ((NewEntrustDetailActivity) getActivity()).getDetailModel();
            if (detailModel != null) {
                type = detailModel.getCaseType();
                userName = detailModel.getUserName();
                userHeader = detailModel.getUserImage();
                entrustId = detailModel.getEntrustId();
            }
        }

        String highestPrice = null;
        if (CaseType.CASE_TYPE_BUY_SALE == type) {
            highestPrice = "【求购】";
        } else if (CaseType.CASE_TYPE_BUY_LEASE == type) {
            highestPrice = "【求租】";
        }

        // Example: a plan with case type 4 opens the picker with viewType 2, and a plan with case
        // type 1 opens it with viewType 0.
        int viewType = 0;
        if (planModelType == 3) {
            viewType = 1;
        } else if (planModelType == 4) {
            viewType = 2;
        }

        List<EntrustHouseInfoListModel> houseInfoList = planListModel.getHouseInfoList();
        ArrayList<Integer> houseIds = new ArrayList<>();
        if (Lists.notEmpty(houseInfoList)) {
            for (EntrustHouseInfoListModel eachModel : houseInfoList) {
                houseIds.add(eachModel.getHouseId());
            }
        }
        // The selection comes back in onActivityResult under REQUEST_CODE_CHOOSE_HOUSE.
        startActivityForResult(HouseSelectListActivity.navigateToHouseSelectListActivity(getContext(), viewType, houseIds, userName, userHeader, planListModel.getPlanStartTime(), planListModel.getPlanEndTime(), highestPrice, planListModel.getCustomerId(), entrustId, false), REQUEST_CODE_CHOOSE_HOUSE);
    }

    /**
     * Vertically centres whichever empty-state block is visible inside the given height. Example:
     * height 800 and a block 200 tall give a top margin of (800 - 200) / 2 = 300. The work is
     * posted so the block's measured height is known. The field is checked again inside because it
     * can be null by the time the runnable runs.
     */
    public void setMarginTopHeight(int height) {
        if (frameNoContent != null && frameNoContent.getVisibility() == View.VISIBLE) {
            frameNoContent.post(() -> {
                if (frameNoContent == null) {
                    return;
                }
                // Assumes the block's parent is a FrameLayout; any other parent would make this
                // cast fail.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameNoContent.getLayoutParams();
                lp.setMargins(0, (height - frameNoContent.getHeight()) / 2, 0, 0);
                frameNoContent.setLayoutParams(lp);
            });
        }

        if (linNoNet != null && linNoNet != null && linNoNet.getVisibility() == View.VISIBLE) {
            linNoNet.post(() -> {
                if (linNoNet == null) {
                    return;
                }
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) linNoNet.getLayoutParams();
                lp.setMargins(0, (height - linNoNet.getHeight()) / 2, 0, 0);
                linNoNet.setLayoutParams(lp);
            });
        }
    }

    /**
     * Turns pull-to-refresh on or off; it is ignored before the views are bound.
     */
    public void setLayoutRefresh(boolean flag) {
        if (layoutRefresh != null) {
            layoutRefresh.setEnableRefresh(flag);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is disposed and both dialogs are dismissed before super.onDestroy, so
        // neither dialog stays on screen after the fragment is gone.
        if (adapter != null) {
            adapter.dispose();
        }

        DialogUtil.dismissDialog(cancelAppointmentDialog);
        DialogUtil.dismissDialog(confirmDealDialog);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selection, or a null intent, adds nothing.
        if (REQUEST_CODE_CHOOSE_HOUSE == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                // An out-house selection returns early, which also skips super.onActivityResult
                // for that result.
                if (data.getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, false)) {
                    return;
                }
                // The id string is passed to the presenter as received, without parsing.
                String ids = data.getStringExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS);
                planPresenter.addHouse(ids);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshData(NewEntrustDetailModel detailModel, String tip) {
        // Ignored when the presenter is not injected yet or the view is gone, because the bound
        // views used below would not be usable.
        if (planPresenter == null) {
            return;
        }

        if (getView() == null) {
            return;
        }

        // A null model shows only the empty state and leaves the list and statistics unchanged.
        if (detailModel == null) {
            frameNoContent.setVisibility(View.VISIBLE);
            linNoNet.setVisibility(View.GONE);
            return;
        }
        int localSize = 0;

        // The grid is hidden when there are no statistics, but the adapter still receives the list
        // and tip.
        mRvStatistical.setVisibility(Lists.notEmpty(detailModel.getStatisticsList()) ? View.VISIBLE : View.GONE);
        mAppointmentPlanStatisticsAdapter.setData(detailModel.getStatisticsList(), tip);

        List<PlanListModel> planList = detailModel.getPlanList();
        String wxPhoto = detailModel.getWxPhoto();
        if (Lists.isEmpty(planList)) {
            frameNoContent.setVisibility(View.VISIBLE);
            linNoNet.setVisibility(View.GONE);
            // -1 is passed as the index when there are no plans.
            adapter.setPlanList(planList, -1, wxPhoto);
        } else {
            frameNoContent.setVisibility(View.GONE);
            linNoNet.setVisibility(View.GONE);
            layoutStatus.showContent();
            if (Lists.notEmpty(planList)) {
                // nowTimes is the start of today in milliseconds: the current date is formatted to
                // a day and parsed back, which drops the time of day.
                long nowTimes = DateTimeHelper.parseToDate(DateTimeHelper.formatDateTimetoString(new java.util.Date(), "yyyy-MM-dd")).getTime();

                List<ComparePlanListModel> currentDayPlanList = new ArrayList<>();//同一天的
                List<ComparePlanListModel> afterCurrentDayPlanList = new ArrayList<>();//大于当前时间的
                List<ComparePlanListModel> beforeCurrentDayPlanList = new ArrayList<>();//小于当前时间的

                // With an atId on the host, the index is the first plan whose atId matches, or
                // stays 0 if none does. Without one, the plans are grouped by day relative to
                // today.
                if (!ActivityUtils.isDestroy(getActivity()) && getActivity() instanceof NewEntrustDetailActivity && !TextUtils.isEmpty(((NewEntrustDetailActivity) getActivity()).getAtId())) {
                    String atId = ((NewEntrustDetailActivity) getActivity()).getAtId();
                    for (int i = 0; i < planList.size(); i++) {
                        PlanListModel model = planList.get(i);
                        if (atId.equals(model.getAtId())) {
                            localSize = i;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < planList.size(); i++) {
                        PlanListModel model = planList.get(i);
                        int position = checkTime(model.getPlanStartTime(), nowTimes);
                        if (position == 0) {//小于当前的时间
                            beforeCurrentDayPlanList.add(new ComparePlanListModel(i, model));
                        } else if (1 == position) {
                            //判断是否是当前时间
                            String times = null;
                            try {
                                times = DateTimeHelper.formatDateTimetoString(model.getPlanStartTime(), "yyyy-MM-dd HH:mm");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A same-day plan is kept only if its parsed start time is later than
                            // today's start; a start that cannot be formatted is dropped.
                            if (!TextUtils.isEmpty(times) && DateTimeHelper.parseToDate(times).getTime() > nowTimes) {
                                currentDayPlanList.add(new ComparePlanListModel(i, model));//大于当前时间的
                            }
                        } else if (2 == position) {
                            afterCurrentDayPlanList.add(new ComparePlanListModel(i, model));
                        }
                    }

                    // Precedence is set by the order of these checks. The first past plan is the
                    // fallback, the last future plan overrides it, and a same-day match overrides
                    // both. Example: [tomorrow, today 10:00, yesterday] gives 2, then 0, then 1,
                    // so the index is 1.
                    if (Lists.notEmpty(beforeCurrentDayPlanList)) {//小于当前时间的
                        localSize = beforeCurrentDayPlanList.get(0).getIndex();
                    }

                    if (Lists.notEmpty(afterCurrentDayPlanList)) {
                        localSize = afterCurrentDayPlanList.get(afterCurrentDayPlanList.size() - 1).getIndex();
                    }

                    if (Lists.notEmpty(currentDayPlanList)) {//同一天的
                        localSize = getLatelyIndex(currentDayPlanList, nowTimes);
                    }
                }

            }
            // The chosen index goes to the adapter together with the plans and the wxPhoto value.
            adapter.setPlanList(planList, localSize, wxPhoto);
        }
    }

    /**
     * With one same-day entry, returns its index. With several, the loop compares nowTimes only
     * with the first entry's start time. The result is the last entry's index when that start is
     * after nowTimes, and 0 otherwise.
     */
    private int getLatelyIndex(List<ComparePlanListModel> currentDayPlanList, long nowTimes) {
        int localSize;
        long nearTime = DateTimeHelper.parseToDate(currentDayPlanList.get(0).getPlanListModel().getPlanStartTime()).getTime();
        if (currentDayPlanList.size() > 1) {
            localSize = 0;
            for (int j = 0; j < currentDayPlanList.size(); j++) {
                if (nowTimes < nearTime) {
                    localSize = currentDayPlanList.get(j).getIndex();
                }
            }
        } else {
            localSize = currentDayPlanList.get(0).getIndex();
        }
        return localSize;
    }

    //比较时间
    public int checkTime(String planStartTime, long nowTimes) {
        String times = null;
        try {
            times = DateTimeHelper.formatDateTimetoString(planStartTime, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(times)) {
            return 1;
        } else {
            java.util.Date theDate = DateTimeHelper.parseToDate(times);

            if (theDate.getTime() < nowTimes) {//小于当前时间的
                return 0;
            } else if (theDate.getTime() == nowTimes) {
                return 1;
            } else if (theDate.getTime() > nowTimes) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Ends both the refresh and load-more indicators; it is ignored before the views are bound.
     */
    public void finishRefresh() {
        if (layoutRefresh == null) {
            return;
        }
        layoutRefresh.finishRefresh();
        layoutRefresh.finishLoadmore();
    }

    /**
     * Reloading belongs to the host; this does nothing when the host is not a live
     * NewEntrustDetailActivity.
     */
    @Override
    public void refreshDetail() {
        if (!ActivityUtils.isDestroy(getActivity()) && getActivity() instanceof NewEntrustDetailActivity) {
            ((NewEntrustDetailActivity) getActivity()).refresh();
        }
    }

    @Override
    public void showCancelCancelAppointmentDialog(PlanListModel planListModel, List<String> items) {
        // A new dialog is built on each call and replaces the field.
        cancelAppointmentDialog = new CancelAppointmentDialog(getContext());
        cancelAppointmentDialog.show();
        cancelAppointmentDialog.setCheckArray(items, false);
        cancelAppointmentDialog.setTitle("取消预约原因");
        cancelAppointmentDialog.setNegativeButton(view -> cancelAppointmentDialog.dismiss());
        cancelAppointmentDialog.setPositiveButton("确定", v -> {
            // Checked reason ids are joined with commas, e.g. [2, 5] becomes "2,5". When the
            // checked list is null, checkId stays null.
            ArrayList<Integer> objects = cancelAppointmentDialog.getCheckedItem();
            String checkId = null;
            if (objects != null) {
                checkId = TextUtils.join(",", objects);
            }

            // The free-text memo is URL-encoded as UTF-8 before it goes to the presenter, so
            // spaces become '+' and non-ASCII text becomes %XX sequences.
            String memo = null;
            try {
                memo = URLEncoder.encode(cancelAppointmentDialog.getInputText(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            planPresenter.cancelReservation(planListModel, checkId, memo);
        });
    }

    @Override
    public void dismissCancelAppointmentDialog() {
        DialogUtil.dismissDialog(cancelAppointmentDialog);
    }

    @Override
    public void navigateToSelectTime(String url, String userName, String userMobile, String wxPhoto) {
        // The selection page is opened in the appointment-modify-time mode, with the customer
        // details passed through.
        startActivity(WebFullTransparentActivity.navigateToWebActivityFoeSelectTime(getContext(), url, SelectTimeType.APPOINTMENT_MODIFY_TIME, userName, userMobile, wxPhoto));
    }

    @Override
    public void navegetToEnsureConfimBookActivity(ConfimBookCommitModel model, int caseType, String wxPhoto) {
        // The trailing true is passed straight to EnsureConfimBookActivity.
        startActivity(EnsureConfimBookActivity.navegetToEnsureConfimBookActivity(getContext(), model, caseType, wxPhoto, true));
    }

    @Override
    public void onShare(TakeLookShareModel shareListModel) {
        // Shares a mini-program card built from the share model's url, title, content, image, app
        // path and app id.
        mShareUtils.shareMini(getActivity(), shareListModel.getShareUrl(), shareListModel.getShareTitle(), shareListModel.getShareContent(), shareListModel.getShareImage(), shareListModel.getShareAppPath(), shareListModel.getShareAppId());
    }

    @Override
    public void showConfirmDealDialog(EntrustHouseInfoListModel model, boolean expectedSellPrice, int caseType, String housePriceUnitCn, String paymentWay, int commissionType, double commissionRatio, boolean openCommissionReturn, boolean mustSellHouseFlag, Integer commissionAmount) {
        // Host flags default to false and 0 when the host is not a live NewEntrustDetailActivity.
        confirmDealDialog = new ConfirmDealDialog(getContext());
        boolean openCommssionReturn = false;
        int mustSellHouse = 0;
        if (!ActivityUtils.isDestroy(getActivity()) && getActivity() instanceof NewEntrustDetailActivity) {
            openCommssionReturn = ((NewEntrustDetailActivity) getActivity()).isOpenCommissionReturn();
            mustSellHouse = ((NewEntrustDetailActivity) getActivity()).getMustSellHouseFlag();
        }
        // setData receives both host-derived flags (openCommssionReturn, mustSellHouse) and the
        // caller's openCommissionReturn and mustSellHouseFlag. It also receives the house model's
        // case type and price unit next to the caseType and housePriceUnitCn parameters.
        confirmDealDialog.setData(model.getCaseType(), model.getHousePriceUnitCn(), openCommssionReturn, mustSellHouseFlag, expectedSellPrice, caseType, housePriceUnitCn, paymentWay, mustSellHouse, commissionType, commissionRatio, openCommissionReturn, commissionAmount);
        confirmDealDialog.show();
        // The dialog's choose-Hd and choose-Zx flags are read when confirm fires, not when the
        // dialog opens, and are sent with the chosen pair.
        confirmDealDialog.getConfirmSubject().subscribe(pair -> planPresenter.confirmDeal(model, pair, confirmDealDialog.isChooseHd(), confirmDealDialog.isChooseZx()));
    }

    @Override
    public void dismissConfirmDealDialog() {
        DialogUtil.dismissDialog(confirmDealDialog);
    }

    /**
     * Safe to call before the view exists. The field keeps the value for onViewCreated, and the
     * adapter gets it right away when present.
     */
    public void setCouldOperation(boolean couldOperation) {
        this.couldOperation = couldOperation;
        if (adapter != null) {
            adapter.setCouldOperation(couldOperation);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onViewCreated reads back on recreation.
        outState.putBoolean("couldOperation", couldOperation);
    }
}
