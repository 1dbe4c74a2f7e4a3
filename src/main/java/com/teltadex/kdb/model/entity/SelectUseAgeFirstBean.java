/*
 * Holds dicCnMsg, dicType and dicValue strings together with a list of DicDefinitionModel items,
 * filled either field by field or all at once through the four-argument constructor.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class SelectUseAgeFirstBean {
    private String dicCnMsg;
    private String dicType;
    private String dicValue;
    /**
     * Stored by reference as passed in. The getter and setter hand back and replace that same list
     * object, so changes made through either side are shared.
     */
    private List<DicDefinitionModel> selectUseAgeSecondBeanList;

    public SelectUseAgeFirstBean() {
    }

    /**
     * Sets all four fields in one call; the no-argument constructor leaves them null.
     */
    public SelectUseAgeFirstBean(String dicCnMsg, String dicType, String dicValue, List<DicDefinitionModel> selectUseAgeSecondBeanList) {
        this.dicCnMsg = dicCnMsg;
        this.dicType = dicType;
        this.dicValue = dicValue;
        this.selectUseAgeSecondBeanList = selectUseAgeSecondBeanList;
    }

    public String getDicCnMsg() {
        return dicCnMsg;
    }

    public void setDicCnMsg(String dicCnMsg) {
        this.dicCnMsg = dicCnMsg;
    }

    public String getDicType() {
        return dicType;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public List<DicDefinitionModel> getSelectUseAgeSecondBeanList() {
        return selectUseAgeSecondBeanList;
    }

    public void setSelectUseAgeSecondBeanList(List<DicDefinitionModel> selectUseAgeSecondBeanList) {
        this.selectUseAgeSecondBeanList = selectUseAgeSecondBeanList;
    }

}
