package com.teltadex.kdb.ui.module.im.event;

/**
 * Posted when the apply button of a cooperation-intention card is tapped. Carries the uuid of the
 * card's message (removed once the apply succeeds) and the house id and case type as strings.
 */
public class ApplyCooperationEven {
    private String uuid;
    private String houseId;
    private String caseType;

    public ApplyCooperationEven(String uuid, String houseId, String caseType) {
        this.uuid = uuid;
        this.houseId = houseId;
        this.caseType = caseType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getCaseType() {
        return caseType;
    }
}
