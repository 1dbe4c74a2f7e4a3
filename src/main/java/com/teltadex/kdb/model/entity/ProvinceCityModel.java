/*
 * Holds a list of provinces, each owning its own city list, so a city is found by walking its
 * province rather than by matching ids across two lists as ProvinceAndCityLisModel needs.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * Provinces, each with its cities.
 */
public class ProvinceCityModel {
    private List<ProvinceBean> provinceList;

    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public static class ProvinceBean {
        private String provinceId;
        private String provinceName;
        /**
         * Null until set, so a province may have no city list at all; check before iterating.
         */
        private List<CityListModel> cityList;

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

        public List<CityListModel> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListModel> cityList) {
            this.cityList = cityList;
        }
    }
}
