/*
 * Holds one point of a city's price trend, including a trend ratio and trend text, a numeric
 * price, a housing type code, a month label and two strings for rise and increase, for Gson to
 * fill and for passing through a Parcel. The Parcel constructor reads the seven fields in the same
 * order writeToParcel writes them, and CREATOR calls that constructor when unparcelling.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 城市房源价格走势的实体类
 */
public class CityPriceTrendModel implements Parcelable {

    @SerializedName("trendRatio")
    private String housePriceTrendRatio;
    @SerializedName("trend")
    private String housePriceTrend;
    @SerializedName("price")
    private double housePrice;
    @SerializedName("houseType")
    private int housingType;

    /**
     * Gson fills this field from either "priceMonths" or "markerMonth" and writes it back as
     * "priceMonths"; if both keys appear, the value read last is kept.
     */
    @SerializedName(alternate = "markerMonth", value = "priceMonths")
    private String months;   // 房源的时间


    /**
     * isRise and priceIncrease carry no annotation, so Gson uses the field names themselves as
     * keys.
     */
    private String isRise; //是否上涨
    private String priceIncrease; //价格增长


    /**
     * Reads two strings, a double, an int and three strings in that order; changing the type or
     * position of one value without changing writeToParcel to match misreads every value after it.
     */
    protected CityPriceTrendModel(Parcel in) {
        housePriceTrendRatio = in.readString();
        housePriceTrend = in.readString();
        housePrice = in.readDouble();
        housingType = in.readInt();
        months = in.readString();
        isRise = in.readString();
        priceIncrease = in.readString();
    }

    public String getHousePriceTrendRatio() {
        return housePriceTrendRatio;
    }

    public void setHousePriceTrendRatio(String housePriceTrendRatio) {
        this.housePriceTrendRatio = housePriceTrendRatio;
    }

    public String getHousePriceTrend() {
        return housePriceTrend;
    }

    public void setHousePriceTrend(String housePriceTrend) {
        this.housePriceTrend = housePriceTrend;
    }

    public double getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(double housePrice) {
        this.housePrice = housePrice;
    }

    public int getHousingType() {
        return housingType;
    }

    public void setHousingType(int housingType) {
        this.housingType = housingType;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getIsRise() {
        return isRise;
    }

    public void setIsRise(String isRise) {
        this.isRise = isRise;
    }

    public String getPriceIncrease() {
        return priceIncrease;
    }

    public void setPriceIncrease(String priceIncrease) {
        this.priceIncrease = priceIncrease;
    }

    public CityPriceTrendModel() {
    }

    public static final Creator<CityPriceTrendModel> CREATOR = new Creator<CityPriceTrendModel>() {
        @Override
        public CityPriceTrendModel createFromParcel(Parcel in) {
            return new CityPriceTrendModel(in);
        }

        @Override
        public CityPriceTrendModel[] newArray(int size) {
            return new CityPriceTrendModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor, value for value and type for type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(housePriceTrendRatio);
        dest.writeString(housePriceTrend);
        dest.writeDouble(housePrice);
        dest.writeInt(housingType);
        dest.writeString(months);
        dest.writeString(isRise);
        dest.writeString(priceIncrease);
    }

}
