package com.teltadex.kdb.ui.module.fafun.model.body;

import java.util.List;

/**
 * Body of the FaFa house list, here used to fetch given houses.
 */
public class HouseFafunListBody {

    private int caseType;
    private List<String> houseIds;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public List<String> getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }
}
