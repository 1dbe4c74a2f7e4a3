// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: a location fix with its
// position, accuracy, address parts, description and nearby points of interest.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BDLocation implements Parcelable {

    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeCacheLocation = 65;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int mLocType = TypeNone;
    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private float mRadius;
    private String mTime;
    private String mCoorType;
    private Address mAddress = new Address.Builder().build();
    private String mAddrStr;
    private String mLocationDescribe;
    private List<Poi> mPoiList;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        mLocType = other.mLocType;
        mLatitude = other.mLatitude;
        mLongitude = other.mLongitude;
        mRadius = other.mRadius;
        mTime = other.mTime;
        mCoorType = other.mCoorType;
        mAddress = other.mAddress;
        mAddrStr = other.mAddrStr;
        mLocationDescribe = other.mLocationDescribe;
        mPoiList = other.mPoiList == null ? null : new ArrayList<>(other.mPoiList);
    }

    protected BDLocation(Parcel in) {
        mLocType = in.readInt();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mRadius = in.readFloat();
        mTime = in.readString();
        mCoorType = in.readString();
        mAddress = new Address.Builder()
                .country(in.readString())
                .countryCode(in.readString())
                .province(in.readString())
                .city(in.readString())
                .cityCode(in.readString())
                .district(in.readString())
                .street(in.readString())
                .streetNumber(in.readString())
                .address(in.readString())
                .build();
        mAddrStr = in.readString();
        mLocationDescribe = in.readString();
        if (in.readInt() == 1) {
            mPoiList = in.createTypedArrayList(Poi.CREATOR);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLocType);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeFloat(mRadius);
        dest.writeString(mTime);
        dest.writeString(mCoorType);
        dest.writeString(mAddress.country);
        dest.writeString(mAddress.countryCode);
        dest.writeString(mAddress.province);
        dest.writeString(mAddress.city);
        dest.writeString(mAddress.cityCode);
        dest.writeString(mAddress.district);
        dest.writeString(mAddress.street);
        dest.writeString(mAddress.streetNumber);
        dest.writeString(mAddress.address);
        dest.writeString(mAddrStr);
        dest.writeString(mLocationDescribe);
        dest.writeInt(mPoiList != null ? 1 : 0);
        if (mPoiList != null) {
            dest.writeTypedList(mPoiList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddr(Address address) {
        mAddress = address != null ? address : new Address.Builder().build();
    }

    /**
     * The address text: the one set by setAddrStr, else the one of the address parts.
     */
    public String getAddrStr() {
        return mAddrStr != null ? mAddrStr : mAddress.address;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    public String getCountry() {
        return mAddress.country;
    }

    public String getProvince() {
        return mAddress.province;
    }

    public String getCity() {
        return mAddress.city;
    }

    public String getCityCode() {
        return mAddress.cityCode;
    }

    public String getDistrict() {
        return mAddress.district;
    }

    public String getStreet() {
        return mAddress.street;
    }

    public String getStreetNumber() {
        return mAddress.streetNumber;
    }

    public String getLocationDescribe() {
        return mLocationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        mLocationDescribe = locationDescribe;
    }

    public List<Poi> getPoiList() {
        return mPoiList;
    }

    public void setPoiList(List<Poi> poiList) {
        mPoiList = poiList;
    }
}
