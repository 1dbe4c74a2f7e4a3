package com.teltadex.kdb.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * An entry of the server's dictionary (type, value and its texts), kept in the local database.
 * Entries of cityId 0 hold for every city.
 */
@Entity
public class DicDefinitionModel {
    private int cityId;
    @PrimaryKey
    private int dicId;
    private String dicType;
    private int seqNo;
    private String dicValue;
    private String dicValue1;
    private String dicEnMsg;
    private String dicCnMsg;
    private String dicCnMsg2;
    private String updateTime;
    private String isDel;

    public DicDefinitionModel() {
    }

    /**
     * A local entry that only has a text, as offered in a pick list.
     */
    @Ignore
    public DicDefinitionModel(String dicCnMsg) {
        this.dicCnMsg = dicCnMsg;
    }

    /**
     * A local entry with its text and value, as offered in a pick list.
     */
    @Ignore
    public DicDefinitionModel(String dicCnMsg, String dicValue) {
        this.dicCnMsg = dicCnMsg;
        this.dicValue = dicValue;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDicId() {
        return dicId;
    }

    public void setDicId(int dicId) {
        this.dicId = dicId;
    }

    public String getDicType() {
        return dicType;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getDicValue1() {
        return dicValue1;
    }

    public void setDicValue1(String dicValue1) {
        this.dicValue1 = dicValue1;
    }

    public String getDicEnMsg() {
        return dicEnMsg;
    }

    public void setDicEnMsg(String dicEnMsg) {
        this.dicEnMsg = dicEnMsg;
    }

    public String getDicCnMsg() {
        return dicCnMsg;
    }

    public void setDicCnMsg(String dicCnMsg) {
        this.dicCnMsg = dicCnMsg;
    }

    public String getDicCnMsg2() {
        return dicCnMsg2;
    }

    public void setDicCnMsg2(String dicCnMsg2) {
        this.dicCnMsg2 = dicCnMsg2;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }
}
