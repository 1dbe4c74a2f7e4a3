/*
 * Holds one tracking event that is stored as a Room entity row, serialized by Gson under the short
 * JSON keys given in @SerializedName, and passed between Android components as a Parcelable. The
 * persistent fields describe the user, device, page IDs and timing. The transient fields (view,
 * class names, event type) carry in-process context that Gson skips. writeToParcel and the Parcel
 * constructor must move the same fields in the same order, and clone gives a shallow copy.
 */
package com.teltadex.kdb.buriedpoint.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.teltadex.kdb.model.annotation.BuriedPointType;
import com.google.gson.annotations.SerializedName;

/**
 * ***************************************************
 * 描述: 埋点的模型类
 * **************************************************
 */
@Entity
public class BuriedPointModel implements Parcelable, Cloneable {
    /**
     * 自增长的id值
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * 用户id
     */
    @SerializedName(value = "uid")
    private String UID;

    /**
     * 用户类型
     */
    private int uty;

    /**
     * 手机唯一身份码
     */
    private String sid;

    /**
     * 当前页面ID
     */
    @SerializedName(value = "eid")
    private String curId;

    /**
     * 所点击页面来源id
     */
    @SerializedName(value = "pid")
    private String preId;

    /**
     * item 事件类型
     */
    private Integer ety;

    /**
     * 设备名称型号
     */
    @SerializedName(value = "dty")
    private String deviceType;

    /**
     * 操作系统版本
     */
    @SerializedName(value = "osv")
    private String osVersion;

    /**
     * 操作产生的时间戳
     */
    @SerializedName(value = "ot")
    private long operTime;

    /**
     * 来源渠道
     */
    private String packageSrc;

    /**
     * app版本号
     */
    @SerializedName(value = "avs")
    private String appVersion;

    /**
     * 页面停留时间
     */
    @SerializedName(value = "st")
    private String stayTime;

    /**
     * 联网状态
     */
    @SerializedName(value = "nty")
    private String netType;

    /**
     * APPid
     */
    @SerializedName(value = "aty")
    private int appId;

    /**
     * 扩展
     */
    @SerializedName(value = "ext")
    private String extJson;
    
    private String lat;
    private String lng;

    /**
     * 平台类型
     */
    private String pfm;

    /**
     * 城市ID
     */
    private String cityId;

    /**
     * Transient, so Gson leaves it out, and writeToParcel does not write it either, so it is null
     * after a Parcel round trip.
     */
    private transient String pClassName;
    /**
     * Also transient for Gson, yet it is the last value written to and read from the Parcel, so
     * unlike pClassName it survives parcelling.
     */
    private transient String clickNativePreId;

    // 以下为transient的bean 
    private transient View mView;
    /**
     * Set by the two-argument constructor together with mView; neither is parcelled, so both are
     * lost when the model crosses a Parcel.
     */
    private transient String className;
    @BuriedPointType
    private transient int buriedPointType;

    public BuriedPointModel() {
    }

    /**
     * Fills only the transient view and class name; every field that is persisted or serialized
     * stays at its default until setters run.
     */
    public BuriedPointModel(View view, String mClassName) {
        this.mView = view;
        this.className = mClassName;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; moving or adding a field on one
     * side only shifts every later read onto the wrong bytes.
     */
    protected BuriedPointModel(Parcel in) {
        id = in.readInt();
        UID = in.readString();
        uty = in.readInt();
        sid = in.readString();
        curId = in.readString();
        preId = in.readString();
        // A zero flag byte marks a null ety; with flag 1 the next int is the value, so ety 5
        // arrives as byte 1 followed by int 5.
        if (in.readByte() == 0) {
            ety = null;
        } else {
            ety = in.readInt();
        }
        deviceType = in.readString();
        osVersion = in.readString();
        operTime = in.readLong();
        packageSrc = in.readString();
        appVersion = in.readString();
        stayTime = in.readString();
        netType = in.readString();
        appId = in.readInt();
        extJson = in.readString();
        lat = in.readString();
        lng = in.readString();
        pfm = in.readString();
        cityId = in.readString();
        clickNativePreId = in.readString();
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same View and String
     * references; the catch cannot trigger while the class implements Cloneable, and would
     * otherwise return null.
     */
    @Override
    public Object clone() {
        BuriedPointModel o = null;
        try {
            o = (BuriedPointModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<BuriedPointModel> CREATOR = new Creator<BuriedPointModel>() {
        @Override
        public BuriedPointModel createFromParcel(Parcel in) {
            return new BuriedPointModel(in);
        }

        @Override
        public BuriedPointModel[] newArray(int size) {
            return new BuriedPointModel[size];
        }
    };

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getUty() {
        return uty;
    }

    public void setUty(int uty) {
        this.uty = uty;
    }

    public String getCurId() {
        return curId;
    }

    public void setCurId(String curId) {
        this.curId = curId;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public long getOperTime() {
        return operTime;
    }

    public void setOperTime(long operTime) {
        this.operTime = operTime;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Returns an Integer that may be null, which is why the Parcel code encodes a presence flag
     * before it.
     */
    public Integer getEty() {
        return ety;
    }

    public void setEty(Integer ety) {
        this.ety = ety;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPfm() {
        return pfm;
    }

    public void setPfm(String pfm) {
        this.pfm = pfm;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * The view is transient and never parcelled, so this returns null on a model created from a
     * Parcel unless it is set again.
     */
    public View getView() {
        return mView;
    }

    public void setView(View view) {
        this.mView = view;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Neither serialized to JSON nor written to the Parcel; a model restored from a Parcel reports
     * 0.
     */
    public int getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(int buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }

    public String getClickNativePreId() {
        return clickNativePreId;
    }

    public void setClickNativePreId(String clickNativePreId) {
        this.clickNativePreId = clickNativePreId;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back: ints, strings and a
     * long interleaved, with ety preceded by a presence byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(UID);
        dest.writeInt(uty);
        dest.writeString(sid);
        dest.writeString(curId);
        dest.writeString(preId);
        if (ety == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ety);
        }
        dest.writeString(deviceType);
        dest.writeString(osVersion);
        dest.writeLong(operTime);
        dest.writeString(packageSrc);
        dest.writeString(appVersion);
        dest.writeString(stayTime);
        dest.writeString(netType);
        dest.writeInt(appId);
        dest.writeString(extJson);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(pfm);
        dest.writeString(cityId);
        // clickNativePreId is written last and is the only transient field included.
        dest.writeString(clickNativePreId);
    }

}
