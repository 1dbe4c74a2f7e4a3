/*
 * Drives a customer order detail screen: on creation it reads the order id from the launch intent,
 * loads admin system parameters and then the order detail, shows a top notice and registers itself
 * on the EventBus. A successful detail load fills shared state (entrustInfo, caseType, userId and
 * the parameter map) that the later actions read, and it also triggers the chat preview. Most
 * write actions reload the detail afterwards, on success and on failure alike, so the screen
 * mirrors the server. The chat preview takes the newest incoming message from the NIM message
 * history or from pushed messages, with its time prefix colored. Cancelling an order posts an
 * EntrustRefreshEvent and closes the page, and the destroy callback unregisters from the bus.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.model.CancelOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintListBody;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.entrust.widget.GatheringInfoDialogNew;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.TimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerOrderDetailPresenter extends BasePresenter<CustomerOrderDetailContract.View> implements CustomerOrderDetailContract.Presenter {
    @Inject
    EntrustRepository entrustRepository;
    @Inject
    CommonRepository commonRepository;
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Order detail from the last successful load; null until then, so cancel and cancelPushLog
     * must only run after a load has succeeded, while dealIm and onClickComplaint check for null
     * first.
     */
    private EntrustInfoModel entrustInfo;
    /**
     * Order id taken from the intent as a string; each reload passes it through Integer.parseInt,
     * so it must hold a decimal int or the reload throws.
     */
    private String pushLogId;
    /**
     * User id of the loaded order, sent as the user filter of the footprint query; null before the
     * first load.
     */
    private String userId;
    /**
     * Message limit for the chat history query. It starts at 50 and grows by 50 whenever a full
     * page holds no incoming message; nothing resets it, so later queries keep the larger limit.
     */
    private int imIndex = 50;

    /**
     * Admin parameters captured in the first step of the detail load; if that request fails the
     * field is left as it was (null on the first load), and the commission getters then return
     * their defaults.
     */
    private Map<String, SysParamInfoModel> sysParamInfoModelMap;

    @Inject
    public CustomerOrderDetailPresenter() {
    }

    /**
     * Case type of the loaded order, boxed so that a missing value stays null and is left out of
     * the commission info built in getGatheringInfo.
     */
    private Integer caseType;

    /**
     * Runs once on ON_CREATE. The isRegistered check keeps a repeated call from registering twice,
     * since a second EventBus.register of the same subscriber throws.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        pushLogId = getIntent().getStringExtra("INTENT_ORDER_ID");
        getEntrustDetail(Integer.parseInt(pushLogId));
        getNotice();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Loads system parameters and then the order detail, showing the progress bar until either
     * outcome. On success it stores the shared state, renders the detail, refreshes the chat
     * preview and ends any pull-to-refresh; on error it only hides the progress bar and ends the
     * refresh.
     */
    private void getEntrustDetail(int pushLogId) {
        getView().showProgressBar();

        // flatMap chains the two requests so the parameter map is stored before the detail request
        // starts. onErrorResumeNext catches a failure from either request and fetches the detail
        // once more without parameters, so a failed detail request is also retried once.
        commonRepository.getAdminSysParams().flatMap((Function<Map<String, SysParamInfoModel>, SingleSource<EntrustDetailModel>>) sysParamInfoModelMap -> {
            CustomerOrderDetailPresenter.this.sysParamInfoModelMap = sysParamInfoModelMap;

            return entrustRepository.getEntrustDetail(pushLogId);
        }).onErrorResumeNext(throwable -> entrustRepository.getEntrustDetail(pushLogId)).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<EntrustDetailModel>() {
            @Override
            public void onSuccess(EntrustDetailModel entrustDetailModel) {
                getView().dismissProgressBar();
                super.onSuccess(entrustDetailModel);
                // The fields are set before setData and dealIm because dealIm returns early while
                // entrustInfo is null.
                entrustInfo = entrustDetailModel.getEntrustInfo();
                caseType = entrustDetailModel.getEntrustInfo().getCaseType();
                userId = entrustDetailModel.getEntrustInfo().getUserId();
                getView().setData(entrustDetailModel);
                dealIm(true);
                getView().stopRefreshAndLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
                getView().stopRefreshAndLoadMore();
            }
        });
    }

    /**
     * Reads the detail-page notice parameter from the common repository and shows it only when the
     * entry exists.
     */
    public void getNotice() {
        SysParamInfoModel noticeModel = commonRepository.getAdminSysParamInfoModel(SystemParam.ENTRUST_DETAIL_NOTICE);
        if (null != noticeModel) {
            getView().setTopNotice(noticeModel.getParamValue());
        }
    }

    /**
     * Opens the edit-customer page with the URL held in a system parameter; nothing happens when
     * that parameter is missing.
     */
    @Override
    public void getEditCostomerUrl() {
        SysParamInfoModel noticeModel = commonRepository.getAdminSysParamInfoModel(SystemParam.ENTRUST_DETAIL_TO_EDIT_CUSTOMER);
        if (null != noticeModel) {
            getView().navigationEditCustomer(noticeModel.getParamValue());
        }
    }

    /**
     * When the status is non-empty or the complaint URL is empty, only status "0" does anything (a
     * toast). Otherwise, with an empty status and a URL present, it opens the complaint page.
     * Nothing happens before the detail has loaded.
     */
    @Override
    public void onClickComplaint() {
        if (entrustInfo != null) {
            if (!TextUtils.isEmpty(entrustInfo.getComplaintStatus()) || TextUtils.isEmpty(entrustInfo.getComplaintUrl())) {
                if ("0".equals(entrustInfo.getComplaintStatus())) {
                    getView().toast("已投诉，平台人工审核正在审核中...");
                    return;
                }
            } else {
                //弹出投诉界面
                getView().navigationComplaint(entrustInfo.getComplaintUrl());
            }
        }
    }

    /**
     * Asks the server to withdraw the listed house, shows a toast for the outcome and reloads the
     * detail in both cases so the list shows the current state.
     */
    @Override
    public void withdrawTheHousing(final String houseId) {
        entrustRepository.withdrawTheHousing(houseId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().toast("撤回成功");
                getEntrustDetail(Integer.parseInt(pushLogId));
            }

            @Override
            public void onError(Throwable e) {
                getView().toast("撤回失败");
                getEntrustDetail(Integer.parseInt(pushLogId));
                super.onError(e);

            }
        });
    }

    /**
     * Asks the server to recommend the house again; as with a withdrawal, both outcomes toast and
     * then reload the detail.
     */
    @Override
    public void repeatRecomHouse(String houseId) {
        entrustRepository.repeatRecomHouse(houseId).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("重新推荐成功");
                        getEntrustDetail(Integer.parseInt(pushLogId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().toast("重新推荐失败");
                        getEntrustDetail(Integer.parseInt(pushLogId));
                    }
                });
    }

    /**
     * Sends the evaluation invitation text. Success reloads silently, failure toasts first, and
     * both paths reload the detail.
     */
    @Override
    public void remark(String evaluate) {
        entrustRepository.invitationHouseEvaluate(evaluate).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getEntrustDetail(Integer.parseInt(pushLogId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().toast("邀请失败");
                        getEntrustDetail(Integer.parseInt(pushLogId));
                    }
                });
    }

    /**
     * Fetches the initial commission data for one recommendation and hands it to the view together
     * with a small info object that carries only the recommendation id and, when known, the case
     * type. This subscription has no lifecycle binding, unlike the others in this presenter. The
     * pushLogId parameter shadows the field of the same name.
     */
    @Override
    public void getGatheringInfo(final String recomInfoId, String pushLogId) {
        entrustRepository.getBrokerMoneyInitInfo(recomInfoId, pushLogId)
                .subscribe(new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
                    @Override
                    public void onSuccess(BrokerMoneyModel brokerMoneyModel) {
                        super.onSuccess(brokerMoneyModel);
                        getView().dismissProgressBar();
                        EntrustCustomerInfoModel info = new EntrustCustomerInfoModel();
                        if (null != caseType) {
                            info.setCaseType(caseType);
                        }
                        info.setRecomInfoId(recomInfoId);
                        getView().initCommissionDialog(brokerMoneyModel, info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Runs the make-deal status request and the commission request together; zipWith calls the
     * combiner only after both succeed. The combiner hides the progress bar, opens the gathering
     * dialog and listens for its submit. onStart shows the progress bar when the subscription
     * starts, and an error from either request hides it again.
     */
    public void getCommitMakeDealInfo(EntrustCustomerInfoModel info) {
        entrustRepository.getEntrustMakeDealStatus(info.getPushLogId())
                .zipWith(entrustRepository.getBrokerMoneyInitInfo(
                        info.getRecomInfoId(), info.getPushLogId()).map(brokerMoneyModel -> brokerMoneyModel.getBrokerMoneyInfo()),
                        (makeDealStatusModel, brokerMoneyInfoModel) -> {
                            getView().dismissProgressBar();

                            final GatheringInfoDialogNew gatheringInfoDialog = new GatheringInfoDialogNew(getActivity(), makeDealStatusModel,
                                    brokerMoneyInfoModel, info);
                            gatheringInfoDialog.show();
                            // Each submit from the dialog closes it and uploads the entered body
                            // together with the same info object.
                            gatheringInfoDialog.getSubmitGatherInfoSubject().subscribe(new Consumer<GatheringInfoBody>() {
                                @Override
                                public void accept(GatheringInfoBody body) throws Exception {
                                    gatheringInfoDialog.dismiss();
                                    uploadingGatherintInfo(body, info);
                                }
                            });
                            // The combiner's value only completes the zipped Single; the dialog
                            // has already been shown at this point.
                            return makeDealStatusModel;
                        }).subscribe(new DefaultDisposableSingleObserver<MakeDealStatusModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Saves the commission gathering data, then reloads the detail whether the save worked or not.
     */
    @Override
    public void uploadingGatherintInfo(GatheringInfoBody gatheringInfo, EntrustCustomerInfoModel info) {
        entrustRepository.setRecomHouseBrokerMoney(gatheringInfo)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // 刷新订单详情
                        getEntrustDetail(Integer.parseInt(pushLogId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getEntrustDetail(Integer.parseInt(pushLogId));
                    }
                });
    }

    /**
     * Requests one page of footprints: idx is the page offset, the page size is fixed at 20, and
     * the user id comes from the last detail load (null before it).
     */
    @Override
    public void getFootPrintList(final int idx) {
        FootPrintListBody body = new FootPrintListBody();
        body.setPageOffset(idx);
        body.setPageRows(20);
        body.setUuUserId(userId);

        entrustRepository.getFootPrintList(body)
                .doOnSuccess(new Consumer<FootPrintModel>() {
                    @Override
                    public void accept(FootPrintModel footPrintModel) throws Exception {
                        DicConverter.convertVoCN(footPrintModel.getFootPrintItemModelList());
                    }
                })
                .compose(getView().getLifecycleProvider().<FootPrintModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FootPrintModel>() {
                    @Override
                    public void onSuccess(FootPrintModel footPrintModel) {
                        super.onSuccess(footPrintModel);
                        getView().setFootDatas(footPrintModel.getFootPrintItemModelList());
                        getView().stopRefreshAndLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshAndLoadMore();
                    }
                });
    }

    /**
     * Fetches the content for the cancel dialog of the loaded order and asks the view to show it;
     * the view then reports the chosen tag and reason through cancelPushLog.
     */
    @Override
    public void cancel() {
        entrustRepository.getCancelPushLogDialog(entrustInfo.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PushLogDialogModel>() {
                    @Override
                    public void onSuccess(PushLogDialogModel pushLogDialogModel) {
                        super.onSuccess(pushLogDialogModel);
                        getView().showCancelPushLogDialog(pushLogDialogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Submits the cancellation with the tag index and reason picked in the dialog. On success it
     * posts a refresh event, closes the page and shows a toast; failures go only to the base
     * observer.
     */
    @Override
    public void cancelPushLog(String tagIndex, String reason) {
        final CancelOrderBody cancelOrderBody = new CancelOrderBody();
        cancelOrderBody.setCancelReason(reason);
        cancelOrderBody.setCancelTagIndex(tagIndex);
        cancelOrderBody.setPushLogId(entrustInfo.getPushLogId());
        entrustRepository.cancledOrder(cancelOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // While registered, this presenter also receives the event in
                        // refreshByEvent, as do other subscribers that refresh order lists.
                        EventBus.getDefault().post(new EntrustRefreshEvent());
                        getView().finishPage();
                        getView().toast("取消成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Updates the unread badge for the order's chat session: the flag is true only for a positive
     * count, and the count is passed on as is. With isGetNewMsg true it also reloads the preview
     * text from the message history. It does nothing before a detail has loaded.
     */
    @Override
    public void dealIm(boolean isGetNewMsg) {
        if (null == entrustInfo) {
            return;
        }
        Integer unReadCount = mSessionHelper.unReadUUMsgCount(entrustInfo.getUserMessageId());
        if (unReadCount > 0) {
            getView().setImRedNum(true, unReadCount);
        } else {
            getView().setImRedNum(false, unReadCount);
        }
        if (isGetNewMsg) {
            getMessage(entrustInfo.getUserMessageId());
        }
    }

    /**
     * Queries the P2P history with this customer, anchored at an empty message with time 0, and
     * limited to imIndex messages. The first incoming message of a supported type becomes the
     * preview and ends the scan.
     */
    public void getMessage(final String customer) {
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(customer,
                SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_NEW, imIndex, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (null != param && param.size() > 0) {
                            // isIn becomes true for any incoming message, even one of a type with
                            // no preview, and that stops the retry below.
                            boolean isIn = false;
                            for (IMMessage imMessage : param) {
                                if (null == imMessage) {
                                    continue;
                                }
                                StringBuilder sb = new StringBuilder();
                                String notice = "";
                                // Outgoing messages are skipped; only received text, image, audio,
                                // video and location messages yield a preview.
                                if (imMessage.getDirect() == MsgDirectionEnum.In) {
                                    isIn = true;
                                    // 收到的
                                    if (MsgTypeEnum.text == imMessage.getMsgType()) {
                                        // A non-positive time leaves notice empty, so a text
                                        // message shows its content without a colored prefix; the
                                        // other types then build an empty string, which setNotice
                                        // ignores.
                                        if (imMessage.getTime() > 0) {
                                            notice = TimeUtils.getTimeShowString(imMessage.getTime());
                                            sb.append(notice).append(" ");
                                        }
                                        if (!TextUtils.isEmpty(imMessage.getContent())) {
                                            sb.append(imMessage.getContent());
                                        }
                                        setNotice(sb.toString(), notice);
                                        break;
                                    } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                                        if (imMessage.getTime() > 0) {
                                            notice = TimeUtils.getTimeShowString(imMessage.getTime());
                                            sb.append(notice).append(" ").append("发来一张图片");
                                        }
                                        setNotice(sb.toString(), notice);
                                        break;
                                    } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                                        if (imMessage.getTime() > 0) {
                                            notice = TimeUtils.getTimeShowString(imMessage.getTime());
                                            sb.append(notice).append(" ").append("发来一段语音");
                                        }
                                        setNotice(sb.toString(), notice);
                                        break;
                                    } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                                        if (imMessage.getTime() > 0) {
                                            notice = TimeUtils.getTimeShowString(imMessage.getTime());
                                            sb.append(notice).append(" ").append("发来一段视频");
                                        }
                                        setNotice(sb.toString(), notice);
                                        break;
                                    } else if (MsgTypeEnum.custom == imMessage.getMsgType()) {
                                        // A custom message counts only when its attachment is a
                                        // LocationAttchment; other custom messages fall through
                                        // and the scan continues.
                                        if (imMessage.getAttachment() instanceof LocationAttchment) {
                                            if (imMessage.getTime() > 0) {
                                                notice = TimeUtils.getTimeShowString(imMessage.getTime());
                                                sb.append(notice).append(" ").append("发来一个地理位置");
                                            }
                                            setNotice(sb.toString(), notice);
                                            break;
                                        }
                                    }
                                }
                            }
                            // If no message in a full page was incoming, the limit grows and the
                            // query repeats: 50 outgoing messages lead to a new query for 100,
                            // then 150, and so on. A page shorter than the limit ends the search.
                            if (!isIn) {
                                if (param.size() == imIndex) {
                                    imIndex = imIndex + 50;
                                    getMessage(customer);
                                }
                            }
                        } else {
                            // 暂无消息
                            if (imIndex == 50) {
                                // The empty-chat hint appears only on the first, 50-message query,
                                // so an enlarged query that comes back empty leaves the previous
                                // text in place.
                                getView().setImText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    // Errors are only printed; the preview text stays as it was.
                    @Override
                    public void onException(Throwable exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Applies the history preview rules to a list of messages handed in from outside, and the
     * first supported incoming message replaces the preview. Unlike getMessage there is no paging
     * here, and an empty or all-outgoing list changes nothing.
     */
    public void onImMessage(List<IMMessage> messages) {
        for (IMMessage imMessage : messages) {
            if (null == imMessage) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            String notice = "";
            if (imMessage.getDirect() == MsgDirectionEnum.In) {
                // 收到的
                if (MsgTypeEnum.text == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        notice = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append(notice).append(" ");
                    }
                    if (!TextUtils.isEmpty(imMessage.getContent())) {
                        sb.append(imMessage.getContent());
                    }
                    setNotice(sb.toString(), notice);
                    break;
                } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        notice = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append(notice).append(" ").append("发来一张图片");
                    }
                    setNotice(sb.toString(), notice);
                    break;
                } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        notice = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append(notice).append(" ").append("发来一段语音");
                    }
                    setNotice(sb.toString(), notice);
                    break;
                } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                    if (imMessage.getTime() > 0) {
                        notice = TimeUtils.getTimeShowString(imMessage.getTime());
                        sb.append(notice).append(" ").append("发来一段视频");
                    }
                    setNotice(sb.toString(), notice);
                    break;
                } else if (MsgTypeEnum.custom == imMessage.getMsgType()) {
                    if (imMessage.getAttachment() instanceof LocationAttchment) {
                        if (imMessage.getTime() > 0) {
                            notice = TimeUtils.getTimeShowString(imMessage.getTime());
                            sb.append(notice).append(" ").append("发来一个地理位置");
                        }
                        setNotice(sb.toString(), notice);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows the preview text and colors its leading time part when there is one. An empty notice
     * is ignored, so an earlier preview stays.
     */
    private void setNotice(String notice, String time) {
        if (!TextUtils.isEmpty(notice)) {
            if (!TextUtils.isEmpty(time)) {
                SpannableString spannableString = new SpannableString(notice);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3396fb"));
                // The span covers indexes 0 to time.length(), matching the time prefix that
                // callers append first; with a 5-character time string, characters 0 to 4 are
                // colored and the space after them is not.
                spannableString.setSpan(blueSpan, 0, time.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                getView().setImText(spannableString);
            } else {
                getView().setImText(notice);
            }
        }
    }

    /**
     * Reloads the detail on the main thread whenever any EntrustRefreshEvent is posted, including
     * the one this presenter posts after a cancellation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByEvent(EntrustRefreshEvent event) {
        getEntrustDetail(Integer.parseInt(pushLogId));
    }

    /**
     * Undoes the EventBus registration made in initData, so the bus no longer holds this presenter
     * after ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the commission activity web page, but only when that parameter exists and holds a
     * non-empty value.
     */
    public void gotoGiftPackWeb() {
        SysParamInfoModel infoModel = commonRepository.getAdminSysParamInfoModel(SystemParam.COMMISSION_ACTIVITY_B_ROUTE_RUL);
        if (infoModel != null) {
            if (!TextUtils.isEmpty(infoModel.getParamValue())) {
                getView().navigationToWeb(infoModel.getParamValue());
            }
        }
    }

    /**
     * 佣金活动开关 1开，其他都是关
     */
    public boolean getShowCommissionActivity() {
        // Starts from an empty string, so a missing map or entry yields false; only the exact
        // value "1" turns the activity on.
        String switchStatus = "";
        if (sysParamInfoModelMap != null && sysParamInfoModelMap.get(SystemParam.COMMISSION_ACTIVITY_SWITCH) != null) {
            switchStatus = sysParamInfoModelMap.get(SystemParam.COMMISSION_ACTIVITY_SWITCH).getParamValue();
        }

        return "1".equals(switchStatus);
    }

    /**
     * 佣金活动banner图url
     */
    public String getCommissionActivityBannerPic() {
        // Returns the banner picture URL from the cached parameter map, or an empty string when
        // the map or entry is missing, for example before the first detail load.
        String pic = "";
        if (sysParamInfoModelMap != null && sysParamInfoModelMap.get(SystemParam.COMMISSION_ACTIVITY_B_ENTRUST_DETAIL_URL) != null) {
            pic = sysParamInfoModelMap.get(SystemParam.COMMISSION_ACTIVITY_B_ENTRUST_DETAIL_URL).getParamValue();
        }

        return pic;
    }

    /**
     * 佣金活动角标图url
     */
    public String getCommissionActivityMarkPic() {
        // Same lookup as the banner getter but for the mark picture parameter; an empty string
        // means no parameter is available.
        String pic = "";
        if (sysParamInfoModelMap != null && sysParamInfoModelMap.get(SystemParam.COMMISSION_ACTIVITY_B_ENTRUST_LIST_URL) != null) {
            pic = sysParamInfoModelMap.get(SystemParam.COMMISSION_ACTIVITY_B_ENTRUST_LIST_URL).getParamValue();
        }

        return pic;
    }
}
