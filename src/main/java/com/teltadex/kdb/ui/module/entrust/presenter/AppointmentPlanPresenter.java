/*
 * Turns each action on the appointment plan screen into one EntrustRepository request. Each action
 * works either on a plan or on one house inside a plan. On success it tells the view to refresh
 * the detail, close a dialog, show a toast or navigate. Every request is bound to the view's
 * lifecycle provider, and most also show the progress bar while they run. The presenter registers
 * on the default EventBus at ON_CREATE and unregisters at ON_DESTROY, so a time chosen on the
 * select-time page comes back through onSelectTimeEvent. That handler and addHouse both act on
 * currentChoosePlanModel, so setCurrentChoosePlanModel must be called with the plan first;
 * otherwise both return without sending anything.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.entity.CheckAppointmentModel;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TotalAndCommissionModel;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlanStatistics;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class AppointmentPlanPresenter extends BasePresenter<AppointmentPlanView.View> implements AppointmentPlanView.Presenter {

    /**
     * The repositories are injected as fields after the constructor runs, so they are still null
     * inside the constructor.
     */
    @Inject
    EntrustRepository entrustRepository;
    @Inject
    CommonRepository commonRepository;
    @Inject
    MemberRepository memberRepository;

    /**
     * 当前点击的安排计划模型
     */
    private PlanListModel currentChoosePlanModel;

    @Inject
    public AppointmentPlanPresenter() {
    }

    /**
     * Needed for onSelectTimeEvent to receive anything. It is paired with the unregister in
     * onDestroyEvent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * 取消预约
     *
     * @param model        计划模型
     * @param declineValue 取消的理由值
     * @param remark       其他理由
     */
    @Override
    public void cancelReservation(PlanListModel model, String declineValue, String remark) {
        // The cancellation targets the plan's newest operated house. A plan without one sends no
        // request and leaves the dialog open.
        EntrustHouseInfoListModel entrustHouseInfoListModel = model.getNewestOperationHouse();
        if (entrustHouseInfoListModel == null)
            return;

        // The dialog is closed only on success. On error only the progress bar goes away, so the
        // user can pick a reason again and retry.
        entrustRepository.cancelReservation(model.getAtId(), entrustHouseInfoListModel.getId(), declineValue, remark)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissCancelAppointmentDialog();
                        getView().dismissProgressBar();
                        getView().refreshDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 新增一个房源
     *
     * @param houseId 新增房源ID
     */
    @Override
    public void addHouse(String houseId) {
        // The plan is taken from the remembered selection, not from an argument. If
        // setCurrentChoosePlanModel was never called, the chosen house is dropped without a
        // request.
        if (currentChoosePlanModel == null)
            return;
        // Runs without a progress bar. Success only refreshes the detail, and errors are left to
        // the base observer.
        entrustRepository.addHouse(currentChoosePlanModel.getAtId(), houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().refreshDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 点击取消预约
     *
     * @param model 约看计划模型
     */
    @Override
    public void clickCancelReservation(PlanListModel model) {
        // Only opens the dialog; no request is made here. The reason list wraps
        // NewEntrustDetailActivity.CUSTOMER_REJECT_LIST through Arrays.asList, which gives a
        // fixed-size list.
        getView().showCancelCancelAppointmentDialog(model, Arrays.asList(NewEntrustDetailActivity.CUSTOMER_REJECT_LIST));
    }

    /**
     * 拒绝约看（不可约看）
     *
     * @param houseInfoModel 房源信息
     */
    @Override
    public void canNotTakeLook(EntrustHouseInfoListModel houseInfoModel) {
        // The house model carries its own atId and id, so the plan model is not needed for this
        // call.
        entrustRepository.unableLook(houseInfoModel.getAtId(), houseInfoModel.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().refreshDetail();
                        getView().toast("您可添加其他房源到约看计划");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 同意约看
     *
     * @param houseInfoModel 房源信息
     * @param planListModel  安排计划模型
     */
    @Override
    public void agreeTakeLook(EntrustHouseInfoListModel houseInfoModel, PlanListModel planListModel) {
        // Both values stay null if formatting throws. The check request is then still sent, with
        // nulls.
        String startTime = null, endTime = null;

        try {
            // The "yyyy-MM-dd" pattern keeps only the day, so the time-of-day part of the plan
            // start is not sent to the check.
            startTime = DateTimeHelper.formatDateTimetoString(planListModel.getPlanStartTime(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            endTime = DateTimeHelper.formatDateTimetoString(planListModel.getPlanStartTime(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first of two requests, and it runs without a progress bar. The customer id is sent
        // as a string, and the agree request below is sent only if this check reports no conflict.
        entrustRepository.checkAppointmentTime(Integer.valueOf(memberRepository.getArchiveModel().getArchiveId()), planListModel.getWxId(), String.valueOf(planListModel.getCustomerId()), startTime, endTime, planListModel.getAtId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckAppointmentModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(CheckAppointmentModel checkAppointmentModel) {
                        super.onSuccess(checkAppointmentModel);
                        // The agent's own conflicting plan is checked first. A conflict on either
                        // the WeChat user or the customer comes next. Either case ends here with a
                        // toast and no agree request.
                        if (checkAppointmentModel.isUserPlanTime()) {
                            getView().toast("您在此时段附近有其他约看计划，请调整约看时间");
                        } else if (checkAppointmentModel.isWxUserTime() || checkAppointmentModel.isCustomerUserTime()) {
                            getView().toast("客户在此时段附近似乎有其他安排，请先与客户确认时间");
                        } else {
                            // Reached only when all three conflict flags are false. The progress
                            // bar starts here, so it covers only this second request and not the
                            // time check.
                            entrustRepository.agreeLook(houseInfoModel.getAtId(), houseInfoModel.getId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                        @Override
                                        protected void onStart() {
                                            super.onStart();
                                            getView().showProgressBar();
                                        }

                                        @Override
                                        public void onSuccess(Object o) {
                                            super.onSuccess(o);
                                            getView().dismissProgressBar();
                                            getView().refreshDetail();
                                            getView().toast("预约成功。建议提前与客户确认见面时间与地点！");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            getView().dismissProgressBar();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 撤回房源
     *
     * @param houseInfoModel 房源信息
     */
    @Override
    public void withdrawalHouse(EntrustHouseInfoListModel houseInfoModel) {
        // Success only refreshes the detail, with no toast, unlike rePush.
        entrustRepository.withdrawHousingResources(houseInfoModel.getAtId(), houseInfoModel.getId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().refreshDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 重新推送（再挖掘）
     *
     * @param houseInfoModel 房源信息
     */
    @Override
    public void rePush(EntrustHouseInfoListModel houseInfoModel) {
        // Same flow as withdrawalHouse, plus a success toast after the refresh.
        entrustRepository.againPush(houseInfoModel.getAtId(), houseInfoModel.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().refreshDetail();
                        getView().toast("重新推送成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 确认成交
     *
     * @param houseInfoModel        房源信息
     * @param dealAmountAndToGetCash 成交金额和待放款金额
     * @param isCommissionReturn    是否是返佣
     */
    @Override
    public void confirmDeal(EntrustHouseInfoListModel houseInfoModel, Pair<String, String> dealAmountAndToGetCash, boolean isCommissionReturn, boolean isZeroCommission) {
        // The Pair's first value is sent as the deal amount and its second as the amount still to
        // be paid out, both parsed with StringUtil.parseDouble. Case type and house id come from
        // the house model, not from the caller. The confirm dialog is closed only on success, so
        // it stays open after an error.
        entrustRepository.confirmDeta(houseInfoModel.getAtId(), houseInfoModel.getId(), StringUtil.parseDouble(dealAmountAndToGetCash.first), StringUtil.parseDouble(dealAmountAndToGetCash.second), isCommissionReturn, houseInfoModel.getCaseType(), houseInfoModel.getHouseId(), isZeroCommission)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().dismissConfirmDealDialog();
                        getView().refreshDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 修改时间
     *
     * @param model  安排计划模型
     */
    @Override
    public void modifyTime(PlanListModel model) {
        // The house is not used further here. It is the same condition onSelectTimeEvent later
        // checks, so the select-time page only opens when the update can actually be sent.
        EntrustHouseInfoListModel houseInfoListModel = model.getNewestOperationHouse();
        if (houseInfoListModel == null)
            return;

        // If the common repository gives a null or empty URL, nothing is opened.
        String url = commonRepository.getSelectTimeUrl();
        if (TextUtils.isEmpty(url))
            return;

        // The current range is preselected only when both start and end exist. If either is empty,
        // the page opens with no preselection.
        if (!TextUtils.isEmpty(model.getPlanStartTime()) && !TextUtils.isEmpty(model.getPlanEndTime())) {
            String selectTime = DateTimeHelper.dealSelectTime(model.getPlanStartTime(), model.getPlanEndTime());
            url = PhoneCompat.addUrlSelectTimeParameter(url, selectTime);
        }

        // Appended in every case, after any selected-time parameter added above.
        url = PhoneCompat.addNotChoosePastTimeParameter(url);
        // A customer id of 0 or less is sent as null rather than "0".
        getView().navigateToSelectTime(url, model.getWxId(), model.getCustomerId() > 0 ? String.valueOf(model.getCustomerId()) : null, model.getAtId());
    }


    /**
     * 邀请评价:如果微信ID存在，不需要调用分享接口，查询最新房源邀请发送即可；如果不存在，需要调用分享接口
     *
     * @param model     约看计划模型
     * @param shareType 分享类型
     */
    @Override
    public void inviteEvaluation(PlanListModel model, Integer shareType) {
        // The share branch also requires a newest house, even though only the direct invite uses
        // its id.
        EntrustHouseInfoListModel houseInfoListModel = model.getNewestOperationHouse();
        if (houseInfoListModel == null)
            return;

        // The share branch does not refresh the detail, because it only hands the share content to
        // the view's onShare. The direct invite refreshes after its toast.
        if (TextUtils.isEmpty(model.getWxId())) {
            entrustRepository.inviteEvaluationShare(shareType, model.getAtId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(TakeLookShareModel takeLookShareModel) {
                            super.onSuccess(takeLookShareModel);
                            getView().dismissProgressBar();
                            getView().onShare(takeLookShareModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            entrustRepository.inviteEvaluation(model.getAtId(), houseInfoListModel.getId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            getView().toast("邀请发送成功，请注意查看评价结果！");
                            getView().refreshDetail();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * 获取已预约到访所需数据
     */
    @Override
    public void getTakeLookInfoByAtId(String atId, String houseId, int caseType) {
        // Only atId and houseId are sent. caseType and atId are passed straight through, together
        // with the response, to the confirm-booking navigation. Errors show nothing and do not
        // navigate.
        entrustRepository.getTakeLookInfoByAtId(atId, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ConfimBookCommitModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(ConfimBookCommitModel model) {
                        super.onSuccess(model);
                        getView().navegetToEnsureConfimBookActivity(model, caseType, atId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 约看成交待放中的获取提示信息
     *
     * @param houseInfoModel 房源信息
     */
    @Override
    public void getAppointmentDealGetCash(EntrustHouseInfoListModel houseInfoModel, int entrustId) {
        // A null house means no request and no dialog.
        if (houseInfoModel == null) {
            return;
        }
        // Step one of two: fetches the house's total price and commission, then passes them to the
        // private overload, which may send a second request. The progress bar covers only this
        // first request.
        entrustRepository.getTotalAndCommission(houseInfoModel.getHouseId(), houseInfoModel.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TotalAndCommissionModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TotalAndCommissionModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        getAppointmentDealGetCash(houseInfoModel, entrustId, model.getTotalPrice(), model.getCommission());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Chooses what the confirm-deal dialog shows. With commission return switched off, or
     * entrustId 0, the dialog opens at once with defaults: no get-cash flag, zero minimum days,
     * zero subsidy, both flags false and a null project type. Otherwise it fetches the get-cash
     * map for this plan and house first.
     */
    private void getAppointmentDealGetCash(EntrustHouseInfoListModel houseInfoModel, int entrustId, String totalPrice, String commission) {
        if (!commonRepository.isOpenCommissionReturn() || entrustId == 0) {
            getView().showConfirmDealDialog(houseInfoModel, false, entrustId, totalPrice, commission, 0, 0, false, false, null);
            return;
        }

        entrustRepository.getAppointmentDealGetCash(houseInfoModel.getAtId(), houseInfoModel.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> map) {
                        super.onSuccess(map);

                        // Values are read from an untyped map by key, so a missing key yields null
                        // here.
                        Object getFlag = map.get("getFlag");
                        Object entrustMinDay = map.get("entrustMinDay");
                        Object decorateSubsidyPayMoney = map.get("decorateSubsidyPayMoney");
                        Object commissionFlag = map.get("commissionFlag");
                        Object projectType = map.get("projectType");
                        // getFlag and commissionFlag count as true only when they parse to 1. The
                        // zero-commission flag comes from the house model, not the map. A null
                        // subsidy becomes 0; any other value goes through String.valueOf before
                        // parsing, so a Double 12.5 is parsed from "12.5". Only projectType uses
                        // the two-argument parseInteger, with null as the second argument.
                        getView().showConfirmDealDialog(houseInfoModel, 1 == StringUtil.parseInteger(getFlag), entrustId,
                                totalPrice, commission, StringUtil.parseInteger(entrustMinDay),
                                decorateSubsidyPayMoney == null ? 0 : StringUtil.parseDouble(String.valueOf(decorateSubsidyPayMoney)),
                                1 == houseInfoModel.getZeroCommissionRent(), 1 == StringUtil.parseInteger(commissionFlag), StringUtil.parseInteger(projectType, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is not shown at all, and no progress bar was started
                        // for this request.
                        super.onError(e);
                    }
                });
    }

    /**
     * Must be called with the tapped plan before addHouse or the select-time page's result is
     * handled. Both read this field.
     */
    public void setCurrentChoosePlanModel(PlanListModel currentChoosePlanModel) {
        this.currentChoosePlanModel = currentChoosePlanModel;
    }

    /**
     * ThreadMode.MAIN delivers the event on the Android main thread, where the view methods are
     * called, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent selectTimeEvent) {
        // 只处理约看计划列表发起的选择时间
        if (SelectTimeType.APPOINTMENT_MODIFY_TIME != selectTimeEvent.getSelectTimeType())
            return;
        // No update is sent if no plan was remembered or the plan has no newest operated house to
        // attach the time to.
        if (currentChoosePlanModel == null || currentChoosePlanModel.getNewestOperationHouse() == null)
            return;

        String startTime = selectTimeEvent.getStartTime();
        String endTime = selectTimeEvent.getEndTime();

        // The page's strings are parsed to Date and then formatted again. The pattern ends in a
        // fixed ":00", so a chosen 14:30:45 is sent as 14:30:00.
        Date startDate = DateTimeHelper.parseToDate(startTime);
        Date endDate = DateTimeHelper.parseToDate(endTime);

        startTime = DateTimeHelper.formatDateTimetoString(startDate, "yyyy-MM-dd HH:mm:00");
        endTime = DateTimeHelper.formatDateTimetoString(endDate, "yyyy-MM-dd HH:mm:00");

        // Updates the newest operated house of the remembered plan, so the event payload carries
        // only the times, not the target.
        entrustRepository.updateAppointmentTime(currentChoosePlanModel.getAtId(), currentChoosePlanModel.getNewestOperationHouse().getId(), startTime, endTime)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().refreshDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Pairs with the register at ON_CREATE. Without it, EventBus would keep delivering to, and
     * keep a reference to, this presenter after the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends no request itself. It only posts the statistics key, or null when no statistics item
     * is given, to subscribers of NewEntrustDetailRefreshEvent.
     */
    public void filter(AppointmentPlanStatistics statistics) {
        NewEntrustDetailRefreshEvent event = new NewEntrustDetailRefreshEvent();
        event.statisticsKey = statistics == null ? null : statistics.getStatisticsKey();
        EventBus.getDefault().post(event);
    }
}
