/*
 * Describes one listed house shown with a video and builds a one-line text summary of it in
 * getHouseInfo. Area and prices arrive as strings and are parsed only when the summary is built.
 * priceUnit holds the unit code and housePriceUnitCn its display text, which the summary uses for
 * every case type other than sale.
 */
package com.teltadex.kdb.model.entity;

import android.text.TextUtils;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.utils.NumberUtil;

public class VideoHouseInfoModel {

    private int caseId;
    private String houseArea;      //建筑面积
    private String houseSubject;   //房屋标题
    private String houseTotalPrice;//总价
    private String houseUnitPrice; //单价
    private String buildName;           //小区名称
    private int priceUnit;         //价格单位
    /**
     * The annotation refers to priceUnit by name as a string, so renaming that field means
     * changing dicValueFiledName too.
     */
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "priceUnit")
    protected String housePriceUnitCn;
    private int houseRoom;         //室
    private int houseHall;
    private int houseWei;
    private int caseType;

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

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(int houseHall) {
        this.houseHall = houseHall;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public int getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(int houseWei) {
        this.houseWei = houseWei;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    /**
     * Pieces are added in a fixed order: name, room count, area, then total price with its unit.
     * With buildName X, houseRoom 3, houseArea "89.5" and houseTotalPrice "120", the text is X and
     * two spaces, then " 3" plus the room suffix, " " plus formatData(89.5) plus the area suffix,
     * and " " plus formatData(120) plus the price suffix.
     */
    public String getHouseInfo(){

        StringBuilder stringBuilder = new StringBuilder();
        // StringBuilder writes a null buildName as the text null.
        stringBuilder.append(buildName).append("  ");
        if (houseRoom > 0){
            stringBuilder.append(" ").append(String.valueOf(houseRoom)).append("\u5ba4");
        }
        // A non-empty value that is not a number makes parseDouble throw NumberFormatException;
        // zero or negative areas are left out of the text.
        if (!TextUtils.isEmpty(houseArea)  && Double.parseDouble(houseArea) > 0){
            stringBuilder.append(" ").append(NumberUtil.formatData(Double.parseDouble(houseArea))).append("\u33a1");
        }
        if (!TextUtils.isEmpty(houseTotalPrice)  && Double.parseDouble(houseTotalPrice) > 0){
            stringBuilder.append(" ").append(NumberUtil.formatData(Double.parseDouble(houseTotalPrice)));
            // Sale cases get a fixed suffix; any other case type uses housePriceUnitCn, or nothing
            // if it is empty.
            if (caseType == CaseType.CASE_TYPE_SALE){
                stringBuilder.append("\u4e07\u5143");
            }else {
                stringBuilder.append(TextUtils.isEmpty(housePriceUnitCn) ? "": housePriceUnitCn);
            }
        }
        return stringBuilder.toString();
    }
}
