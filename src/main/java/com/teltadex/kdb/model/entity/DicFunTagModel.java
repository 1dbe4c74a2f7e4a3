/*
 * Room entity and Gson model for one tag, stored as one row per tagsId. Field names serve as both
 * JSON keys and column names, except for valid, which both map to isValid. The accessors only read
 * or replace fields, with no checks on cityId, caseType or useage.
 */
package com.teltadex.kdb.model.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A house tag the server offers for a case type and house usage, kept in the local database.
 * Tags of cityId 0 hold for every city.
 */
@Entity
public class DicFunTagModel {
    /**
     * Primary key, so the table holds at most one row per tag id, whatever its city.
     */
    @PrimaryKey
    private int tagsId;
    private int cityId;
    private int caseType;
    private String tagsName;
    private int seqNo;
    /**
     * Both annotations rename the field to isValid so the JSON key and the column agree; Room
     * stores the boolean as an integer, 0 or 1.
     */
    @SerializedName("isValid")
    @ColumnInfo(name = "isValid")
    private boolean valid;
    /**
     * This spelling is both the JSON key and the column name, so renaming the field changes both.
     */
    private String useage;

    public int getTagsId() {
        return tagsId;
    }

    public void setTagsId(int tagsId) {
        this.tagsId = tagsId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }
}
