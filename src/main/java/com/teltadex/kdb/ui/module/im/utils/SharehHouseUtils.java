/*
 * Sends a house listing into a chat as a custom HouseShareAttachment message, optionally followed
 * by a text message. sendHouseMessage builds the card from HouseInfoModel fields, then subscribes
 * to the login archive from MemberRepository. When the archive emits, it attaches sender and
 * listing details as the remote extension, sends through IMSendMessageUtil and posts an
 * IMRefreshEvent for the target account. Nothing is sent until the archive emits.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.ui.module.im.extention.HouseShareAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SharehHouseUtils {
    private MemberRepository mMemberRepository;
    private IMSendMessageUtil mImSendMessageUtil;


    @Inject
    public SharehHouseUtils(MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil) {
        this.mMemberRepository = memberRepository;
        this.mImSendMessageUtil = imSendMessageUtil;
    }

    public void sendHouseMessage(final HouseInfoModel houseInfoModel, final String account, final String textMsg, final SessionTypeEnum sessionTypeEnum) {
        // The card content is the section and building names joined by two spaces.
        String houseInfo = houseInfoModel.getSectionName() + "  " + houseInfoModel.getBuildingName();

        String houseDesc = houseInfoModel.getHouseUsage();
        // Room and hall counts are appended only when both are nonzero; area is appended on its
        // own check. Example: usage U with 3 rooms, 2 halls and area 0 gives U/3室2厅, while 0 halls
        // leaves just U.
        if (houseInfoModel.getHouseRoom() != 0 && houseInfoModel.getHouseHall() != 0) {
            houseDesc = houseDesc + "/" + houseInfoModel.getHouseRoom() + "室" + houseInfoModel.getHouseHall() + "厅";
        }

        if (houseInfoModel.getHouseAcreage() != 0) {
            houseDesc = houseDesc + "/" + houseInfoModel.getHouseAcreage() + "㎡";
        }
        String imageUrl = houseInfoModel.getThumbnailUrl();
        final String houseId = String.valueOf(houseInfoModel.getHouseId());
        String houseTitle = "" + houseInfoModel.getHouseTitle();


        String tagsName = "";
        HouseShareAttachment attachment = new HouseShareAttachment(4);
        attachment.setPhoto(imageUrl);
        attachment.setContent(houseInfo);
        attachment.setPrecontent(houseDesc);
        attachment.setTitle(houseTitle);
        attachment.setHouseroom(String.valueOf(houseInfoModel.getHouseRoom()));
        attachment.setHouseting(String.valueOf(houseInfoModel.getHouseHall()));
        attachment.setHousearea(String.valueOf(houseInfoModel.getHouseAcreage()));
        attachment.setHousereg(houseInfoModel.getRegionName());
        attachment.setBuildname(String.valueOf(houseInfoModel.getBuildingName()));
        attachment.setHouseprice(String.valueOf(houseInfoModel.getHouseTotalPrice()));
        attachment.setHousepriceunit(houseInfoModel.getHousePriceUnitCn());
        // A null tag list gives an empty string; otherwise tags are joined with |, so [a, b]
        // becomes a|b.
        attachment.setTagsName(houseInfoModel.getHouseTag() != null ? TextUtils.join("|", houseInfoModel.getHouseTag()) : tagsName);
        IMMessage customMessage = MessageBuilder.createCustomMessage(account, sessionTypeEnum, attachment);

        // The message is created before subscribing, but its remote extension is set and it is
        // sent only inside the callback, so the card and text go out after the archive arrives,
        // with the card first.
        mMemberRepository.getLoginArchive().subscribe(loginArchiveModel -> {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("CASE_ID", houseId);
            // USER_ID and COMP_ID are added only when a user correlation exists; every other key
            // is set on each send.
            if (loginArchiveModel.getUserCorrelation() != null) {
                mMap.put("USER_ID", loginArchiveModel.getUserCorrelation().getUserId());
                mMap.put("COMP_ID", loginArchiveModel.getUserCorrelation().getCompId());
            }
            mMap.put("IM_COMPANY", "");
            mMap.put("IM_PHONE", loginArchiveModel.getUserMobile());
            mMap.put("IM_NAME", loginArchiveModel.getUserName());
            mMap.put("CASE_TYPE", houseInfoModel.getCaseType());
            // HOUSE_KEY is stored as the string "1" or "0", while TRUE_FLAG keeps the raw value
            // returned by isRealityHouseTag.
            mMap.put("HOUSE_KEY", houseInfoModel.isHaveTheKeyTag() ? "1" : "0");
            mMap.put("TRUE_FLAG", houseInfoModel.isRealityHouseTag());
            mMap.put("ARCHIVE_ID", NimUIKit.getAccount());
            mMap.put("BUILD_NAME", houseInfoModel.getBuildingName());
            mMap.put("BROKER_PHOTO", loginArchiveModel.getUserPhoto());
            customMessage.setRemoteExtension(mMap);
            mImSendMessageUtil.sendMessage(customMessage, false, null);

            //附带的文字消息
            if (!TextUtils.isEmpty(textMsg)) {

                // The text goes to the same account and session type; an empty or null textMsg
                // means only the card is sent.
                IMMessage textMessage = MessageBuilder.createTextMessage(account, sessionTypeEnum, textMsg);

                mImSendMessageUtil.sendMessage(textMessage, true, null);
            }

            // The refresh event is posted whether or not a text message was sent.
            EventBus.getDefault().post(new IMRefreshEvent(account));
        });
    }
}
