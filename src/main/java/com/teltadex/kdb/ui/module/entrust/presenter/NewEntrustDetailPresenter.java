/*
 * Drives an entrust and appointment detail screen. It reads request identifiers from the launching
 * Intent, loads the detail model from EntrustRepository, and sends the derived menu, visibility
 * and IM-preview state to the View. When commission return is switched on, that load is zipped
 * with a commission-flag request. The loaded model is kept in mDetailModel, which many click
 * handlers check for null before acting. Server responses can overwrite pushLogId, atId and the
 * other identifiers, so later requests and refreshes use them. Adding an appointment runs across
 * three calls: clickAddAppoint opens time selection, onSelectTimeEvent stores the range and opens
 * the house list, and insetAppointment submits it and clears the range.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CaseRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.body.BuriedPointCallRequestBody;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CommissionFlagModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.ExchangeMobileResultModel;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.model.CancelOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.widget.MyDialog;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.TimeUtils;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance per activity scope. Its EventBus subscriptions are active only between the
 * ON_CREATE and ON_DESTROY lifecycle callbacks below.
 */
@ActivityScope
public class NewEntrustDetailPresenter extends BasePresenter<NewEntrustDetailContract.View> implements NewEntrustDetailContract.Presenter {
    @Inject
    BuriedPointRepository mBuriedPointRepository;
    @Inject
    CaseRepository mCaseRepository;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    CallUtils mCallUtils;
    @Inject
    SmallStoreRepository mSmallStoreRepository;
    @Inject
    SessionHelper mSessionHelper;
    @Inject
    EntrustRepository entrustRepository;
    /**
     * Starts as the Intent extra. dealNewEntrustModel replaces it whenever the loaded model
     * carries a non-empty push log id. cancelOrder, cancelPushLog and the phone-display rule all
     * read it.
     */
    private String pushLogId;
    /**
     * atId, customerSource, wxId, customerId and source are forwarded on every
     * getAppointmentDetail call. A successful insetAppointment overwrites them with the new
     * appointment's values, so the refresh that follows loads that appointment.
     */
    private String atId;
    private String customerSource;
    private String wxId;
    private String customerId;
    private String source;
    /**
     * startTime and endTime are set by onSelectTimeEvent. clickAddAppoint reads them to preselect
     * the range, and insetAppointment reads them to plan the visit. Both are cleared after a
     * successful insert.
     */
    private String startTime;
    private String endTime;
    /**
     * Number of messages getMessage asks NIM for. It grows by 50 each time a full page holds no
     * incoming message, and it is never reset afterwards.
     */
    private int imIndex = 50;
    /**
     * Last detail model delivered by either load path. It stays null until the first load
     * succeeds.
     */
    private NewEntrustDetailModel mDetailModel;
    /**
     * Kept so setUserMobile can mark the exchange as done without asking the server again.
     */
    private ExchangeMobileResultModel mExchangeMobileResultModel;
    /**
     * Customer of the most recent dial. callPhone or setLastCallCustomerInfo fills it, and
     * buriedPoiotOfCall reports it.
     */
    private CustomerModel lastCallCustomerInfo;
    /**
     * True only when the last commission-flag response had flag 1. If the commission path is never
     * taken it stays false.
     */
    private boolean isArchiveOpenCommissionReturn;
    /**
     * Copied from the commission-flag response. getAppointmentDetail alone does not touch it, so
     * it keeps its last value across plain refreshes.
     */
    private int mustSellHouseFlag = 0;

    @Inject
    public NewEntrustDetailPresenter() {
    }

    /**
     * Must stay paired with the unregister in onDestroyEvent, or the presenter would keep
     * receiving events after the screen is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * Copies the Intent extras into fields before any request, because both load paths send these
     * fields. It then picks the zipped load when commission return is on, and the plain load
     * otherwise.
     */
    public void initData() {
        source = getIntent().getStringExtra("source");
        atId = getIntent().getStringExtra("at_id");
        customerSource = getIntent().getStringExtra("customer_source");
        wxId = getIntent().getStringExtra("wx_id");
        customerId = getIntent().getStringExtra("customer_id");
        pushLogId = getIntent().getStringExtra("intent_params_push_log_id");
        if (isOpenCommissionReturn()) {
            getCommissionFlagAndAppointmentDetail(null);
        } else {
            getAppointmentDetail(null);
            // Without the commission request there is no flag or banner URL, so the hd view is
            // hidden outright.
            getView().showHdView(false, false, null);
        }
        getView().onCouldOperation(false);
    }

    /**
     * Single.zip emits only after both requests succeed. If either one fails, onError runs once
     * and the refresh indicator is stopped.
     */
    private void getCommissionFlagAndAppointmentDetail(String statisticsKey) {
        Single.zip(entrustRepository.getCommissionFlag(),
                entrustRepository.getAppointmentDetail(source, atId, customerSource, wxId, customerId, pushLogId, statisticsKey),
                (commissionFlagModel, newEntrustDetailModel) -> new Pair<>(commissionFlagModel, newEntrustDetailModel))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<CommissionFlagModel, NewEntrustDetailModel>>(getView()) {
                    @Override
                    public void onSuccess(Pair<CommissionFlagModel, NewEntrustDetailModel> pair) {
                        super.onSuccess(pair);
                        CommissionFlagModel commissionFlagModel = pair.first;
                        NewEntrustDetailModel newEntrustDetailModel = pair.second;
                        // Only the value 1 counts as enabled. For example, commission flag 1 with
                        // must-sell flag 0 gives a second showHdView argument of true, while flags
                        // 0 and 0 give false.
                        isArchiveOpenCommissionReturn = 1 == commissionFlagModel.getCommissionFlag();
                        String commissionBannerUrl = commissionFlagModel.getCommissionBannerUrl();
                        mustSellHouseFlag = commissionFlagModel.getMustSellHouseFlag();
                        // The first argument is true only for an existing entrust, that is an id
                        // greater than 0.
                        getView().showHdView(newEntrustDetailModel.getEntrustId() > 0, isArchiveOpenCommissionReturn || (1 == mustSellHouseFlag), commissionBannerUrl);
                        // Runs after the flags are stored, so the detail handling and any later
                        // getters see the fresh flag values.
                        dealNewEntrustModel(newEntrustDetailModel, statisticsKey);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishRefresh();
                    }
                });
    }

    /**
     * Public refresh path, also used by flushData. It does not re-request the commission flag, so
     * the flag fields keep their earlier values.
     */
    public void getAppointmentDetail(String statisticsKey) {
        entrustRepository.getAppointmentDetail(source, atId, customerSource, wxId, customerId, pushLogId, statisticsKey)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewEntrustDetailModel>(getView()) {
                    @Override
                    public void onSuccess(NewEntrustDetailModel newEntrustDetailModel) {
                        super.onSuccess(newEntrustDetailModel);
                        dealNewEntrustModel(newEntrustDetailModel, statisticsKey);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishRefresh();
                    }
                });
    }

    /**
     * Common handler for both load paths. It stores the model, syncs pushLogId, and derives every
     * menu and visibility toggle from the model and the current ids.
     */
    private void dealNewEntrustModel(NewEntrustDetailModel newEntrustDetailModel, String statisticsKey) {
        mDetailModel = newEntrustDetailModel;
        // An empty server value never clears an id that came from the Intent.
        if (!TextUtils.isEmpty(mDetailModel.getPushLogId())) {
            pushLogId = mDetailModel.getPushLogId();
        }
        getView().showDetailModel(mDetailModel, statisticsKey);
        // The mobile-exchange state is queried only when the customer is not a system customer,
        // marked by "1".
        if (!"1".equals(mDetailModel.getIsSystemCustomer()))
            getExchangeMobileResult(newEntrustDetailModel.getImId());
        // False only when there is no entrust and no push log. For example, entrustId 0 with an
        // empty pushLogId gives false, and entrustId 0 with pushLogId "12" gives true.
        boolean displayPhone = !(mDetailModel.getEntrustId() <= 0 && TextUtils.isEmpty(pushLogId));
        boolean hadCompleteAppointment = mDetailModel.hadCompleteAppointment();
        // Calling is offered only to non-system customers whose appointment is not yet completed.
        // A completed appointment also hides the phone and the add-appointment entry.
        boolean enableCall = !"1".equals(mDetailModel.getIsSystemCustomer()) && !hadCompleteAppointment;
        getView().changeMenu(enableCall, displayPhone && !hadCompleteAppointment);
        getView().showAddAppointView(!hadCompleteAppointment);
        getView().finishRefresh();
        // Passing true also starts the message query for the latest incoming preview.
        dealIm(true);
        // Sharing needs an appointment id, so the WeChat share entry appears only when atId is
        // non-empty.
        getView().showWxShareView(!TextUtils.isEmpty(atId));
    }

    @Override
    public void cancelOrder(String cancelReasonTag, String cancelReason) {
        if (TextUtils.isEmpty(cancelReasonTag) && TextUtils.isEmpty(cancelReason)) {
            getView().toast("请选择取消委托的原因");
            return;
        }
        if (TextUtils.isEmpty(pushLogId)) {
            return;
        }

        // pushLogId is held as a string and parsed to an integer for this request.
        entrustRepository.getCancelPushLogDialog(StringUtil.parseInteger(pushLogId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PushLogDialogModel>() {
                    @Override
                    public void onSuccess(PushLogDialogModel pushLogDialogModel) {
                        super.onSuccess(pushLogDialogModel);
                        getView().showCancelPushLogDialog(pushLogDialogModel, cancelReasonTag, cancelReason);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void exchangeMobile() {
        if (mDetailModel == null) {
            return;
        }
        String brokerId = mDetailModel.getImId();

        if (TextUtils.isEmpty(brokerId)) {
            return;
        }
        // When verification is missing, isRequireRealName has already shown its dialog, so
        // returning here is all that is left to do.
        if (isRequireRealName()) {
            return;
        }
        //发送交换手机号消息
        IMSendMessageUtil.sendExchangeMobileMessage(brokerId, null);
        mSessionHelper.startP2PSession(getActivity(), brokerId);
    }

    @Override
    public void dealIm(boolean isInit) {
        if (mDetailModel == null) {
            return;
        }
        String brokerId = mDetailModel.getImId();
        Integer unReadCount = mSessionHelper.unReadUUMsgCount(brokerId);
        if (unReadCount > 0) {
            //设置IM消息提示
            getView().setImRedNum(true, unReadCount);
        } else {
            getView().setImRedNum(false, unReadCount);
        }
        if (isInit) {
            getMessage(mDetailModel.getImId());
        }
    }

    @Override
    public void onClickSendMessAge() {
        //该账号在黑名单中时拦截
        if (getArchiveId() != 0 && NIMClient.getService(FriendService.class).isInBlackList(getArchiveId() + "")) {
            getView().toast("对方已屏蔽服务需求，暂不能联系");
            return;
        }
        if (mDetailModel == null) {
            return;
        }
        getView().navigateToSession(mDetailModel.getImId());
    }

    @Override
    public void showCancelWindow() {
        if (mDetailModel == null) {
            return;
        }
        List<String> list = Arrays.asList(NewEntrustDetailActivity.CUSTOMER_REJECT_LIST);
        MyDialog.showCancelEntrustReasonDialog(getActivity(), list, (selectedList, content) -> {
            String indexStr = Lists.join(Lists.convert(selectedList, o -> String.valueOf(list.indexOf(o))), ",");
            String contentStr = null;
            if (!TextUtils.isEmpty(content)) {
                try {
                    contentStr = URLEncoder.encode(content.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            cancelOrder(indexStr, contentStr);
        });
    }

    @Override
    public void clickTranCustomer() {
        if (mDetailModel == null) {
            return;
        }
        // The second argument is passed as null. Case type, user name and wxId come from the
        // loaded model.
        getView().navigateToCustomerRegister(mDetailModel.getCaseType(), null, mDetailModel.getUserName(), mDetailModel.getWxId());
    }

    @Override
    public void insetAppointment(String houseIds, boolean isPreview) {
        if (mDetailModel == null || TextUtils.isEmpty(houseIds)) {
            return;
        }
        String[] houseIdArr = houseIds.split(",");
        if (houseIdArr.length == 0) {
            return;
        }
        InsetAppointmentRequestBody body = new InsetAppointmentRequestBody();
        // In preview mode the raw string is sent as house info with look type 1. Otherwise the
        // split ids are sent as a list.
        if (isPreview) {
            body.setLookType(1);
            body.setHouseInfo(houseIds);
        } else {
            body.setHouseIdList(new ArrayList<String>(Arrays.asList(houseIdArr)));
        }
        int type = mDetailModel.getCaseType();
        // The buy-sale customer type maps to the sale case type, and every other type maps to
        // lease. customerType keeps the raw value.
        if (CaseType.CASE_TYPE_BUY_SALE == type) {
            body.setCaseType(CaseType.CASE_TYPE_SALE);
        } else {
            body.setCaseType(CaseType.CASE_TYPE_LEASE);
        }
        body.setCustomerType(type);
        // The stored times are parsed and re-formatted with seconds forced to 00. For example, a
        // 14:30 start is sent as "yyyy-MM-dd 14:30:00".
        Date mStartDate = DateTimeHelper.parseToDate(startTime);
        Date mEndDate = DateTimeHelper.parseToDate(endTime);
        String start = DateTimeHelper.formatDateTimetoString(mStartDate, "yyyy-MM-dd HH:mm:00");
        String end = DateTimeHelper.formatDateTimetoString(mEndDate, "yyyy-MM-dd HH:mm:00");
        body.setPlanStartTime(start);
        body.setPlanEndTime(end);
        body.setCustomerId(mDetailModel.getCustomerId());
        // The entrust id is sent only when it is positive, so a 0 or negative id is left out of
        // the body.
        if (mDetailModel.getEntrustId() > 0) {
            body.setEntrustId(mDetailModel.getEntrustId());
        }
        body.setEntrustType(mDetailModel.getEntrustType());
        body.setArchiveId(memberRepository.getArchiveModel().getArchiveId());
        body.setWxId(mDetailModel.getWxId());
        // Customer source is always sent as "1", whatever the customerSource field holds.
        body.setCustomerSource("1");
        entrustRepository.insetAppointment(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminAppointmentTaskModel>(getView()) {
                    @Override
                    public void onSuccess(AdminAppointmentTaskModel adminAppointmentTaskModel) {
                        super.onSuccess(adminAppointmentTaskModel);
                        // Only non-empty response ids overwrite the stored ones, and source
                        // becomes "1". Times are cleared and the detail refreshed even when the
                        // response model is null.
                        if (adminAppointmentTaskModel != null) {
                            if (!TextUtils.isEmpty(adminAppointmentTaskModel.getAtId())) {
                                atId = adminAppointmentTaskModel.getAtId();
                            }
                            if (!TextUtils.isEmpty(adminAppointmentTaskModel.getCustomerSource())) {
                                customerSource = adminAppointmentTaskModel.getCustomerSource();
                            }
                            if (!TextUtils.isEmpty(adminAppointmentTaskModel.getWxId())) {
                                wxId = adminAppointmentTaskModel.getWxId();
                            }
                            if (!TextUtils.isEmpty(adminAppointmentTaskModel.getCustomerId())) {
                                customerId = adminAppointmentTaskModel.getCustomerId();
                            }
                            source = "1";
                        }
                        startTime = null;
                        endTime = null;
                        getView().refreshDetail();
                    }
                });
    }

    @Override
    public void clickAddAppoint() {
        String url = mCommonRepository.getSelectTimeUrl();
        if (TextUtils.isEmpty(url) || mDetailModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url = PhoneCompat.addUrlSelectTimeParameter(url, DateTimeHelper.dealSelectTime(startTime, endTime));
        }
        url = PhoneCompat.addNotChoosePastTimeParameter(url);
        getView().navigateToSelectTime(url, mDetailModel.getWxId(), mDetailModel.getCustomerId());
    }

    @Override
    public void clickShare() {
        if (mDetailModel == null) {
            return;
        }
        mHouseRepository.getShareMakeHouse(atId, 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(final TakeLookShareModel takeLookShareModel) {
                        super.onSuccess(takeLookShareModel);
                        getView().onShare(takeLookShareModel);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void clickUserPhoto() {
        // Only the value "0" blocks navigation, so a null or any other status still opens the
        // customer detail.
        if (mDetailModel == null || "0".equals(mDetailModel.getIsSystemCustomer()))
            return;
        getView().navigateToCustomerDetail(mDetailModel.getCaseType(), mDetailModel.getCustomerId());
    }


    @Override
    public void onClickComplaint() {
        if (mDetailModel == null) {
            return;
        }
        // The complaint page opens only when no status exists and a URL is present. Status "0"
        // shows a pending-review toast, and any other status does nothing.
        if (TextUtils.isEmpty(mDetailModel.getComplaintStatus()) && !TextUtils.isEmpty(mDetailModel.getComplaintUrl())) {
            getView().navigationComplaint(mDetailModel.getComplaintUrl());
        } else if ("0".equals(mDetailModel.getComplaintStatus())) {
            getView().toast("已投诉，平台人工审核正在审核中...");
        }
    }

    private void getExchangeMobileResult(String userId) {
        // Only accounts whose id contains "uu_" or "wd_" are queried, and a null result leaves the
        // stored state unchanged.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (!userId.contains("uu_") && !userId.contains("wd_")) {
            return;
        }

        mSmallStoreRepository.getExchangeMobileResult(userId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExchangeMobileResultModel>() {
                    @Override
                    public void onSuccess(ExchangeMobileResultModel clueReleaseResultModel) {
                        super.onSuccess(clueReleaseResultModel);
                        if (clueReleaseResultModel == null) return;
                        mExchangeMobileResultModel = clueReleaseResultModel;
                        getView().onGetExchangeMobileResultSuccess(mExchangeMobileResultModel.isExchanged());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void setUserMobile(String userMobile) {
        // Expects the detail model to be loaded already. It also flips any stored exchange result
        // to exchanged, so the state matches without a new request.
        mDetailModel.setUserMobile(userMobile);
        if (mExchangeMobileResultModel != null) {
            mExchangeMobileResultModel.setExchanged(true);
        }
    }

    public void call() {
        if (mDetailModel == null) {
            return;
        }
        // The case type is turned into a string here, and callPhone parses it back to an integer.
        callPhone(mDetailModel.getWxId(), mDetailModel.getCustomerId(), String.valueOf(mDetailModel.getCaseType()), mDetailModel.getUserMobile());
    }

    public void setLastCallCustomerInfo(CustomerModel lastCallCustomerInfo) {
        this.lastCallCustomerInfo = lastCallCustomerInfo;
    }

    public void callPhone(String wxId, String customerId, String caseType, String mobile) {
        // A customer id leads to a detail check before dialing. Without one the method falls back
        // to the hidden-call view, and it needs a wxId for that.
        if (!TextUtils.isEmpty(customerId)) {
            mCustomerRepository.getCustomerDetail(StringUtil.parseInteger(caseType), customerId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerDetailModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(CustomerDetailModel model) {
                            super.onSuccess(model);
                            getView().dismissProgressBar();
                            // Status "0" blocks the call. No dial intent is built, and
                            // lastCallCustomerInfo is not replaced.
                            if ("0".equals(model.getCustStatus())) {
                                getView().toast("无法联系无效客户");
                                return;
                            }
                            // Recorded before dialing, so buriedPoiotOfCall can report this
                            // customer once the call returns.
                            lastCallCustomerInfo = new CustomerModel();
                            lastCallCustomerInfo.setCaseId(model.getCustId());
                            lastCallCustomerInfo.setCellPhone(model.getCellPhone());
                            lastCallCustomerInfo.setCustName(model.getCustName());
                            lastCallCustomerInfo.setCaseType(StringUtil.parseInteger(caseType));
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mobile));
                            // The dial intent goes to the view together with the value 3 as given.
                            getView().callPhoneForEntrust(intent, 3);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });

        } else {

            if (TextUtils.isEmpty(wxId)) {
                return;
            }
            // The call option in the hidden-call view is shown only while no appointment is
            // completed. This branch reads the stored model's IM id.
            boolean showCall = !mDetailModel.hadCompleteAppointment();
            getView().onHideCall(showCall, false, mDetailModel.getImId(), wxId);
        }


    }

    public void setDailyTaskFinishSuc() {
        // Reports task 2 as completed. It falls back to the application context when no activity
        // is attached, because both are ContextWrapper instances.
        memberRepository.completeTask(2)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                    @Override
                    public void onSuccess(CompleteTaskModel model) {
                        super.onSuccess(model);
                        ContextWrapper wrapper = getActivity() != null ? getActivity() : App.getInstance();
                        if (!TextUtils.isEmpty(model.message)) {
                            ToastUtils.showToast(wrapper, model.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed. The base onError is not called here, unlike the
                        // other observers.
                        e.printStackTrace();
                    }
                });
    }


    public void buriedPoiotOfCall() {
        // Sends nothing until a call target is recorded. The call type, owner type and phone index
        // are fixed values, and the response is ignored.
        if (lastCallCustomerInfo == null) {
            return;
        }
        BuriedPointCallRequestBody body = new BuriedPointCallRequestBody();
        body.setArchiveId(String.valueOf(memberRepository.getArchiveModel().getArchiveId()));
        body.setCallType(String.valueOf(2));
        body.setCaseId(lastCallCustomerInfo.getCaseId());
        body.setCaseType(String.valueOf(lastCallCustomerInfo.getCaseType()));
        body.setOwnerType(String.valueOf(1));
        body.setPhoneIndex(String.valueOf(1));
        body.setPhoneNum(lastCallCustomerInfo.getCellPhone());
        body.setUserName(lastCallCustomerInfo.getCustName());
        mBuriedPointRepository.addANewCallRecord(body).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }
                });

    }

    private boolean isRequireRealName() {
        // Returns false when no archive is loaded or the user right equals 1. Otherwise it shows
        // the verification dialog and returns true, so callers stop.
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        if (archiveModel == null || archiveModel.getUserRight() == 1) {
            return false;
        }
        new VipDialogUtils(getActivity(), mCommonRepository).showRealNameDialog("温馨提示", "实名认证通过即可联系客户，系统主动为您撩客、隐号转接、快速成交转化资源！");
        return true;
    }

    public void getMessage(String accountId) {
        // Asks NIM for the newest imIndex messages of the P2P session. It then previews the first
        // incoming message of a supported type and stops at it.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(accountId, SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_NEW, imIndex, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                boolean isHavingReceiveMessage = false;
                if (result != null && result.size() > 0) {
                    for (IMMessage imMessage : result) {
                        if (imMessage == null) continue;
                        StringBuilder sb = new StringBuilder();
                        if (imMessage.getDirect() == MsgDirectionEnum.In) {
                            // Any incoming message counts, even one of an unsupported type that
                            // sets no notice, so such a message also stops further paging.
                            isHavingReceiveMessage = true;
                            String time = "";
                            if (MsgTypeEnum.text == imMessage.getMsgType()) {
                                if (imMessage.getTime() > 0)
                                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                                if (!TextUtils.isEmpty(imMessage.getContent()))
                                    sb.append(imMessage.getContent());
                                setNotice(sb.toString(), time);
                                break;
                            } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                                // For image, audio, video and location messages the label is added
                                // only when a timestamp exists. A zero time leaves the text empty,
                                // and setNotice then shows nothing.
                                if (imMessage.getTime() > 0) {
                                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sb.append("发来一张图片");
                                }
                                setNotice(sb.toString(), time);
                                break;
                            } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                                if (imMessage.getTime() > 0) {
                                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sb.append("发来一段语音");
                                }
                                setNotice(sb.toString(), time);
                                break;
                            } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                                if (imMessage.getTime() > 0) {
                                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sb.append("发来一段视频");
                                }
                                setNotice(sb.toString(), time);
                                break;
                            } else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment() instanceof LocationAttchment) {
                                if (imMessage.getTime() > 0) {
                                    time = TimeUtils.getTimeShowString(imMessage.getTime());
                                    sb.append("发来一个地理位置");
                                }
                                setNotice(sb.toString(), time);
                                break;
                            }
                        }
                    }
                    // 本页没有收到的消息时，扩大查询条数再查一次
                    if (!isHavingReceiveMessage && result.size() == imIndex) {
                        imIndex += 50;
                        getMessage(accountId);
                    }
                } else {
                    // The empty-chat hint appears only while imIndex is still 50, so after paging
                    // has grown it nothing is shown.
                    if (imIndex == 50)
                        getView().setImText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧", false);
                }
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }

            @Override
            public void onFailed(int code) {

            }

        });
    }

    public void onImMessage(List<IMMessage> imMessages) {
        // Applies the same preview rules to messages that are passed in. Unlike getMessage it
        // tracks nothing and never pages; if no incoming supported message is found, the text
        // stays as it was.
        for (IMMessage imMessage : imMessages) {
            if (imMessage == null) continue;
            StringBuilder sb = new StringBuilder();
            if (imMessage.getDirect() == MsgDirectionEnum.In) {
                String time = "";
                if (MsgTypeEnum.text == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0)
                        time = TimeUtils.getTimeShowString(imMessage.getTime());
                    if (!TextUtils.isEmpty(imMessage.getContent())) sb.append(imMessage.getContent());
                    setNotice(sb.toString(), time);
                    break;
                } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        time = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append("发来一张图片");
                    }
                    setNotice(sb.toString(), time);
                    break;
                } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        time = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append("发来一段语音");
                    }
                    setNotice(sb.toString(), time);
                    break;
                } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        time = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append("发来一段视频");
                    }
                    setNotice(sb.toString(), time);
                    break;
                } else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment() instanceof LocationAttchment) {
                    if (imMessage.getTime() > 0) {
                        time = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append("发来一个地理位置");
                    }
                    setNotice(sb.toString(), time);
                    break;
                }
            }
        }

    }


    private void setNotice(String content, String time) {
        // Empty content is skipped. With a time, the two-string overload shows both; without one,
        // the boolean overload is called with true.
        if (!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(time)) {
                getView().setImText(content, time);
            } else {
                getView().setImText(content, true);
            }
        }
    }

    public void cancelPushLog(String indexStr, String content) {
        if (mDetailModel == null) {
            return;
        }
        // Sends the picked reason indices, the free text and the parsed pushLogId to both cancel
        // endpoints.
        CancelOrderBody body = new CancelOrderBody();
        body.setCancelReason(content);
        body.setCancelTagIndex(indexStr);
        body.setPushLogId(StringUtil.parseInteger(pushLogId));

        // Both requests run in parallel. The page closes and the success toast appears only after
        // both succeed. The lifecycle binding is applied to each source separately.
        Single.zip(entrustRepository.cancledOrder(body).compose(getView().getLifecycleProvider().bindToLifecycle()),
                entrustRepository.cancelDelegation(body).compose(getView().getLifecycleProvider().bindToLifecycle()), (pushLogResult, cellResult) -> new Object())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finishPage();
                        getView().toast("取消成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public int getArchiveId() {
        // Reads the member archive directly on each call.
        return memberRepository.getArchiveModel().getArchiveId();
    }

    public String getCustomerInfo() {
        // These getters return null or 0 until a detail model has loaded.
        if (mDetailModel != null) {
            return mDetailModel.getCustomerInfo();
        }
        return null;
    }

    public int getEntrustCaseType() {
        if (mDetailModel != null) {
            return mDetailModel.getCaseType();
        }
        return 0;
    }

    public NewEntrustDetailModel getDetailModel() {
        return mDetailModel;
    }

    public boolean isOpenCommissionReturn() {
        return mCommonRepository.isOpenCommissionReturn();
    }

    public boolean isArchiveOpenCommissionReturn() {
        return isArchiveOpenCommissionReturn;
    }

    public String getAtId() {
        return atId;
    }

    public int getEntrustId() {
        if (mDetailModel == null) {
            return 0;
        } else {
            return mDetailModel.getEntrustId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(NewEntrustDetailRefreshEvent event) {
        getAppointmentDetail(event.statisticsKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent event) {
        if (SelectTimeType.NEWENTRUST_DETAIL_ADD_APPOINTMENT != event.getSelectTimeType()) {
            return;
        }
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        getView().navigateToChooseHouseList(startTime, endTime);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyEvent() {
        EventBus.getDefault().unregister(this);
    }

    public int getMustSellHouseFlag() {
        return mustSellHouseFlag;
    }
}
