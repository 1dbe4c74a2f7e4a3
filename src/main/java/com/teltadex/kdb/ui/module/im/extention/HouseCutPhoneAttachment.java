package com.teltadex.kdb.ui.module.im.extention;

/**
 * Bargaining: the client's phone number handed to the broker (type 211). The number itself is
 * cMobile in the remote extension.
 */
public class HouseCutPhoneAttachment extends HouseCutAttachmentBase {

    public HouseCutPhoneAttachment() {
        super(211);
    }
}
