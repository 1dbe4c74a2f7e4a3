package com.teltadex.kdb.ui.module.im.extention;

import java.util.Map;

/**
 * Bargaining: the broker's updated offer (type 213).
 */
public class HouseCutPriceBAttachment extends HouseCutAttachmentBase {

    public HouseCutPriceBAttachment() {
        super(213);
    }

    /**
     * Preview text for the recent-contact list, the same words as the message view.
     */
    public String getRecentText(Map<String, Object> remoteExtension) {
        return "您好！我对 " + getCutHouseTitle() + " 房源更新出价为" + getCutMoney(remoteExtension) + getUnitOrDefault();
    }
}
