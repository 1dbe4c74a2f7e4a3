/*
 * Drives a one-to-one chat screen and its side panels, tied to the activity lifecycle through the
 * two @OnLifecycleEvent hooks. initialData reads the peer account into sessionId, derives custId,
 * and then branches: a numeric account loads the other agent's cooperation info, a "uu_" account
 * syncs its history once and then reconciles house recommendation cards, and any other account
 * just loads the chat and profile. The reconciliation in initImHouse, newSynImHouseMessage,
 * houseStateChange and delectCancleHouse compares the server house list with local custom
 * messages. It uses PrefManager entries keyed by recomInfoId (status string, card uuid, tip uuid)
 * and a per-session set of recomInfoIds to create, update, flag or delete local cards and tip
 * messages. mImOrder, user, imHouseList and comingSet are shared across callbacks, so most UI
 * methods only act once an earlier request has filled them.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.ImChatRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.HelpType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.body.PhoneIsCalledBody;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.AgentBaseInfoModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.RecentContactListModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.model.event.JoinNewHouseEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.model.HouseEntrustListModel;
import com.teltadex.kdb.ui.module.entrust.model.OrderUserModel;
import com.teltadex.kdb.ui.module.im.event.EntrustEvent;
import com.teltadex.kdb.ui.module.im.extention.CustomNotifactionAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseEntrustMessageAttachment;
import com.teltadex.kdb.ui.module.im.extention.NotificationTipsAttachment;
import com.teltadex.kdb.ui.module.im.extention.RobOrderTipAttachment;
import com.teltadex.kdb.ui.module.im.extention.UnitedHouseComplaintAttachment;
import com.teltadex.kdb.ui.module.im.extention.UnitedHouseShareAttachment;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SynMessageUtils;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.FilterSpecialAccountUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class P2PMessagePresenter extends BasePresenter<P2PMessageContract.View> implements P2PMessageContract.Presenter {

    /**
     * Key read from a type-14 message's remote extension; deleteAndSendMessage rebuilds such a
     * message only when this key is present, and its value "0" or "1" selects which admin
     * parameter supplies the tip text.
     */
    private static final String FROM_EXPERT = "FROM_EXPERT";
    /**
     * Filled only by getOutCompanyInfo for numeric accounts; onClickNormalPhone dials its mobile,
     * so the call button does nothing until that request has succeeded with a non-null model.
     */
    private AgentBaseInfoModel mAgentBaseInfoModel;
    @Inject
    LogingRepository mLogingRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    Gson mGson;
    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    CooperationRepository mCooperationRepository;
    /**
     * Login archive cached by queryStoreCustDetailAndDD; creatNewMessage copies company, photo and
     * name from it into each card and simply omits them while it is still null.
     */
    private ArchiveModel archiveModel;
    @Inject
    SmallStoreRepository smallStoreRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Set inside the zip function of queryStoreCustDetailAndDDInfo so its onSuccess can read the
     * detail without unpacking the Pair.
     */
    private VisitCustDetailModel mVisitCustDetailModel;
    /**
     * Used by the four-argument saveTips, deleteAndSendMessage and hasNotification; the other
     * injected IMSendMessageUtil field serves sendNotifaction, creatNewMessage and the
     * three-argument saveTips.
     */
    @Inject
    IMSendMessageUtil mIMSendMessageUtil;

    /**
     * Dependencies arrive by field injection after construction, so nothing can be used here;
     * setup happens in initialData at ON_CREATE.
     */
    @Inject
    public P2PMessagePresenter() {
    }

    /**
     * Peer account from the "account" intent extra; every query, pref key and message builder
     * below uses it, so they all assume initialData has run first.
     */
    private String sessionId;
    @Inject
    CallUtils mCallUtils;
    @Inject
    AutonymJudgeUtils autonymJudgeUtils;

    /**
     * NIM profile of the peer, filled by queryYouYouUser or queryStoreCustDetailInfo; dealUUData
     * builds the header from it and falls back to order data while it is null.
     */
    private NimUserInfo user;
    @Inject
    EntrustRepository entrustRepository;
    /**
     * Latest server list from initImHouse; creatNewMessage, houseStateChange and
     * isNeedCreatNewMessage index into it by position i, so it must stay unchanged during one
     * newSynImHouseMessage pass.
     */
    private List<HouseEntrustModel> imHouseList;
    /**
     * recomInfoIds the server reports as recalled; delectCancleHouse deletes their cards outright
     * instead of flagging them cancelled.
     */
    private List<String> recallHouseRecomInfoIdList;
    /**
     * Pref key holding the recomInfoIds shown in the last sync, built as "angentid" + sessionId +
     * "_" + login account, e.g. session "uu_12" and account "a9" give "angentiduu_12_a9".
     */
    private String mUuidId;
    /**
     * Ids stored by the previous sync, read back in delectCancleHouse.
     */
    private Set<String> savedSet;
    /**
     * Ids in the current server list; null after an empty list, which makes every saved id count
     * as gone.
     */
    private Set<String> comingSet;
    /**
     * savedSet minus comingSet, e.g. saved {A,B,C} and coming {B,C} give {A}, whose card is then
     * removed or flagged.
     */
    private Set<String> resultSet;
    /**
     * Order from requestDDorder; null until queryStoreCustDetailAndDDInfo or queryDDinfo succeeds,
     * and queryDDinfo keeps the old value when the server returns null.
     */
    private OrderUserModel mImOrder;
    /**
     * Raised when deleteAndSendMessage meets any type-14 card and cleared once it has asked the
     * view to rebuild the list.
     */
    private boolean isSendMsgFromC = false;
    /**
     * Raised by creatNewMessage and by any status change in houseStateChange; newSynImHouseMessage
     * checks it after the loop so the list is rebuilt once per pass.
     */
    private boolean isStateChange = false;
    private boolean hasOrder;// 是否有有友委托
    @Inject
    IMSendMessageUtil imSendMessageUtil;
    @Inject
    SynMessageUtils mSynMessageUtils;
    @Inject
    PrefManager mPrefManager;
    /**
     * Becomes true only once local history is complete; initImHouse returns without doing anything
     * until then, so early queryEntrust calls skip the house sync.
     */
    private boolean locationFinish;
    @Inject
    ImChatRepository mImChatRepository;

    /**
     * Created lazily in onClickAxb the first time a non-verified user taps the call button, then
     * reused.
     */
    private VipDialogUtils mVipDialogUtils;


    /**
     * Runs once at ON_CREATE; the house sync and order queries elsewhere depend on sessionId,
     * custId, isFromStore and locationFinish set here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialData() {
        sessionId = getIntent().getStringExtra("account");
        isFromStore = getIntent().getBooleanExtra("intent_parameter_is_from_store", false);
        // Every "uu_" is removed to get custId, e.g. "uu_123" becomes "123"; other accounts are
        // used unchanged.
        if (sessionId.contains("uu_")) {
            custId = sessionId.replace("uu_", "");
        } else {
            custId = sessionId;
        }
        // Numeric accounts take a separate path in which getOutCompanyInfo adds the chat fragment
        // only after the cooperation info loads.
        if (StringUtil.checkNum(sessionId))
            getOutCompanyInfo();//查询外部人员信息
        else {
            if (sessionId.contains("uu_")) {//有友数据
                // The pref flag is keyed by login account plus sessionId, so the full history
                // fetch runs once per pair and later openings go straight to the chat.
                if (mPrefManager.getHasQueryAllHistory(NimUIKit.getAccount() + sessionId)) {
                    // Set before initImHouse because that method returns immediately while this
                    // flag is false.
                    locationFinish = true;
                    getView().addChatFragment();
                    queryYouYouUser();
                    initImHouse();
                    getView().onInitHistorySuccess();
                } else {
                    // The same steps run inside the sync callback, so the fragment, profile and
                    // house cards appear only after all history is local and can be positioned
                    // among it.
                    mSynMessageUtils.getAllMessages(sessionId, done -> {
                        mPrefManager.setHasQueryAllHistory(NimUIKit.getAccount() + sessionId);//消息同步完成进行定位
                        locationFinish = true;
                        getView().addChatFragment();
                        queryYouYouUser();
                        initImHouse();
                        getView().onInitHistorySuccess();
                    });
                }
            } else {
                // Other accounts skip history sync and house cards; locationFinish stays false so
                // initImHouse never runs for them.
                getView().addChatFragment();
                queryYouYouUser();
            }
        }
        // Both run at once for every account without waiting for the history sync above;
        // deleteAndSendMessage and querySysMessageForUnited read local messages only.
        deleteAndSendMessage();
        querySysMessageForUnited();
    }

    /**
     * Each resume clears notification tip messages and re-adds one if notifications are still off,
     * so the prompt follows the system setting after the user returns from settings.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        deleteMessage();
    }

    /**
     * Called only after queryYouYouUser finds a profile. Each fixed system account gets a fixed
     * title, and the customer service account also shows the phone button. Ordinary agent accounts
     * use the UIKit display name, and store, "wd_" and "uu_" sessions continue to
     * queryStoreCustDetailAndDD.
     */
    private void getUserInfo() {
        if ("sys_xiaomishu".equals(sessionId)) {
            getView().setTitleNmae("今日推荐");
        } else if ("sys_fdd_househeadlines".equals(sessionId)) {
            getView().setTitleNmae("房市头条");
        } else if ("sys_workremind".equals(sessionId)) {
            getView().setTitleNmae("工作提醒");
        } else if ("sys_pushlog".equals(sessionId)) {
            getView().setTitleNmae("好房抢单");
        } else if ("sys_reviewtask".equals(sessionId)) {
            getView().setTitleNmae("审核通知");
        } else if ("sys_customer_service".equals(sessionId)) {
            getView().setTitleNmae("专属客服");
            getView().showPhone(true);
        } else if ("sys_notice".equals(sessionId)) {
            getView().setTitleNmae("系统通知");
        } else if (!isFromStore && !sessionId.contains("wd_") && !sessionId.contains("uu_")) {
            String userTitleName = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P);
            getView().setTitleNmae(userTitleName);
        } else {
            // A "uu_" session that is not from the store reaches this branch too but gets no store
            // subtitle here; queryStoreCustDetailAndDDInfo may set one instead.
            if (isFromStore || sessionId.contains("wd_")) {
                getView().showSubTitle("微店客户");
            }
            queryStoreCustDetailAndDD();
        }
    }

    private String custId;//cust_id，拨打厅客电话时有用

    private boolean isFromStore;

    @Override
    public boolean isFromSmallStore() {
        return isFromStore;
    }

    @Override
    public String getCustId() {
        return custId;
    }

    /**
     * Loads the login archive only while it is not cached; both branches end in
     * queryStoreCustDetailAndDDInfo, so creatNewMessage can later add company, photo and name to
     * cards.
     */
    private void queryStoreCustDetailAndDD() {
        if (archiveModel == null) {
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        this.archiveModel = archiveModel;
                        queryStoreCustDetailAndDDInfo();
                    });
        } else {
            queryStoreCustDetailAndDDInfo();
        }
    }

    private void queryStoreCustDetailAndDDInfo() {
        // The subtitle comes from the intent extra when present; otherwise a "uu_" session asks
        // the recent-contact API and uses the first entry's custType, "1" choosing one label and
        // any other non-empty value the other.
        String intentStoreCustType = getIntent().getStringExtra("INTENT_PARAMETER_USER_TYPE");
        if (!TextUtils.isEmpty(intentStoreCustType))
            getView().showSubTitle(intentStoreCustType);
        else if (sessionId.contains("uu_")) {
            mImChatRepository.getImListOtherInfo(null, sessionId.toLowerCase().replace("uu_", ""))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<RecentContactListModel>() {
                        @Override
                        public void onSuccess(RecentContactListModel recentContactListModel) {
                            super.onSuccess(recentContactListModel);
                            if (recentContactListModel != null && recentContactListModel.getList() != null && !recentContactListModel.getList().isEmpty()) {
                                RecentContactListModel.RecentContactModel contactModel = recentContactListModel.getList().get(0);
                                if (!TextUtils.isEmpty(contactModel.getCustType()))
                                    getView().showSubTitle("1".equals(contactModel.getCustType()) ? "平台客户" : "私有客户");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
        // The session is lower-cased and stripped of "uu_" before parsing, e.g. "UU_42" becomes
        // 42, which is passed as a string to the visitor detail request.
        Integer parseCustId = StringUtil.parseInteger(sessionId.toLowerCase().replaceAll("uu_", ""));
        // Both requests must succeed before onSuccess runs; an error in either goes only to
        // onError, leaving the panels as they were.
        Single.zip(smallStoreRepository.getVisitCustDetail(String.valueOf(parseCustId), 1),
                entrustRepository.requestDDorder(sessionId), (mVisitCustDetailModel, mImOrder) -> {
                    this.mVisitCustDetailModel = mVisitCustDetailModel;
                    this.mImOrder = mImOrder;
                    return new Pair<>(mImOrder != null, mVisitCustDetailModel != null);
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<Boolean, Boolean>>() {
                    @Override
                    public void onSuccess(Pair<Boolean, Boolean> booleanBooleanPair) {
                        super.onSuccess(booleanBooleanPair);
                        // dealUUData needs a non-null order, so the check must come first.
                        if (mImOrder != null) {
                            dealUUData();
                        }
                        // Same rule as clickOrderInfo: a formal entrust needs a positive push log
                        // id and an order that is not marked as a help request.
                        boolean hasEntrust = mImOrder != null && mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0 && !HelpType.IS_HELP.equals(mImOrder.getIsHelp()) ? true : false;//是展示正式委托
                        // The store card counts as present when any one of the four fields has
                        // text.
                        boolean hasVisitingCard = mVisitCustDetailModel != null && (//是否是名片
                                !TextUtils.isEmpty(mVisitCustDetailModel.getBehaviorContent()) ||
                                        !TextUtils.isEmpty(mVisitCustDetailModel.getRegionName()) ||
                                        !TextUtils.isEmpty(mVisitCustDetailModel.getIntentionalityRoom()) ||
                                        !TextUtils.isEmpty(mVisitCustDetailModel.getPriceSection())) ? true : false;
                        if (mImOrder != null && "1".equals(mImOrder.getHasPublishEntrust()))//是否有快抵帮委托
                        { }
                        // The phone button appears whenever the order carries a user mobile,
                        // independent of which panel is chosen below.
                        if (mImOrder != null && !TextUtils.isEmpty(mImOrder.getUserMobile()))
                            getView().showPhone(true);
                        // An entrust takes precedence over the card: the card is shown only
                        // without an entrust, the entrust panel whenever one exists, and with
                        // neither both panels are hidden.
                        if (!hasEntrust && hasVisitingCard) {
                            // Empty creation time gives an empty time label; otherwise the time is
                            // parsed and formatted for the panel.
                            String imCustInfoTime = mVisitCustDetailModel != null && !TextUtils.isEmpty(mVisitCustDetailModel.getCreationTime()) ?
                                    DateTimeHelper.getInfoTimeForImEntrust(DateTimeHelper.parseToDate(mVisitCustDetailModel.getCreationTime())) : "";
                            getView().showWeiStoreInfoLayout(true);
                            getView().showUserInfoStore(true,
                                    mVisitCustDetailModel, user, imCustInfoTime);
                        } else if (hasEntrust) {
                            String imCustInfoTime = (mVisitCustDetailModel != null && !TextUtils.isEmpty(mVisitCustDetailModel.getCreationTime())) ?
                                    DateTimeHelper.getInfoTimeForImEntrust(DateTimeHelper.parseToDate(mVisitCustDetailModel.getCreationTime())) : "";
                            getView().showWeiStoreInfoLayout(false);
                            getView().shoEntrustInfoLayout(true, mImOrder);
                        } else {
                            getView().showWeiStoreInfoLayout(false);
                            getView().shoEntrustInfoLayout(false, mImOrder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches the visitor detail by custId and hides the store panel when the result is null or
     * has none of the four card fields. Otherwise it starts the AXB phone check and shows the
     * card. If the profile is missing it fetches it first, and all three callbacks still show the
     * card, so a failed fetch only leaves the title unchanged.
     */
    private void queryStoreCustDetailInfo() {
        smallStoreRepository.getVisitCustDetail(custId, 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustDetailModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(VisitCustDetailModel model) {
                        super.onSuccess(model);
                        if (model == null) {
                            getView().showWeiStoreInfoLayout(false);
                            return;
                        }
                        boolean hasVisitingCard = !(TextUtils.isEmpty(model.getBehaviorContent()) &&
                                TextUtils.isEmpty(model.getRegionName()) &&
                                TextUtils.isEmpty(model.getIntentionalityRoom()) &&
                                TextUtils.isEmpty(model.getPriceSection()));
                        if (!hasVisitingCard) {
                            getView().showWeiStoreInfoLayout(false);
                            return;
                        }
                        String imCustInfoTime = !TextUtils.isEmpty(model.getCreationTime()) ?
                                DateTimeHelper.getInfoTimeForImEntrust(DateTimeHelper.parseToDate(model.getCreationTime())) : "";
                        getKdbAxbCall();
                        //如果user为空查询用户信息
                        if (user == null) {
                            List<String> accounts = new ArrayList<>(1);
                            accounts.add(sessionId);
                            NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                                        @Override
                                        public void onSuccess(List<NimUserInfo> imUserList) {
                                            // Only a non-empty result sets user and the title; an
                                            // empty list shows the card with whatever user already
                                            // was.
                                            if (imUserList != null && imUserList.size() > 0) {
                                                user = imUserList.get(0);
                                                getView().showWeiStoreInfoLayout(true);
                                                getView().showUserInfoStore(true, model, user, imCustInfoTime);
                                                getView().setTitleNmae(user.getName());
                                            } else {
                                                getView().showWeiStoreInfoLayout(true);
                                                getView().showUserInfoStore(true, model, user, imCustInfoTime);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            System.out.println("code" + code);
                                            getView().showWeiStoreInfoLayout(true);
                                            getView().showUserInfoStore(true, model, user, imCustInfoTime);
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            exception.printStackTrace();
                                            getView().showWeiStoreInfoLayout(true);
                                            getView().showUserInfoStore(true, model, user, imCustInfoTime);
                                        }
                                    });
                        } else {
                            getView().showWeiStoreInfoLayout(true);
                            getView().showUserInfoStore(true, model, user, imCustInfoTime);
                            getView().setTitleNmae(user.getName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The AXB button is shown only when the server returns a non-empty mobile, and only for store
     * or "wd_" sessions; the empty custId guard avoids a request with no id, and errors are only
     * printed.
     */
    private void getKdbAxbCall() {
        if (TextUtils.isEmpty(custId))
            return;
        smallStoreRepository.getkdbAxbCall(custId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbMobileModel>() {
                    @Override
                    public void onSuccess(AxbMobileModel axbMobileModel) {
                        super.onSuccess(axbMobileModel);
                        if (!TextUtils.isEmpty(axbMobileModel.getMobile()))
                            getView().showAxbPhone(isFromStore || sessionId.contains("wd_"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Only numeric accounts proceed, and the cooperation info requires the login archive first. A
     * null model returns early, before the chat fragment is added, so that session shows no chat.
     * joinNewHouse calls this again after a successful join to refresh the screen.
     */
    @Override
    public void getOutCompanyInfo() {
        if (StringUtil.checkNum(sessionId)) {
            mMemberRepository.getLoginArchive()
                    .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                        @Override
                        public void onSuccess(ArchiveModel archiveModel) {
                            super.onSuccess(archiveModel);
                            // Key for the stored cooperated flag, e.g. archive id 7 and session
                            // "1001" give "71001".
                            String keyCooperated = String.valueOf(archiveModel.getArchiveId()) + sessionId;
                            Single.zip(mNewHouseRepository.getIfMarketUser(),
                                    mCooperationRepository.getBizRelation(sessionId), (userModel, busModel) -> {
                                        // Runs inside the zip function, so the join button can
                                        // appear even when the subscriber later returns early on a
                                        // null model.
                                        if (userModel.isMarketing()) {
                                            getView().showJoinNewHouse();
                                        }
                                        return busModel;
                                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<AgentBaseInfoModel>() {

                                        @Override
                                        public void onSuccess(AgentBaseInfoModel agentBaseInfoModel) {
                                            super.onSuccess(agentBaseInfoModel);
                                            mAgentBaseInfoModel = agentBaseInfoModel;
                                            if (mAgentBaseInfoModel == null)
                                                return;
                                            // The phone is shown only when cooperation exists and
                                            // a mobile is known; the header is hidden for
                                            // non-cooperated agents.
                                            getView().showPhone(mAgentBaseInfoModel.isCooperatedFlag() && !TextUtils.isEmpty(mAgentBaseInfoModel.getUserMobile()));
                                            getView().needHindHead(!mAgentBaseInfoModel.isCooperatedFlag());
                                            getView().addChatFragment();
                                            mPrefManager.saveCooperatedFlag(keyCooperated, mAgentBaseInfoModel.isCooperatedFlag());
                                            getView().setTitleNmae(TextUtils.isEmpty(mAgentBaseInfoModel.getUserName()) ? "" : mAgentBaseInfoModel.getUserName());
                                            getView().showSubTitle(!TextUtils.isEmpty(mAgentBaseInfoModel.getCompName()) ? mAgentBaseInfoModel.getCompName() : "");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Only for the system notice session: reads up to 100 local messages after an empty anchor at
     * time 0 and marks each unread united-house share or complaint message as read one by one;
     * failures are ignored.
     */
    private void querySysMessageForUnited() {
        if ("sys_notice".equals(sessionId)) {
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0),
                            QueryDirectionEnum.QUERY_NEW, 100, false)
                    .setCallback(new RequestCallback<List<IMMessage>>() {

                        @Override
                        public void onSuccess(List<IMMessage> messages) {
                            if (Lists.notEmpty(messages)) {
                                for (IMMessage imMessage : messages) {
                                    MsgAttachment attachment = imMessage.getAttachment();
                                    if ((attachment instanceof UnitedHouseShareAttachment ||
                                            attachment instanceof UnitedHouseComplaintAttachment)
                                            && imMessage.getStatus() == MsgStatusEnum.unread) {
                                        imMessage.setStatus(MsgStatusEnum.read);
                                        NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {
                            exception.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Acts only after getOutCompanyInfo stored a model with a mobile; sessionId and "2" are passed
     * through to callNromal unchanged.
     */
    @Override
    public void onClickNormalPhone() {
        if (mAgentBaseInfoModel != null && !TextUtils.isEmpty(mAgentBaseInfoModel.getUserMobile())) {
            mCallUtils.callNromal(getActivity(), mAgentBaseInfoModel.getUserMobile(), sessionId, "2");
        }
    }

    /**
     * Checks real-name status first; a verified user gets the hidden-number call for sessionId and
     * custId, anyone else gets the real-name prompt filled from the small-store enum entry.
     */
    @Override
    public void onClickAxb() {
        if (TextUtils.isEmpty(custId))
            return;
        autonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(),
                isAutonym -> {
                    if (isAutonym) {
                        getView().onHideCall(sessionId, custId);
                    } else {
                        if (mVipDialogUtils == null) {
                            mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                        }
                        mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                                PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                                PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                                PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
                    }
                });
    }

    /**
     * Dispatches on entrustType; any value other than 1 to 5 is ignored. For type 3, sale and
     * lease cases get the combined deal-status dialog, and every other case type gets the broker
     * money dialog.
     */
    @Override
    public void entrust(EntrustEvent event) {
        if (1 == event.entrustType) {//评价带看/评价邀约
            evaluateLook(event);
        } else if (5 == event.entrustType) {//重新推荐
            repeatRecommend(event);
        } else if (4 == event.entrustType) {//撤回房源
            recallEntrustHouse(event);
        } else if (2 == event.entrustType) {//发送房源委托评价
            invitationRecomHouseEvaluate(event);
        } else if (3 == event.entrustType) {//提成
            if (String.valueOf(CaseType.CASE_TYPE_SALE).equals(event.getCaseType()) || String.valueOf(CaseType.CASE_TYPE_LEASE).equals(event.getCaseType())) {
                getCommitMakeDealInfo(event);
            } else {
                getBrokerMoneyInitInfo(event);
            }
        }
    }

    /**
     * 获取内链委托初始化信息
     */
    @Deprecated
    private void getBrokerMoneyInitInfo(EntrustEvent entrustEvent) {
        // Shows the dialog only for a non-null result; caseType must be a numeric string because
        // Integer.valueOf parses it inside onSuccess.
        entrustRepository.getBrokerMoneyInitInfo(entrustEvent.recomInfoId, entrustEvent.pushLogId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
                    @Override
                    public void onSuccess(BrokerMoneyModel brokerMoneyModel) {
                        super.onSuccess(brokerMoneyModel);
                        if (brokerMoneyModel != null) {
                            EntrustCustomerInfoModel info = new EntrustCustomerInfoModel();
                            info.setRecomInfoId(entrustEvent.recomInfoId);
                            info.setCaseType(Integer.valueOf(entrustEvent.caseType));
                            getView().showMoneyDialg(brokerMoneyModel, info);
                        }
                    }
                });
    }

    /**
     * 获取提成标准和委托的成交状态
     */
    public void getCommitMakeDealInfo(EntrustEvent event) {
        // Both requests run in parallel and the zip function shows the dialog, so the subscriber
        // needs no onSuccess. The progress bar shown in onStart is hidden either there on success
        // or in onError, never by both.
        Single.zip(entrustRepository.getEntrustMakeDealStatus(event.pushLogId), entrustRepository
                        .getBrokerMoneyInitInfo(event.recomInfoId, event.pushLogId).map(brokerMoney -> brokerMoney.getBrokerMoneyInfo()),
                (makeDealStatusModel, brokerMoneyModel) -> {
                    //隐藏弹框
                    getView().dismissProgressBar();
                    EntrustCustomerInfoModel info = new EntrustCustomerInfoModel();
                    info.setRecomInfoId(event.recomInfoId);
                    info.setCaseType(Integer.valueOf(event.caseType));
                    getView().showMakeDealInfoDialog(makeDealStatusModel, brokerMoneyModel, info);
                    return makeDealStatusModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MakeDealStatusModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // 展示弹框
                        getView().showProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 隐藏弹框
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 发送房源委托评价
     */
    private void invitationRecomHouseEvaluate(EntrustEvent event) {
        // On success the house list is synced again so the card picks up the new status, and other
        // screens are told to refresh their entrust lists.
        entrustRepository.invitationHouseEvaluate(event.recomInfoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        initImHouse();
                        EventBus.getDefault().post(new EntrustRefreshEvent());
                    }
                });
    }

    /**
     * 撤回已推荐房源
     */
    private void recallEntrustHouse(EntrustEvent entrustEvent) {
        // After the server accepts the recall, the card and its tip are deleted and the status and
        // uuid prefs removed. A later sync that lists the same recomInfoId then finds no stored
        // status and builds a fresh card. A local notice is added and both refresh events are
        // posted.
        entrustRepository.withdrawTheHousing(entrustEvent.recomInfoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(entrustEvent.message);
                        deleteTips(entrustEvent.recomInfoId);
                        mPrefManager.removeImHouseStatus(entrustEvent.recomInfoId);
                        mPrefManager.removeImHouseUuid(entrustEvent.recomInfoId);
                        sendNotifaction(entrustEvent.message, "您撤回了一条房源，可以重新推荐房源");
                        EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                        EventBus.getDefault().post(new EntrustRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Looks up the tip uuid stored for this recomInfoId and deletes the first matching local
     * message; the uuid pref itself is left in place.
     */
    private void deleteTips(String recomInfoId) {
        String imTipsUuid = mPrefManager.getImTipsUuid(recomInfoId);//删除小灰条
        List<String> uuids = new ArrayList<>(1);
        uuids.add(imTipsUuid);
        List<IMMessage> messages = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(uuids);
        if (messages.size() > 0) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(messages.get(0));
        }
    }

    /**
     * Builds a local-only notice in the original message's session with unread count and push
     * disabled and status success, so it appears as already delivered without being sent.
     */
    private void sendNotifaction(IMMessage message, String content) {
        CustomNotifactionAttachment attachment = new CustomNotifactionAttachment(1);
        attachment.setContent(content);
        IMMessage customMessage = MessageBuilder.createCustomMessage(
                message.getSessionId(),
                SessionTypeEnum.P2P,
                attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        customMessage.setConfig(config);
        customMessage.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocal(customMessage, true, null);
    }

    /**
     * 重新推荐
     */
    private void repeatRecommend(EntrustEvent event) {
        // Same follow-up as invitationRecomHouseEvaluate: re-sync house cards and post an entrust
        // refresh.
        entrustRepository.repeatRecomHouse(event.getRecomInfoId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        initImHouse();
                        EventBus.getDefault().post(new EntrustRefreshEvent());
                    }
                });
    }

    /**
     * 评价带看 邀约
     */
    private void evaluateLook(EntrustEvent event) {
        // The body carries case id, case type and the event's session id; success also reloads the
        // order because the evaluation can change its panel.
        RecomHouseBody body = new RecomHouseBody();
        body.setErpCaseId(event.caseId);
        body.setErpCaseType(event.caseType);
        body.setImId(event.getSessionId());
        entrustRepository.evaluateLook(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        initImHouse();
                        queryDDinfo();
                        EventBus.getDefault().post(new EntrustRefreshEvent());
                    }
                });
    }

    /**
     * 请求产业通房源列表接口
     */
    private void initImHouse() {
        // Requires a "uu_" session whose history is complete; substring(3) drops the leading
        // "uu_", e.g. "uu_88" becomes "88".
        if (sessionId.contains("uu_") && locationFinish) {
            entrustRepository.getImHosueList(sessionId.substring(3))
                    .subscribe(new DefaultDisposableSingleObserver<HouseEntrustListModel>() {
                        @Override
                        public void onSuccess(HouseEntrustListModel houseEntrustModel) {
                            super.onSuccess(houseEntrustModel);
                            imHouseList = houseEntrustModel.getHouseList();
                            mUuidId = "angentid" + sessionId + "_" + NimUIKit.getAccount();
                            recallHouseRecomInfoIdList = houseEntrustModel.getRecallHouseRecomInfoIdList();
                            if (imHouseList != null && imHouseList.size() > 0) {
                                // An empty list still runs delectCancleHouse with comingSet null
                                // so every previously shown card is handled, then stores null as
                                // the new set.
                                newSynImHouseMessage();
                            } else {
                                comingSet = null;
                                delectCancleHouse();
                                mPrefManager.saveImAgentInfo(mUuidId, comingSet);
                            }
                        }
                    });
        }
    }

    /**
     * 产业通房源刷新信息
     */
    private void newSynImHouseMessage() {
        // Builds a status key per house from see status, broker money with pattern "##0", delete
        // status and complain status, e.g. "1_3000_0_0". Each house is handled in one of three
        // ways. A house matching the id getImFromCHouseId returns for this session updates the
        // card rebuilt from the C side. A house with no stored status gets a new card, and any
        // other house is checked for a changed key.
        comingSet = new HashSet<>();
        for (int i = 0; i < imHouseList.size(); i++) {
            String houseStatusKey = imHouseList.get(i).getSeeStatus() + "_" +
                    NumberHelper.formatNumber(imHouseList.get(i).getBrokerMoney(), "##0") + "_" +
                    imHouseList.get(i).getDelStatus() + "_" + imHouseList.get(i).getComplainStatus();
            String recomInfoId = imHouseList.get(i).getRecomInfoId();
            // Every current id is collected so delectCancleHouse can tell which saved ids have
            // vanished.
            comingSet.add(recomInfoId);
            String imFromCHouseId = mPrefManager.getImFromCHouseId(sessionId);
            if (!TextUtils.isEmpty(imFromCHouseId) && imFromCHouseId.equals(imHouseList.get(i).getHouseId())) {//是否为从C端推荐来的房源
                houseStateChange(i, houseStatusKey, imHouseList.get(i).getTips(), true, recomInfoId);
            } else if (TextUtils.isEmpty(mPrefManager.getImHouseStatus(recomInfoId))) {
                creatNewMessage(i, houseStatusKey, imHouseList.get(i).getTips(), recomInfoId);
            } else {
                houseStateChange(i, houseStatusKey, imHouseList.get(i).getTips(), false, recomInfoId);
            }
        }
        // Removal must run before saving comingSet, because delectCancleHouse compares against the
        // set saved by the previous pass.
        delectCancleHouse();
        mPrefManager.saveImAgentInfo(mUuidId, comingSet);

        // The flag is cleared before the 500 ms delayed rebuild so the next pass starts clean.
        if (isStateChange) {
            isStateChange = false;
            RxTimerUtil.timer(500, tick ->
                    getView().creatNewListPanel());
        }
    }

    /**
     * 产业通房源状态改变
     */
    private void houseStateChange(int i, String houseStatusKey, String tips,
                                  boolean isFromCHouse, String recomInfoKey) {
        // Nothing happens while the key equals the stored one. A C-side card's uuid is stored
        // under sessionId and a normal card's under its recomInfoId. A missing message falls
        // through to creating a new card.
        if (!houseStatusKey.equals(mPrefManager.getImHouseStatus(recomInfoKey))) {
            isStateChange = true;
            List<String> uuids = new ArrayList<>(1);
            if (isFromCHouse) {
                uuids.add(mPrefManager.getImHouseUuid(sessionId));
            } else {
                uuids.add(mPrefManager.getImHouseUuid(recomInfoKey));
            }
            List<IMMessage> messages = NIMClient.getService(MsgService.class)
                    .queryMessageListByUuidBlock(uuids);
            if (messages.size() > 0) {
                // For normal cards whose old state is terminal, isNeedCreatNewMessage replaces the
                // card and this method stops.
                if (!isFromCHouse && isNeedCreatNewMessage(i, houseStatusKey, messages.get(0), recomInfoKey))
                    return;
                // The card keeps its uuid and position; only its local extension gets the fresh
                // house JSON and isFromC "0".
                String localHouse = new Gson().toJson(imHouseList.get(i));
                Map<String, Object> map = messages.get(0).getLocalExtension();
                map.put("isFromC", "0");
                map.put("HOUSE_INFOS", localHouse);
                messages.get(0).setLocalExtension(map);
                NIMClient.getService(MsgService.class).updateIMMessage(messages.get(0));
                // A C-side card's tip was stored under the card uuid by deleteAndSendMessage, a
                // normal card's under its recomInfoId.
                String imTipsUuid = isFromCHouse ? mPrefManager.getImTipsUuid(messages.get(0).getUuid()) : mPrefManager.getImTipsUuid(recomInfoKey);//删除小灰条
                List<String> tipsUuids = new ArrayList<>(1);
                tipsUuids.add(imTipsUuid);
                List<IMMessage> tips_message = NIMClient.getService(MsgService.class)
                        .queryMessageListByUuidBlock(tipsUuids);
                // Unseen tip text replaces any old tip. With no old tip, a new one is placed 1 ms
                // after the card. With an old tip, it is deleted and a new one saved at the old
                // time, so it keeps its place in the chat. Tip text already seen only deletes the
                // old tip and forgets its uuid.
                if (isFirstTips(tips)) {
                    if (TextUtils.isEmpty(imTipsUuid)) {
                        if (!TextUtils.isEmpty(imHouseList.get(i).getTips()))
                            saveTips(imHouseList.get(i).getTips(), messages.get(0).getTime() + 1, recomInfoKey);
                    } else {
                        if (tips_message.size() > 0) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(tips_message.get(0));
                            if (!TextUtils.isEmpty(tips))
                                saveTips(tips, tips_message.get(0).getTime(), recomInfoKey);
                        }
                    }
                    saveTipsHouseState(tips);
                } else {
                    if (!TextUtils.isEmpty(imTipsUuid) && tips_message.size() > 0) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(tips_message.get(0));
                        //有改变之后清除掉，记录
                        mPrefManager.removeImTipsUuid(recomInfoKey);
                    }
                }
                mPrefManager.saveImHouseStatus(recomInfoKey, houseStatusKey);
                // A C-side card is taken over by its recomInfoId here, so later passes find it
                // through the normal uuid and status prefs.
                if (isFromCHouse) {
                    mPrefManager.removeImFromCHouseId(sessionId);
                    mPrefManager.removeImHouseUuid(messages.get(0).getUuid());
                    mPrefManager.saveImHouseStatus(recomInfoKey, houseStatusKey);
                    mPrefManager.saveImHouseUuid(recomInfoKey, messages.get(0).getUuid());
                }
            } else {//有新推荐需要创建新的
                creatNewMessage(i, houseStatusKey, tips, recomInfoKey);
            }
        }
    }

    /**
     * Saves a type-13 tip at exactly the given time and records its uuid under recomInfoKey; the
     * four-argument overload adds 1 ms and records the uuid only when isHouse is true.
     */
    private void saveTips(String content, long time, String recomInfoKey) {
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(content);
        IMMessage message = MessageBuilder.createCustomMessage(
                sessionId,
                SessionTypeEnum.P2P,
                attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocalEx(message, true, time, null);
        mPrefManager.saveImTipsUuid(recomInfoKey, message.getUuid());
    }

    /**
     * Decodes the card's stored house JSON, which still holds the old state. The three terminal
     * combinations are see status "0" with delete "1", "3" with complain above zero, and "3" with
     * delete "1". Any of these deletes the card and its tip, builds a fresh card and returns true.
     * complainStatus is parsed only when see status is "3", e.g. "3" with complain "2" returns
     * true.
     */
    private boolean isNeedCreatNewMessage(int i, String houseStatusKey, IMMessage message, String recomInfoKey) {
        Map<String, Object> map = message.getLocalExtension();
        Object houseInfo = map.get("HOUSE_INFOS");
        Gson gson = new Gson();
        HouseEntrustModel mHouseEntrust = gson.fromJson(String.valueOf(houseInfo), HouseEntrustModel.class);
        if (("0".equals(mHouseEntrust.getSeeStatus()) && "1".equals(mHouseEntrust.getDelStatus())) ||
                ("3".equals(mHouseEntrust.getSeeStatus()) && Integer.parseInt(mHouseEntrust.getComplainStatus()) > 0) ||
                ("3".equals(mHouseEntrust.getSeeStatus()) && "1".equals(mHouseEntrust.getDelStatus()))) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
            String imTipsUuid = mPrefManager.getImTipsUuid(recomInfoKey);//删除小灰条
            List<String> tipsUuids = new ArrayList<>(1);
            tipsUuids.add(imTipsUuid);
            List<IMMessage> tips_message = NIMClient.getService(MsgService.class)
                    .queryMessageListByUuidBlock(tipsUuids);
            if (tips_message.size() > 0) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(tips_message.get(0));
            }
            creatNewMessage(i, houseStatusKey, imHouseList.get(i).getTips(), recomInfoKey);
            return true;
        }
        return false;
    }

    /**
     * 创建新消息
     */
    private void creatNewMessage(int i, String houseStatusKey, String tips, String recomInfoKey) {
        // Converts the house model with DicConverter before reading its fields, then builds a
        // type-15 card and stores it with its pref entries.
        HouseEntrustModel mHouseEntrust = imHouseList.get(i);
        DicConverter.convertVoCN(mHouseEntrust);
        isStateChange = true;
        String newThumbUrl = TextUtils.isEmpty(imHouseList.get(i).getThumbUrl()) ? "" : imHouseList.get(i).getThumbUrl();
        // Backslashes in the thumbnail path become forward slashes, e.g. "a\b.jpg" becomes
        // "a/b.jpg".
        newThumbUrl = newThumbUrl.replace("\\", "/");
        // A missing total price shows as "0"; otherwise it is formatted with pattern "##0.#".
        String price = TextUtils.isEmpty(imHouseList.get(i).getHouseTotalPrice()) ? "0" :
                NumberHelper.formatNumber(String.valueOf(imHouseList.get(i).getHouseTotalPrice()), "##0.#");
        String unit = "";
        // Case type "1" uses a fixed unit; case type "2" prefers housePriceUnitCn over priceUnitCn
        // when both are set; other case types get no unit.
        if ("1".equals(imHouseList.get(i).getCaseType())) {
            unit = "万";
        } else if ("2".equals(imHouseList.get(i).getCaseType())) {
            if (!TextUtils.isEmpty(imHouseList.get(i).getPriceUnitCn()))
                unit = imHouseList.get(i).getPriceUnitCn();
            if (!TextUtils.isEmpty(imHouseList.get(i).getHousePriceUnitCn()))//这个字段作为出租房是带价单位
                unit = imHouseList.get(i).getHousePriceUnitCn();
        }
        HouseEntrustMessageAttachment attachment = new HouseEntrustMessageAttachment(15);
        attachment.setHouseFloor(imHouseList.get(i).getHouseFloor());
        attachment.setHouseFloors(imHouseList.get(i).getHouseFloors());
        attachment.setHouseUseage(imHouseList.get(i).getHouseUseageCn());
        attachment.setPhoto(newThumbUrl);
        attachment.setTitle(imHouseList.get(i).getHouseSubject());
        attachment.setHouseroom(imHouseList.get(i).getHouseRoom());
        attachment.setHouseting(imHouseList.get(i).getHouseHall());
        attachment.setHousearea(imHouseList.get(i).getHouseArea());
        attachment.setHouseprice(price);
        attachment.setBuildname(imHouseList.get(i).getBuildName());
        attachment.setHousepriceunit(unit);
        attachment.setHousereg(imHouseList.get(i).getRegionName());
        attachment.setTagIds(imHouseList.get(i).getTagIds());
        attachment.setVideoNum(imHouseList.get(i).getVideoNum());
        attachment.setFloorPosition(imHouseList.get(i).getFloorPosition());
        IMMessage message = MessageBuilder.createCustomMessage(
                sessionId,
                SessionTypeEnum.P2P,
                attachment);
        String houseInfos = new Gson().toJson(imHouseList.get(i));
        // The local extension carries the ids and the full house JSON that houseStateChange,
        // entrustCancle and deleteAndSendMessage read back later.
        Map<String, Object> map = new HashMap<>();
        map.put("CASE_ID", imHouseList.get(i).getHouseId());
        map.put("CASE_TYPE", imHouseList.get(i).getCaseType());
        map.put("RECOMINFO", recomInfoKey);
        map.put("reSource", imHouseList.get(i).getReSource());
        if (archiveModel != null) {
            if (archiveModel.getUserEdition() != 2) {//中介人员才显示公司
                map.put("IM_COMPANY", archiveModel.getCompName());
            }
            map.put("IM_PHONE", archiveModel.getUserPhoto());
            map.put("IM_NAME", archiveModel.getUserName());
        }
        map.put("HOUSE_INFOS", houseInfos);
        message.setLocalExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        // The card is timestamped with the recommendation time so it sits at its historical place
        // in the chat rather than at the bottom.
        imSendMessageUtil.saveMessageToLocalEx(message, true, getTime(imHouseList.get(i).getRecomHouseTime()), null);
        // A tip is added only for tip text not yet seen in this session, at recommendation time +
        // 100 ms plus the 1 ms added by saveTips, so it sorts just after its card.
        if (isFirstTips(tips) && !TextUtils.isEmpty(tips)) {
            saveTips(tips, true, recomInfoKey, getTime(imHouseList.get(i).getRecomHouseTime()) + 100);
            saveTipsHouseState(tips);
        }
        //保存推荐房源的状态和消息uuid
        mPrefManager.saveImHouseStatus(recomInfoKey, houseStatusKey);
        mPrefManager.saveImHouseUuid(recomInfoKey, message.getUuid());
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; an empty or unparsable value falls back to the current time,
     * placing the card at the end of the chat.
     */
    public long getTime(String recomTime) {
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(recomTime)) {
            try {
                Date date = DateTimeHelper.parseToDate(recomTime, "yyyy-MM-dd HH:mm:ss");
                time = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * 删除失效房源
     */
    private void delectCancleHouse() {
        // Returns without action when no set was saved yet, i.e. on the first sync for this key.
        // Each vanished id is deleted if recalled, otherwise flagged as cancelled when its card
        // exists. The list is rebuilt once after the loop.
        savedSet = new HashSet<>();
        resultSet = new HashSet<>();
        savedSet = mPrefManager.getImAgentInfo(mUuidId);
        if (savedSet == null)
            return;
        resultSet.clear();
        // resultSet is a separate copy, so removing current ids leaves savedSet unchanged.
        resultSet.addAll(savedSet);
        if (comingSet != null)
            resultSet.removeAll(comingSet);
        if (resultSet != null && resultSet.size() > 0 && savedSet.containsAll(resultSet)) {
            for (String house : resultSet) {
                if (recallHouseRecomInfoIdList != null && recallHouseRecomInfoIdList.size() > 0 && recallHouseRecomInfoIdList.contains(house)) {
                    delectHouse(house);
                } else {
                    String imHouseUuid = mPrefManager.getImHouseUuid(house);
                    List<String> uuids = new ArrayList<>(1);
                    uuids.add(imHouseUuid);
                    List<IMMessage> messages = NIMClient.getService(MsgService.class)
                            .queryMessageListByUuidBlock(uuids);
                    if (messages == null || messages.size() <= 0)
                        continue;
                    entrustCancle(house, messages);
                }
            }
            getView().creatNewListPanel();
        }
    }

    /**
     * Skips cards whose stored state is see status "3" with a complaint; otherwise marks
     * HOUSE_HAS_CANCEL, which deleteAndSendMessage treats as an invalid card, and deletes the
     * card's tip.
     */
    private void entrustCancle(String recomInfoKey, List<IMMessage> messages) {
        IMMessage message = messages.get(0);
        Map<String, Object> map = message.getLocalExtension();
        Object houseInfo = map.get("HOUSE_INFOS");
        Gson gson = new Gson();
        HouseEntrustModel mHouseEntrust = gson.fromJson(String.valueOf(houseInfo), HouseEntrustModel.class);
        if ("3".equals(mHouseEntrust.getSeeStatus()) && Integer.parseInt(mHouseEntrust.getComplainStatus()) > 0)
            return;
        map.put("HOUSE_HAS_CANCEL", true);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        String imTipsUuid = mPrefManager.getImTipsUuid(recomInfoKey);//删除小灰条
        List<String> tipsUuids = new ArrayList<>(1);
        tipsUuids.add(imTipsUuid);
        List<IMMessage> tips_message = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(tipsUuids);
        if (tips_message != null && tips_message.size() > 0) {
            IMMessage tipMessage = tips_message.get(0);
            NIMClient.getService(MsgService.class).deleteChattingHistory(tipMessage);
        }
    }

    /**
     * The argument is a recomInfoId whose stored card uuid is looked up; when the card exists it
     * is deleted and the conversation list told to refresh, while its status pref is kept.
     */
    private void delectHouse(String houseUuid) {
        String imHouseUuid = mPrefManager.getImHouseUuid(houseUuid);
        if (!TextUtils.isEmpty(imHouseUuid)) {
            List<String> uuids = new ArrayList<>();
            uuids.add(mPrefManager.getImHouseUuid(houseUuid));
            List<IMMessage> delectMessage = NIMClient.getService(MsgService.class)
                    .queryMessageListByUuidBlock(uuids);
            if (delectMessage.size() > 0) {
                IMMessage message = NIMClient.getService(MsgService.class)
                        .queryMessageListByUuidBlock(uuids).get(0);
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
            }
        }
    }

    /**
     * 查询有友委托
     */
    @Override
    public void queryDDinfo() {
        // A null order keeps the previous mImOrder, so the header and tag stay as they were.
        entrustRepository.requestDDorder(sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderUserModel>() {
                    @Override
                    public void onSuccess(OrderUserModel orderUserModel) {
                        super.onSuccess(orderUserModel);
                        if (orderUserModel == null)
                            return;
                        mImOrder = orderUserModel;
                        dealUUData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void uploadingGatherintInfo(GatheringInfoBody body) {
        // Shows progress while the broker money is saved; success hides it, re-syncs the cards so
        // the new money enters the status key, and posts an entrust refresh.
        entrustRepository.setRecomHouseBrokerMoney(body)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍后");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        initImHouse();
                        EventBus.getDefault().post(new EntrustRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * initImHouse applies its own session and sync checks; the order is reloaded only for expert
     * callers in "uu_" sessions.
     */
    @Override
    public void queryEntrust(boolean isExpert) {
        initImHouse();
        if (isExpert && sessionId.contains("uu_")) {
            queryDDinfo();
        }
    }

    /**
     * Reloads the order for "uu_" and numeric sessions so the panels reflect the new state; other
     * sessions are left alone.
     */
    @Override
    public void shielded() {
        if (sessionId.contains("uu_") || StringUtil.checkNum(sessionId)) {
            queryDDinfo();
        }
    }

    /**
     * 是否有委托
     */
    @Override
    public boolean isFromEntrust() {
        return (sessionId.contains("uu_") && mImOrder != null);
    }

    /**
     * Only a non-empty result stores the profile and runs getUserInfo, so titles and store panels
     * depend on this fetch succeeding; failures are ignored.
     */
    @Override
    public void queryYouYouUser() {
        List<String> accounts = new ArrayList<>(1);
        accounts.add(sessionId);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> imUserList) {
                        if (imUserList != null && imUserList.size() > 0) {
                            user = imUserList.get(0);
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                        exception.printStackTrace();
                    }
                });
    }

    @Override
    public void checkAxb() {
        getKdbAxbCall();
    }

    /**
     * 打开专属委托
     */
    @Override
    public void clickOrderInfo() {
        // Opens the entrust only under the same rule as hasEntrust in
        // queryStoreCustDetailAndDDInfo.
        if (mImOrder != null && mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0 && !HelpType.IS_HELP.equals(mImOrder.getIsHelp())) {
            navigateToEntrust(mImOrder);
        }
    }

    /**
     * 有友跳转房源详情和委托详情页
     */
    private void navigateToEntrust(OrderUserModel orderUserModel) {
        // Reads case type from mImOrder, the same object clickOrderInfo passes in; case types 3
        // and 4 open the new entrust screen, others the order detail with case type and push log
        // id.
        int i = Integer.valueOf(mImOrder.getCaseType());
        if (i == 3 || i == 4) {
            getView().navigateToNewEntrust(orderUserModel);
        } else {
            getView().navigationToOrderDetailActivity(orderUserModel.getCaseType(), orderUserModel.getPushLogId());
        }
    }

    /**
     * 处理有友数据
     */
    private void dealUUData() {
        // Callers only invoke this with a non-null mImOrder. Everything after the push log check
        // applies to "uu_" sessions only.
        if (mImOrder.getPushLogId() != null) {
            hasOrder = true;
        }
        if (sessionId.contains("uu_")) {//有友委托
            if (HelpType.IS_HELP.equals(mImOrder.getIsHelp())) {//客户主动选择委托
                getView().setUserOrderInfo(mImOrder.getSubject());
            } else if (!TextUtils.isEmpty(mImOrder.getSubject())) {//委托主题不为空，说明有委托
                getView().setUserOrderInfo(mImOrder.getSubject());
            }
            // An empty subject shows a fixed placeholder in place of order text.
            if (TextUtils.isEmpty(mImOrder.getSubject())) {
                getView().setUserOrderInfo("客户暂无相关委托数据");
            }
            // Without a loaded profile the title falls back to the order's user name, or a fixed
            // label when that is empty, and the header uses the order's photo.
            if (user == null) {
                if (TextUtils.isEmpty(mImOrder.getUserName())) {
                    getView().setTitleNmae("聊天");
                } else {
                    getView().setTitleNmae(mImOrder.getUserName());
                }
                getView().showHeader(mImOrder.getUserPhoto(), mImOrder.getUserName());

            } else {
                getView().showHeader(user.getAvatar(), user.getName());
            }

            // The tag is chosen by comparing the numeric case type with the four CaseType
            // constants; other values leave the tag unset.
            if (!TextUtils.isEmpty(mImOrder.getCaseType())) {
                if (CaseType.CASE_TYPE_BUY_LEASE == Integer.valueOf(mImOrder.getCaseType())) {
                    getView().showTag("求租");
                } else if (CaseType.CASE_TYPE_BUY_SALE == Integer.valueOf(mImOrder.getCaseType())) {
                    getView().showTag("求购");
                } else if (CaseType.CASE_TYPE_SALE == Integer.valueOf(mImOrder.getCaseType())) {
                    getView().showTag("出售");
                } else if (CaseType.CASE_TYPE_LEASE == Integer.valueOf(mImOrder.getCaseType())) {
                    getView().showTag("出租");
                }
            }
            getView().refreshAction(false);
        }
    }

    /**
     * 判断消息数量
     */
    @Deprecated
    private void judgeChatNum(int callType, SingleObserver<Object> subscriber) {
        // Pulls up to 100 older messages from the server, counts the incoming ones and passes the
        // count to phoneIsCalled; on failure the subscriber is never called.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).pullMessageHistoryEx(anchor, 0, 100, QueryDirectionEnum.QUERY_OLD, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                int msgCount = 0;
                if (param != null && param.size() > 0) {
                    for (IMMessage message : param) {
                        if (message.getDirect() == MsgDirectionEnum.In) {
                            msgCount++;
                        }
                    }
                }
                phoneIsCalled(callType, msgCount, subscriber);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Sends fixed entrust and info flags with the call type and chat count; a session without
     * "uu_" gets the prefix added, e.g. "123" becomes "uu_123".
     */
    private void phoneIsCalled(int callType, int msgCount, SingleObserver<Object> subscriber) {
        PhoneIsCalledBody body = new PhoneIsCalledBody();
        body.setCallType(callType);
        body.setCustomerChartCount(msgCount);
        body.setEntrustExistence(0);
        body.setInfoType(1);
        if (!sessionId.contains("uu_")) {
            body.setYouyouUserId("uu_" + sessionId);
        }
        smallStoreRepository.phoneIsCalled(body)
                .subscribe(subscriber);
    }

    /**
     * Reads every local custom message of the session, using Integer.MAX_VALUE as the limit. Each
     * type-14 card is replaced or dropped, while other messages only serve as a lookup. Duplicates
     * are deleted by CASE_ID, and a missing CASE_ID becomes the string "null", so such messages
     * match each other.
     */
    private void deleteAndSendMessage() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                List<String> recomInfo = new ArrayList<>();
                for (IMMessage message : param) {
                    MsgAttachment attachment = message.getAttachment();
                    if (attachment instanceof HouseEntrustMessageAttachment && ((HouseEntrustMessageAttachment) attachment).getType() == 14) {
                        isSendMsgFromC = true;
                    } else {
                        continue;
                    }
                    if (message.getRemoteExtension() == null) {
                        continue;
                    }
                    String caseId = String.valueOf(message.getRemoteExtension().get("CASE_ID"));
                    if (recomInfo.contains(caseId)) {//如果有重复的就删除
                        recomInfo.add(caseId);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                        continue;
                    } else {
                        recomInfo.add(caseId);
                    }
                    //查找同一房源的有效推荐消息
                    boolean needDelete = true;
                    IMMessage agentHouseMessage = null;
                    for (IMMessage message1 : param) {
                        MsgAttachment agentHouseAttachment = message1.getAttachment();
                        if (!(agentHouseAttachment instanceof HouseEntrustMessageAttachment) || ((HouseEntrustMessageAttachment) agentHouseAttachment).getType() == 14) {
                            continue;
                        }
                        if (message1.getLocalExtension() == null) {
                            continue;
                        }
                        String caseId1 = String.valueOf(message1.getLocalExtension().get("CASE_ID"));
                        Map map = message1.getLocalExtension();
                        Object houseInfo = map.get("HOUSE_INFOS");
                        boolean hasCancel = map.get("HOUSE_HAS_CANCEL") != null ? (boolean) map.get("HOUSE_HAS_CANCEL") : false;
                        Gson gson = new Gson();
                        HouseEntrustModel mHouseEntrust = gson.fromJson(String.valueOf(houseInfo), HouseEntrustModel.class);
                        if (caseId.equals(caseId1) && (mHouseEntrust == null || (!hasCancel
                                && !("0".equals(mHouseEntrust.getSeeStatus()) && "1".equals(mHouseEntrust.getDelStatus()))
                                && !("3".equals(mHouseEntrust.getSeeStatus()) && Integer.parseInt(mHouseEntrust.getComplainStatus()) > 0)
                                && !("3".equals(mHouseEntrust.getSeeStatus()) && "1".equals(mHouseEntrust.getDelStatus()))
                                && !"4".equals(mHouseEntrust.getSeeStatus()) && !"5".equals(mHouseEntrust.getSeeStatus())
                                && !"6".equals(mHouseEntrust.getSeeStatus())))) {
                            needDelete = false;
                            agentHouseMessage = message1;
                        }
                    }
                    // A valid card already exists, so the incoming type-14 copy is only deleted.
                    if (!needDelete && agentHouseMessage != null) {//已有对应的有效房源消息
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    } else {//首次推送回落产业通的房源
                        // Without a valid card, the type-14 message is deleted and, if it carries
                        // FROM_EXPERT, rebuilt as a type-15 card with the same fields, its remote
                        // extension plus isFromC "1" as local extension, and its original time.
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                        if (message.getRemoteExtension() == null)
                            continue;
                        Map pushMap = message.getRemoteExtension();
                        if (pushMap.get(FROM_EXPERT) == null)
                            continue;
                        pushMap.put("isFromC", "1");
                        HouseEntrustMessageAttachment houseAttachment = new HouseEntrustMessageAttachment(15);
                        HouseEntrustMessageAttachment originAttachment = (HouseEntrustMessageAttachment) message.getAttachment();
                        houseAttachment.setPhoto(originAttachment.getPhoto());
                        houseAttachment.setTitle(originAttachment.getTitle());
                        houseAttachment.setHouseroom(originAttachment.getHouseroom());
                        houseAttachment.setHouseting(originAttachment.getHouseting());
                        houseAttachment.setHousearea(originAttachment.getHousearea());
                        houseAttachment.setHouseprice(originAttachment.getHouseprice());
                        houseAttachment.setBuildname(originAttachment.getBuildname());
                        houseAttachment.setHousepriceunit(originAttachment.getHousepriceunit());
                        houseAttachment.setHousereg(originAttachment.getHousereg());
                        houseAttachment.setHouseFloor(originAttachment.getHouseFloor());
                        houseAttachment.setHouseFloors(originAttachment.getHouseFloors());
                        houseAttachment.setHouseUseage(originAttachment.getHouseUseage());
                        houseAttachment.setTagIds(originAttachment.getTagIds());
                        houseAttachment.setVideoNum(originAttachment.getVideoNum());
                        houseAttachment.setFloorPosition(originAttachment.getFloorPosition());
                        IMMessage houseMessage = MessageBuilder.createCustomMessage(
                                sessionId,
                                SessionTypeEnum.P2P,
                                houseAttachment);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        config.enablePush = false;
                        houseMessage.setConfig(config);
                        houseMessage.setStatus(MsgStatusEnum.success);
                        houseMessage.setLocalExtension(pushMap);
                        mIMSendMessageUtil.saveMessageToLocalEx(houseMessage, true,
                                message.getTime(), null);
                        getView().onMsgSend(houseMessage);
                        // These entries let newSynImHouseMessage find this C-side card by session
                        // when the server list later contains the house.
                        mPrefManager.saveImFromCHouseId(caseId, houseMessage.getSessionId());
                        mPrefManager.saveImHouseUuid(houseMessage.getSessionId(), houseMessage.getUuid());
                        if (pushMap.get(FROM_EXPERT) != null) {
                            String oriFromExpert = pushMap.get(FROM_EXPERT).toString();//字段区分是专家楼还是房源
                            // The tip text comes from one of two admin parameters chosen by
                            // FROM_EXPERT; any other value gives empty text and no tip, and errors
                            // are only printed.
                            mCommonRepository.getAdminSysParams()
                                    .subscribe(adminSysParams -> {
                                        String sysParamKey;
                                        if ("0".equals(oriFromExpert)) {
                                            sysParamKey = adminSysParams.get(AdminParamsConfig.IM_ENTRUST_HOUSE_DESC).getParamValue();
                                        } else if ("1".equals(oriFromExpert)) {
                                            sysParamKey = adminSysParams.get(AdminParamsConfig.IM_ENTRUST_BUILD_DES).getParamValue();
                                        } else {
                                            sysParamKey = "";
                                        }
                                        if (!TextUtils.isEmpty(sysParamKey) && isFirstTips(sysParamKey)) {
                                            saveTips(sysParamKey, true, houseMessage.getUuid(), houseMessage.getTime());
                                            saveTipsHouseState(sysParamKey);
                                        }
                                    }, Throwable::printStackTrace);
                        }
                    }
                }
                // One list rebuild covers all type-14 cards handled in this pass.
                if (isSendMsgFromC) {
                    isSendMsgFromC = false;
                    getView().creatNewListPanel();
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Seen tips are stored per session as sessionId + text, e.g. session "uu_5" and text "X" give
     * "uu_5X"; returns true while that entry is absent.
     */
    public boolean isFirstTips(String tips) {
        Set<String> seeStateSet = mPrefManager.getImHouseSeeState(sessionId);
        return (!seeStateSet.contains(sessionId + tips));
    }

    /**
     * Records the tip text as seen so isFirstTips returns false for it in this session from now
     * on.
     */
    private void saveTipsHouseState(String tips) {
        Set<String> seeStateSet = mPrefManager.getImHouseSeeState(sessionId);
        seeStateSet.add(sessionId + tips);
        mPrefManager.saveImHouseSeeState(sessionId, seeStateSet);
    }


    /**
     * Adds 1 ms to the given time so the tip sorts after the message it follows; the uuid is
     * stored only for house tips.
     */
    private void saveTips(String content, boolean isHouse, String houseUuid, long time) {
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(content);
        IMMessage message = MessageBuilder.createCustomMessage(
                sessionId,
                SessionTypeEnum.P2P,
                attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        mIMSendMessageUtil.saveMessageToLocalEx(message, true, time + 1, null);
        if (isHouse) {
            mPrefManager.saveImTipsUuid(houseUuid, message.getUuid());
        }
    }

    /**
     * Runs only for accounts FilterSpecialAccountUtil accepts and while system notifications are
     * off. Admin value "1" selects the stronger text, while any other value or a missing parameter
     * selects the softer one. The result is inserted as a local type-1000 tip.
     */
    private void hasNotification() {
        if (FilterSpecialAccountUtil.needShowNotificationTips(sessionId) && !NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                            SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get(SystemParam.APPIM_NEED_OPEN_NOTIFICATION);
                            StringBuilder stringBuilder = new StringBuilder();
                            if (sysParamInfoModel != null) {
                                if (sysParamInfoModel.getParamValue().equals("1")) {
                                    stringBuilder.append("您未开启系统通知，无法使用聊天功能。马上开启");
                                } else {
                                    stringBuilder.append("强烈推荐您开启系统通知，不再担心错过重要信息。马上开启");
                                }
                            } else {
                                stringBuilder.append("强烈推荐您开启系统通知，不再担心错过重要信息。马上开启");
                            }
                            NotificationTipsAttachment attachment = new NotificationTipsAttachment(1000);
                            attachment.setContent(stringBuilder.toString());
                            IMMessage message = MessageBuilder.createCustomMessage(
                                    sessionId,
                                    SessionTypeEnum.P2P,
                                    attachment);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            config.enablePush = false;
                            message.setConfig(config);
                            message.setStatus(MsgStatusEnum.success);
                            mIMSendMessageUtil.saveMessageToLocal(message, true, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }
    }

    /**
     * Removes every notification tip, then re-adds one through hasNotification if notifications
     * are still off; the list is rebuilt only when something was deleted.
     */
    private void deleteMessage() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                boolean hasNotifaction = false;
                for (IMMessage message : param) {
                    MsgAttachment attachment = message.getAttachment();
                    if (attachment instanceof NotificationTipsAttachment) {
                        hasNotifaction = true;
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    } else {
                        continue;
                    }
                }
                if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
                    hasNotification();
                }
                if (hasNotifaction) {
                    getView().creatNewListPanel();
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * The switch parameter must be "1" to navigate; when it is on but the URL parameter is empty,
     * nothing happens and no toast is shown.
     */
    public void gotoCommissionActPage() {
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel("COMMISSION_RETURN_SWITCH");
        if (sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue())) {

            SysParamInfoModel sysParamInfoModelUrl = mCommonRepository.getAdminSysParamInfoModel(SystemParam.COMMISSION_RETURN_B_BANNER_ROUTE_URL);
            if (sysParamInfoModelUrl != null && !sysParamInfoModelUrl.getParamValue().isEmpty()) {
                String url = sysParamInfoModelUrl.getParamValue();
                getActivity().startActivity(DynamicNavigationUtil.getNavigationIntent(getActivity(), url, mCommonRepository));
            }

        } else {
            getView().toast("活动未开启");
        }
    }

    /**
     * isGotoDetail 0 first joins the marketing group. On success it refreshes the agent info and
     * reloads login data into prefs, then opens the new build list URL when configured. Any other
     * value opens the URL directly.
     */
    public void joinNewHouse(JoinNewHouseEvent event) {
        if (event.getIsGotoDetail() == 0) {
            getView().showProgressBar();
            mNewHouseRepository.addMarketingUser(event.getInviteeDeptId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            getView().toast("加入成功");
                            getOutCompanyInfo();
                            mLogingRepository.getLoginUserInfo()
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                                        @Override
                                        public void onSuccess(LogingModel logingModel) {
                                            super.onSuccess(logingModel);
                                            //刷新存在本地的档案共享数据
                                            ArchiveModel archive = logingModel.getArchive();
                                            if (archive != null) {
                                                mPrefManager.setCityId(archive.getCityId());
                                                archive.setUserCorrelation(logingModel.getUsers());
                                                String channelLoginVoStr = mGson.toJson(logingModel.getChannelLoginVo());
                                                mPrefManager.saveChannelLoginVo(channelLoginVoStr);
                                            }
                                            SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_LIST_URL);
                                            if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                                getActivity().startActivity(WebFullTransparentActivity
                                                        .navigateToWebFullTransparentActivity(getActivity(), sysParamInfoModel.getParamValue(), true));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_LIST_URL);
            if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                getActivity().startActivity(WebFullTransparentActivity
                        .navigateToWebFullTransparentActivity(getActivity(), sysParamInfoModel.getParamValue(), true));
            }
        }
    }
}
