/*
 * Builds, stores and removes local "cooperation intention" custom messages in NIM P2P sessions,
 * and tracks them with PrefManager flags. sendCooperetion turns a house detail into a
 * CoopereationMessageModel and hands it to sendCooperetionIntent. That method saves the message
 * locally and sets a tag so the same intention is stored once per key. When asked, it also keeps
 * the message uuid and house JSON and raises a "need remote" flag. judgeNeedAddRemote then copies
 * that JSON into a text message's remote extension. analyMessage reads it back and recreates the
 * intention when houseArchiveId names the logged-in account. The delete methods find messages by
 * uuid and clear the matching flags.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.im.extention.CooperationIntentionAttachment;
import com.teltadex.kdb.ui.module.im.model.CooperationIntentModel;
import com.teltadex.kdb.ui.module.im.model.CoopereationMessageModel;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCooperationUtils {
    /**
     * Holds every per-key flag used here: the cooperation tag, the intention uuid, the stored
     * house JSON and the need-remote flag.
     */
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;
    @Inject
    IMSendMessageUtil mIMSendMessageUtil;
    @Inject
    SysNotifictionMsgUtils sysNotifictionMsgUtils;

    @Inject
    public ApplyCooperationUtils() {
    }

    /**
     * Handles only text messages whose remote extension has non-empty "remoteHouseJson" and
     * "houseArchiveId". The outer JSON is decoded into a CooperationIntentModel, and its
     * cooperationData string is decoded into a CoopereationMessageModel. A null or empty list
     * returns at once.
     */
    public void analyMessage(List<IMMessage> result) {
        if (result == null || result.size() == 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            IMMessage imMessage = result.get(i);
            if (imMessage.getMsgType() == MsgTypeEnum.text && imMessage.getRemoteExtension() != null && imMessage.getRemoteExtension().containsKey("remoteHouseJson")) {
                String houseJson = (String) imMessage.getRemoteExtension().get("remoteHouseJson");
                String houseArchiveId = (String) imMessage.getRemoteExtension().get("houseArchiveId");
                if (!TextUtils.isEmpty(houseArchiveId) && !TextUtils.isEmpty(houseJson)) {

                    CooperationIntentModel cooperationIntentModel = mGson.fromJson(houseJson, CooperationIntentModel.class);

                    if (cooperationIntentModel != null && !TextUtils.isEmpty(cooperationIntentModel.getCooperationData())) {
                        CoopereationMessageModel dataModel = mGson.fromJson(cooperationIntentModel.getCooperationData(), CoopereationMessageModel.class);
                        // Acts only when houseArchiveId equals the logged-in account. The tag key
                        // account + sessionId + house id is the same key sendCooperetionIntent
                        // builds when the session id is its houseId argument, so an intention
                        // already stored is skipped.
                        if (dataModel != null && houseArchiveId.equals(NimUIKit.getAccount())) {
                            if (!mPrefManager.getCooperationTag(NimUIKit.getAccount() + imMessage.getSessionId() + dataModel.getHouesId())) {
                                // Passes the text message's own time, so the local copy is stored
                                // at that time minus 1. With isEverycooperation false, no uuid,
                                // house JSON or need-remote flag is recorded.
                                sendCooperetionIntent(dataModel, houseArchiveId, imMessage.getSessionId(), imMessage.getTime(), false);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Stamps the intention at now + 2000 ms, and sendCooperetionIntent subtracts 1. For example,
     * now = 1,000,000 gives a stored time of 1,001,999. The houseId argument is passed on as the
     * P2P session id.
     */
    public void sendCooperetion(HouseDetailModel model, String houseArchiveId, String houseId, boolean isEverycooperation) {
        CoopereationMessageModel data = setData(model);
        sendCooperetionIntent(data, houseArchiveId, houseId, new Date().getTime() + 2000, isEverycooperation);
    }

    /**
     * Stores at most one local custom message per key account + houseId + data house id, and
     * returns at once if that key's tag is already set. Here houseId is the P2P session target.
     * For example, account "a1", houseId "b2" and data house id "77" give key "a1b277".
     */
    public void sendCooperetionIntent(CoopereationMessageModel data, String houseArchiveId, String houseId, long submitNetTime, boolean isEverycooperation) {
        String key = NimUIKit.getAccount() + houseId + data.getHouesId();
        if (mPrefManager.getCooperationTag(key)) {
            return;
        }
        CooperationIntentionAttachment attachment = new CooperationIntentionAttachment(129);
        attachment.setContent(data.getHouseTitle());
        attachment.setHouseId(data.getHouesId());
        String cooperationData = mGson.toJson(data);
        JSONObject jsonObject = new JSONObject();
        Map<String, Object> content = new HashMap<>();

        // On a JSONException the trace is only printed, "houseinfo" stays out of the remote
        // extension, and the message is still saved.
        try {
            jsonObject.put("cooperationData", cooperationData);/*合作意向的房源json*/
            jsonObject.put("caseType", data.getCaseType());
            jsonObject.put("houseArchiveId", houseArchiveId);
            jsonObject.put("houseId", data.getHouesId());
            content.put("houseinfo", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMMessage message = MessageBuilder.createCustomMessage(houseId, SessionTypeEnum.P2P, attachment);
        message.setRemoteExtension(content);
        // Unread counting is turned off so the locally inserted message does not raise the
        // session's unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        // The status is set to success before the message is handed to saveMessageToLocalEx.
        message.setStatus(MsgStatusEnum.success);
        mIMSendMessageUtil.saveMessageToLocalEx(message, true, submitNetTime - 1, null);
        // The tag is set only after saving, so any later call with the same key returns at the
        // early check.
        mPrefManager.setCooperationTag(key, true);
        // The uuid is stored under the full key, which deleteMessageByKey and deleteNoChat use.
        // The house JSON and need-remote flag use the shorter key account + houseId, which
        // judgeNeedAddRemote and deleteNoChat read.
        if (isEverycooperation) {
            mPrefManager.setCooperationIntentUuid(key, message.getUuid());
            mPrefManager.setCooperationHouseJson(NimUIKit.getAccount() + houseId, jsonObject.toString());
            mPrefManager.setCooperationNeedRemote(NimUIKit.getAccount() + houseId, true);
        }
    }

    /**
     * Copies the house detail and its house info into string fields, converting numeric values
     * with String.valueOf.
     */
    private CoopereationMessageModel setData(HouseDetailModel dataBean) {
        CoopereationMessageModel model = new CoopereationMessageModel();
        model.setCaseType(String.valueOf(dataBean.getCaseType()));
        model.setHouesId(String.valueOf(dataBean.getHouseInfoModel().getHouseId()));
        model.setHouseTitle(dataBean.getHouseInfoModel().getHouseTitle());
        model.setThumbnailUrl(dataBean.getHouseInfoModel().getThumbnailUrl());
        // A sale case takes the sale total price; every other case type takes the lease total
        // price.
        if (CaseType.CASE_TYPE_SALE == dataBean.getCaseType()) {
            model.setHouseTotalPrice(String.valueOf(dataBean.getHouseInfoModel().getSaleTotalPrice()));
        } else {
            model.setHouseTotalPrice(String.valueOf(dataBean.getHouseInfoModel().getLeaseTotalPrice()));
        }
        model.setHousePriceUnitCn(dataBean.getHouseInfoModel().getHousePriceUnitCn());
        model.setHouseUnitPrice(String.valueOf(dataBean.getHouseInfoModel().getHouseUnitPrice()));
        model.setHouseUsage(dataBean.getHouseInfoModel().getHouseUsage());
        model.setHouseRoom(String.valueOf(dataBean.getHouseInfoModel().getHouseRoom()));
        model.setHouseHall(String.valueOf(dataBean.getHouseInfoModel().getHouseHall()));
        model.setHouseToilet(String.valueOf(dataBean.getHouseInfoModel().getHouseToilet()));
        model.setHouseAcreage(String.valueOf(dataBean.getHouseInfoModel().getHouseAcreage()));
        model.setCurrentFloor(String.valueOf(dataBean.getHouseInfoModel().getCurrentFloor()));
        model.setTotalFloors(String.valueOf(dataBean.getHouseInfoModel().getTotalFloors()));
        model.setFloorsType(dataBean.getHouseInfoModel().getFloorsType());
        model.setBuildingName(dataBean.getHouseInfoModel().getBuildingName());
        model.setHouseUsageId(String.valueOf(dataBean.getHouseInfoModel().getHouseUsageId()));
        model.setPriceUnit(dataBean.getHouseInfoModel().getHousePriceUnitId());

        return model;
    }

    /**
     * Applies only to text messages. If the need-remote flag for fromAccount + sessionId is set
     * and the stored house JSON is non-empty, it adds "remoteHouseJson" and "houseArchiveId" (the
     * session id) to the remote extension, creating the map when absent. These are the keys
     * analyMessage looks for. The flag is then cleared under the logged-in account + sessionId.
     */
    public void judgeNeedAddRemote(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            String key = message.getFromAccount() + message.getSessionId();
            if (mPrefManager.getCooperationNeedRemote(key)) {
                String houseString = mPrefManager.getCooperationHouseJson(key);
                if (TextUtils.isEmpty(houseString)) {
                    return;
                }
                Map<String, Object> remoteMsg = message.getRemoteExtension();
                if (remoteMsg == null) {
                    remoteMsg = new HashMap<>();
                }
                remoteMsg.put("remoteHouseJson", houseString);
                remoteMsg.put("houseArchiveId", message.getSessionId());
                message.setRemoteExtension(remoteMsg);
                mPrefManager.setCooperationNeedRemote(NimUIKit.getAccount() + message.getSessionId(), false);
            }

        }
    }

    /**
     * Looks up the uuid in local history with a synchronous query and deletes the first match. It
     * then clears the need-remote flag for that message's fromAccount + sessionId. With no match,
     * no preference changes.
     */
    public void deleteMessageByUuid(String uuid) {
        List<String> list = new ArrayList<>();
        list.add(uuid);
        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
        if (messageList != null && messageList.size() > 0) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(messageList.get(0));
            mPrefManager.setCooperationNeedRemote(messageList.get(0).getFromAccount() + messageList.get(0).getSessionId(), false);
        }
    }

    /**
     * Same as deleteMessageByUuid, but it reads the uuid stored under the full key and returns
     * when none is stored. After deleting, it also clears that stored uuid.
     */
    public void deleteMessageByKey(String key) {
        String uuid = mPrefManager.getCooperationIntentUuid(key);
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(uuid);
        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
        if (messageList != null && messageList.size() > 0) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(messageList.get(0));
            mPrefManager.setCooperationNeedRemote(messageList.get(0).getFromAccount() + messageList.get(0).getSessionId(), false);
            mPrefManager.setCooperationIntentUuid(key, null);
        }
    }

    /**
     * 删除没有发生会话的合作意向
     */
    public void deleteNoChat(String account, String houseId) {
        // Runs only while the need-remote flag for account + houseId is still set. It parses the
        // stored JSON, whose "houseId" is the data house id written by sendCooperetionIntent, and
        // rebuilds the full key account + houseId + that id. If a uuid is stored under it, it
        // deletes the message and resets the tag, uuid and house JSON.
        if (mPrefManager.getCooperationNeedRemote(account + houseId)) {
            String houseJson = mPrefManager.getCooperationHouseJson(account + houseId);
            if (TextUtils.isEmpty(houseJson)) {
                return;
            }

            CooperationIntentModel cooperationIntentModel = mGson.fromJson(houseJson, CooperationIntentModel.class);
            if (cooperationIntentModel != null) {
                if (!TextUtils.isEmpty(cooperationIntentModel.getHouseId())) {
                    String uuid = mPrefManager.getCooperationIntentUuid(account + houseId + cooperationIntentModel.getHouseId());
                    if (!TextUtils.isEmpty(uuid)) {
                        deleteMessageByUuid(uuid);
                        mPrefManager.setCooperationTag(account + houseId + cooperationIntentModel.getHouseId(), false);
                        mPrefManager.setCooperationIntentUuid(account + houseId + cooperationIntentModel.getHouseId(), "");
                        mPrefManager.setCooperationHouseJson(account + houseId, "");
                        mPrefManager.setCooperationNeedRemote(account, false);
                    }
                }
            }
        }
    }

    /**
     * Delegates directly to SysNotifictionMsgUtils for the given house id.
     */
    public long getSysNoticOldDataLoadToTime(String houseId) {
        return sysNotifictionMsgUtils.getSysNoticOldDataLoadToTime(houseId);
    }
}
