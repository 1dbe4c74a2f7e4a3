package com.teltadex.kdb.ui.module.im.extention;

import java.util.Map;

/**
 * Bargaining: the client's offer (type 212).
 */
public class HouseCutPriceCAttachment extends HouseCutAttachmentBase {

    public HouseCutPriceCAttachment() {
        super(212);
    }

    /**
     * Preview text for the recent-contact list, the same words as the message view.
     */
    public String getRecentText(Map<String, Object> remoteExtension) {
        return "我对 " + getCutHouseTitle() + " 房源出价" + getCutMoney(remoteExtension) + getUnitOrDefault() + "，请问还有议价空间吗？";
    }
}
