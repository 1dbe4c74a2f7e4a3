/*
 * Holds provinces and cities as two separate flat lists. Nothing in this class links a city to its
 * province, unlike ProvinceCityModel, where each province owns its city list.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * Provinces and cities the app serves.
 */
public class ProvinceAndCityLisModel {
    private List<CityListModel> cityList;
    /**
     * Both lists are null until set.
     */
    private List<ProvinceListBean> provinceList;

    public List<CityListModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListModel> cityList) {
        this.cityList = cityList;
    }

    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceListBean> provinceList) {
        this.provinceList = provinceList;
    }

    public static class ProvinceListBean {
        /**
         * Province ids are strings, so they compare as text.
         */
        private String provinceId;
        private String provinceName;

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
