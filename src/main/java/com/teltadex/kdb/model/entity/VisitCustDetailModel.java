/*
 * Summarizes one visiting customer for a detail view: the behavior text and its time, case type,
 * the wanted room layout, price range and region, and a user name and photo. Gson fills every
 * value from JSON. The price unit is held twice, as a code in housePriceUnitId and as display text
 * in priceUnitCn.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;
import com.google.gson.annotations.SerializedName;

public class VisitCustDetailModel {

    private String behaviorContent;
    private int caseType;
    private String creationTime;
    /**
     * The customer id is kept as text, so it is compared as a string, not as a number.
     */
    private String custId;
    private String intentionalityRoom;
    private String priceSection;
    /**
     * Gson reads totalPriceUnitCn or priceUnitCn and writes totalPriceUnitCn. DicDefinition links
     * it by name to housePriceUnitId, so renaming that field means updating the string as well.
     */
    @SerializedName(alternate = "priceUnitCn", value = "totalPriceUnitCn")
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "housePriceUnitId")
    private String priceUnitCn;
    /**
     * Filled from the JSON key priceUnit as a string code.
     */
    @SerializedName("priceUnit")
    private String housePriceUnitId;
    private String regionName;
    private String userName;
    private String userPhoto;

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public void setBehaviorContent(String behaviorContent) {
        this.behaviorContent = behaviorContent;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getIntentionalityRoom() {
        return intentionalityRoom;
    }

    public void setIntentionalityRoom(String intentionalityRoom) {
        this.intentionalityRoom = intentionalityRoom;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
