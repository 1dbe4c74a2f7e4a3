/*
 * Holds a store's id and name with department and company text, filled from the JSON keys deptId,
 * deptName, deptCname, deptTele and compName, and passable as a Parcelable. The Parcel constructor
 * and writeToParcel follow the same sequence of one int then four strings. Reordering one side
 * without the other makes each string land in the wrong field.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreInfoModel implements Parcelable {

    @SerializedName("deptId")
    private int storeId;

    @SerializedName("deptName")
    private String storeName;

    @SerializedName("deptCname")
    private String deptCname;
    @SerializedName("deptTele")
    private String deptTele;
    @SerializedName("compName")
    private String compName;


    /**
     * Reads the fields in the order writeToParcel wrote them. For example, writing storeId 12 and
     * then storeName "A" restores 12 and "A" here, because readInt comes before the first
     * readString.
     */
    protected StoreInfoModel(Parcel in) {
        storeId = in.readInt();
        storeName = in.readString();
        deptCname = in.readString();
        deptTele = in.readString();
        compName = in.readString();
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDeptCname() {
        return deptCname;
    }

    public void setDeptCname(String deptCname) {
        this.deptCname = deptCname;
    }

    public String getDeptTele() {
        return deptTele;
    }

    public void setDeptTele(String deptTele) {
        this.deptTele = deptTele;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public static final Creator<StoreInfoModel> CREATOR = new Creator<StoreInfoModel>() {
        @Override
        public StoreInfoModel createFromParcel(Parcel in) {
            return new StoreInfoModel(in);
        }

        @Override
        public StoreInfoModel[] newArray(int size) {
            return new StoreInfoModel[size];
        }
    };

    /**
     * A public no-arg constructor for direct creation followed by setters; fields start at 0 and
     * null.
     */
    public StoreInfoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(storeId);
        parcel.writeString(storeName);
        parcel.writeString(deptCname);
        parcel.writeString(deptTele);
        parcel.writeString(compName);

    }
}
