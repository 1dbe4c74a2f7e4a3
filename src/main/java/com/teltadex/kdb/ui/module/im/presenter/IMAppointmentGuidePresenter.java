/*
 * Presenter behind an instant-messaging chat screen that handles appointment-guide actions posted
 * on the EventBus, such as withdrawing, agreeing, cancelling, adding houses, re-booking and
 * confirming a deal. Each @Subscribe handler either opens another screen, shows a dialog, or calls
 * EntrustRepository. Most server calls finish in MyObserver, which drives the progress bar, shows
 * a toast and asks the app's appointment message manager to refresh the local guide messages for
 * this chat session. onCreate reads the session id and archive id and registers with the EventBus;
 * onDestroy unregisters. Re-booking spans two events: the AgainAppointment event is stored first,
 * and a later SelectTimeEvent of type 12 continues from it.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CheckAppointmentModel;
import com.teltadex.kdb.model.entity.CommissionFlagModel;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.entity.TotalAndCommissionModel;
import com.teltadex.kdb.model.event.IMAppointmentGuideEvent;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.widget.CancelAppointmentDialog;
import com.teltadex.kdb.ui.module.entrust.widget.ConfirmDealDialog;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DialogUtil;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scoped to one activity; the view must also be an Activity for the house-picker flows, because
 * those handlers cast getView() to Activity or FragmentActivity.
 */
@ActivityScope
public class IMAppointmentGuidePresenter extends BasePresenter<IMAppointmentGuideContract.View> implements IMAppointmentGuideContract.Presenter {

    /**
     * Re-booking request saved by the AgainAppointment handler and read back when the time-picker
     * result arrives as a SelectTimeEvent; it is null until the first re-booking request.
     */
    private IMAppointmentGuideEvent.AgainAppointment mAgainAppointment;
    /**
     * Kept as a field so MyObserver can dismiss it after any successful call and onDestroy can
     * dismiss it with the screen.
     */
    private ConfirmDealDialog confirmDealDialog;

    /**
     * Set by onResume; together with couldInit it gates every local message refresh through
     * isEffective().
     */
    private boolean isResumed;
    /**
     * Stays false until init() is called from outside, so refreshes triggered by onResume alone do
     * nothing.
     */
    private boolean couldInit;

    /**
     * Stays 0 when no archive model is stored in preferences; it is sent to the appointment-time
     * check.
     */
    private int archiveId;

    /**
     * Chat account taken from the intent; it may be null, which isEffective() treats as not
     * refreshable.
     */
    private String sessionId;

    @Inject PrefManager mPrefManager;
    @Inject MemberRepository mMemberRepository;
    @Inject EntrustRepository mEntrustRepository;
    @Inject CommonRepository mCommonRepository;

    @Inject Gson mGson;

    @Inject
    public IMAppointmentGuidePresenter() {
    }

    /**
     * Resets both gates so a refresh can only happen after this create, a later resume and an
     * init() call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

        couldInit = false;
        isResumed = false;

        sessionId = getIntent().getStringExtra("account");

        // The stored archive model is a JSON string; it is parsed only when non-empty, otherwise
        // archiveId keeps its previous value.
        String s = mPrefManager.getArchiveModel();
        if (!TextUtils.isEmpty(s))
            archiveId = mGson.fromJson(s, ArchiveModel.class).getArchiveId();

        // Registration must precede any posted guide action; without it none of the @Subscribe
        // handlers below would run.
        EventBus.getDefault().register(this);
    }

    /**
     * Each resume triggers a refresh, which still does nothing until init() has been called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        isResumed = true;
        refreshLocalAppointmentGuideMessage();
    }

    /**
     * Single entry point for refreshing the cached guide messages of this session, used by
     * onResume, init() and both outcomes of MyObserver.
     */
    private void refreshLocalAppointmentGuideMessage() {
        if (!isEffective()) return;
        App.getInstance().getAppointmentMessageManager().refreshLocalAppointmentGuideMessage(sessionId);
    }

    /**
     * True only when resumed, initialised and the session id contains "uu_"; for example "uu_42"
     * passes once both flags are set, while "abc" or null never does.
     */
    private boolean isEffective() {
        return isResumed && couldInit && !TextUtils.isEmpty(sessionId) && sessionId.contains("uu_");
    }

    /**
     * Opens the couldInit gate and refreshes at once if the screen is already resumed.
     */
    public void init() {
        couldInit = true;
        refreshLocalAppointmentGuideMessage();
    }

    /**
     * 撤回房源
     */
    @Subscribe
    public void cancelAppointmentGuideHouse(IMAppointmentGuideEvent.CancelHouse event) {
        // Withdrawal needs an explicit confirmation; cancelling the dialog sends nothing.
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(getActivity()).setConfirmText("确认").setCancelText("取消", true).setMessage("确定要撤回该房源吗").hideTitle();
        dialog.getConfirmSubject().subscribe(o -> cancelAppointment(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId()));
        dialog.show();
    }

    /**
     * The empty toast text makes MyObserver skip the toast and only hide the progress bar and
     * refresh.
     */
    private void cancelAppointment(String atId, String houseId) {
        mEntrustRepository.withdrawHousingResources(atId, houseId, null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, ""));
    }

    /**
     * 查看佣金优惠活动
     */
    @Subscribe
    public void commissionActivities(IMAppointmentGuideEvent.CommissionActivities event) {
        // Fetches the commission flags only to obtain the banner URL, then opens it in a
        // full-screen transparent web page.
        mEntrustRepository.getCommissionFlag()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommissionFlagModel>(getView()) {
                    @Override
                    public void onSuccess(CommissionFlagModel commissionFlagModel) {
                        super.onSuccess(commissionFlagModel);
                        getActivity().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), commissionFlagModel.getCommissionBannerUrl(), true));
                    }
                });
    }

    /**
     * 重新推送
     */
    @Subscribe
    public void againPushAppointmentGuideHouse(IMAppointmentGuideEvent.AgainPush event) {
        // Re-push uses the guide's atId and the house entry's id, and shows a success toast
        // through MyObserver.
        mEntrustRepository.againPush(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(event.mIMAppointmentGuide.getAtId(), "重新推送成功"));
    }

    /**
     * 不可约看
     */
    @Subscribe
    public void unableAppointmentGuide(IMAppointmentGuideEvent.UnableGuide event) {
        // Marks the house as not viewable; the toast then tells the agent that other houses can be
        // added to the plan.
        mEntrustRepository.unableLook(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(event.mIMAppointmentGuide.getAtId(), "您可添加其他房源到约看计划"));
    }

    /**
     * 同意预约
     */
    @Subscribe
    public void agreeAppointmentGuide(IMAppointmentGuideEvent.AgreeGuide event) {
        // Both dates are the plan date formatted as yyyy-MM-dd; if formatting throws, the value
        // stays null and is still passed to the time check.
        IMAppointmentGuide iMAppointmentGuide = event.mIMAppointmentGuide;
        String startDate = null;
        String endDate = null;
        try {
            startDate = DateTimeHelper.formatDateTimetoString(iMAppointmentGuide.getPlanStartTime(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            endDate = DateTimeHelper.formatDateTimetoString(iMAppointmentGuide.getPlanStartTime(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Agreeing is a two-step flow: the time-conflict check must pass before agreeGuide() sends
        // the acceptance.
        mEntrustRepository.checkAppointmentTime(archiveId, iMAppointmentGuide.getWxId(), String.valueOf(iMAppointmentGuide.getCustomerId()), startDate, endDate, iMAppointmentGuide.getAtId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckAppointmentModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(CheckAppointmentModel checkAppointmentModel) {
                        super.onSuccess(checkAppointmentModel);
                        getView().dismissProgressBar();
                        // The agent's own conflicting plan is checked first, then the customer's
                        // conflicts by either id; only when all three flags are false is the
                        // appointment agreed.
                        if (checkAppointmentModel.isUserPlanTime()) {
                            getView().toast("您在此时段附近有其他约看计划，请调整约看时间");
                        } else if (checkAppointmentModel.isWxUserTime() || checkAppointmentModel.isCustomerUserTime()) {
                            getView().toast("客户在此时段附近似乎有其他安排，请先与客户确认时间");
                        } else {
                            agreeGuide(iMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner is hidden on failure too, and nothing else is sent.
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Called only from the successful conflict check above.
     */
    private void agreeGuide(String atId, String houseId) {
        mEntrustRepository.agreeLook(atId, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, "预约成功。建议提前与客户确认见面时间与地点！"));
    }

    /**
     * 邀请评价
     */
    @Subscribe
    public void inviteAppointmentGuideEvaluation(IMAppointmentGuideEvent.InviteEvaluation event) {
        mEntrustRepository.inviteEvaluation(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(event.mIMAppointmentGuide.getAtId(), "邀请发送成功，请注意查看评价结果！"));
    }

    /**
     * 确认
     */
    @Subscribe
    public void confirmAppointmentGuide(IMAppointmentGuideEvent.ConfirmGuide event) {
        IMAppointmentGuide iMAppointmentGuide = event.mIMAppointmentGuide;
        IMAppointmentGuide.IMAppointmentGuideHouseInfo iMAppointmentGuideHouseInfo = event.mIMAppointmentGuideHouseInfo;
        // Order status is a nullable Integer: 0 opens the confirmation form, 1 shows the
        // confirmation photo, and any other value or null opens the confirmation detail screen.
        if (iMAppointmentGuide.getOrderStatus() != null) {
            switch (iMAppointmentGuide.getOrderStatus()) {
                case 0://待确认
                    // Pending confirmation: the take-look record for this house is loaded first,
                    // and the confirmation screen opens only on success.
                    mEntrustRepository.getTakeLookInfoByAtId(iMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<ConfimBookCommitModel>() {
                                @Override
                                public void onSuccess(ConfimBookCommitModel confimBookCommitModel) {
                                    super.onSuccess(confimBookCommitModel);
                                    Intent intent = EnsureConfimBookActivity.navegetToEnsureConfimBookActivity(getActivity(), confimBookCommitModel, iMAppointmentGuide.getCaseType(), iMAppointmentGuide.getAtId(), true);
                                    getActivity().startActivity(intent);
                                }
                            });
                    break;
                case 1://查看带看确认书
                    String takeLookPhoto = iMAppointmentGuide.getTakeLookPhoto();
                    // Without a photo URL nothing opens.
                    if (TextUtils.isEmpty(takeLookPhoto)) return;

                    Intent intent = LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, Arrays.asList(takeLookPhoto), 0, "带看确认书");
                    getActivity().startActivity(intent);
                    break;
                default:
                    // Gson round-trip copies the guide's fields into a PlanListModel by matching
                    // JSON names, because the detail screen expects that type.
                    PlanListModel model = mGson.fromJson(mGson.toJson(iMAppointmentGuide), PlanListModel.class);
                    String type = null;
                    // Only buy-sale and buy-lease customers get a label; other case types pass a
                    // null type.
                    if (CaseType.CASE_TYPE_BUY_SALE == event.mIMAppointmentGuide.getCaseType())
                        type = "【求购】";
                    else if (CaseType.CASE_TYPE_BUY_LEASE == event.mIMAppointmentGuide.getCaseType())
                        type = "【求租】";

                    Intent intent1 = ConfirmBookDetailActivity.navigateConfimBookDetailActivity(getActivity(), model, event.mIMAppointmentGuide.getCustomerName(), "", event.mIMAppointmentGuide.getPlanStartTime(), event.mIMAppointmentGuide.getPlanEndTime(), type, StringUtil.parseInteger(event.mIMAppointmentGuide.getCustomerId()), event.mIMAppointmentGuide.getEntrustId(), event.mIMAppointmentGuide.getCustomerPhone());

                    getActivity().startActivity(intent1);
                    break;
            }
        } else {
            // Same detail-screen path as the default branch, used when no order status is set.
            PlanListModel model = mGson.fromJson(mGson.toJson(iMAppointmentGuide), PlanListModel.class);
            String type = null;
            if (CaseType.CASE_TYPE_BUY_SALE == event.mIMAppointmentGuide.getCaseType())
                type = "【求购】";
            else if (CaseType.CASE_TYPE_BUY_LEASE == event.mIMAppointmentGuide.getCaseType())
                type = "【求租】";

            Intent intent1 = ConfirmBookDetailActivity.navigateConfimBookDetailActivity(getActivity(), model, event.mIMAppointmentGuide.getCustomerName(), "", event.mIMAppointmentGuide.getPlanStartTime(), event.mIMAppointmentGuide.getPlanEndTime(), type, StringUtil.parseInteger(event.mIMAppointmentGuide.getCustomerId()), event.mIMAppointmentGuide.getEntrustId(), event.mIMAppointmentGuide.getCustomerPhone());

            getActivity().startActivity(intent1);
        }
    }

    /**
     * 带看成功--确认成交金额
     */
    @Subscribe
    public void confirmTransaction(IMAppointmentGuideEvent.ConfirmTransaction confirmTransaction) {
        // Without house info there is no house id to price, so the action is dropped before any
        // request.
        if (confirmTransaction.mIMAppointmentGuideHouseInfo == null) return;
        // The house id arrives as a string and is parsed to an int for the price and commission
        // lookup; the results feed getData().
        mEntrustRepository.getTotalAndCommission(StringUtil.parseInteger(confirmTransaction.mIMAppointmentGuideHouseInfo.getHouseId()), confirmTransaction.mIMAppointmentGuideHouseInfo.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TotalAndCommissionModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(TotalAndCommissionModel totalAndCommissionModel) {
                        super.onSuccess(totalAndCommissionModel);
                        getView().dismissProgressBar();
                        getData(confirmTransaction, totalAndCommissionModel.getTotalPrice(), totalAndCommissionModel.getCommission());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Chooses which data the deal dialog needs: the cash-back path merges two responses, otherwise
     * only the commission flags are fetched.
     */
    private void getData(IMAppointmentGuideEvent.ConfirmTransaction confirmTransaction, String totalPrice, String commission) {


        // The cash-back path runs only when commission return is switched on and the guide has an
        // entrust; an entrustId of 0 falls through to the simpler path.
        if (mCommonRepository.isOpenCommissionReturn() && confirmTransaction.mIMAppointmentGuide.getEntrustId() != 0) {
            /*获取是否是包销、是否获得过活动返现/装修补贴*/
            Single.zip(mEntrustRepository.getAppointmentDealGetCash(confirmTransaction.mIMAppointmentGuide.getAtId(), confirmTransaction.mIMAppointmentGuideHouseInfo.getId()), mEntrustRepository.getCommissionFlag(),
                    (stringObjectMap, commissionFlagModel) -> {
                        // The zipper adds the must-sell flag to the first response's map so
                        // onSuccess gets every value in one map; if either request fails, zip
                        // fails and no dialog appears.
                        stringObjectMap.put("mustSellHouseFlag", commissionFlagModel.getMustSellHouseFlag());
                        return stringObjectMap;
                    }
            ).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, Object>>() {
                        @Override
                        public void onSuccess(Map<String, Object> stringObjectMap) {
                            super.onSuccess(stringObjectMap);


                            // These keys may be missing; each is parsed defensively below.
                            Object entrustMinDayValue = stringObjectMap.get("entrustMinDay");
                            Object decorateSubsidyPayMoneyValue = stringObjectMap.get("decorateSubsidyPayMoney");
                            Object projectTypeValue = stringObjectMap.get("projectType");

                            // Flags arrive as loose objects and count as true only when they parse
                            // to 1; for example a getFlag of "1" gives true and "0" or a missing
                            // value gives false. A missing subsidy becomes 0.0, and the project
                            // type keeps null as its default.
                            showConfirmDealDialog(confirmTransaction.mIMAppointmentGuide, confirmTransaction.mIMAppointmentGuideHouseInfo,
                                    1 == StringUtil.parseInteger(stringObjectMap.get("getFlag")), mCommonRepository.isOpenCommissionReturn(), 1 == StringUtil.parseInteger(stringObjectMap.get("commissionFlag")), totalPrice, commission,
                                    StringUtil.parseInteger(stringObjectMap.get("mustSellHouseFlag")),
                                    StringUtil.parseInteger(entrustMinDayValue),
                                    decorateSubsidyPayMoneyValue == null ? 0d : StringUtil.parseDouble(String.valueOf(decorateSubsidyPayMoneyValue)),
                                    1 == confirmTransaction.mIMAppointmentGuideHouseInfo.getZeroCommissionRent(),
                                    StringUtil.parseInteger(projectTypeValue, null));
                        }
                    });
        } else
            mEntrustRepository.getCommissionFlag()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CommissionFlagModel>() {
                        @Override
                        public void onSuccess(CommissionFlagModel commissionFlagModel) {
                            super.onSuccess(commissionFlagModel);
                            // Fallback dialog: no cash-back, no commission flag, zero minimum
                            // entrust days and subsidy, and no free-rent option; only the
                            // must-sell flag comes from the server.
                            showConfirmDealDialog(confirmTransaction.mIMAppointmentGuide, confirmTransaction.mIMAppointmentGuideHouseInfo, false, mCommonRepository.isOpenCommissionReturn(), false, totalPrice, commission, commissionFlagModel.getMustSellHouseFlag(), 0, 0d, false, null);
                        }
                    });
    }

    /**
     * Builds and shows the deal dialog, then turns its confirmation into a confirmDeal() request.
     */
    private void showConfirmDealDialog(IMAppointmentGuide iMAppointmentGuide, IMAppointmentGuide.IMAppointmentGuideHouseInfo iMAppointmentGuideHouseInfo, boolean getFlag, boolean needReturnMoney, boolean commissionFlag, String totalPrice, String commission, int mustSellHouseFlag, int entrustMinDay, double decorateSubsidyPayMoney, boolean openFree, Integer projectType) {

        confirmDealDialog = new ConfirmDealDialog(getActivity());
        // The price unit code is converted to its display text through the PRICE_UNIT dictionary
        // before it reaches the dialog.
        confirmDealDialog.setData(iMAppointmentGuideHouseInfo.getCaseType(), DicConverter.getDicCnVal(DicType.PRICE_UNIT, iMAppointmentGuideHouseInfo.getPriceUnit()), needReturnMoney, commissionFlag, getFlag, iMAppointmentGuide.getEntrustId(), totalPrice, commission, mustSellHouseFlag, entrustMinDay, decorateSubsidyPayMoney, openFree, projectType);
        confirmDealDialog.show();
        // The emitted pair holds the entered total price (first) and commission (second) as
        // strings, parsed to doubles. The activity and decoration choices are read from the dialog
        // at that moment.
        confirmDealDialog.getConfirmSubject()
                .subscribe(stringStringPair ->
                        confirmDeal(iMAppointmentGuide.getAtId(), iMAppointmentGuideHouseInfo.getId(), StringUtil.parseDouble(stringStringPair.first), StringUtil.parseDouble(stringStringPair.second), confirmDealDialog.isChooseHd(), iMAppointmentGuideHouseInfo.getCaseType(), StringUtil.parseInteger(iMAppointmentGuideHouseInfo.getHouseId()), confirmDealDialog.isChooseZx())
                );
    }

    /**
     * houseId is the house entry id within the appointment, while houseId1 is the parsed listing
     * id. A successful response dismisses the deal dialog through MyObserver.
     */
    private void confirmDeal(String atId, String houseId, double totalPrice, double commission, boolean chooseHd, int caseType, int houseId1, boolean chooseZx) {
        mEntrustRepository.confirmDeta(atId, houseId, totalPrice, commission, chooseHd, caseType, houseId1, chooseZx)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.CancelAppointment event) {
        // Cancellation reasons are the fixed customer-reject list shared with the entrust detail
        // screen.
        List<String> customerRejectList = Arrays.asList(NewEntrustDetailActivity.CUSTOMER_REJECT_LIST);

        showCancelCancelAppointmentDialog(event, customerRejectList);
    }

    private void showCancelCancelAppointmentDialog(IMAppointmentGuideEvent.CancelAppointment event, List<String> customerRejectList) {
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(getActivity());
        dialog.show();
        // Reasons are shown as selectable checks; false is passed as the second argument.
        dialog.setCheckArray(customerRejectList, false);
        dialog.setTitle("取消预约原因");
        dialog.setNegativeButton(v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            // Selected reasons are joined with commas into a single request field.
            String checkedItem = Lists.join(dialog.getCheckedItem(), String::valueOf, ",");

            String inputText = null;
            try {
                // Free-text reason is URL-encoded as UTF-8 before sending; if the encoding fails,
                // inputText stays null and is still sent.
                inputText = URLEncoder.encode(dialog.getInputText(), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The request is sent only from the positive button; the negative button just closes
            // the dialog.
            cancelReservation(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId(), checkedItem, inputText);
        });
    }


    /**
     * Public, so cancellation can also be triggered without the dialog; on success it toasts and
     * refreshes through MyObserver.
     */
    public void cancelReservation(String atId, String houseId, String checkedItem, String inputText) {
        mEntrustRepository.cancelReservation(atId, houseId, checkedItem, inputText)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, "操作成功"));
    }

    /**
     * 推荐房源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.AddHouse event) {
        // The house's own case type selects the picker mode, while the guide's case type selects
        // the label.
        int houseCaseType = event.mIMAppointmentGuideHouseInfo.getCaseType();
        int caseType = event.mIMAppointmentGuide.getCaseType();
        String customerName = event.mIMAppointmentGuide.getCustomerName();
        String customerPhone = event.mIMAppointmentGuide.getCustomerPhone();
        int entrustId = event.mIMAppointmentGuide.getEntrustId();

        String type = null;
        if (CaseType.CASE_TYPE_BUY_SALE == caseType)
            type = "【求购】";
        else if (CaseType.CASE_TYPE_BUY_LEASE == caseType)
            type = "【求租】";
        // Picker mode is 1 for buy-sale houses, 2 for buy-lease houses and 0 for anything else.
        int t = 0;
        if (houseCaseType == CaseType.CASE_TYPE_BUY_SALE) t = 1;
        if (houseCaseType == CaseType.CASE_TYPE_BUY_LEASE) t = 2;
        ArrayList<Integer> objects = new ArrayList<>();
        // The current house id is passed as the picker's initial list; an unparseable id goes in
        // as whatever parseInteger returns.
        objects.add(StringUtil.parseInteger(event.mIMAppointmentGuideHouseInfo.getHouseId()));
        Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getActivity(), t, objects, customerName, customerPhone, event.mIMAppointmentGuide.getPlanStartTime(), event.mIMAppointmentGuide.getPlanEndTime(), type, event.mIMAppointmentGuide.getCustomerId(), entrustId, false);
        // Requires the view to be an Activity; the result comes back through the callback instead
        // of onActivityResult.
        PLauncher.init(((Activity) getView())).startActivityForResult(intent, (resultCode, data) -> {

            // Cancelled picks and empty results add nothing.
            if (Activity.RESULT_OK != resultCode) {
                return;
            }
            if (data == null) {
                return;
            }

            // Houses from outside the listing pool are ignored here; only re-booking handles them.
            boolean outHouse = data.getBooleanExtra("intent_params_is_out_house", false);
            if (outHouse) {
                return;
            }
            // Comma-separated house ids chosen in the picker, sent as-is with the appointment's
            // atId.
            String chosenHouseIds = data.getStringExtra("intent_params_choose_house_ids");
            addHouse(chosenHouseIds, event.mIMAppointmentGuide);
        });
    }

    private void addHouse(String chosenHouseIds, IMAppointmentGuide iMAppointmentGuide) {
        mEntrustRepository.addHouse(iMAppointmentGuide.getAtId(), chosenHouseIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(iMAppointmentGuide.getAtId(), "操作成功"));
    }

    /**
     * 未看房
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.NotLookHouse event) {
        mEntrustRepository.notLookedHouse(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId(), event.mIMAppointmentGuide.getPlateformType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(event.mIMAppointmentGuide.getAtId(), "操作成功"));
    }

    /**
     * 已经看房
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.HadLookHouse event) {
        mEntrustRepository.lookedHouse(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId(), event.mIMAppointmentGuide.getPlateformType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(event.mIMAppointmentGuide.getAtId(), "操作成功"));
    }

    /**
     * 再次预约
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.AgainAppointment event) {
        // Without a configured time-selection page the re-booking request is dropped, and
        // mAgainAppointment keeps its old value.
        String url = mCommonRepository.getSelectTimeUrl();
        if (TextUtils.isEmpty(url)) return;
        // Stored before the time page opens, because the chosen time comes back as a separate
        // SelectTimeEvent.
        mAgainAppointment = event;

        // Adds a parameter to the URL so the page does not offer times that have already passed.
        url = PhoneCompat.addNotChoosePastTimeParameter(url);

        // Type 12 tags this selection so onSelectTimeEvent can recognise its result; the customer
        // id is passed only when positive, otherwise null.
        Intent intent = WebFullTransparentActivity.navigateToWebActivityFoeSelectTime(getActivity(), url, 12, event.mIMAppointmentGuide.getWxId(), event.mIMAppointmentGuide.getCustomerId() > 0 ? String.valueOf(event.mIMAppointmentGuide.getCustomerId()) : null);
        getActivity().startActivity(intent);
    }

    // 再次预约
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent event) {
        // Ignores time selections started by other screens, and results that arrive before any
        // re-booking was requested.
        if (12 != event.getSelectTimeType()) return;
        if (mAgainAppointment == null) return;

        IMAppointmentGuide iMAppointmentGuide = mAgainAppointment.mIMAppointmentGuide;
        int caseType = iMAppointmentGuide.getCaseType();
        String customerName = iMAppointmentGuide.getCustomerName();
        String customerPhone = iMAppointmentGuide.getCustomerPhone();

        String type = null;
        int t = 0;
        // Both the label and the picker mode come from the customer's case type: buy-sale gives 1,
        // buy-lease gives 2, and any other type gives 0 with no label.
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            type = "【求购】";
            t = 1;
        } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
            type = "【求租】";
            t = 2;
        }

        // No houses are preselected; the last flag is true only when the guide has a positive
        // customer id.
        Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getActivity(), t, null, customerName, customerPhone, iMAppointmentGuide.getPlanStartTime(), iMAppointmentGuide.getPlanEndTime(), type, iMAppointmentGuide.getCustomerId(), iMAppointmentGuide.getEntrustId(), iMAppointmentGuide.getCustomerId() > 0);

        // Requires the view to be a FragmentActivity; the picker result starts the new
        // appointment.
        PLauncher.init((FragmentActivity) getView()).startActivityForResult(intent, (resultCode, data) -> {

            if (Activity.RESULT_OK != resultCode) {
                return;
            }
            if (data == null) {
                return;
            }

            // Unlike the add-house flow, outside houses are accepted here and passed on, but an
            // empty selection stops the flow.
            boolean outHouse = data.getBooleanExtra("intent_params_is_out_house", false);
            String chosenHouseIds = data.getStringExtra("intent_params_choose_house_ids");
            if (TextUtils.isEmpty(chosenHouseIds)) return;
            insetAppointment(chosenHouseIds, outHouse, event, mAgainAppointment);
        });
    }

    /**
     * Builds the request for a new appointment from the picked houses, the newly chosen time and
     * the saved guide, then sends it.
     */
    private void insetAppointment(String chosenHouseIds, boolean outHouse, SelectTimeEvent selectTimeEvent, IMAppointmentGuideEvent.AgainAppointment mAgainAppointment) {
        // A selection like "12,34" gives two ids; a string of only commas splits to nothing and
        // returns early.
        String[] split = chosenHouseIds.split(",");
        if (split.length == 0) return;

        InsetAppointmentRequestBody mInsetAppointmentRequestBody = new InsetAppointmentRequestBody();
        // Outside houses are sent as raw text with look type 1, while pool houses are sent as an
        // id list.
        if (outHouse) {
            mInsetAppointmentRequestBody.setLookType(1);
            mInsetAppointmentRequestBody.setHouseInfo(chosenHouseIds);
        } else {
            mInsetAppointmentRequestBody.setHouseIdList(new ArrayList<>(Arrays.asList(split)));
        }

        IMAppointmentGuide iMAppointmentGuide = mAgainAppointment.mIMAppointmentGuide;

        int caseType = iMAppointmentGuide.getCaseType();
        // A buy-sale customer maps to sale houses; every other customer type, not only buy-lease,
        // maps to lease houses.
        if (CaseType.CASE_TYPE_BUY_SALE == caseType)
            mInsetAppointmentRequestBody.setCaseType(CaseType.CASE_TYPE_SALE);
        else
            mInsetAppointmentRequestBody.setCaseType(CaseType.CASE_TYPE_LEASE);
        // Customer type keeps the guide's original case type.
        mInsetAppointmentRequestBody.setCustomerType(caseType);

        // The picker's times are reparsed and reformatted with seconds fixed to 00, so 14:30:45 is
        // sent as 14:30:00.
        Date startTime = DateTimeHelper.parseToDate(selectTimeEvent.getStartTime());
        Date endTime = DateTimeHelper.parseToDate(selectTimeEvent.getEndTime());
        String startTimeString = DateTimeHelper.formatDateTimetoString(startTime, "yyyy-MM-dd HH:mm:00");
        String endTimeString = DateTimeHelper.formatDateTimetoString(endTime, "yyyy-MM-dd HH:mm:00");
        mInsetAppointmentRequestBody.setPlanStartTime(startTimeString);
        mInsetAppointmentRequestBody.setPlanEndTime(endTimeString);

        // Customer and entrust ids are set only when positive; otherwise the body's own defaults
        // are kept.
        if (iMAppointmentGuide.getCustomerId() > 0)
            mInsetAppointmentRequestBody.setCustomerId(String.valueOf(iMAppointmentGuide.getCustomerId()));

        if (iMAppointmentGuide.getEntrustId() > 0)
            mInsetAppointmentRequestBody.setEntrustId(iMAppointmentGuide.getEntrustId());

        mInsetAppointmentRequestBody.setEntrustType(iMAppointmentGuide.getEntrustType());

        // The archive id comes from the guide, not from the archiveId field read in onCreate.
        mInsetAppointmentRequestBody.setArchiveId(StringUtil.parseInteger(iMAppointmentGuide.getArchiveId()));

        mInsetAppointmentRequestBody.setWxId(iMAppointmentGuide.getWxId());

        mInsetAppointmentRequestBody.setCustomerSource("1");

        mEntrustRepository.insetAppointment(mInsetAppointmentRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(iMAppointmentGuide.getAtId(), "操作成功"));
    }

    /**
     * 带看确认书
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.LookBook event) {
        // Without a photo URL nothing opens; otherwise the single photo is shown full-screen.
        String takeLookPhoto = event.mIMAppointmentGuide.getTakeLookPhoto();
        if (TextUtils.isEmpty(takeLookPhoto)) return;

        Intent intent = LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, Arrays.asList(takeLookPhoto), 0, "带看确认书");
        getActivity().startActivity(intent);
    }

    /**
     * 放弃看房
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentGuideEvent(IMAppointmentGuideEvent.NoLookHouse event) {
        // Like the not-looked and looked handlers, this one sends the guide's platform type with
        // the ids.
        mEntrustRepository.noLookHouse(event.mIMAppointmentGuide.getAtId(), event.mIMAppointmentGuideHouseInfo.getId(), event.mIMAppointmentGuide.getPlateformType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(event.mIMAppointmentGuide.getAtId(), "操作成功"));
    }

    /**
     * Unregistering stops EventBus from delivering events to this presenter once the screen is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        EventBus.getDefault().unregister(this);

        // An open deal dialog is dismissed with the screen.
        DialogUtil.dismissDialog(confirmDealDialog);
    }

    /**
     * Shared observer for the action calls: it shows the spinner on start, hides it at the end and
     * always triggers a local refresh.
     */
    private class MyObserver extends DefaultDisposableSingleObserver<Object> {
        private final String atId;
        private final String successToastContent;

        /**
         * An empty or null success text suppresses the toast.
         */
        public MyObserver(String atId, String successToastContent) {
            this.atId = atId;
            this.successToastContent = successToastContent;
        }

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgressBar();
        }

        @Override
        public void onSuccess(Object o) {
            super.onSuccess(o);
            getView().dismissProgressBar();

            // Refreshing before the toast re-syncs the chat's guide cards after the server change.
            refreshLocalAppointmentGuideMessage();

            if (!TextUtils.isEmpty(successToastContent)) getView().toast(successToastContent);

            // Closes the deal dialog after any successful action, not only a deal confirmation.
            DialogUtil.dismissDialog(confirmDealDialog);
        }

        /**
         * Failures also refresh the local messages, but show no success toast.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().dismissProgressBar();
            refreshLocalAppointmentGuideMessage();
        }
    }
}
