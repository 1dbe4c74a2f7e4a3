/*
 * Carries the choices made in a filter dialog as one Serializable object: house use and use type,
 * two edit flags, a selected status, a list of extra checks, price and area conditions, and a
 * scope, region and section group. Every field is read and written through plain accessors with no
 * checks, and object fields stay null until set. HouseListRequestBody keeps one as dialogBuild, so
 * it travels with that request. Java serialization of it needs each non-null FilterCommonBean,
 * list items included, to be serializable too.
 */
package com.teltadex.kdb.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description: dialog过滤条件传递对象<br>
 */

public class HouseMoreDialogBuildModel implements Serializable, Cloneable{

    /**
     * 他人要找房源条件
     */
    private String houseUse;
    /**
     * * 房屋类型
     * 51	住宅
     * 52	别墅
     * 54	门面
     * 55	商铺
     * 53	写字楼
     * 57	办厂
     * 56	仓库
     * 58	其他
     */
    private String houseUseType;
    /**
     * 只有销售上有
     */
    private boolean isEditePrice;
    /**
     * 只有租房上有
     */
    private boolean isEditeArea;
    /**
     * 体的过滤条件
     */
    private FilterCommonBean selectStatus;
    /**
     * 特殊过滤条件
     */
    private List<FilterCommonBean> otherCheckList;
    /**
     * 价格条件
     */
    private FilterCommonBean priceBean;
    /**
     * 面积条件
     */
    private FilterCommonBean areaBean;

    /**
     * 以下为我城市经理 主管房源状态过滤条件
     * 面积 商圈等内容
     */

    private String scopeType; //够不够公盘的 区分用的标识
    private String regionName; //板块
    private String sectionName; //商圈

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }




    public String getHouseUse() {
        return houseUse;
    }

    public void setHouseUse(String houseUse) {
        this.houseUse = houseUse;
    }

    public String getHouseUseType() {
        return houseUseType;
    }

    public void setHouseUseType(String houseUseType) {
        this.houseUseType = houseUseType;
    }

    /**
     * The boolean field isEditePrice gets the accessor pair isEditePrice and setEditePrice;
     * isEditeArea below follows the same pattern.
     */
    public boolean isEditePrice() {
        return isEditePrice;
    }

    public void setEditePrice(boolean editePrice) {
        isEditePrice = editePrice;
    }

    /**
     * Stores the caller's list reference as passed, with no copy, so later changes the caller
     * makes to that list show up here.
     */
    public void setOtherCheckList(List<FilterCommonBean> otherCheckList) {
        this.otherCheckList = otherCheckList;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through the result alter this
     * model.
     */
    public List<FilterCommonBean> getOtherCheckList() {
        return otherCheckList;
    }

    public void setSelectStatus(FilterCommonBean selectStatus) {
        this.selectStatus = selectStatus;
    }


    public FilterCommonBean getSelectStatus() {
        return selectStatus;
    }

    public boolean isEditeArea() {
        return isEditeArea;
    }

    public void setEditeArea(boolean editeArea) {
        isEditeArea = editeArea;
    }

    public FilterCommonBean getPriceBean() {
        return priceBean;
    }

    public void setPriceBean(FilterCommonBean priceBean) {
        this.priceBean = priceBean;
    }

    public FilterCommonBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(FilterCommonBean areaBean) {
        this.areaBean = areaBean;
    }


}
