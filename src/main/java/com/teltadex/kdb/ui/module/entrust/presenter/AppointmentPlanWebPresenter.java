/*
 * Bridges a web page and native screens for appointment plans. Each public entry takes plan JSON
 * and the name of a page-side JavaScript function, parses the JSON with Gson, and then opens a
 * native screen through PLauncher or calls EntrustRepository. It reports back by loading a
 * javascript: URL into the view. Adding an appointment spans two steps that share the
 * addAppointment field: addAppointment saves the plan and opens a time picker, and the picker's
 * SelectTimeEvent, delivered over EventBus between ON_CREATE and ON_DESTROY, continues into house
 * selection and the insert request. Confirming a deal chains up to three requests before a dialog
 * and one more after the user confirms.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.CommissionFlagModel;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.entity.TotalAndCommissionModel;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlan;
import com.teltadex.kdb.ui.module.entrust.widget.ConfirmDealDialog;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.IField;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class AppointmentPlanWebPresenter
        extends BasePresenter<AppointmentPlanWebContract.View> implements AppointmentPlanWebContract.Presenter {

    @Inject
    Gson mGson;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Accepts one identifier or a dotted chain of them, where each part starts with a letter,
     * underscore or $ and continues with word characters or $. Because matches() is used, the
     * whole string must fit. "page.onDone" and "$cb" pass, while "cb()", "a..b" and "1cb" fail, so
     * the name put into a javascript: URL has no quotes, spaces or parentheses.
     */
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Holds the plan (data1) and callback name (data2) from the latest addAppointment call, which
     * onSelectTimeEvent reads. Each call replaces the pair and nothing in this class clears it, so
     * a later event of the same type reuses the last plan.
     */
    private IField.Two<AppointmentPlan, String> addAppointment;

    /**
     * Null yields false, so a missing callback name counts as invalid.
     */
    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME_PATTERN.matcher(name).matches();
    }

    @Inject
    public AppointmentPlanWebPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // EventBus throws when the same subscriber is registered twice, so this check keeps a
        // repeated ON_CREATE from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After this, onSelectTimeEvent receives no more events, so a time picked after
        // destruction is dropped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens house selection for the plan's customer and hands the chosen ids back to the page. It
     * returns silently when the JSON is empty or the callback name fails the pattern. Parsing,
     * intent building and the Fragment cast run inside the try, so a failure there is printed and
     * nothing opens; the result lambda runs later, outside that try.
     */
    @Override
    public void chooseHouse(@Nullable String planJson, @Nullable String callbackFuncName) {
        if (TextUtils.isEmpty(planJson) || !isCallbackName(callbackFuncName)) {
            return;
        }

        try {
            AppointmentPlan appointmentPlan = mGson.fromJson(planJson, AppointmentPlan.class);
            int caseType = appointmentPlan.getCaseType();
            String customerName = appointmentPlan.getCustomerName();
            String customerPhone = appointmentPlan.getCustomerPhone();
            int entrustId = appointmentPlan.getEntrustId();
            String searchTitle = null;
            int selectType = 0;
            // Buy-sale maps to select type 1 and buy-lease maps to 2, each with its own search
            // title. Any other case type keeps type 0 and a null title.
            if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
                searchTitle = "【求购】";
                selectType = 1;
            } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
                searchTitle = "【求租】";
                selectType = 2;
            }
            // The customer id is passed twice: once as the id, and once as a flag that is true
            // only when the id is positive.
            Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getActivity(), selectType, null
                    , customerName, customerPhone, appointmentPlan.getPlanStartTime()
                    , appointmentPlan.getPlanEndTime(), searchTitle, appointmentPlan.getCustomerId(), entrustId, appointmentPlan.getCustomerId() > 0);
            // The cast requires the view to be a support Fragment. PLauncher hands the result code
            // and data to the lambda instead of onActivityResult.
            PLauncher.init((Fragment) getView()).startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    boolean isOutHouse = data.getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, false);
                    // A selection made outside the house list is not reported to the page here;
                    // only the list's id string is.
                    if (isOutHouse) {
                        return;
                    }
                    String houseIds = data.getStringExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // For ids "12,15" the page receives cb('{"houseIds":"12,15"}'), the JSON
                        // text wrapped in single quotes as one string argument. A null id string
                        // makes JSONObject.put drop the key, giving cb('{}').
                        jsonObject.put("houseIds", houseIds);
                        getView().loadJsUrl(String.format("javascript:%s('%s')", callbackFuncName, jsonObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the first half of adding an appointment: it saves the plan and callback, then opens a
     * time-selection web page. No activity result is awaited; the picked time arrives later as a
     * SelectTimeEvent handled by onSelectTimeEvent.
     */
    @Override
    public void addAppointment(@Nullable String planJson, @Nullable String callbackFuncName) {
        if (TextUtils.isEmpty(planJson) || !isCallbackName(callbackFuncName)) {
            return;
        }
        try {
            AppointmentPlan appointmentPlan = mGson.fromJson(planJson, AppointmentPlan.class);
            // The pair is saved before the URL check, so an empty URL still leaves it in place for
            // a later event.
            addAppointment = new IField.Two<>(appointmentPlan, callbackFuncName);
            String selectTimeUrl = mCommonRepository.getSelectTimeUrl();
            if (TextUtils.isEmpty(selectTimeUrl)) {
                return;
            }
            selectTimeUrl = PhoneCompat.addNotChoosePastTimeParameter(selectTimeUrl);
            // onSelectTimeEvent filters on the LOOK_HOUSE_MANAGER_ADD_APPOINTMENT type passed
            // here. The customer id is sent as text only when it is positive, otherwise as null.
            Intent intent = WebFullTransparentActivity.navigateToWebActivityFoeSelectTime(getActivity(),
                    selectTimeUrl, SelectTimeType.LOOK_HOUSE_MANAGER_ADD_APPOINTMENT, appointmentPlan.getWxId(),
                    appointmentPlan.getCustomerId() > 0 ? String.valueOf(appointmentPlan.getCustomerId()) : null);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the plan to one of three screens by order status, and calls the page function with no
     * arguments when that screen returns with any result. An invalid callback name does not stop
     * the screen from opening; it only skips the final call.
     */
    @Override
    public void confirmTakeLook(@Nullable String planJson, @Nullable String callbackFuncName) {
        if (TextUtils.isEmpty(planJson)) {
            return;
        }
        PlanListModel planListModel = mGson.fromJson(planJson, PlanListModel.class);
        if (planListModel == null) {
            return;
        }
        EntrustHouseInfoListModel operationHouseInfo = planListModel.getOperationHouse();
        if (operationHouseInfo == null) {
            return;
        }

        // Status 0 fetches take-look info first and status 1 shows the photo viewer. A null status
        // or any other value falls through to the detail screen below.
        Integer orderStatus = planListModel.getOrderStatus();
        if (orderStatus != null) {
            if (orderStatus == 0) {
                // The request is composed with the view's RxLifecycle binding, so it is disposed
                // along with the view rather than opening a screen afterwards.
                mEntrustRepository.getTakeLookInfoByAtId(planListModel.getAtId(), operationHouseInfo.getId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<ConfimBookCommitModel>(getView()) {
                            @Override
                            public void onSuccess(ConfimBookCommitModel confimBookCommitModel) {
                                super.onSuccess(confimBookCommitModel);
                                Intent intent = EnsureConfimBookActivity.navegetToEnsureConfimBookActivity(getActivity()
                                        , confimBookCommitModel, planListModel.getCaseType()
                                        , planListModel.getAtId(), true);
                                PLauncher.init((Fragment) getView()).startActivityForResult(intent, (requestCode, data) -> {
                                    if (isCallbackName(callbackFuncName)) {
                                        getView().loadJsUrl(String.format("javascript:%s()", callbackFuncName));
                                    }
                                });
                            }
                        });
                return;
            }

            if (1 == orderStatus) {
                // The photo viewer opens at index 0 of a list built from the plan's take-look
                // photo.
                Intent intent = LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false
                        , Arrays.asList(planListModel.getTakeLookPhoto()), 0, "带看确认书");
                PLauncher.init((Fragment) getView()).startActivityForResult(intent, (requestCode, data) -> {
                    if (isCallbackName(callbackFuncName)) {
                        getView().loadJsUrl(String.format("javascript:%s()", callbackFuncName));
                    }
                });
                return;
            }
        }

        // Builds one look time from the plan window and gives it to each house that has none. For
        // a window from 09:30 to 10:30 the text is the start's yyyy-MM-dd date, a space, then
        // 09:30~10:30; the end's date is never shown. Any failure here is printed and the detail
        // screen still opens.
        String planStartTime = planListModel.getPlanStartTime();
        String planEndTime = planListModel.getPlanEndTime();

        if (!TextUtils.isEmpty(planStartTime) && !TextUtils.isEmpty(planEndTime)) {
            try {
                String formatDate = DateTimeHelper.formatDateTimetoString(planStartTime, "yyyy-MM-dd");
                String startTime = DateTimeHelper.formatDateTimetoString(planStartTime, "HH:mm");
                String endTime = DateTimeHelper.formatDateTimetoString(planEndTime, "HH:mm");
                String lookTime = String.format(Locale.getDefault(), "%s %s~%s", formatDate, startTime, endTime);
                List<EntrustHouseInfoListModel> houseInfoList = planListModel.getHouseInfoList();
                if (Lists.notEmpty(houseInfoList)) {
                    for (EntrustHouseInfoListModel infoListModel : houseInfoList) {
                        if (TextUtils.isEmpty(infoListModel.getLookTime())) {
                            infoListModel.setLookTime(lookTime);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int caseType = planListModel.getCaseType();

        // Uses the same title rule as chooseHouse, but without a select type.
        String searchTitle = null;
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            searchTitle = "【求购】";
        } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
            searchTitle = "【求租】";
        }

        Intent intent = ConfirmBookDetailActivity.navigateConfimBookDetailActivity(getActivity(), planListModel
                , planListModel.getCustomerName(), planListModel.getCustomerImage()
                , planListModel.getPlanStartTime(), planListModel.getPlanEndTime(), searchTitle, planListModel.getCustomerId(), planListModel.getEntrustId(), planListModel.getCustomerPhone());

        // The result code is not checked, so any return from the detail screen triggers the
        // callback.
        PLauncher.init((Fragment) getView()).startActivityForResult(intent, (requestCode, data) -> {
            if (isCallbackName(callbackFuncName)) {
                getView().loadJsUrl(String.format("javascript:%s()", callbackFuncName));
            }
        });
    }

    /**
     * Looks up total price and commission for the plan's operation house, then shows the confirm
     * dialog. When commission return is on and the entrust id is nonzero, cash details are fetched
     * first to fill the dialog's extra fields. Otherwise the dialog gets false, 0, 0.0, false,
     * false and a null project type.
     */
    @Override
    public void confirmDeal(@Nullable String planJson, @Nullable String callbackFuncName) {
        if (TextUtils.isEmpty(planJson) || !isCallbackName(callbackFuncName)) {
            return;
        }
        try {
            AppointmentPlan appointmentPlan = mGson.fromJson(planJson, AppointmentPlan.class);
            EntrustHouseInfoListModel operationHouseInfo = appointmentPlan.getOperationHouseInfo();
            if (operationHouseInfo == null) {
                return;
            }

            mEntrustRepository.getTotalAndCommission(operationHouseInfo.getHouseId()
                    , operationHouseInfo.getCaseType())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TotalAndCommissionModel>(getView()) {
                        @Override
                        public void onSuccess(TotalAndCommissionModel totalAndCommission) {
                            super.onSuccess(totalAndCommission);
                            if (mCommonRepository.isOpenCommissionReturn() && appointmentPlan.getEntrustId() != 0) {
                                getAppointmentDealGetCash(appointmentPlan, operationHouseInfo, totalAndCommission, callbackFuncName);
                            } else {
                                showConfirmDealDialog(appointmentPlan, operationHouseInfo, totalAndCommission
                                        , false, 0, 0, false, false, null, callbackFuncName);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads five keys from the response map. A flag counts as true only when
     * StringUtil.parseInteger returns 1. Zero-commission rent comes from the house, not from this
     * response.
     */
    private void getAppointmentDealGetCash(AppointmentPlan appointmentPlan, EntrustHouseInfoListModel operationHouseInfo, TotalAndCommissionModel totalAndCommission, String callbackFuncName) {
        mEntrustRepository.getAppointmentDealGetCash(operationHouseInfo.getAtId(), operationHouseInfo.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, Object>>(getView()) {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        super.onSuccess(result);
                        Object getFlag = result.get("getFlag");
                        Object entrustMinDay = result.get("entrustMinDay");
                        Object decorateSubsidyPayMoney = result.get("decorateSubsidyPayMoney");
                        Object commissionFlag = result.get("commissionFlag");
                        Object projectType = result.get("projectType");

                        boolean isCanGiveOptimizeVolume = 1 == StringUtil.parseInteger(getFlag);
                        int minEntrustDay = StringUtil.parseInteger(entrustMinDay);

                        // A missing subsidy keeps 0.0, and a present value is converted with
                        // String.valueOf before parsing.
                        double subsidyPayMoney = 0.0;
                        if (decorateSubsidyPayMoney != null) {
                            subsidyPayMoney = StringUtil.parseDouble(String.valueOf(decorateSubsidyPayMoney));
                        }

                        boolean isArchiveOpenCommissionReturn = 1 == StringUtil.parseInteger(commissionFlag);
                        boolean isZeroCommissionRent = 1 == operationHouseInfo.getZeroCommissionRent();
                        showConfirmDealDialog(appointmentPlan, operationHouseInfo, totalAndCommission
                                , isCanGiveOptimizeVolume, minEntrustDay, subsidyPayMoney, isZeroCommissionRent, isArchiveOpenCommissionReturn, StringUtil.parseInteger(projectType, null), callbackFuncName);
                    }
                });
    }

    /**
     * Fetches the commission flag model, then builds and shows the dialog from the house, price
     * and flag values. Commission return is read again from CommonRepository rather than passed
     * in. Each time the dialog's confirm subject emits, the dialog is dismissed and its pair of
     * amounts and two choices go to the second confirmDeal.
     */
    public void showConfirmDealDialog(AppointmentPlan appointmentPlan, EntrustHouseInfoListModel operationHouseInfo
            , TotalAndCommissionModel totalAndCommission, boolean isCanGiveOptimizeVolume, int minEntrustDay
            , double subsidyPayMoney, boolean isZeroCommissionRent, boolean isArchiveOpenCommissionReturn
            , Integer projectType, String callbackFuncName) {
        mEntrustRepository.getCommissionFlag()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommissionFlagModel>(getView()) {
                    @Override
                    public void onSuccess(CommissionFlagModel commissionFlagModel) {
                        super.onSuccess(commissionFlagModel);
                        ConfirmDealDialog confirmDealDialog = new ConfirmDealDialog(getActivity());
                        boolean isOpenCommissionReturn = mCommonRepository.isOpenCommissionReturn();
                        int mustSellHouseFlag = commissionFlagModel.getMustSellHouseFlag();
                        confirmDealDialog.setData(operationHouseInfo.getCaseType(), operationHouseInfo.getHousePriceUnitCn()
                                , isOpenCommissionReturn, isArchiveOpenCommissionReturn, isCanGiveOptimizeVolume, appointmentPlan.getEntrustId()
                                , totalAndCommission.getTotalPrice(), totalAndCommission.getCommission()
                                , mustSellHouseFlag, minEntrustDay, subsidyPayMoney, isZeroCommissionRent
                                , projectType);
                        confirmDealDialog.show();

                        confirmDealDialog.getConfirmSubject().subscribe(integerPair -> {
                            confirmDealDialog.dismiss();
                            confirmDeal(operationHouseInfo, integerPair, confirmDealDialog.isChooseHd()
                                    , confirmDealDialog.isChooseZx(), callbackFuncName);
                        });
                    }
                });
    }

    /**
     * Submits the deal. The pair's first and second strings are parsed to doubles and sent in that
     * order, together with the house's appointment id, record id, case type and house id. The page
     * function is called with no arguments only after the request succeeds. This overload is told
     * apart from the web entry by its parameter types.
     */
    public void confirmDeal(EntrustHouseInfoListModel operationHouseInfo, Pair<String, String> integerPair
            , boolean isGetHongbao, boolean isChooseCommission, String callbackFuncName) {
        mEntrustRepository.confirmDeta(operationHouseInfo.getAtId(), operationHouseInfo.getId()
                , StringUtil.parseDouble(integerPair.first), StringUtil.parseDouble(integerPair.second)
                , isGetHongbao, operationHouseInfo.getCaseType(), operationHouseInfo.getHouseId(), isChooseCommission)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (isCallbackName(callbackFuncName)) {
                            getView().loadJsUrl(String.format("javascript:%s()", callbackFuncName));
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent selectTimeEvent) {
        if (SelectTimeType.LOOK_HOUSE_MANAGER_ADD_APPOINTMENT != selectTimeEvent.getSelectTimeType()) {
            return;
        }
        if (addAppointment == null) {
            return;
        }
        AppointmentPlan appointmentPlan = addAppointment.data1;

        int caseType = appointmentPlan.getCaseType();
        String customerName = appointmentPlan.getCustomerName();
        String customerPhone = appointmentPlan.getCustomerPhone();

        String searchTitle = null;
        int selectType = 0;
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            searchTitle = "【求购】";
            selectType = 1;
        } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
            searchTitle = "【求租】";
            selectType = 2;
        }
        // Repeats the house selection from chooseHouse, but here a selection made outside the list
        // is kept and forwarded, and an empty id string ends the flow.
        Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getActivity(), selectType, null
                , customerName, customerPhone, appointmentPlan.getPlanStartTime()
                , appointmentPlan.getPlanEndTime(), searchTitle, appointmentPlan.getCustomerId(), appointmentPlan.getEntrustId(), appointmentPlan.getCustomerId() > 0);
        PLauncher.init((Fragment) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (Activity.RESULT_OK != resultCode || data == null) {
                return;
            }
            boolean isOutHouse = data.getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, false);
            String houseIds = data.getStringExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS);
            if (TextUtils.isEmpty(houseIds)) {
                return;
            }
            // addAppointment here is the field read when the result arrives, so a newer
            // addAppointment call made in the meantime supplies the plan and callback.
            insertAppointment(houseIds, isOutHouse, selectTimeEvent, addAppointment);
        });
    }

    /**
     * Builds and sends the insert request. For "12,15" the list holds "12" and "15"; split drops
     * trailing empty parts, so "," yields no parts and nothing is sent. A selection made outside
     * the list sends look type 1 with the raw string instead of an id list.
     */
    private void insertAppointment(String houseIds, boolean isOutHouse, SelectTimeEvent selectTimeEvent, IField.Two<AppointmentPlan, String> addAppointment) {
        String[] houseArray = houseIds.split(",");
        if (houseArray.length == 0) {
            return;
        }

        InsetAppointmentRequestBody requestBody = new InsetAppointmentRequestBody();
        if (isOutHouse) {
            requestBody.setLookType(1);
            requestBody.setHouseInfo(houseIds);
        } else {
            requestBody.setHouseIdList(new ArrayList<>(Arrays.asList(houseArray)));
        }

        AppointmentPlan appointmentPlan = addAppointment.data1;
        int caseType = appointmentPlan.getCaseType();
        // Buy-sale requests a sale case, and every other case type, buy-lease included, requests a
        // lease case. The original type goes in as the customer type.
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            requestBody.setCaseType(CaseType.CASE_TYPE_SALE);
        } else {
            requestBody.setCaseType(CaseType.CASE_TYPE_LEASE);
        }
        requestBody.setCustomerType(caseType);

        // Both picked times are reparsed and rewritten with seconds fixed to 00, so 14:07:35
        // becomes 14:07:00.
        Date startDate = DateTimeHelper.parseToDate(selectTimeEvent.getStartTime());
        Date endDate = DateTimeHelper.parseToDate(selectTimeEvent.getEndTime());
        String startTime = DateTimeHelper.formatDateTimetoString(startDate, "yyyy-MM-dd HH:mm:00");
        String endTime = DateTimeHelper.formatDateTimetoString(endDate, "yyyy-MM-dd HH:mm:00");

        requestBody.setPlanStartTime(startTime);
        requestBody.setPlanEndTime(endTime);

        // Customer and entrust ids are set only when positive and are left unset otherwise.
        if (appointmentPlan.getCustomerId() > 0) {
            requestBody.setCustomerId(String.valueOf(appointmentPlan.getCustomerId()));
        }

        if (appointmentPlan.getEntrustId() > 0) {
            requestBody.setEntrustId(appointmentPlan.getEntrustId());
        }
        requestBody.setEntrustType(appointmentPlan.getEntrustType());

        requestBody.setArchiveId(StringUtil.parseInteger(appointmentPlan.getArchiveId()));
        requestBody.setWxId(appointmentPlan.getWxId());

        requestBody.setCustomerSource("1");

        mEntrustRepository.insetAppointment(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminAppointmentTaskModel>() {
                    @Override
                    public void onSuccess(AdminAppointmentTaskModel adminAppointmentTaskModel) {
                        super.onSuccess(adminAppointmentTaskModel);
                        if (isCallbackName(addAppointment.data2)) {
                            getView().loadJsUrl(String.format("javascript:%s()", addAppointment.data2));
                        }
                    }
                });
    }
}
