/*
 * Turns the JSON of a custom message into a typed attachment, and wraps an attachment's type and
 * data back into JSON. parse reads the numeric type and picks an attachment class for it. It then
 * hands the inner data object to that attachment's fromJson. CustomAttachment.toJson calls
 * packData to produce the same type/data envelope that parse reads.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";


    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSON.parseObject(json);
        // The type key is required here, because the Integer from getInteger is unboxed to an int.
        int type = object.getInteger(KEY_TYPE);
        // Data may be absent. That yields null, which fromJson ignores.
        JSONObject data = object.getJSONObject(KEY_DATA);
        CustomAttachment attachment;

        switch (type) {
            case 1://系统通知
                attachment = new CustomNotifactionAttachment(type);
                break;

            case 6:
                attachment = new AutonymAttachment(type);
                break;

            case 8:
                // Types 8, 35 and 108 all map to SystemNotificationAttachment. 3, 14 and 15 map to
                // HouseEntrustMessageAttachment. 6 and 62 map to AutonymAttachment. The received
                // number is passed in so toJson writes that same type back.
                attachment = new SystemNotificationAttachment(type);
                break;

            case 35:
                attachment = new SystemNotificationAttachment(type);
                break;

            case 3:
                attachment = new HouseEntrustMessageAttachment(type);
                break;

            case 14:
                attachment = new HouseEntrustMessageAttachment(type);
                break;

            case 15:
                attachment = new HouseEntrustMessageAttachment(type);
                break;
            case 13:
                attachment = new RobOrderTipAttachment(type);
                break;

            case 4://二手房分享消息
                attachment = new HouseShareAttachment(type);
                break;

            case 108:
                attachment = new SystemNotificationAttachment(type);
                break;

            case 127://自定义消息:第三方房源分享
                attachment = new UnitedHouseShareAttachment(type);
                break;

            case 126://自定义消息:第三方房源投诉
                attachment = new UnitedHouseComplaintAttachment(type);
                break;

            case 129:
                attachment = new CooperationIntentionAttachment(type);
                break;

            case 130:
                attachment = new HouseLiaoGuestMessageAttachment(type);
                break;

            case 111://房源合作分步引导  HouseCooperationStepAttachment
                attachment = new HouseCooperationStepAttachment(type);
                break;

            case 123://自动问候  AutoGreetAttachment
                attachment = new AutoGreetAttachment(type);
                break;

            case 1000:
                attachment = new NotificationTipsAttachment(type);
                break;
            case 100://发发的消息
                attachment = new FafaAttachment(type);
                break;
            case 150:
                // For 150, 208 and 134 the shown constructors fix that same number themselves, so
                // no type is passed.
                attachment = new AppointmentGuideAttachment();
                break;
            case 105:
                // Returned straight away, built from the data object, so the fromJson step below
                // is skipped for this type.
                return new LocationAttchment(data);
            case 209:
                attachment = new RequestHideCallPermissionAttachment();
                break;

            case 207:
                // Type 207 is split by the uiType field of the data. For example, with uiType 2
                // the first check (1 == 2) fails and the second succeeds, giving
                // RecommendCustomerAttachment. Any other value falls through to
                // RecommendManyAttachment.
                if (isSingleHouseRecommentMsg(data)) {
                    attachment = new RecommendHouseAttachment(type);
                } else if (isSingleCustomerRecommentMsg(data)) {
                    attachment = new RecommendCustomerAttachment(type);
                } else {
                    attachment = new RecommendManyAttachment(type);
                }
                break;

            case 208:
                attachment = new CommissionInviteAttachment();
                break;

            case 210:
                attachment = new JoinNewHouseAttachment();
                break;
            case 62:
                attachment = new AutonymAttachment(type);
                break;

            case 214:
                attachment = new HouseCutPreviewAttachment();
                break;

            case 213:
                attachment = new HouseCutPriceBAttachment();
                break;

            case 212:
                attachment = new HouseCutPriceCAttachment();
                break;

            case 211:
                attachment = new HouseCutPhoneAttachment();
                break;

            case 134:
                attachment = new ExchangeMobileAttachment();
                break;
            default:
                // Unknown types produce null, which parse returns as its result.
                attachment = null;
                break;
        }
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }

    /**
     * Builds the envelope with a type key and a data key. The data key is left out when data is
     * null, so for example type 13 with no data packs to an object holding only the type.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null){
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
    //是否是单房源推荐消息
    private boolean isSingleHouseRecommentMsg(JSONObject data){
        return 1 == data.getInteger("uiType");
    }

    //是否是单客源推荐消息
    private boolean isSingleCustomerRecommentMsg(JSONObject data){
        return 2 == data.getInteger("uiType");
    }

}
