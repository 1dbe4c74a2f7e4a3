/*
 * Holds one entrust detail response: Gson fills the five fields from the JSON keys named in the
 * annotations, and the object can then be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in the same order, because a Parcel
 * stores values by position, not by name. CREATOR is what the platform calls to rebuild an
 * instance from those bytes.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntrustDetailModel implements Parcelable {
    /**
     * Gson matches the annotation value, not the field name, so a field can be renamed freely, but
     * changing an annotation string stops that JSON key from being read.
     */
    @SerializedName("vipQueueInfoVO")
    private EntrustInfoModel entrustInfo;
    @SerializedName("fromHouseInfo")
    private EntrustHouseSourceModel entrustHouseSourceinfo;
    @SerializedName("HftQuanDetailVO")
    private EntrustCouponModel couponInfo;
    @SerializedName("houseList")
    private List<EntrustCustomerInfoModel> entrustCustomerInfoModel;
    @SerializedName("youyouHouseInfoVO")
    private EntrustHouseInfoModel entrustHouseInfoModel;

    public EntrustInfoModel getEntrustInfo() {
        return entrustInfo;
    }

    public void setEntrustInfo(EntrustInfoModel entrustInfo) {
        this.entrustInfo = entrustInfo;
    }

    public EntrustHouseSourceModel getEntrustHouseSourceinfo() {
        return entrustHouseSourceinfo;
    }

    public void setEntrustHouseSourceinfo(EntrustHouseSourceModel entrustHouseSourceinfo) {
        this.entrustHouseSourceinfo = entrustHouseSourceinfo;
    }

    public EntrustCouponModel getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(EntrustCouponModel couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<EntrustCustomerInfoModel> getEntrustCustomerInfoModel() {
        return entrustCustomerInfoModel;
    }

    public void setEntrustCustomerInfoModel(List<EntrustCustomerInfoModel> entrustCustomerInfoModel) {
        this.entrustCustomerInfoModel = entrustCustomerInfoModel;
    }

    public EntrustHouseInfoModel getEntrustHouseInfoModel() {
        return entrustHouseInfoModel;
    }

    public void setEntrustHouseInfoModel(EntrustHouseInfoModel entrustHouseInfoModel) {
        this.entrustHouseInfoModel = entrustHouseInfoModel;
    }

    /**
     * Zero declares that nothing in the contents needs special handling, such as a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the object's class name before its data, and a null field is
        // written as a null marker that reads back as null, so any of these objects may be absent.
        dest.writeParcelable(this.entrustInfo, flags);
        dest.writeParcelable(this.entrustHouseSourceinfo, flags);
        dest.writeParcelable(this.couponInfo, flags);
        // The list is written as a count, or -1 for null, followed by each element without its
        // class name, so reading it depends on EntrustCustomerInfoModel.CREATOR.
        dest.writeTypedList(this.entrustCustomerInfoModel);
        dest.writeParcelable(this.entrustHouseInfoModel, flags);
    }

    /**
     * Gson uses a no-arg constructor when one exists; every field starts as null.
     */
    public EntrustDetailModel() {
    }

    protected EntrustDetailModel(Parcel in) {
        // Reads must match the write order exactly; swapping two lines would give one field the
        // bytes of another. The class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.entrustInfo = in.readParcelable(EntrustInfoModel.class.getClassLoader());
        this.entrustHouseSourceinfo = in.readParcelable(EntrustHouseSourceModel.class.getClassLoader());
        this.couponInfo = in.readParcelable(EntrustCouponModel.class.getClassLoader());
        // Gives null when a null list was written, otherwise a new ArrayList.
        this.entrustCustomerInfoModel = in.createTypedArrayList(EntrustCustomerInfoModel.CREATOR);
        this.entrustHouseInfoModel = in.readParcelable(EntrustHouseInfoModel.class.getClassLoader());
    }

    /**
     * The platform finds this field by name, so it must stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<EntrustDetailModel> CREATOR = new Parcelable.Creator<EntrustDetailModel>() {
        @Override
        public EntrustDetailModel createFromParcel(Parcel source) {
            return new EntrustDetailModel(source);
        }

        @Override
        public EntrustDetailModel[] newArray(int size) {
            return new EntrustDetailModel[size];
        }
    };
}
