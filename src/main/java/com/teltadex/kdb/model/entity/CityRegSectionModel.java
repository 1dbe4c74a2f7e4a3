/*
 * Bundles one city with its region list and section list as a single serializable result; the
 * getters return the stored lists themselves, and each may be null if never set. Serializing it
 * also requires RegionModel and SectionModel to be serializable, as CityModel is.
 */
package com.teltadex.kdb.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * description : 城市、区域、商圈
 */
public class CityRegSectionModel implements Serializable {
    /**
     * 城市
     */
    private CityModel city;
    /**
     * 区域列表.
     */
    private List<RegionModel> regList;
    /**
     * 商圈列表.
     */
    private List<SectionModel> sectionList;

    public CityModel getCity() {
        return city;
    }

    public void setCity(CityModel city) {
        this.city = city;
    }

    public List<SectionModel> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionModel> sectionList) {
        this.sectionList = sectionList;
    }

    public List<RegionModel> getRegList() {
        return regList;
    }

    public void setRegList(List<RegionModel> regList) {
        this.regList = regList;
    }
}
