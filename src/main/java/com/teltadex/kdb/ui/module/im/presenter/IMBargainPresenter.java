/*
 * Drives house price bargaining inside an IM chat. On create it reads a session id from the
 * screen's "account" argument, and if that id is non-empty it listens on EventBus for
 * HouseCutEvent. A bargain can also start from showBargain with a JSON appointment plan. Either
 * entry fills the shared extCache and attachmentCache, then houseBargain loads the bid records
 * into a dialog whose cut button opens HouseCutDialog. A confirmed bid is saved, the login archive
 * is fetched, an IM message is sent, a refresh event is posted, and the records are shown again
 * without the cut button.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.ImChatRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.HouseCutRecordModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.HouseCutEvent;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlan;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.widget.HouseCutDialog;
import com.teltadex.kdb.ui.widget.HouseCutRecordDialog;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 出价Presenter类
 */
@ActivityScope
public class IMBargainPresenter extends BasePresenter<IMBargainContract.View> implements IMBargainContract.Presenter {

    @Inject
    Gson mGson;
    @Inject
    PrefManager mPrefManager;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    IMSendMessageUtil imSendMessageUtil;
    @Inject
    MemberRepository mMemberRepository;

    @Inject
    public IMBargainPresenter() {
    }

    /**
     * Chat session id passed along with record queries, saves and the IM message; it is set from
     * the screen's arguments on create and replaced by the plan's wxId in showBargain.
     */
    String sessionId;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A Fragment view carries the id in its arguments bundle, and any other view carries it in
        // the launching Intent.
        if (getView() instanceof Fragment) {
            sessionId = getArguments().getString("account");
        } else {
            sessionId = getIntent().getStringExtra("account");
        }
        // Without a session id no events are received; the isRegistered check keeps a repeated
        // ON_CREATE from registering the same subscriber twice, which EventBus rejects.
        if (!TextUtils.isEmpty(sessionId) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Mirrors the guarded register in onCreate, so a presenter that never registered is not
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Entry point for an appointment plan given as JSON: it builds fresh caches from the plan and
     * starts the bargain flow.
     */
    public void showBargain(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        AppointmentPlan plan = null;
        // A parse failure is only printed, so plan stays null and the method returns below, just
        // as it does for empty JSON.
        try {
            plan = mGson.fromJson(json, AppointmentPlan.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New-house appointments are ignored.
        if (plan == null || plan.isNewHouseAppointment()) {
            return;
        }
        // The plan's wxId replaces the session id read on create, so later queries and messages go
        // to that session.
        sessionId = plan.getWxId();
        extCache = new CutPriceHouseExt();
        extCache.archiveId = plan.getArchiveId();
        extCache.bMobile = plan.getUserMobile();
        extCache.cityId = StringUtil.parseInteger(plan.getCityId());
        extCache.cMobile = plan.getCustomerPhone();
        extCache.compId = StringUtil.parseInteger(plan.getCompId());
        extCache.isVirtualHouse = 0;
        extCache.plateformType = plan.getPlateformType();

        attachmentCache = new HouseCutAttachmentBase(213);
        EntrustHouseInfoListModel operationHouseInfo = plan.getOperationHouseInfo();
        extCache.caseId = StringUtil.parseInteger(operationHouseInfo.getHouseId());
        extCache.caseType = operationHouseInfo.getCaseType();
        attachmentCache.setBuildname(operationHouseInfo.getBuildName());
        attachmentCache.setContent(operationHouseInfo.getHouseInfo());
        attachmentCache.setHousearea(operationHouseInfo.getArea());
        attachmentCache.setHouseFloor(operationHouseInfo.getFloor());
        attachmentCache.setHouseFloors(operationHouseInfo.getFloors());
        attachmentCache.setHouseprice(operationHouseInfo.getTotalPrice());
        // Sale prices always use the unit 万, while other case types take their unit label from the
        // PRICE_UNIT dictionary.
        attachmentCache.setHousepriceunit(operationHouseInfo.getCaseType() == CaseType.CASE_TYPE_SALE ? "万" : DicConverter.getDicCnVal(DicType.PRICE_UNIT, operationHouseInfo.getPriceUnit()));
        attachmentCache.setHouseting(operationHouseInfo.getHall());
        attachmentCache.setHouseUseage(operationHouseInfo.getHouseUsage());
        attachmentCache.setHouseroom(operationHouseInfo.getRoom());
        houseBargain();
    }

    /**
     * Both caches are replaced with deep copies of the event's data whatever the event type, but
     * only the bargain type starts the flow; other types leave the new caches in place for a later
     * call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void houseBargainEvent(HouseCutEvent event) {
        extCache = getCopyObject(event.houseInfo, CutPriceHouseExt.class);
        attachmentCache = getCopyObject(event.messageAttachment, HouseCutAttachmentBase.class);
        switch (event.type) {
            case bargain:
                houseBargain();
                break;
            default:
                break;
        }
    }

    /**
     * Deep copy by a JSON round trip: only what Gson serialises is carried over, and later edits
     * to the copy leave the event's objects untouched.
     */
    private <T> T getCopyObject(Object oldObj, Class<T> clz) {
        return mGson.fromJson(mGson.toJson(oldObj), clz);
    }

    /**
     * Loads and shows the records with the cut button enabled; the dialogs open inside
     * getHouseCutListSingle, so this observer only clears the progress bar, on success or on
     * error.
     */
    private void houseBargain() {
        getView().showProgressBar();
        getHouseCutListSingle(true)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseCutRecordModel>>() {

                    @Override
                    public void onSuccess(List<HouseCutRecordModel> houseCutRecordModels) {
                        super.onSuccess(houseCutRecordModels);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Fetches records for the cached house and session, and doOnSuccess shows the record dialog
     * before the subscriber's onSuccess runs. When cut is false the dialog hides its cut button
     * and no click handler is attached. An empty list shows a toast instead of a dialog.
     */
    private Single<List<HouseCutRecordModel>> getHouseCutListSingle( boolean cut) {
        return mHouseRepository.getHouseCutList(extCache, sessionId)
                .doOnSuccess(list -> {
                    if (!Lists.isEmpty(list)) {
                        HouseCutRecordDialog dialog = new HouseCutRecordDialog(getActivity(), list);
                        dialog.show();
                        dialog.setDontShowCutButton(!cut);
                        if (cut) {
                            dialog.getLeftClickSubject()
                                    .subscribe(obj -> {
                                        dialog.dismiss();
                                        // The count of cutType 2 records is checked against the
                                        // HOUSE_B_CUT_TIMES setting; an unparseable setting falls
                                        // back to Integer.MAX_VALUE, which means no limit. With a
                                        // setting of "3" and three such records, 3 >= 3 blocks a
                                        // new bid.
                                        SysParamInfoModel paramInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.HOUSE_B_CUT_TIMES);
                                        int bSize = getBSize(list);
                                        int sizeDefault = StringUtil.parseInt(paramInfoModel.getParamValue(), Integer.MAX_VALUE);

                                        if (bSize >= sizeDefault) {
                                            getView().toast("出价次数已达上限");
                                            return;
                                        }
                                        // The latest cutType 1 price found is passed to the cut
                                        // dialog as priceC.
                                        double userLastPrice = getUserLastPrice(list);
                                        showCutDialog(userLastPrice);
                                    });
                        }
                    } else {
                        getView().toast("暂无出价记录");
                    }
                });
    }

    /**
     * Returns cutMoney of the first cutType 1 record in list order, or 0 when there is none, so
     * the result depends on the order the repository returns.
     */
    private double getUserLastPrice(List<HouseCutRecordModel> list) {
        double result = 0D;
        for (int i = 0; i < list.size(); i++) {
            HouseCutRecordModel entity = list.get(i);
            if (entity.cutType == 1) {
                result = entity.cutMoney;
                break;
            }
        }
        return result;
    }

    /**
     * Counts records whose cutType is 2; an empty list gives 0.
     */
    private int getBSize(List<HouseCutRecordModel> records) {
        int count = 0;
        for (HouseCutRecordModel entity : records) {
            if (entity.cutType == 2) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Shared state read by the record query, the cut dialog, the save call and the IM message;
     * showBargain or houseBargainEvent must set both fields before houseBargain runs.
     */
    CutPriceHouseExt extCache;
    HouseCutAttachmentBase attachmentCache;

    /**
     * Shows the bid dialog with the asking price from attachmentCache and the low and high rates
     * from system settings, each parsed to 0.0 when missing or unparseable. Every value the
     * dialog's left click emits starts a separate save.
     */
    private void showCutDialog(double priceC) {
        SysParamInfoModel percentLowParam = mCommonRepository.getAdminSysParamInfoModel(SystemParam.HOUSE_CUT_LOW_RATE);
        SysParamInfoModel percentHighParam = mCommonRepository.getAdminSysParamInfoModel(SystemParam.HOUSE_CUT_HIGH_RATE);
        double price = StringUtil.parseDouble(attachmentCache.getHouseprice(), 0.0D);
        double percentLow = StringUtil.parseDouble(percentLowParam.getParamValue(), 0.0D);
        double percentHigh = StringUtil.parseDouble(percentHighParam.getParamValue(), 0.0D);
        HouseCutDialog dialog = HouseCutDialog.newBuilder()
                .activity(getActivity())
                .price(price)
                .percentLow(percentLow)
                .percentHigh(percentHigh)
                .attachmentCache(attachmentCache)
                .extCache(extCache)
                .priceC(priceC).build();
        dialog.show();
        dialog.getLeftClickSubject().subscribe(cutPrice -> {
            getView().showProgressBar();
            // The record is saved first and its result is dropped; the login archive is fetched
            // only afterwards, and an empty archive ends in onError through toSingle.
            mHouseRepository.saveHouseCutPriceRecord(extCache, attachmentCache, cutPrice, sessionId)
                    .flatMap(cutPriceRecordModel -> mMemberRepository.getLoginArchive().toSingle())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                        @Override
                        public void onSuccess(ArchiveModel archiveModel) {
                            super.onSuccess(archiveModel);
                            getView().dismissProgressBar();
                            dialog.dismiss();
                            // The refresh event is posted whatever result code the send returns,
                            // so the chat reloads even after a failed send.
                            imSendMessageUtil.sendHouseCutPriceMsg(cutPrice, sessionId, attachmentCache, extCache, archiveModel, new RequestCallbackWrapper() {
                                @Override
                                public void onResult(int code, Object result, Throwable exception) {
                                    EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                                }
                            });
                            // Runs as soon as the send is started, not after it completes.
                            showCutSuccessDialog();

                        }

                        // On failure the bid dialog closes without sending a message or showing
                        // the records again.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                            dialog.dismiss();
                        }
                    });
        });
    }

    /**
     * Reloads the records after a saved bid and shows them with the cut button hidden, so no new
     * bid can start from this dialog.
     */
    final void showCutSuccessDialog(){
        getView().showProgressBar();
        getHouseCutListSingle(false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseCutRecordModel>>() {

                    @Override
                    public void onSuccess(List<HouseCutRecordModel> houseCutRecordModels) {
                        super.onSuccess(houseCutRecordModels);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
