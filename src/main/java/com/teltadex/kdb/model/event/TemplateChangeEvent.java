/*
 * Pairs a selection offset with the chosen share template, both set in the constructor and
 * replaceable by setters.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.model.entity.ShareTemplateModel;

/**
 *发圈移动事件
 */

public class TemplateChangeEvent {
    /*距离第一个模板的距离，用于表示选中的下标*/
    private int distancePositon;
    private ShareTemplateModel shareTemplateModel;

    /**
     * The offset and template are stored as given, with no check that they match, so a caller
     * selecting the fourth template passes 3 alongside it.
     */
    public TemplateChangeEvent(int distancePositon, ShareTemplateModel shareTemplateModel) {
        this.distancePositon = distancePositon;
        this.shareTemplateModel = shareTemplateModel;
    }

    public int getDistancePositon() {
        return distancePositon;
    }

    public void setDistancePositon(int distancePositon) {
        this.distancePositon = distancePositon;
    }

    public ShareTemplateModel getShareTemplateModel() {
        return shareTemplateModel;
    }

    public void setShareTemplateModel(ShareTemplateModel shareTemplateModel) {
        this.shareTemplateModel = shareTemplateModel;
    }
}
