/*
 * Holds five string ids and a personalVersion flag for a house detail request, each with a getter
 * and setter. The string ids start null. personalVersion starts true, so a body built without
 * calling its setter carries true.
 */
package com.teltadex.kdb.model.body;

public class UnitedHouseDetailRequestBody {

    private String archiveId;
    private String cityId;
    private String erpCompId;
    private String unionId;
    private String userId;
    private boolean personalVersion = true;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getErpCompId() {
        return erpCompId;
    }

    public void setErpCompId(String erpCompId) {
        this.erpCompId = erpCompId;
    }

    /**
     * Boolean getter that uses the get prefix rather than is.
     */
    public boolean getPersonalVersion() {
        return personalVersion;
    }

    public void setPersonalVersion(boolean personalVersion) {
        this.personalVersion = personalVersion;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
