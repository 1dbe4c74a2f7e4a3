package com.teltadex.kdb.ui.module.fafun.model.body;

import java.util.List;

/**
 * Asks for the publishing scripts of these sites ("0" stands for the common scripts).
 */
public class FaFunScriptBody {

    private List<String> siteIds;

    public List<String> getSiteIds() {
        return siteIds;
    }

    public void setSiteIds(List<String> siteIds) {
        this.siteIds = siteIds;
    }
}
