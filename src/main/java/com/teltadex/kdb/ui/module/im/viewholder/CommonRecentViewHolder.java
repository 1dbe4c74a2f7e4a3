/*
 * Builds the one-line preview text shown for each recent conversation in the session list.
 * getContent hands off to descOfMsg. For tip messages and for messages with an attachment,
 * descOfMsg first asks the adapter callback for a digest, then falls back to getDefaultDigest,
 * which switches on the message type. Custom messages go on to customText, which tests the
 * attachment's concrete type in a fixed order. Some of those branches look up the stored message
 * by its uuid with a blocking query so they can read its local or remote extension. Online state
 * comes from the UIKit provider for one-to-one chats when that feature is enabled.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;

import com.teltadex.kdb.ui.module.im.extention.AppointmentGuideAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCooperationStepAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPhoneAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPreviewAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPriceBAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPriceCAttachment;
import com.teltadex.kdb.ui.module.im.extention.JoinNewHouseAttachment;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;
import com.teltadex.kdb.utils.Lists;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class CommonRecentViewHolder extends RecentViewHolder {

    /**
     * Package-private, so only code in this package creates it; it only passes the adapter to the
     * base holder.
     */
    CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        return descOfMsg(recent);
    }


    @Override
    protected String getOnlineStateContent(RecentContact recent) {
        // Only one-to-one sessions with online state enabled use the provider's short display;
        // team sessions, or a disabled feature, keep the base-class text.
        if (recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId());
        } else {
            return super.getOnlineStateContent(recent);
        }
    }

    /**
     * Text messages return their raw content without asking the callback. Tip messages use
     * getDigestOfTipMsg and other messages with an attachment use getDigestOfAttachment. A missing
     * callback or a null digest falls back to getDefaultDigest, and any other message without an
     * attachment gets the fixed unknown label.
     */
    String descOfMsg(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String msg = null;
            if (getCallback() != null) {
                msg = getCallback().getDigestOfTipMsg(recent);
            }
            return msg == null ? getDefaultDigest(recent) : msg;
        } else if (recent.getAttachment() != null) {
            String digest = null;
            if (getCallback() != null) {
                digest = getCallback().getDigestOfAttachment(recent, recent.getAttachment());
            }
            return digest == null ? getDefaultDigest(recent) : digest;
        } else {
            return "[未知]";
        }
    }

    /**
     * Public, so other code can get the built-in digest without going through the callback.
     */
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case avchat:
                // The cast assumes every avchat message carries an AVChatAttachment. A missed call
                // sent from the current account fails the first test and matches none of the other
                // states, so it ends in the final else and gets only the bare video or voice
                // label.
                AVChatAttachment attachment = (AVChatAttachment) recent.getAttachment();
                if (attachment.getState() == AVChatRecordState.Missed && !recent.getFromAccount().equals(NimUIKit
                        .getAccount())) {
                    StringBuilder desc = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        desc.append("[视频电话]");
                    } else {
                        desc.append("[网络通话]");
                    }
                    desc.append("未接听，点击回拨");
                    return desc.toString();
                } else if (attachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder desc = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        desc.append("[视频电话]");
                    } else {
                        desc.append("[网络通话]");
                    }
                    // For a rejected call the wording depends on who sent the record: the current
                    // account gets the text that the other side rejected, anyone else gets the
                    // cancel text.
                    if (recent.getFromAccount().equals(NimUIKit.getAccount())) {
                        desc.append("对方已拒绝");
                    } else {
                        desc.append("取消通话");
                    }
                    return desc.toString();
                } else if (attachment.getState() == AVChatRecordState.Canceled) {
                    StringBuilder desc = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        desc.append("[视频电话]");
                    } else {
                        desc.append("[网络通话]");
                    }
                    desc.append("已取消，点击重拨");
                    return desc.toString();
                } else if (attachment.getState() == AVChatRecordState.Success) {
                    // The video label carries a ": " separator before the duration and the voice
                    // label does not, so a 65-second voice call reads as the label followed
                    // directly by the text that TimeUtil.secToTime makes from 65.
                    StringBuilder desc = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        desc.append("[视频电话]: ");
                    } else {
                        desc.append("[网络通话]");
                    }
                    desc.append(TimeUtil.secToTime(attachment.getDuration()));
                    return desc.toString();
                } else {
                    if (attachment.getType() == AVChatType.VIDEO) {
                        return "[视频电话]";
                    } else {
                        return "[网络通话]";
                    }
                }
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                // The stored message is fetched by the recent message id with a blocking query on
                // the calling thread. Its content is returned, or the generic notice label when
                // the query finds nothing.
                List<String> uuids = new ArrayList<String>();
                uuids.add(recent.getRecentMessageId());
                List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgList != null && msgList.size() > 0) {
                    return msgList.get(0).getContent();
                }
                return "[通知提醒]";
            case notification:
                // Team notification text is built from the contact id, the sender account and the
                // attachment cast to NotificationAttachment.
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(),
                        (NotificationAttachment) recent.getAttachment());
            case robot:
                return "[机器人消息]";
            case custom:
                return customText(recent);
            default:
                // The fallback label keeps its trailing space.
                return "[自定义消息] ";
        }
    }

    /**
     * 自定义消息
     *
     * @param recent 最近联系人
     */
    public String customText(RecentContact recent) {
        // Checks run in order and the first matching attachment type returns. The final JSON
        // fallback only sees attachments that none of the instanceof tests matched.
        MsgAttachment attachment = recent.getAttachment();
        if (attachment instanceof LocationAttchment) {
            return "[位置]";
        }

        if (attachment instanceof HouseCooperationStepAttachment) {
            HouseCooperationStepAttachment stepAttachment = (HouseCooperationStepAttachment) attachment;
            String houseInfo = stepAttachment.getHouseInfo();
            if (!TextUtils.isEmpty(houseInfo)) {
                // The second line of houseInfo is preferred: "A\nB" gives "B", while "A" with no
                // newline gives "A". An empty houseInfo falls back to the house title.
                String[] arr = houseInfo.split("\n");
                return arr.length > 1 ? arr[1] : arr[0];
            }
            return stepAttachment.getHouseTitle();
        }
        //约看消息
        if (attachment instanceof AppointmentGuideAttachment) {
            // Unlike the other lookups, this one reads KEY_DATA from the stored message's local
            // extension. An empty value, a JSON parse failure or an empty contact display field
            // all end in the reminder label.
            List<String> uuids = new ArrayList<String>();
            uuids.add(recent.getRecentMessageId());
            List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (msgList != null && msgList.size() > 0 && msgList.get(0).getLocalExtension() != null) {
                //本地扩展取值用getLocalExtension
                String data = (String) msgList.get(0).getLocalExtension().get("KEY_DATA");
                if (TextUtils.isEmpty(data)) {
                    return "[提醒消息]";
                } else {
                    Gson gson = new Gson();
                    try {
                        IMAppointmentGuide iMAppointmentGuide = gson.fromJson(data, IMAppointmentGuide.class);
                        if (!TextUtils.isEmpty(iMAppointmentGuide.getContactShowInfo())) {
                            return iMAppointmentGuide.getContactShowInfo();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return "[提醒消息]";
        }
        //新房直销消息
        if (attachment instanceof JoinNewHouseAttachment) {
            JoinNewHouseAttachment joinNewHouseAttachment = (JoinNewHouseAttachment) attachment;
            String content = joinNewHouseAttachment.getContent();
            //客记录里的是发出去的消息
            if (recent.getContactId().equals(String.valueOf(joinNewHouseAttachment.getReceiver()))) {
                if (!TextUtils.isEmpty(joinNewHouseAttachment.getSenderTitle())) {
                    return joinNewHouseAttachment.getSenderTitle();
                } else {
                    return "[提醒消息]";
                }
            } else {
                if (!TextUtils.isEmpty(content)) {
                    return content;
                } else {
                    return "[提醒消息]";
                }
            }
        }
        //砍价消息
        if (attachment instanceof HouseCutAttachmentBase) {
            // The preview and phone variants return without any query. Only the C and B price
            // variants fetch the stored message and pass its remote extension to getRecentText.
            // Any other subclass, or an empty query result, gets the reminder label.
            String recentMessageId = recent.getRecentMessageId();
            List<IMMessage> messageIdList;
            if (attachment instanceof HouseCutPreviewAttachment) {
                return "议价[出售]" + ((HouseCutPreviewAttachment) attachment).getTitle();
            } else if (attachment instanceof HouseCutPhoneAttachment) {
                return "你好，我的电话号码已提供给你，请不要在休息时间打扰我！";
            } else if (attachment instanceof HouseCutPriceCAttachment) {
                messageIdList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Arrays.asList(recentMessageId));
                if (!Lists.isEmpty(messageIdList)) {
                    HouseCutPriceCAttachment houseCutPriceCAttachment = (HouseCutPriceCAttachment) attachment;
                    return houseCutPriceCAttachment.getRecentText(messageIdList.get(0).getRemoteExtension());
                }
                return "[提醒消息]";
            } else if (attachment instanceof HouseCutPriceBAttachment) {
                messageIdList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Arrays.asList(recentMessageId));
                if (!Lists.isEmpty(messageIdList)) {
                    HouseCutPriceBAttachment houseCutPriceBAttachment = (HouseCutPriceBAttachment) attachment;
                    return houseCutPriceBAttachment.getRecentText(messageIdList.get(0).getRemoteExtension());
                }
                return "[提醒消息]";
            }
            return "[提醒消息]";
        }

        // Other custom attachments are serialized with toJson(true), and the "data" object's
        // CONTENT is returned, or PRECONTENT when CONTENT is empty. A null attachment, malformed
        // JSON, or a missing "data" object or key throws and lands in the catch, which returns the
        // reminder label.
        try {
            String content = recent.getAttachment().toJson(true);
            JSONObject contentObject = new JSONObject(content);
            JSONObject dataObject = contentObject.getJSONObject("data");
            if (!TextUtils.isEmpty(dataObject.getString("CONTENT"))) {
                return dataObject.getString("CONTENT");
            } else {
                return dataObject.getString("PRECONTENT");
            }
        } catch (Exception e) {
            return "[提醒消息]";
        }
    }

}
