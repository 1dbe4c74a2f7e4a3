/*
 * Carries one page of viewing footprints: a visitor summary and the list of viewed houses, both as
 * plain fields with getters and setters. FootPrintItemModel holds one row. Its optional numbers
 * are nullable boxes or strings, so a missing value stays null instead of turning into 0. The row
 * fields feed the texts that FootPrintAdapter2 builds for each row.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;

import java.util.List;

/**
 * One page of the houses a customer has viewed, with the visitor summary on top.
 */
public class FootPrintModel {

    /**
     * Null when the answer has no visitor summary.
     */
    private VisitorInFoVo visitorInFoVo;
    /**
     * Null when the page has no rows. FootPrintAdapter2.setHouseList takes a null list and shows
     * nothing.
     */
    private List<FootPrintItemModel> footPrintItemModelList;

    public VisitorInFoVo getVisitorInFoVo() {
        return visitorInFoVo;
    }

    public void setVisitorInFoVo(VisitorInFoVo visitorInFoVo) {
        this.visitorInFoVo = visitorInFoVo;
    }

    public List<FootPrintItemModel> getFootPrintItemModelList() {
        return footPrintItemModelList;
    }

    public void setFootPrintItemModelList(List<FootPrintItemModel> footPrintItemModelList) {
        this.footPrintItemModelList = footPrintItemModelList;
    }

    /**
     * One viewed house. caseType 1 is a sale priced as a total in 万; other types are rents.
     */
    public static class FootPrintItemModel {
        /**
         * A primitive, so a missing id reads as 0.
         */
        private int houseId;
        /**
         * Compared with CaseType.CASE_TYPE_SALE to choose between the sale price and the rent
         * price.
         */
        private int caseType;
        private String viewTime;        // yyyy-MM-dd HH:mm
        private String thumbUrl;
        private String subject;
        private String buildName;
        /**
         * Kept as text and shown exactly as received, followed by the unit.
         */
        private String totalPrice;
        private Integer priceUnit;
        /**
         * Filled from priceUnit by the PRICE_UNIT dictionary; an empty text shows the rent in 元/月.
         */
        @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "priceUnit")
        private String priceUnitCn;
        /**
         * room and hall are boxed, so a missing value leaves that part out of the layout line
         * instead of showing 0.
         */
        private Integer room;
        private Integer hall;
        /**
         * An empty or null area leaves the area part out of the layout line.
         */
        private String area;
        /**
         * floor and floors are shown together as floor/floors when either one is set.
         */
        private Integer floor;
        private Integer floors;
        private String houseDetailUrl;

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Integer getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(Integer priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        public Integer getRoom() {
            return room;
        }

        public void setRoom(Integer room) {
            this.room = room;
        }

        public Integer getHall() {
            return hall;
        }

        public void setHall(Integer hall) {
            this.hall = hall;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Integer getFloor() {
            return floor;
        }

        public void setFloor(Integer floor) {
            this.floor = floor;
        }

        public Integer getFloors() {
            return floors;
        }

        public void setFloors(Integer floors) {
            this.floors = floors;
        }

        public String getHouseDetailUrl() {
            return houseDetailUrl;
        }

        public void setHouseDetailUrl(String houseDetailUrl) {
            this.houseDetailUrl = houseDetailUrl;
        }
    }
}
