/*
 * Holder with no logic that groups three nested objects and a commission rate. Each accessor reads
 * or replaces its field directly, and every field is null until it is set.
 */
package com.teltadex.kdb.model.entity;

/**
 * Detail of a cooperation: the house, the other broker and the cooperation state.
 */
public class CooperationDetailModel {
    /**
     * When mapped by Gson without a SerializedName, this field is filled only from a key literally
     * named houseDetailModel.
     */
    private HouseDetailModel houseDetailModel;
    private CooperateArchiveModel cooperateArchive;
    private AdminHouseCooperateModel adminHouseCooperate;
    /**
     * Kept as text, like the commissionRate of CooperateListItemModel, and nothing here parses or
     * validates it.
     */
    private String commissionRate;

    public HouseDetailModel getHouseDetailModel() {
        return houseDetailModel;
    }

    public void setHouseDetailModel(HouseDetailModel houseDetailModel) {
        this.houseDetailModel = houseDetailModel;
    }

    public CooperateArchiveModel getCooperateArchive() {
        return cooperateArchive;
    }

    public void setCooperateArchive(CooperateArchiveModel cooperateArchive) {
        this.cooperateArchive = cooperateArchive;
    }

    public AdminHouseCooperateModel getAdminHouseCooperate() {
        return adminHouseCooperate;
    }

    public void setAdminHouseCooperate(AdminHouseCooperateModel adminHouseCooperate) {
        this.adminHouseCooperate = adminHouseCooperate;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }
}
