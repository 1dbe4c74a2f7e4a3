/*
 * Holds one row of a visiting-customer list as read by Gson. It has no Parcelable support, so
 * instances move only through JSON or the setters. Price unit data arrives twice: an id under the
 * JSON key "priceUnit", and a display text under "totalPriceUnitCn" or "priceUnitCn". The
 * DicDefinition annotation on the text field names the id field by a string. Both caseType and
 * intentionalityCaseType are plain ints that stay zero when the JSON omits them.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitCustListItemModel {

    private String behaviorContent;
    private String creationTime;
    /**
     * Zero when the key is missing, because Gson leaves unset primitive fields at their default.
     */
    private int caseType;
    private String custId;
    /**
     * Maps the JSON key "priceUnit" onto this differently named field. The annotation two fields
     * below repeats this field's name as the string "housePriceUnitId", and renaming the field
     * does not update that string.
     */
    @SerializedName("priceUnit")
    private String housePriceUnitId;
    private String custPhone;
    /**
     * Accepts "totalPriceUnitCn" or "priceUnitCn" on input; output always uses "totalPriceUnitCn".
     */
    @SerializedName(alternate = {"priceUnitCn"}, value = "totalPriceUnitCn")
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "housePriceUnitId")
    private String priceUnitCn;
    private int intentionalityCaseType;
    /**
     * Kept as a string, so any numeric comparison of the score needs parsing by the caller.
     */
    private String intentionalityScore;
    private String priceSection;
    private String regionName;
    private String userName;
    private String userPhoto;
    /***意向房间***/
    private String intentionalityRoom;
    /****浏览足迹****/
    private List<String> behaviorContentList;

    public int getIntentionalityCaseType() {
        return intentionalityCaseType;
    }

    public void setIntentionalityCaseType(int intentionalityCaseType) {
        this.intentionalityCaseType = intentionalityCaseType;
    }

    public String getHousePriceUnitId() {
        return housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }

    public String getIntentionalityRoom() {
        return intentionalityRoom;
    }

    public void setIntentionalityRoom(String intentionalityRoom) {
        this.intentionalityRoom = intentionalityRoom;
    }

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

    public String getIntentionalityScore() {
        return intentionalityScore;
    }

    public void setIntentionalityScore(String intentionalityScore) {
        this.intentionalityScore = intentionalityScore;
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

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public List<String> getBehaviorContentList() {
        return behaviorContentList;
    }

    public void setBehaviorContentList(List<String> behaviorContentList) {
        this.behaviorContentList = behaviorContentList;
    }
}
