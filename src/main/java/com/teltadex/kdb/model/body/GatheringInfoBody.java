/*
 * Holds four string values that only the constructor sets; with no setters they stay fixed after
 * construction.
 */
package com.teltadex.kdb.model.body;

public class GatheringInfoBody {

    private String brokerMoney;
    private String recomInfoId;
    private String houseMoney;
    private String shareId;

    public GatheringInfoBody(String brokerMoney, String recomInfoId, String houseMoney, String shareId) {
        this.brokerMoney = brokerMoney;
        this.recomInfoId = recomInfoId;
        this.houseMoney = houseMoney;
        this.shareId = shareId;
    }
}
