/*
 * Represents one entry in a visiting customer's behavior history: the house or new building looked
 * at, with price, area, layout, usage, tags and nested dynamic records. One class reads several
 * JSON shapes, covering second-hand, rental and new-building listings, through SerializedName
 * alternates, so a single field may be filled from any of several keys. Display texts for usage,
 * price unit and tags sit beside the raw codes they belong to, and DicDefinition annotations link
 * each text to its code field by the field's name as a string.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitCustBehaviorItemModel {

    private int buildId;
    private String behaviorContent;
    private String buildName;
    private int caseId;
    private int caseType;
    private String creationTime;
    /**
     * Gson reads floor or houseFloor and writes floor; if both keys appear, the one read last
     * wins.
     */
    @SerializedName(alternate = "houseFloor", value = "floor")
    private int floor;
    @SerializedName(alternate = "houseFloors",value = "floors")
    private int floors;
    private int priceTotalMin;
    private int priceTotalMax;
    private int userId;

    /**
     * 二手房and租房
     */
    @SerializedName(alternate = {"unitPrice","houseUnitPrice"}, value = "saleUnitPrice")
    private double houseUnitPrice;
    /**
     * Filled from saleSubject or from leaseSubject, title, subject or houseSubject, so sale and
     * lease payloads both land here; Gson writes it as saleSubject.
     */
    @SerializedName(alternate = {"leaseSubject", "title", "subject", "houseSubject"}, value = "saleSubject")
    protected String houseTitle; //标题
    /**
     * Holds the usage code, read from saleUseage or four alternates. houseUseage names this field
     * in its DicDefinition, so the name houseUsageId must stay as it is.
     */
    @SerializedName(alternate = {"leaseUseage","useage","usage", "houseUseage"}, value = "saleUseage")
    private int houseUsageId; //用途id

    /**
     * Tag texts tied by name to houseTagId, which holds the raw tagIds string from JSON.
     */
    @DicDefinition(dicType = DicType.FUN_TAG,dicValueFiledName = "houseTagId")
    protected List<String> houseTag;

    @SerializedName("tagIds")
    protected String houseTagId;



    /**
     * 新房
     */
    @SerializedName(alternate = "buildArea", value = "newBuildArea")
    private String newBuildArea;
    /**
     * New-building usage arrives as text under newBuildUseage or buildUseage, unlike houseUsageId,
     * which is a numeric code.
     */
    @SerializedName(alternate = "buildUseage", value = "newBuildUseage")
    private String newBuildUseage;

    /**
     * houseArea and housePrice are numbers, while newBuildArea is text, so listing areas and
     * new-building areas come through different getters.
     */
    private double houseArea;
    private String houseHall;
    private double housePrice;
    private String houseRoom;
    /**
     * Usage display text linked to houseUsageId; JSON may also send it directly as usageCn or
     * houseUseageCn.
     */
    @DicDefinition(dicType = DicType.HOUSE_USEAGE, dicValueFiledName = "houseUsageId")
    @SerializedName(alternate = "houseUseageCn", value = "usageCn")
    private String houseUseage;
    private String houseWei;
    private String intentionalityScore;
    private String photoUrl;
    /**
     * Price unit text read from totalPriceUnitCn or priceUnitCn and tied by name to
     * housePriceUnitId.
     */
    @SerializedName(alternate = "priceUnitCn", value = "totalPriceUnitCn")
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "housePriceUnitId")
    private String priceUnitCn;
    /**
     * The JSON key priceUnit fills this string code.
     */
    @SerializedName("priceUnit")
    private String housePriceUnitId;

    private String regionName;//区域
    /**
     * Nested dynamic records for this entry; null when the payload has no list key.
     */
    private List<VisitCustDynamicModel> list;
    private String floorsType;
    private String houseDetailUrl;
    private String isHz;

    public String getIsHz() {
        return isHz;
    }

    public void setIsHz(String isHz) {
        this.isHz = isHz;
    }

    public String getHouseDetailUrl() {
        return houseDetailUrl;
    }

    public void setHouseDetailUrl(String houseDetailUrl) {
        this.houseDetailUrl = houseDetailUrl;
    }

    public String getNewBuildUseage() {
        return newBuildUseage;
    }

    public void setNewBuildUseage(String newBuildUseage) {
        this.newBuildUseage = newBuildUseage;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getFloors() {
        return floors;
    }

    public void setFloors(int floors) {
        this.floors = floors;
    }

    public int getPriceTotalMin() {
        return priceTotalMin;
    }

    public void setPriceTotalMin(int priceTotalMin) {
        this.priceTotalMin = priceTotalMin;
    }

    public int getPriceTotalMax() {
        return priceTotalMax;
    }

    public void setPriceTotalMax(int priceTotalMax) {
        this.priceTotalMax = priceTotalMax;
    }

    public String getNewBuildArea() {
        return newBuildArea;
    }

    public void setNewBuildArea(String newBuildArea) {
        this.newBuildArea = newBuildArea;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public void setBehaviorContent(String behaviorContent) {
        this.behaviorContent = behaviorContent;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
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

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public double getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(double housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIntentionalityScore() {
        return intentionalityScore;
    }

    public void setIntentionalityScore(String intentionalityScore) {
        this.intentionalityScore = intentionalityScore;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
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

    public List<VisitCustDynamicModel> getList() {
        return list;
    }

    public void setList(List<VisitCustDynamicModel> list) {
        this.list = list;
    }

    public String getFloorsType() {
        return floorsType;
    }

    public void setFloorsType(String floorsType) {
        this.floorsType = floorsType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(double houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    public void setHouseTag(List<String> houseTag) {
        this.houseTag = houseTag;
    }
}
