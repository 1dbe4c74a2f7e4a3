/*
 * Wraps the settings received in the query answer. getEntrustSetting returns null when the answer
 * carries none.
 */
package com.teltadex.kdb.ui.module.entrust.model;

/**
 * Answer of the entrust setting query.
 */
public class EntrustSettingModel {
    private EntrustSetting entrustSetting;

    public EntrustSetting getEntrustSetting() {
        return entrustSetting;
    }

    public void setEntrustSetting(EntrustSetting entrustSetting) {
        this.entrustSetting = entrustSetting;
    }

}
