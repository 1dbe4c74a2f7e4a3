/*
 * Holds one city's settings as plain strings, plus a nested DynamicRangeBean with a price index
 * and a list of price strings, and flattens both into an Android Parcel so an instance can travel
 * between components. Its field names are the same keys that CityModel maps through Gson, plus
 * buildBiddingMinPriceVip, houseBiddingMinPriceVip, leaseWriteOwnership and saleWriteOwnership.
 * writeToParcel and the Parcel constructor walk the fields in one fixed sequence, and CREATOR
 * calls that constructor when a Parcel is read back. The remaining methods only store and return
 * fields, with no checks, so null is accepted everywhere.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Prices, coordinates and flags all stay text here, so any arithmetic or comparison on them needs
 * the caller to parse the string first.
 */
public class CityListModel implements Parcelable{

    private String buildBiddingMaxPrice;
    private String buildBiddingMinPrice;
    private String buildBiddingMinPriceVip;
    private String cPyCode;
    private String checkLeasecheckcodeOnpublish;
    private String checkLeaseeffectivedateOnpublish;
    private String checkSalecheckcodeOnpublish;
    private String checkSaleeffectivedateOnpublish;
    private String cityId;
    private String cityLevelGrade;
    private String cityName;
    private String compId;
    private String compNo;
    private String deptId;
    /**
     * May be null; the parcelling code writes a null bean as a bare marker and reads it back as
     * null, so no guard is needed around it.
     */
    private DynamicRangeBean dynamicRange;
    private String houseBiddingMaxPrice;
    private String houseBiddingMinPrice;
    private String houseBiddingMinPriceVip;
    private String leaseWriteOwnership;
    private String positionX;
    private String positionY;
    private String provinceId;
    private String pyCode;
    private String saleWriteOwnership;
    private String showFunmanagerSalestatus;
    private String statisticsPriceLeaseOption;
    private String statisticsPriceSaleOption;
    private String telCode;

    /**
     * Leaves every field null until a setter is called; the Parcel constructor is the other way to
     * build an instance.
     */
    public CityListModel() {
    }

    /**
     * A Parcel stores no field names, only values in sequence, so this constructor must read in
     * exactly the order writeToParcel writes. Inserting, removing or swapping one line on either
     * side shifts every later value into the wrong field, e.g. cityName would receive cityId's
     * text. readString returns null for any string that was written as null.
     */
    protected CityListModel(Parcel in) {
        buildBiddingMaxPrice = in.readString();
        buildBiddingMinPrice = in.readString();
        buildBiddingMinPriceVip = in.readString();
        cPyCode = in.readString();
        checkLeasecheckcodeOnpublish = in.readString();
        checkLeaseeffectivedateOnpublish = in.readString();
        checkSalecheckcodeOnpublish = in.readString();
        checkSaleeffectivedateOnpublish = in.readString();
        cityId = in.readString();
        cityLevelGrade = in.readString();
        cityName = in.readString();
        compId = in.readString();
        compNo = in.readString();
        deptId = in.readString();
        // Passing DynamicRangeBean's class loader lets the Parcel resolve the class name that
        // writeParcelable stored in front of the bean and find its CREATOR; without a usable
        // loader the nested class could not be found when unparcelling.
        dynamicRange = in.readParcelable(DynamicRangeBean.class.getClassLoader());
        houseBiddingMaxPrice = in.readString();
        houseBiddingMinPrice = in.readString();
        houseBiddingMinPriceVip = in.readString();
        leaseWriteOwnership = in.readString();
        positionX = in.readString();
        positionY = in.readString();
        provinceId = in.readString();
        pyCode = in.readString();
        saleWriteOwnership = in.readString();
        showFunmanagerSalestatus = in.readString();
        statisticsPriceLeaseOption = in.readString();
        statisticsPriceSaleOption = in.readString();
        telCode = in.readString();
    }

    /**
     * Android finds this public static field by reflection whenever it rebuilds the model from a
     * Parcel, for example from an Intent extra or through readParcelable, so it must keep this
     * exact name and type.
     */
    public static final Creator<CityListModel> CREATOR = new Creator<CityListModel>() {
        @Override
        public CityListModel createFromParcel(Parcel in) {
            return new CityListModel(in);
        }

        @Override
        public CityListModel[] newArray(int size) {
            return new CityListModel[size];
        }
    };

    /**
     * Zero means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 28 values: 27 strings plus the nested bean in fifteenth position, matching the read
     * order of the Parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildBiddingMaxPrice);
        dest.writeString(buildBiddingMinPrice);
        dest.writeString(buildBiddingMinPriceVip);
        dest.writeString(cPyCode);
        dest.writeString(checkLeasecheckcodeOnpublish);
        dest.writeString(checkLeaseeffectivedateOnpublish);
        dest.writeString(checkSalecheckcodeOnpublish);
        dest.writeString(checkSaleeffectivedateOnpublish);
        dest.writeString(cityId);
        dest.writeString(cityLevelGrade);
        dest.writeString(cityName);
        dest.writeString(compId);
        dest.writeString(compNo);
        dest.writeString(deptId);
        // writeParcelable stores the bean's class name and then calls its writeToParcel, passing
        // the same flags on, so a flag such as PARCELABLE_WRITE_RETURN_VALUE reaches the nested
        // object too.
        dest.writeParcelable(dynamicRange, flags);
        dest.writeString(houseBiddingMaxPrice);
        dest.writeString(houseBiddingMinPrice);
        dest.writeString(houseBiddingMinPriceVip);
        dest.writeString(leaseWriteOwnership);
        dest.writeString(positionX);
        dest.writeString(positionY);
        dest.writeString(provinceId);
        dest.writeString(pyCode);
        dest.writeString(saleWriteOwnership);
        dest.writeString(showFunmanagerSalestatus);
        dest.writeString(statisticsPriceLeaseOption);
        dest.writeString(statisticsPriceSaleOption);
        dest.writeString(telCode);
    }

    public String getBuildBiddingMaxPrice() {
        return buildBiddingMaxPrice;
    }

    public void setBuildBiddingMaxPrice(String buildBiddingMaxPrice) {
        this.buildBiddingMaxPrice = buildBiddingMaxPrice;
    }

    public String getBuildBiddingMinPrice() {
        return buildBiddingMinPrice;
    }

    public void setBuildBiddingMinPrice(String buildBiddingMinPrice) {
        this.buildBiddingMinPrice = buildBiddingMinPrice;
    }

    public String getBuildBiddingMinPriceVip() {
        return buildBiddingMinPriceVip;
    }

    public void setBuildBiddingMinPriceVip(String buildBiddingMinPriceVip) {
        this.buildBiddingMinPriceVip = buildBiddingMinPriceVip;
    }

    public String getCPyCode() {
        return cPyCode;
    }

    public void setCPyCode(String cPyCode) {
        this.cPyCode = cPyCode;
    }

    public String getCheckLeasecheckcodeOnpublish() {
        return checkLeasecheckcodeOnpublish;
    }

    public void setCheckLeasecheckcodeOnpublish(String checkLeasecheckcodeOnpublish) {
        this.checkLeasecheckcodeOnpublish = checkLeasecheckcodeOnpublish;
    }

    public String getCheckLeaseeffectivedateOnpublish() {
        return checkLeaseeffectivedateOnpublish;
    }

    public void setCheckLeaseeffectivedateOnpublish(String checkLeaseeffectivedateOnpublish) {
        this.checkLeaseeffectivedateOnpublish = checkLeaseeffectivedateOnpublish;
    }

    public String getCheckSalecheckcodeOnpublish() {
        return checkSalecheckcodeOnpublish;
    }

    public void setCheckSalecheckcodeOnpublish(String checkSalecheckcodeOnpublish) {
        this.checkSalecheckcodeOnpublish = checkSalecheckcodeOnpublish;
    }

    public String getCheckSaleeffectivedateOnpublish() {
        return checkSaleeffectivedateOnpublish;
    }

    public void setCheckSaleeffectivedateOnpublish(String checkSaleeffectivedateOnpublish) {
        this.checkSaleeffectivedateOnpublish = checkSaleeffectivedateOnpublish;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityLevelGrade() {
        return cityLevelGrade;
    }

    public void setCityLevelGrade(String cityLevelGrade) {
        this.cityLevelGrade = cityLevelGrade;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompNo() {
        return compNo;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * Returns the stored bean itself, not a copy, so changes made through it show up in this model
     * and in anything parcelled from it afterwards.
     */
    public DynamicRangeBean getDynamicRange() {
        return dynamicRange;
    }

    public void setDynamicRange(DynamicRangeBean dynamicRange) {
        this.dynamicRange = dynamicRange;
    }

    public String getHouseBiddingMaxPrice() {
        return houseBiddingMaxPrice;
    }

    public void setHouseBiddingMaxPrice(String houseBiddingMaxPrice) {
        this.houseBiddingMaxPrice = houseBiddingMaxPrice;
    }

    public String getHouseBiddingMinPrice() {
        return houseBiddingMinPrice;
    }

    public void setHouseBiddingMinPrice(String houseBiddingMinPrice) {
        this.houseBiddingMinPrice = houseBiddingMinPrice;
    }

    public String getHouseBiddingMinPriceVip() {
        return houseBiddingMinPriceVip;
    }

    public void setHouseBiddingMinPriceVip(String houseBiddingMinPriceVip) {
        this.houseBiddingMinPriceVip = houseBiddingMinPriceVip;
    }

    public String getLeaseWriteOwnership() {
        return leaseWriteOwnership;
    }

    public void setLeaseWriteOwnership(String leaseWriteOwnership) {
        this.leaseWriteOwnership = leaseWriteOwnership;
    }

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public String getSaleWriteOwnership() {
        return saleWriteOwnership;
    }

    public void setSaleWriteOwnership(String saleWriteOwnership) {
        this.saleWriteOwnership = saleWriteOwnership;
    }

    public String getShowFunmanagerSalestatus() {
        return showFunmanagerSalestatus;
    }

    public void setShowFunmanagerSalestatus(String showFunmanagerSalestatus) {
        this.showFunmanagerSalestatus = showFunmanagerSalestatus;
    }

    public String getStatisticsPriceLeaseOption() {
        return statisticsPriceLeaseOption;
    }

    public void setStatisticsPriceLeaseOption(String statisticsPriceLeaseOption) {
        this.statisticsPriceLeaseOption = statisticsPriceLeaseOption;
    }

    public String getStatisticsPriceSaleOption() {
        return statisticsPriceSaleOption;
    }

    public void setStatisticsPriceSaleOption(String statisticsPriceSaleOption) {
        this.statisticsPriceSaleOption = statisticsPriceSaleOption;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    /**
     * Static nested type, so it needs no enclosing CityListModel instance; its only declared
     * constructor takes a Parcel. It pairs a price index string with a list of price strings and
     * parcels them in two steps.
     */
    public static class DynamicRangeBean implements Parcelable {

        private String priceIndex;
        private List<String> priceList;

        /**
         * Reads priceIndex first and the list second, the same order writeToParcel uses;
         * createStringArrayList builds a new ArrayList, or returns null when a null list was
         * written.
         */
        protected DynamicRangeBean(Parcel in) {
            priceIndex = in.readString();
            priceList = in.createStringArrayList();
        }

        public static final Creator<DynamicRangeBean> CREATOR = new Creator<DynamicRangeBean>() {
            @Override
            public DynamicRangeBean createFromParcel(Parcel in) {
                return new DynamicRangeBean(in);
            }

            @Override
            public DynamicRangeBean[] newArray(int size) {
                return new DynamicRangeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeStringList writes the list size followed by each string, or -1 for a null list,
            // which is what lets the constructor return null in that case.
            dest.writeString(priceIndex);
            dest.writeStringList(priceList);
        }

        public String getPriceIndex() {
            return priceIndex;
        }

        public void setPriceIndex(String priceIndex) {
            this.priceIndex = priceIndex;
        }

        /**
         * Hands out the stored list itself, so a caller that adds or removes entries alters this
         * bean directly.
         */
        public List<String> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<String> priceList) {
            this.priceList = priceList;
        }
    }
}
