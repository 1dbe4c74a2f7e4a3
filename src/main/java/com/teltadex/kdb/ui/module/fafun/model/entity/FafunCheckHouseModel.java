/*
 * Builds the flat house record that a site's check script reads, from either of two sources,
 * through the two static convert methods. Both start from an empty model and return it unchanged
 * when given null, so callers always get a non-null object whose ints are 0 and whose strings are
 * null. The detail path turns numbers into strings and counts photos by type; the edit-form path
 * copies strings and counts as they are. There are no setters, so a model changes only inside
 * convert.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunEditBody;

/**
 * The house data that the validate() check script of a site inspects, as JSON. It is built either
 * from a house detail (release list) or from the edit form (before saving).
 */
public class FafunCheckHouseModel {

    /**
     * Unlike the other fields, caseType and houseId are ints, so an unset value reads as 0 rather
     * than null.
     */
    private int caseType;
    private int houseId;
    private String houseUseage;
    private String area;
    private String totalPrice;
    private String floor;
    private String floors;
    private String room;
    private String hall;
    private String wei;
    private String houseYear;
    private String directCn;
    private String fitmentCn;
    private String subject;
    private String charact;
    /**
     * Number of floor plan photos.
     */
    private int houseUnitNum;
    /**
     * Number of indoor photos.
     */
    private int houseIndoorNum;

    /**
     * caseType is taken before the info check, and the info fields are copied only when
     * getHouseInfoModel() is present, so a detail without info gives a model holding just caseType
     * and the photo counts.
     */
    public static FafunCheckHouseModel convert(HouseDetailModel detailModel) {
        FafunCheckHouseModel model = new FafunCheckHouseModel();
        if (detailModel == null) {
            return model;
        }
        model.caseType = detailModel.getCaseType();
        HouseInfoModel info = detailModel.getHouseInfoModel();
        if (info != null) {
            model.houseId = info.getHouseId();
            // Numeric values become text through String.valueOf, e.g. usage id 3 becomes "3"; a 0
            // in the detail becomes "0", not null.
            model.houseUseage = String.valueOf(info.getHouseUsageId());
            // Area and total price go through formatNumber so whole values lose the trailing ".0",
            // e.g. 120.0 gives "120".
            model.area = formatNumber(info.getHouseAcreage());
            model.totalPrice = formatNumber(info.getHouseTotalPrice());
            model.floor = String.valueOf(info.getCurrentFloor());
            model.floors = String.valueOf(info.getTotalFloors());
            model.room = String.valueOf(info.getHouseRoom());
            model.hall = String.valueOf(info.getHouseHall());
            model.wei = String.valueOf(info.getHouseToilet());
            // These are copied as strings without conversion, so they stay null when the detail
            // has none.
            model.houseYear = info.getBuildingYear();
            model.directCn = info.getHouseOrientation();
            model.fitmentCn = info.getHouseFitment();
            model.subject = info.getHouseTitle();
            model.charact = info.getHouseCharact();
        }
        // Both the media list and its photo list are null-checked; if either is missing, both
        // photo counts stay 0.
        if (detailModel.getMediaList() != null && detailModel.getMediaList().getPhotoList() != null) {
            for (PhotoInfoModel photo : detailModel.getMediaList().getPhotoList()) {
                // Type 1 counts toward houseUnitNum and type 0 toward houseIndoorNum, and any
                // other type is skipped; e.g. photos of types 1, 1, 0 and 2 give 2 and 1.
                if (photo.getPhotoType() == 1) {
                    model.houseUnitNum++;
                } else if (photo.getPhotoType() == 0) {
                    model.houseIndoorNum++;
                }
            }
        }
        return model;
    }

    /**
     * Copies the edit form field for field with no conversion, so the result mirrors whatever
     * strings and counts the form holds, nulls included.
     */
    public static FafunCheckHouseModel convert(HouseFafunEditBody body) {
        FafunCheckHouseModel model = new FafunCheckHouseModel();
        if (body == null) {
            return model;
        }
        model.caseType = body.getCaseType();
        model.houseId = body.getHouseId();
        model.houseUseage = body.getHouseUseage();
        model.area = body.getArea();
        model.totalPrice = body.getTotalPrice();
        model.floor = body.getFloor();
        model.floors = body.getFloors();
        model.room = body.getmHouseRoom();
        model.hall = body.getmHouseHall();
        model.wei = body.getmHouseWei();
        model.houseYear = body.getmHouseYear();
        model.directCn = body.getDirectCn();
        model.fitmentCn = body.getFitmentCn();
        model.subject = body.getSubject();
        model.charact = body.getCharact();
        model.houseUnitNum = body.getHouseUnitNum();
        model.houseIndoorNum = body.getHouseIndoorNum();
        return model;
    }

    /**
     * 89.0 gives "89", 89.5 gives "89.5".
     */
    private static String formatNumber(double value) {
        // Math.rint gives the nearest whole value, so the test holds only for whole numbers, and
        // the long cast then drops the ".0"; NaN fails the test and prints as "NaN".
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        // Fractional values keep Double.toString form, which switches to exponent notation from
        // 10^7 up, e.g. 12345678.5 gives "1.23456785E7".
        return String.valueOf(value);
    }

    public int getCaseType() {
        return caseType;
    }

    public int getHouseId() {
        return houseId;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public String getArea() {
        return area;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloors() {
        return floors;
    }

    public String getRoom() {
        return room;
    }

    public String getHall() {
        return hall;
    }

    public String getWei() {
        return wei;
    }

    public String getHouseYear() {
        return houseYear;
    }

    public String getDirectCn() {
        return directCn;
    }

    public String getFitmentCn() {
        return fitmentCn;
    }

    public String getSubject() {
        return subject;
    }

    public String getCharact() {
        return charact;
    }

    public int getHouseUnitNum() {
        return houseUnitNum;
    }

    public int getHouseIndoorNum() {
        return houseIndoorNum;
    }
}
