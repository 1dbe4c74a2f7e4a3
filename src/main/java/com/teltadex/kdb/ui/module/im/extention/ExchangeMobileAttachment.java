/*
 * Attachment of fixed type 134 for a mobile-number exchange request. Packing always writes
 * exchangeStatus 0 and platformType 1. Parsing reads nothing from incoming data, so a received
 * instance holds no values of its own.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class ExchangeMobileAttachment extends CustomAttachment {
    public static final String KEY_MOBILE = "phoneNum";
    public static final String KEY_STATUS = "exchangeStatus";
    public static final String KEY_PLATFORM_TYPE = "platformType";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_HIDE = "needHide";

    public static final String HIDE = "1";
    public static final int PLATFORM_TYPE_LINK = 1;

    public static final int STATUS_REQUEST = 0;

    /**
     * Package-private, so code outside this package creates instances through getRequestMessage.
     */
    ExchangeMobileAttachment() {
        super(134);
    }

    public static ExchangeMobileAttachment getRequestMessage() {

        return new ExchangeMobileAttachment();
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        // The constants STATUS_REQUEST (0) and PLATFORM_TYPE_LINK (1) are written every time,
        // independent of any parsed input.
        JSONObject object = new JSONObject();
        object.put(KEY_STATUS, STATUS_REQUEST);
        object.put(KEY_PLATFORM_TYPE, PLATFORM_TYPE_LINK);
        return object;
    }
}
