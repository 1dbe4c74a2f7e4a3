package com.teltadex.kdb.ui.module.im.extention;

/**
 * Bargaining: the house offered for bargaining (type 214).
 */
public class HouseCutPreviewAttachment extends HouseCutAttachmentBase {

    public HouseCutPreviewAttachment() {
        super(214);
    }
}
