/*
 * Carries the house price trend data for a city, region and building, including average price,
 * year-on-year and month-on-month ratios, and a guide price. Gson fills it through @SerializedName
 * keys; alternate keys let differently named responses map onto the same fields. It implements
 * Parcelable so it can pass between Android components: writeToParcel and the Parcel constructor
 * must handle the fields in the same order. The three trend lists hold CityPriceTrendModel items
 * and are flattened through that type's CREATOR.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**

 * 房价走势

 */
public class PriceTrendModel implements Parcelable {

    /**
     * 均价 / 包含：二手房、新房
     */
    @SerializedName(value = "avgPrice", alternate = {"houseUnitPrice",})
    private double houseUnitPrice;

    /**
     * 所在楼盘的Id
     */
    @SerializedName("buildId")
    private int buildingId;

    /**
     * 所在楼盘名称
     */
    @SerializedName("buildName")
    private String buildingName;

    /**
     * 城市Id
     */
    @SerializedName("cityId")
    private int cityId;

    /**
     * 城市名称
     */
    @SerializedName("cityName")
    private String cityName;

    /**
     * 区域名称
     */
    @SerializedName("regionName")
    private String regionName;

    /**
     * 板块名称
     */
    @SerializedName("regName")
    private String sectionName;

    /**
     *  同比
     */
    private double ratioByLastYearForPrice;

    /**
     * 环比
     */
    @SerializedName(value = "ratioByLastMonthForPrice", alternate = {"ratioByLastMonthForSalePrice",})
    private double ratioByLastMonthForPrice;

    /**
     * 城市 / 二手房、新房
     */
    @SerializedName(value = "cityList", alternate = {"city",})
    private List<CityPriceTrendModel> cityPriceTrendInfo;

    /**
     * 区域 / 二手房、新房
     */
    @SerializedName(value = "regionList", alternate = {"region",})
    private List<CityPriceTrendModel> regionPriceTrendInfo;

    /**
     * 楼盘 / 二手房、新房
     */
    @SerializedName(value = "buildList", alternate = {"house",})
    private List<CityPriceTrendModel> buildingPriceTrendInfo;

    /**
     * 指导价
     */
    private String guidePrice;

    /**
     * @return 指导价非空时为true
     */
    public boolean isAbove() {
        // TextUtils.isEmpty is true for both null and "", so this gives false when no guide price
        // was sent and true for any non-empty text, even whitespace.
        return !TextUtils.isEmpty(this.guidePrice);
    }

    /**
     * The value may come from either the "avgPrice" or the "houseUnitPrice" key; Gson writes it
     * back under "avgPrice".
     */
    public double getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(double houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public double getRatioByLastYearForPrice() {
        return ratioByLastYearForPrice;
    }

    public void setRatioByLastYearForPrice(double ratioByLastYearForPrice) {
        this.ratioByLastYearForPrice = ratioByLastYearForPrice;
    }

    public double getRatioByLastMonthForPrice() {
        return ratioByLastMonthForPrice;
    }

    public void setRatioByLastMonthForPrice(double ratioByLastMonthForPrice) {
        this.ratioByLastMonthForPrice = ratioByLastMonthForPrice;
    }

    public List<CityPriceTrendModel> getCityPriceTrendInfo() {
        return cityPriceTrendInfo;
    }

    public void setCityPriceTrendInfo(List<CityPriceTrendModel> cityPriceTrendInfo) {
        this.cityPriceTrendInfo = cityPriceTrendInfo;
    }

    public List<CityPriceTrendModel> getRegionPriceTrendInfo() {
        return regionPriceTrendInfo;
    }

    public void setRegionPriceTrendInfo(List<CityPriceTrendModel> regionPriceTrendInfo) {
        this.regionPriceTrendInfo = regionPriceTrendInfo;
    }

    public List<CityPriceTrendModel> getBuildingPriceTrendInfo() {
        return buildingPriceTrendInfo;
    }

    public void setBuildingPriceTrendInfo(List<CityPriceTrendModel> buildingPriceTrendInfo) {
        this.buildingPriceTrendInfo = buildingPriceTrendInfo;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read back by position, not by name, so this order must match the constructor
        // below exactly. Adding a field means inserting a write here and a read at the same place
        // there; otherwise every later value is read into the wrong field.
        dest.writeDouble(this.houseUnitPrice);
        dest.writeInt(this.buildingId);
        dest.writeString(this.buildingName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
        dest.writeString(this.sectionName);
        dest.writeDouble(this.ratioByLastYearForPrice);
        dest.writeDouble(this.ratioByLastMonthForPrice);
        // writeTypedList records a null list as a marker, and createTypedArrayList turns that
        // marker back into null. A null list therefore stays null after the round trip instead of
        // becoming empty.
        dest.writeTypedList(this.cityPriceTrendInfo);
        dest.writeTypedList(this.regionPriceTrendInfo);
        dest.writeTypedList(this.buildingPriceTrendInfo);
        // The guide price is written last, so isAbove gives the same answer on the receiving side.
        dest.writeString(this.guidePrice);
    }

    /**
     * Public no-argument constructor; numbers start at 0 and strings and lists at null until
     * setters or deserialization fill them.
     */
    public PriceTrendModel() {
    }

    /**
     * Reads the values in the same sequence writeToParcel wrote them.
     */
    protected PriceTrendModel(Parcel in) {
        this.houseUnitPrice = in.readDouble();
        this.buildingId = in.readInt();
        this.buildingName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.regionName = in.readString();
        this.sectionName = in.readString();
        this.ratioByLastYearForPrice = in.readDouble();
        this.ratioByLastMonthForPrice = in.readDouble();
        // Each list is rebuilt as an ArrayList through CityPriceTrendModel.CREATOR, so that type
        // must stay Parcelable.
        this.cityPriceTrendInfo = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        this.regionPriceTrendInfo = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        this.buildingPriceTrendInfo = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        this.guidePrice = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild this type from a Parcel;
     * createFromParcel passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PriceTrendModel> CREATOR = new Parcelable.Creator<PriceTrendModel>() {
        @Override
        public PriceTrendModel createFromParcel(Parcel source) {
            return new PriceTrendModel(source);
        }

        @Override
        public PriceTrendModel[] newArray(int size) {
            // The new array's slots are all null; the framework fills them.
            return new PriceTrendModel[size];
        }
    };
}
