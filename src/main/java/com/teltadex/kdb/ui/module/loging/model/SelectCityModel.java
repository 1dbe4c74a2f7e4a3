/*
 * Holds city-selection data: one selected city, a list of cities, a pinYin string array and an int
 * type that starts at 1. The setters store the caller's list and array themselves, not copies, so
 * later changes to them show through the getters.
 */
package com.teltadex.kdb.ui.module.loging.model;

import com.teltadex.kdb.model.entity.CityListModel;

import java.util.List;

public class SelectCityModel {

    private CityListModel cityModel;
    private List<CityListModel> mCityListModels;
    private String[] pinYin;

    private int type = 1;

    public String[] getPinYin() {
        return pinYin;
    }

    public void setPinYin(String[] pinYin) {
        this.pinYin = pinYin;
    }

    public CityListModel getCityModel() {
        return cityModel;
    }

    public void setCityModel(CityListModel cityModel) {
        this.cityModel = cityModel;
    }

    public List<CityListModel> getCityListModels() {
        return mCityListModels;
    }

    public void setCityListModels(List<CityListModel> cityListModels) {
        mCityListModels = cityListModels;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
